/*
 * Parses the body of the uid-filtered order load into a list of OrderItem, logs that list as JSON
 * under the service's log tag, and passes it to the caller's success listener. The try block also
 * covers the caller's handler, so an exception thrown there is wrapped in a VolleyError and sent
 * to the error listener.
 */
package kitchen.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.kitchen.core.util.AppLog;

class CachedOrderResponseListener implements Response.Listener<String> {
    final KitchenService service;
    final Response.Listener successListener;
    final Response.ErrorListener errorListener;

    CachedOrderResponseListener(KitchenService service, Response.Listener successListener, Response.ErrorListener errorListener) {
        this.service = service;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(String response) {

        try {
            Type type = new CachedOrderTypeToken(this).getType();
            ArrayList result = new Gson().fromJson(response, type);

            AppLog.info(service.tag, new Gson().toJson(result));

            successListener.onResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }
}
