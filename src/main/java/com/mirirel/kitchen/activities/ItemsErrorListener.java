/*
 * Reports a failed table-items fetch as onItemsLoaded(null), which shows a retry message and
 * leaves the shown items unchanged.
 */
package com.mirirel.kitchen.activities;

import com.android.volley.VolleyError;

class ItemsErrorListener implements com.android.volley.Response.ErrorListener {
    final DetailInTableActivity activity;

    ItemsErrorListener(DetailInTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.onItemsLoaded(null);
    }
}
