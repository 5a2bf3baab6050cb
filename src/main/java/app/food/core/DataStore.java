package app.food.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mirirel.kitchen.app.AppConstants;

import java.util.ArrayList;

import app.database.food.FoodModelDao;
import app.kitchen.core.util.PreferenceHelper;
import core.common.base.callback.SuccessCallback;
import kitchen.network.KitchenService;
import kitchen.order.OrderItem;

/**
 * Keeps the kitchen's orders in SQLite current: loads them from the order server every KEY_TIME
 * seconds, stores them and tells the open screens through the AppConstants.updateDataAction
 * broadcast. A failed load changes nothing and waits for the next turn.
 */
public class DataStore implements Response.Listener<ArrayList<OrderItem>>, Response.ErrorListener {
    private final Context context;
    private final SuccessCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = this::refresh;

    public DataStore(Context context, SuccessCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void refresh() {
        PreferenceHelper preferences = new PreferenceHelper(context);
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, preferences.getInt("KEY_TIME", 30) * 1000L);
        new KitchenService(context).loadOrdersByKitchen(preferences.getString("KEY_KITID", ""), this, this);
    }

    public void onRequestFinished() {
        refresh();
    }

    public void setOrders(ArrayList<OrderItem> orders) {
        FoodModelDao.getInstance(context).insertItems(orders);
        context.sendBroadcast(new Intent(AppConstants.updateDataAction).setPackage(context.getPackageName()));
        callback.onSuccess();
    }

    @Override
    public void onResponse(ArrayList<OrderItem> orders) {
        setOrders(orders);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
