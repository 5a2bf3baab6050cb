/*
 * Summary tab: each load replaces the list with the database's items grouped by description, and
 * onCreate loads once and builds the pager.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

/**
 * Tab hiển thị tổng hợp theo món ăn
 */
public class SumaryTabActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getGroupedByDescription());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(2);
        loadItems();
        setupPager();
    }
}
