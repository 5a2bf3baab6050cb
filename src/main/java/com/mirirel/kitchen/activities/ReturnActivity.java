/*
 * Tab of finished items: each load replaces the list with the items returned by getEmptyItems, and
 * onCreate loads once and builds the pager.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

/**
 * Tab các món ăn hoàn thành
 */
public class ReturnActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getEmptyItems());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(5);
        loadItems();
        setupPager();
    }
}
