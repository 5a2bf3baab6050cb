/*
 * Success callback for the order load started by SettingsFragment.connect. It closes the progress
 * dialog, puts the received orders in the shared data store, saves the form and closes the host
 * activity.
 */
package app.screens;

import com.android.volley.Response;

import com.mirirel.kitchen.app.App;

import kitchen.order.OrderItem;

import java.util.ArrayList;

class OnLoadSuccessListener implements Response.Listener<ArrayList<OrderItem>> {
    final SettingsFragment fragment;

    OnLoadSuccessListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ArrayList<OrderItem> response) {
        this.fragment.progressDialog.dismiss();
        App.getInstance().getDataStore().setOrders(response);
        this.fragment.saveSettings();
        this.fragment.activity.finish();
    }
}
