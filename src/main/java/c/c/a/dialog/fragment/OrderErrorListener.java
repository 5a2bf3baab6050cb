/*
 * Handles a failed send from the done-table dialog: closes the dialog, hides its progress bar,
 * tells the app's data store the request is over and shows a network error toast.
 */
package c.c.a.dialog.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;

import app.kitchen.core.util.Toaster;

class OrderErrorListener implements Response.ErrorListener {
    final DoneTableDialogFragment owner;

    OrderErrorListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.owner.dismiss();
        //remove progressbar
        this.owner.progressBar.setVisibility(View.GONE);
        // The success listener makes the same call, so the data store hears of every finished
        // request.
        App.getInstance().getDataStore().onRequestFinished();
        Toaster.show(this.owner.activity, R.string.error_network);
        volleyError.printStackTrace();
    }
}
