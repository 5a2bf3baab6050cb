/*
 * Tab of items not yet ready: loadItems swaps in the database's not-ready items after the base
 * load, and onCreate loads once and builds the pager.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

/**
 * Tab xử lí các món ăn đang chờ
 */
public class PendingActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getNotReadyItems());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(3);
        loadItems();
        setupPager();
    }
}
