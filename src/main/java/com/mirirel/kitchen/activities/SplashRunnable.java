/*
 * Ends the splash: starts the ready-items tab with FLAG_ACTIVITY_CLEAR_TOP and finishes the splash
 * so Back does not return to it.
 */
package com.mirirel.kitchen.activities;

import android.content.Intent;

class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, DetailTabActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
