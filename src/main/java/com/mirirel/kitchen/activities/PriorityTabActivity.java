/*
 * Tab of priority items that are ready. After loading them, it sets each item's extra charge to
 * the total quantity found for its description. Items whose description has no total keep their
 * value. onCreate loads once, then builds the pager.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

import kitchen.order.OrderItem;

import java.util.HashMap;

public class PriorityTabActivity extends BaseContentActivity {
    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getPriorityReadyItems());
        HashMap<String, Double>  map =  dao.getQuantityByDescription();
        for (OrderItem item: items) {
            Double quantity =  map.get(item.getDescription());
            if (quantity != null) {
                item.setExtraCharge(quantity);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(10);
        loadItems();
        setupPager();


    }
}
