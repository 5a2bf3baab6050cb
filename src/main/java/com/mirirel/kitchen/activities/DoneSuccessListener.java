/*
 * Passes the list from the done-items request to the done tab's onItemsLoaded, which replaces the
 * shown items and rebuilds the pager.
 */
package com.mirirel.kitchen.activities;

import java.util.ArrayList;

import kitchen.order.OrderItem;

class DoneSuccessListener implements com.android.volley.Response.Listener<ArrayList<OrderItem>> {

    final DoneTabActivity activity;

    DoneSuccessListener(DoneTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<OrderItem> items) {
        activity.onItemsLoaded(items);
    }
}
