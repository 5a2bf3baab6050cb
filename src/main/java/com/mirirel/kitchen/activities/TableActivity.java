/*
 * Tab that groups items by table: it loads the database's items grouped by uid and filters them by
 * table position in place of the base search filter.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

import kitchen.order.OrderItem;
import app.kitchen.core.util.ViewUtils;

/**
 * Tab hiển thị tổng hợp theo bàn
 */
public class TableActivity extends BaseContentActivity {

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getGroupedByUid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(7);
        loadItems();
        setupPager();
    }

    @Override
    protected void applySearchFilter() {
        filteredItems.clear();
        // An empty query keeps every item. Otherwise an item matches when its normalized,
        // lowercased position contains the query.
        if (searchQuery.equals("")) {
            filteredItems.addAll(items);
        } else {
            for (OrderItem item : items) {
                String position = ViewUtils.normalize(item.getPosition());
                if (position.toLowerCase().contains(searchQuery)) {
                    filteredItems.add(item);
                }
            }
        }
    }

}
