/*
 * Submit button handler for the table detail screen; it opens the options menu, or asks the user
 * to select items first.
 */
package com.mirirel.kitchen.activities;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final DetailInTableActivity activity;

    SubmitClickListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptions();
    }
}
