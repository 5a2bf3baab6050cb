/*
 * Refresh step for the done tab: fetches done items, then schedules itself again after the
 * configured delay.
 */
package com.mirirel.kitchen.activities;

class DoneRefreshRunnable implements Runnable {
    final DoneTabActivity activity;

    DoneRefreshRunnable(DoneTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchDoneItems();
        activity.scheduleRefresh();
    }

}
