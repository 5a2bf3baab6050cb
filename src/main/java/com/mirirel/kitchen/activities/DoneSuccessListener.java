package com.mirirel.kitchen.activities;

import java.util.ArrayList;

import kitchen.order.OrderItem;

class DoneSuccessListener implements c.a.a.s.b_2<ArrayList<OrderItem>> {

    final DoneTabActivity activity;

    DoneSuccessListener(DoneTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ArrayList<OrderItem> items) {
        activity.onItemsLoaded(items);
    }
}
