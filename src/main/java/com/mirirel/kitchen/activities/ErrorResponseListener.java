package com.mirirel.kitchen.activities;

import c.a.a.x;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

class ErrorResponseListener implements c.a.a.s.a_2 {

    final DetailInTableActivity activity;

    ErrorResponseListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog and keeps the selection unchanged so it can be submitted again.
     */
    @Override
    public void a(x error) {
        activity.progressDialog.dismiss();
        Toaster.show(activity, R.string.error_network);
        AppLog.d(activity.tag, "onErrorResponse " + error.getMessage());
    }
}
