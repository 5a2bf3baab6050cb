/*
 * Handles a failed print-job request from the table detail screen: it dismisses the progress
 * dialog, shows a network error and logs the message. The selection is kept, so the user can try
 * again.
 */
package com.mirirel.kitchen.activities;

import com.android.volley.VolleyError;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

class ErrorResponseListener implements com.android.volley.Response.ErrorListener {

    final DetailInTableActivity activity;

    ErrorResponseListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toaster.show(activity, R.string.error_network);
        AppLog.d(activity.tag, "onErrorResponse " + error.getMessage());
    }
}
