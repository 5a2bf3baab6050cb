/*
 * Common base for the network loaders: it holds the context, a preference helper, a log tag and
 * endpoint URLs built from AppConstants.link. It supplies Volley retry settings and sends each
 * request through the application's shared queue under a tag chosen by the caller.
 */
package kitchen.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.app.AppConstants;

import app.kitchen.core.util.PreferenceHelper;

public class BaseLoader {
    public static String tagLoadData = "TAG_LOAD_DATA";
    public static String tagLoadDone = "TAG_LOAD_DONE";
    protected Context context;
    protected PreferenceHelper preferences;
    /**
     * getClass() resolves to the subclass, so a KitchenService instance logs under
     * "KitchenService".
     */
    protected String tag = getClass().getSimpleName();
    // Endpoint URLs are built from the base link when the loader is created
    protected String baseUrl = AppConstants.link;
    protected String loadDataUrl = baseUrl + "/LoadData";
    protected String loadDoneUrl = baseUrl + "/LoadDone";
    protected String doneUrl = baseUrl + "/Done";
    private static int timeout = 20000;
    private static int retries = 1;
    private static float backoff = 1f;

    /**
     * Sets a 20000 ms timeout, one retry and a backoff multiplier of 1, so Volley doubles the
     * timeout to 40000 ms for the retry.
     */
    public static DefaultRetryPolicy createRetryPolicy() {
        return new DefaultRetryPolicy(timeout, retries, backoff);
    }

    protected <T> void enqueue(ApiRequest request, String tag) {
        request.addHeader("access_token", "YOUR_ACCESS_TOKEN");
        App.getInstance().addToRequestQueue(request, tag);
    }

}
