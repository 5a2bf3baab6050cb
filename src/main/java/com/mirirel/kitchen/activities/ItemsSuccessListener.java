package com.mirirel.kitchen.activities;

import java.util.ArrayList;

import kitchen.order.OrderItem;

class ItemsSuccessListener implements c.a.a.s.b_2<ArrayList<OrderItem>> {

    final DetailInTableActivity activity;

    ItemsSuccessListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ArrayList<OrderItem> items) {
        activity.onItemsLoaded(items);
    }
}
