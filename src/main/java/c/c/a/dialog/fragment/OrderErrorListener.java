package c.c.a.dialog.fragment;

import android.view.View;

import c.a.a.s;
import c.a.a.x;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;

import app.kitchen.core.util.Toaster;

/**
 * Error callback of sendPrintJob, mirroring the success path, plus a network error toast.
 */
class OrderErrorListener implements s.a_2 {
    final DoneTableDialogFragment owner;

    OrderErrorListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(x volleyError) {
        this.owner.ca();
        //remove progressbar
        this.owner.progressBar.setVisibility(View.GONE);
        // Pairs with the request started by sendPrintJob.
        App.getInstance().getDataStore().onRequestFinished();
        Toaster.show(this.owner.activity, R.string.error_network);
        volleyError.printStackTrace();
    }
}
