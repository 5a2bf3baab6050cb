/*
 * Client for the kitchen order endpoints. Each load method builds a GET URL with QueryBuilder,
 * wraps the caller's listeners in a pair that parses the JSON body into OrderItem objects, and
 * enqueues the request with caching on. sendPrintJob instead POSTs a PrintJob as JSON and passes
 * the raw string response straight to the caller.
 */
package kitchen.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mirirel.kitchen.app.AppConstants;
import com.google.gson.Gson;

import java.util.ArrayList;

import kitchen.order.OrderItem;
import kitchen.order.PrintJob;
import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.PreferenceHelper;

public class KitchenService extends BaseLoader {

    public KitchenService(Context context) {
        this.context = context;

        preferences = new PreferenceHelper(context);

        // BaseLoader's field initializers ran before this body, so with an empty link they
        // produced bare "/LoadData"-style paths. This block loads the stored link, writes it to
        // the shared AppConstants.link so that loaders created later start with it, and rebuilds
        // the three URLs.
        if (AppConstants.link.equals("")) {
            AppConstants.link = preferences.getString("KEY_LINK", "");
            baseUrl = AppConstants.link;
            loadDataUrl = baseUrl + "/LoadData";
            loadDoneUrl = baseUrl + "/LoadDone";
            doneUrl = baseUrl + "/Done";
        }
    }

    /**
     * Example: kitchenId "K1" and uid 42 give the load-data URL plus "?kitchenid=K1&uid=42". The
     * body is parsed by CachedOrderResponseListener, which also logs the result.
     */
    public void loadOrdersByUid(long uid,
                                String kitchenId,
                                Response.Listener<ArrayList<OrderItem>> successListener,
                                Response.ErrorListener errorListener) {

        QueryBuilder builder = new QueryBuilder(loadDataUrl);
        builder.addParam("kitchenid", kitchenId);
        builder.addParam("uid", uid);

        ApiRequest request = new ApiRequest(Request.Method.GET,
                builder.toString(),
                new CachedOrderResponseListener(this, successListener, errorListener),
                new CachedOrderErrorListener(this, errorListener));

        request.setShouldCache(true);
        enqueue(request, tagLoadData);
    }

    /**
     * Uses the same endpoint without the uid parameter; the body is parsed by
     * OrderResponseListener, which does not log.
     */
    public void loadOrdersByKitchen(String kitchenId,
                                    Response.Listener<ArrayList<OrderItem>> successListener,
                                    Response.ErrorListener errorListener) {

        QueryBuilder builder = new QueryBuilder(loadDataUrl);
        builder.addParam("kitchenid", kitchenId);

        ApiRequest request = new ApiRequest(Request.Method.GET,
                builder.toString(),
                new OrderResponseListener(this, successListener, errorListener),
                new OrderErrorListener(this, errorListener));

        request.setShouldCache(true);
        enqueue(request, tagLoadData);
    }

    public void sendPrintJob(ArrayList<OrderItem> items,
                             Response.Listener<String> successListener,
                             Response.ErrorListener errorListener) {

        // No parameters are added, so toString strips the lone '?' and the POST goes to exactly
        // doneUrl.
        QueryBuilder builder = new QueryBuilder(doneUrl);

        PrintJob printJob = new PrintJob();
        printJob.setLanguage("");
        // The printer name is read from preferences on each call, so a changed setting applies to
        // the next job.
        printJob.setPrinterName(preferences.getString("KEY_PRINTER", ""));
        printJob.setItems(items);

        String jsonData = new Gson().toJson(printJob);
        AppLog.debug(tag, "Json data " + jsonData);

        ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                builder.toString(),
                jsonData,
                successListener,
                errorListener);

        apiRequest.setShouldCache(true);
        enqueue(apiRequest, tagLoadData);
    }

    /**
     * The count is read from the KEYCOUNTFOOD preference, with 100 as the fallback, giving for
     * example "?kitchenid=K1&count=100". These requests use the tagLoadDone tag.
     */
    public void loadOrdersWithLimit(String kitchenId,
                                    Response.Listener<ArrayList<OrderItem>> successListener,
                                    Response.ErrorListener errorListener) {

        QueryBuilder builder = new QueryBuilder(loadDoneUrl);
        int count = preferences.getInt("KEYCOUNTFOOD", 100);

        builder.addParam("kitchenid", kitchenId);
        builder.addParam("count", count);

        ApiRequest request = new ApiRequest(Request.Method.GET,
                builder.toString(),
                new ItemResponseListener(this, successListener, errorListener),
                new ItemErrorListener(this, errorListener));

        request.setShouldCache(true);
        enqueue(request, tagLoadDone);
    }
}
