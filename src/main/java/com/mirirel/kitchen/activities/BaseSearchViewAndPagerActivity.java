/*
 * onCreate sets the subclass's layout, finds the shared views and registers the update receiver,
 * which onDestroy unregisters. Subclasses supply the layout, setupPager and reloadItems. The
 * receiver only posts an UpdateDataRunnable, built with itself, to the main-thread handler.
 */
package com.mirirel.kitchen.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.AppConstants;

import java.util.ArrayList;

import app.kitchen.core.adapter.ItemPagerAdapter;
import kitchen.order.OrderItem;
import me.relex.circleindicator.CircleIndicator;

/**
 * A screen of order cards in pages, with a search row in its title bar. It reloads whenever the
 * data store broadcasts AppConstants.updateDataAction.
 */
public abstract class BaseSearchViewAndPagerActivity extends BaseActivity {
    /**
     * Holds everything the subclass loaded. filteredItems holds the part that matches the search,
     * and it is what BaseContentActivity pages.
     */
    protected ArrayList<OrderItem> items = new ArrayList<>();
    protected ArrayList<OrderItem> filteredItems = new ArrayList<>();
    protected ViewPager viewPager;
    protected CircleIndicator tabIndicator;
    protected ItemPagerAdapter pagerAdapter;
    /**
     * Starts at 0, and BaseContentActivity.setupPager returns the pager to this page.
     */
    int currentPage;
    View rootView;
    View titleLayout;
    View searchIcon;
    EditText searchInput;
    private final UpdateDataBroadcast updateDataBroadcast = new UpdateDataBroadcast();

    protected abstract int getLayoutId();

    protected abstract void setupPager();

    protected abstract void reloadItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(getLayoutId());
        rootView = findViewById(R.id.root_view);
        titleLayout = findViewById(R.id.title_layout);
        searchIcon = findViewById(R.id.icon_search);
        // The text field inside the appcompat SearchView, found by its library id.
        searchInput = findViewById(R.id.search_view).findViewById(androidx.appcompat.R.id.search_src_text);
        viewPager = findViewById(R.id.view_pager);
        tabIndicator = findViewById(R.id.indicator);
        viewPager.addOnPageChangeListener(new PagerPageListener(this));
        // Not exported, so only broadcasts from this app reach it; DataStore sends the action
        // addressed to this package.
        registerReceiver(updateDataBroadcast, new IntentFilter(AppConstants.updateDataAction), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(updateDataBroadcast);
        super.onDestroy();
    }

    protected void setupSearchView() {
        findViewById(R.id.search_open).setOnClickListener(new SearchOpenListener(this));
        findViewById(R.id.search_close).setOnClickListener(new SearchCloseListener(this));
    }

    /**
     * The in-table screen has no drawer; the tab screens add theirs.
     */
    protected void setupDrawer() {
    }

    public class UpdateDataBroadcast extends BroadcastReceiver {
        final BaseSearchViewAndPagerActivity activity = BaseSearchViewAndPagerActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted rather than run here, so the reload happens on the main thread after
            // onReceive returns.
            handler.post(new UpdateDataRunnable(this));
        }
    }
}
