/*
 * Refresh step for the table detail screen: fetches its items, then schedules the next run after
 * the configured delay.
 */
package com.mirirel.kitchen.activities;

class RefreshRunnable implements Runnable {

    final DetailInTableActivity activity;

    RefreshRunnable(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchItems();
        activity.scheduleRefresh();
    }
}
