/*
 * Posted by the update-data broadcast; it calls reloadItems on the broadcast's activity so data
 * changes reach that screen.
 */
package com.mirirel.kitchen.activities;

class UpdateDataRunnable implements Runnable {

    final BaseSearchViewAndPagerActivity.UpdateDataBroadcast broadcast;

    UpdateDataRunnable(BaseSearchViewAndPagerActivity.UpdateDataBroadcast broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void run() {
        broadcast.activity.reloadItems();
    }
}
