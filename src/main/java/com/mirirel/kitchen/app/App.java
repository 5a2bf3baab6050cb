/*
 * Holds the app-wide objects. onCreate stores the static instance and builds the request client
 * and fonts, while the data store waits for initialize. getInstance is null before onCreate, so
 * initialize and every App.getInstance() caller rely on that order.
 */
package com.mirirel.kitchen.app;

import android.app.Application;
import android.content.res.Configuration;

import com.android.volley.Request;

import app.food.core.ApiClient;
import app.food.core.DataStore;

/**
 * The application: holds the order data store, the request queue and the fonts for every screen.
 */
public class App extends Application {
    private static App instance;
    private DataStore dataStore;
    private ApiClient apiClient;
    private FontManager fontManager;

    public static App getInstance() {
        return instance;
    }

    /**
     * Creates the data store once; the splash screen calls it on every start.
     */
    public static void initialize() {
        // getDataStore returns null until this has run once.
        if (instance.dataStore == null) {
            instance.dataStore = new DataStore(instance, new AppInitCallback(instance));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        apiClient = new ApiClient(this);
        fontManager = new FontManager(this);
        AnalyticsTracker.init(this);
    }

    public boolean isTablet() {
        // LARGE and XLARGE screens count as tablets, while SMALL and NORMAL do not.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // ApiClient tags the request and sets its retry policy before queueing it.
        apiClient.add(request, tag);
    }

    public void cancelRequests(String tag) {
        apiClient.cancel(tag);
    }
}
