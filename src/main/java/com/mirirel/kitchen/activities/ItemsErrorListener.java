package com.mirirel.kitchen.activities;

import c.a.a.x;

class ItemsErrorListener implements c.a.a.s.a_2 {
    final DetailInTableActivity activity;

    ItemsErrorListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {
        activity.onItemsLoaded(null);
    }
}
