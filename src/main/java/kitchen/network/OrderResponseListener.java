/*
 * Parses the body of the kitchen-wide order load into a list of OrderItem for the caller's success
 * listener. Gson builds an ArrayList for a List type, which lets the raw ArrayList assignment
 * hold. Any exception in parsing or in the caller's handler reaches the error listener wrapped in
 * a VolleyError.
 */
package kitchen.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class OrderResponseListener implements Response.Listener<String> {
    final KitchenService service;
    final Response.Listener successListener;
    final Response.ErrorListener errorListener;

    OrderResponseListener(KitchenService service, Response.Listener successListener, Response.ErrorListener errorListener) {
        this.service = service;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(String response) {

        try {
            Type type = new OrderTypeToken(this).getType();
            ArrayList result = new Gson().fromJson(response, type);

            successListener.onResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }
}
