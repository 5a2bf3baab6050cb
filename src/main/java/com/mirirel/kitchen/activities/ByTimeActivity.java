package com.mirirel.kitchen.activities;

import android.os.Bundle;

/**
 * Tab món ăn sẵn sàng theo thời gian còn lại
 */
public class ByTimeActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getReadyByRemainingTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(4);
        loadItems();
        setupPager();
    }
}
