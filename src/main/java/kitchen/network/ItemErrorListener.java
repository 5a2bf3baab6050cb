/*
 * Error side of the limited load-done request in KitchenService: each Volley error goes unchanged
 * to the caller's error listener.
 */
package kitchen.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ItemErrorListener implements Response.ErrorListener {
    final KitchenService service;
    final Response.ErrorListener errorListener;

    ItemErrorListener(KitchenService service, Response.ErrorListener errorListener) {
        this.service = service;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
