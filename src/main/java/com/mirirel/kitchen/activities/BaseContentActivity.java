/*
 * Runs the shared flow of the tab screens. onCreate builds the filter panel, drawer and search
 * row; a subclass then sets its tab id, fills items in loadItems and calls setupPager. setupPager
 * filters items by the normalized query into filteredItems, which a new ItemPagerAdapter splits
 * into pages. Counts and drawer rows are rebuilt from TABS and the dao on every resume and every
 * loadItems.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.customview.FilterPanel;

import java.util.ArrayList;

import app.database.food.FoodModelDao;
import app.food.holder.MenuHolder;
import app.kitchen.core.adapter.ItemPagerAdapter;
import app.kitchen.core.util.ViewUtils;
import kitchen.order.CountedLabel;
import kitchen.order.OrderItem;

/**
 * A tab screen: the orders of one tab from SQLite, with the filter panel and the drawer of tabs,
 * both showing the counts and the tabs enabled in the settings.
 */
public abstract class BaseContentActivity extends BaseSearchViewAndPagerActivity {
    /**
     * Tab id, its name, its view in the filter panel and the setting that shows it (null: always
     * shown), in the drawer's order.
     */
    private static final Object[][] TABS = {
            {1, R.string.detail, R.id.detail, null},
            {10, R.string.priority, R.id.piority, "KEY_SHOW_PRIORITY"},
            {2, R.string.sumary, R.id.sumary, "KEY_SHOW_SUMARY"},
            {3, R.string.pending, R.id.pending, "KEY_SHOW_PENDING"},
            {4, R.string.bytime, R.id.bytime, "KEY_SHOW_BYTIME"},
            {5, R.string.retun, R.id.retun, null},
            {6, R.string.holding, R.id.holding, "KEY_SHOW_HOLDING"},
            {7, R.string.table, R.id.table, null},
            {9, R.string.done, R.id.done, null}};

    protected FoodModelDao dao;
    /**
     * Always stored normalized. The empty default keeps every item, since contains("") is true.
     */
    protected String searchQuery = "";
    /**
     * Stays 1 until a subclass calls setTabId. ItemPagerAdapter reads it when built, so setTabId
     * must come before setupPager.
     */
    private int tabId = 1;
    private FilterPanel filterPanel;
    private DrawerLayout drawerLayout;
    /**
     * Rows of the drawer, rebuilt by refreshTabs and empty until the first refresh.
     */
    private final ArrayList<CountedLabel> drawerTabs = new ArrayList<>();
    private final DrawerAdapter drawerAdapter = new DrawerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the parent sets the layout and rootView, which FilterPanel is
        // built on.
        super.onCreate(savedInstanceState);
        dao = FoodModelDao.getInstance(this);
        filterPanel = new FilterPanel(rootView, this);
        drawerLayout = findViewById(R.id.drawer_layout);
        setupToolbar();
        setupDrawer();
        setupSearchView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads counts and settings, so tabs turned on or off elsewhere show up when this
        // screen returns.
        refreshTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    protected void setTabId(int tabId) {
        this.tabId = tabId;
        filterPanel.selectTab(tabId);
    }

    public int getTabId() {
        return tabId;
    }

    protected int getPageLimit() {
        // For example, 20 items make 3 pages of 8, 8 and 4 on a tablet, and 5 pages of 4 on a
        // phone.
        return App.getInstance().isTablet() ? 8 : 4;
    }

    /**
     * Subclasses fill items after calling this; it brings the tab counts up to date.
     */
    protected void loadItems() {
        refreshTabs();
    }

    @Override
    protected void reloadItems() {
        // Items and counts are reloaded before the pager is rebuilt from them.
        loadItems();
        setupPager();
    }

    @Override
    protected void setupPager() {
        // Must come before the adapter, which pages whatever filteredItems holds when refresh
        // runs.
        applySearchFilter();
        // A new adapter each time picks up the current tab id and page limit.
        pagerAdapter = new ItemPagerAdapter(fragmentManager(), this, filteredItems, getPageLimit());
        viewPager.setAdapter(pagerAdapter);
        // Without refresh, the new adapter has no pages.
        pagerAdapter.refresh();
        tabIndicator.setViewPager(viewPager);
        // ViewPager clamps currentPage to the last page if the list has shrunk.
        viewPager.setCurrentItem(currentPage);
    }

    void setSearchQuery(String query) {
        // Normalizing once here lets applySearchFilter compare normalized text on both sides.
        searchQuery = ViewUtils.normalize(query);
        setupPager();
    }

    protected void applySearchFilter() {
        // Cleared in place, so the list object handed to ItemPagerAdapter stays the same.
        filteredItems.clear();
        for (OrderItem item : items) {
            if (ViewUtils.normalize(item.getDescription()).contains(searchQuery)) {
                filteredItems.add(item);
            }
        }
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.icon_menu);
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
    }

    @Override
    protected void setupDrawer() {
        ContentDrawerToggle toggle = new ContentDrawerToggle(this, this, drawerLayout,
                R.drawable.icon_menu, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                // Rows are matched to tabs through the label's sort order, because hidden tabs
                // make row positions differ from TABS indexes.
                openTab(drawerTabs.get(position).getSortOrder());
            }
        });
    }

    @Override
    protected void setupSearchView() {
        // The parent wires the open and close buttons, and this adds the query listener.
        super.setupSearchView();
        ((SearchView) findViewById(R.id.search_view)).setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * Opens a tab as its filter panel tab does.
     */
    private void openTab(int tab) {
        // Tab ids in TABS are distinct, so at most one view is clicked, and an unknown id does
        // nothing.
        for (Object[] row : TABS) {
            if ((int) row[0] == tab) {
                rootView.findViewById((int) row[2]).performClick();
            }
        }
    }

    private void refreshTabs() {
        // The panel updates its own badges and optional tabs; the drawer rows are then rebuilt
        // from TABS below.
        filterPanel.updateCounts();
        filterPanel.updatePriorityVisibility();
        filterPanel.updateSummaryVisibility();
        filterPanel.updatePendingVisibility();
        filterPanel.updateHoldingVisibility();
        filterPanel.updateByTimeVisibility();
        drawerTabs.clear();
        for (Object[] row : TABS) {
            // A null setting always shows the tab. Otherwise the setting must be true, and an
            // unset one reads as false, so optional tabs start hidden.
            if (row[3] == null || preferences.getBoolean((String) row[3], false)) {
                CountedLabel label = new CountedLabel();
                label.setName(getString((int) row[1]));
                // The tab id is kept as the sort order so a drawer click can find the tab again.
                label.setSortOrder((int) row[0]);
                label.setSuffixCount(countOf((int) row[0]));
                drawerTabs.add(label);
            }
        }
        drawerAdapter.notifyDataSetChanged();
    }

    /**
     * The same counts as the filter panel's badges.
     */
    private int countOf(int tab) {
        // Tabs 4 (bytime) and 9 (done) have no case and show 0.
        switch (tab) {
            case 1:
                return dao.countReadyToServe();
            case 10:
                return dao.countPriorityReady();
            case 2:
                return dao.countDistinctDescriptions();
            case 3:
                return dao.countNotReady();
            case 5:
                return dao.countZeroQuantity();
            case 6:
                return dao.countOnHold();
            case 7:
                return dao.countDistinctUids();
            default:
                return 0;
        }
    }

    private class DrawerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return drawerTabs.size();
        }

        @Override
        public CountedLabel getItem(int position) {
            return drawerTabs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuHolder holder = new MenuHolder(BaseContentActivity.this);
            holder.createView(position, convertView, parent, getLayoutInflater());
            holder.bind(getItem(position));
            holder.updateSelection(tabId);
            return holder.getView();
        }
    }
}
