package c.c.a.dialog.fragment;

import android.view.View;

import c.a.a.s;

import com.mirirel.kitchen.app.App;

import app.kitchen.core.util.AppLog;

/**
 * Success callback of sendPrintJob. Progress is hidden only after the owner handles the response.
 */
class OrderSuccessListener implements s.b_2<String> {
    final DoneTableDialogFragment owner;

    OrderSuccessListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(String s) {

        AppLog.log(this.owner.tag, "onResponse " + s);
        // Each sendPrintJob is paired with one onRequestFinished, on either path.
        App.getInstance().getDataStore().onRequestFinished();
        this.owner.ca();
        this.owner.progressBar.setVisibility(View.GONE);
    }
}
