/*
 * Tab of items on hold: each load replaces the list with the database's on-hold items, and
 * onCreate loads once and then builds the pager.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

/**
 * Tab món ăn đang chờ
 */
public class HoldingActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getOnHoldItems());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(6);
        loadItems();
        setupPager();
    }
}
