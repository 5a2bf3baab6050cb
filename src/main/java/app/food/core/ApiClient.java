/*
 * Wraps one Volley RequestQueue for the app. add tags each request, sets the BaseLoader retry
 * policy and queues it; cancel drops every queued request with that tag. The queue is built on the
 * first add, so a cancel before any add does nothing.
 */
package app.food.core;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import kitchen.network.BaseLoader;

/**
 * Owns the app-wide Volley queue; requests are grouped by tag so they can be cancelled together.
 */
public class ApiClient {
    private final Context context;
    private RequestQueue requestQueue;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void add(Request<T> request, String tag) {
        request.setTag(tag);
        request.setRetryPolicy(BaseLoader.createRetryPolicy());
        getRequestQueue().add(request);
    }

    public void cancel(String tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
