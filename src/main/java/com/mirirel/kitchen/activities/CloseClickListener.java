/*
 * Closes the table detail screen when its close button is tapped, by finishing the activity it was
 * built with.
 */
package com.mirirel.kitchen.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final DetailInTableActivity activity;

    CloseClickListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
