package com.mirirel.kitchen.activities;

import c.a.a.x;

class DoneErrorListener implements c.a.a.s.a_2 {

    final DoneTabActivity activity;

    DoneErrorListener(DoneTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {
        activity.onItemsLoaded(null);
    }
}
