/*
 * Handles a successful send from the done-table dialog: logs the server's reply, tells the app's
 * data store the request is over, then closes the dialog and hides its progress bar.
 */
package c.c.a.dialog.fragment;

import android.view.View;

import com.android.volley.Response;

import com.mirirel.kitchen.app.App;

import app.kitchen.core.util.AppLog;

class OrderSuccessListener implements Response.Listener<String> {
    final DoneTableDialogFragment owner;

    OrderSuccessListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        AppLog.log(this.owner.tag, "onResponse " + response);
        App.getInstance().getDataStore().onRequestFinished();
        this.owner.dismiss();
        this.owner.progressBar.setVisibility(View.GONE);
    }
}
