/*
 * Handles the print-job reply: only the exact body "true" marks the selected items done, and any
 * other reply shows a failure message and keeps the selection. The progress dialog is dismissed in
 * both cases.
 */
package com.mirirel.kitchen.activities;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

class ResponseStringListener implements com.android.volley.Response.Listener<String> {

    final DetailInTableActivity activity;

    ResponseStringListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        AppLog.d(activity.tag, "onResponse " + response);
        if (response.equals("true")) {
            activity.markDone();
        } else {
            Toaster.show(activity, R.string.fail_try);
        }
        activity.progressDialog.dismiss();
    }

}
