/*
 * Hands the fetched table items to onItemsLoaded, where an empty list only shows a message and a
 * non-empty one replaces the display.
 */
package com.mirirel.kitchen.activities;

import java.util.ArrayList;

import kitchen.order.OrderItem;

class ItemsSuccessListener implements com.android.volley.Response.Listener<ArrayList<OrderItem>> {

    final DetailInTableActivity activity;

    ItemsSuccessListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<OrderItem> items) {
        activity.onItemsLoaded(items);
    }
}
