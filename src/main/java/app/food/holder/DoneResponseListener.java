/*
 * Handles the server's reply to a done request from CookItemHolder. On success it deletes the
 * item's local record by its primary key and broadcasts updateDataAction so receivers can reload.
 * Any other reply shows a retry toast.
 */
package app.food.holder;

import android.content.Intent;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.AppConstants;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

class DoneResponseListener implements com.android.volley.Response.Listener<String> {

    final CookItemHolder owner;

    DoneResponseListener(CookItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        AppLog.log(BaseHolder.TAG, "onResponse " + response);
        // Only the exact text "true" counts as success; any other reply, including "TRUE", leaves
        // the local record in place.
        if (response.equals("true")) {
            owner.dataManager.deleteByPrKey(owner.item.getPrKey());
            Intent intent = new Intent();
            intent.setAction(AppConstants.updateDataAction);
            owner.context.sendBroadcast(intent);
        } else {
            Toaster.show(owner.context, R.string.fail_try);
        }

    }
}
