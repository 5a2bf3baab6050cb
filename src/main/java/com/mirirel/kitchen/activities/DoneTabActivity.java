/*
 * Tab of items already served, fetched from the server instead of the local database. A
 * self-rescheduling task requests a limited list for the KEY_KITID kitchen every KEY_TIME seconds.
 * The success and error listeners call onItemsLoaded, which replaces the list and rebuilds a pager
 * filtered by the search query. On destroy the task is removed and pending done-list requests are
 * cancelled by their tag.
 */
package com.mirirel.kitchen.activities;

import android.content.Intent;
import android.os.Bundle;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;

import app.kitchen.core.adapter.ItemPagerAdapter;
import kitchen.network.BaseLoader;
import kitchen.network.KitchenService;
import kitchen.order.OrderItem;
import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

import java.util.ArrayList;

/**
 * Tab kiểm tra món ăn đã được phát
 */
public class DoneTabActivity extends BaseContentActivity {

    private Runnable refreshTask = new DoneRefreshRunnable(this);

    /**
     * The kitchen id falls back to an empty string when unset.
     */
    final void fetchDoneItems() {
        KitchenService mgrOrderService = new KitchenService(this);
        String kitId = preferences.getString("KEY_KITID", "");
        mgrOrderService.loadOrdersWithLimit(kitId,
                new DoneSuccessListener(this),
                new DoneErrorListener(this));
    }

    /**
     * A null list means the request failed, and the old items stay on screen.
     */
    void onItemsLoaded(ArrayList<OrderItem> items) {
        if (items == null) {
            Toaster.show(this, R.string.err_connect_retry);
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        AppLog.d(tag, "loadSuccess " + this.items.size());
        setupPager();
    }

    /**
     * Removing before posting keeps a single pending refresh; a KEY_TIME of 30 gives a delay of
     * 30000 ms.
     */
    final void scheduleRefresh() {
        AppLog.d(tag, "Auto refresh ");
        handler.removeCallbacks(refreshTask);
        long delay = preferences.getInt("KEY_TIME", 30);
        handler.postDelayed(refreshTask, delay * 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(9);
        setupToolbar();
        setupDrawer();
        String link = preferences.getString("KEY_LINK", "");
        if ("".equals(link)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Starts the first fetch now; after that the task keeps re-posting itself.
        refreshTask.run();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
        // Cancelling requests tagged for the done list keeps their listeners from running after
        // the activity is destroyed.
        App.getInstance().cancelRequests(BaseLoader.tagLoadDone);
    }

    @Override
    protected void setupPager() {
        // Filtering runs first so the adapter pages only the items that match the search query.
        applySearchFilter();
        pagerAdapter = new ItemPagerAdapter(fragmentManager(), this,
                                            filteredItems, getPageLimit());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
        tabIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(currentPage);
    }
}
