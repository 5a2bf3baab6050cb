/*
 * Turns a failed done-items request into onItemsLoaded(null), which shows a retry message and
 * keeps the current list.
 */
package com.mirirel.kitchen.activities;

import com.android.volley.VolleyError;

class DoneErrorListener implements com.android.volley.Response.ErrorListener {

    final DoneTabActivity activity;

    DoneErrorListener(DoneTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.onItemsLoaded(null);
    }
}
