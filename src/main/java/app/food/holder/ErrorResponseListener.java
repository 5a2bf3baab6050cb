/*
 * Reports a failed done request from CookItemHolder with a network-error toast and logs the error
 * message, leaving the local record untouched.
 */
package app.food.holder;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

class ErrorResponseListener implements com.android.volley.Response.ErrorListener {
    final CookItemHolder owner;
    ErrorResponseListener(CookItemHolder owner) {
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toaster.show(owner.context, R.string.error_network);
        AppLog.log(BaseHolder.TAG, "onErrorResponse " + error.getMessage());
    }
}
