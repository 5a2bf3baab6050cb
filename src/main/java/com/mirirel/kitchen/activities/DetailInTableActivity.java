/*
 * Shows the order items of one table, taken from the OrderItem passed as the KEY_DATA extra, in a
 * paged list, and lets the user act on a selection of them. A self-rescheduling task fetches the
 * table's items from the server by uid and kitchen id, restores each item's cooking flag from the
 * local database and rebuilds the pager. The submit button opens an options menu. Done sends the
 * selection as a print job and marks it done when the server answers "true"; cook stores it as
 * cooking locally. The selected map is shared by the pager adapter, the menu and both save paths.
 */
package com.mirirel.kitchen.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;

import app.kitchen.core.adapter.ItemPagerAdapter;
import app.database.food.FoodModelDao;
import c.c.a.dialog.fragment.ContextMenuFragment;
import app.kitchen.core.listener.ContextMenuListener;
import kitchen.network.KitchenService;
import kitchen.order.MenuEntry;
import kitchen.order.OrderItem;
import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hiển thị các item trong cùng bàn
 */
public class DetailInTableActivity extends BaseSearchViewAndPagerActivity implements ContextMenuListener {

    /**
     * Local item store; it is set in onCreate before reloadItems, which reads from it.
     */
    private FoodModelDao       database;
    private TextView titleView;
    private View     closeButton;
    private View     submitButton;
    /**
     * The item the screen was opened for; its uid identifies the table for server and database
     * lookups, and its position is the title.
     */
    private OrderItem item;
    /**
     * Menu entries built once by addOptions and shown by showOptions.
     */
    private ArrayList<MenuEntry> options         = new ArrayList<>();
    /**
     * Items the user has selected, keyed by item id and exposed through getSelected; it is cleared
     * after each done or cook action.
     */
    private Map<String, OrderItem> selected       = new HashMap<>();
    /**
     * Database copies of this table's items keyed by item id; reloadItems refills it and
     * restoreStates reads it.
     */
    private Map<String, OrderItem> storedById = new HashMap<>();
    /**
     * Làm tươi dữ liệu liên tục
     */
    private Runnable refreshTask = new RefreshRunnable(this);
    private RelativeLayout homeTab;
    /**
     * Shown while a print job is in flight and dismissed by both response listeners, so it must be
     * set before sendPrintJob is called.
     */
    ProgressDialog    progressDialog;

    /**
     * Runs after the server accepts a print job: every listed item whose id is in the selection
     * gets done set to 1. Then the selection is cleared and the pager is rebuilt so the change
     * shows.
     */
    final void markDone() {
        for (OrderItem orderItem : items) {
            OrderItem selectedItem = selected.get(orderItem.getItemId());
            if (selectedItem != null) {
                orderItem.setDone(1);
            }
            AppLog.d(tag, "SetDone " + selectedItem);
        }
        selected.clear();
        setupPager();
    }

    /**
     * Sets cooking to 1 on every selected item and writes them all in one updateItems call, so
     * restoreStates can carry the flag over to later server results.
     */
    private void saveCooking() {
        ArrayList<OrderItem> batch = new ArrayList<>();
        for (OrderItem orderItem : selected.values()) {
            orderItem.setCooking(1);
            batch.add(orderItem);
        }
        database.updateItems(batch);
        selected.clear();
    }

    /**
     * Sends the selected items as one print job. Success goes to ResponseStringListener and
     * failure to ErrorResponseListener; both dismiss the cancelable progress dialog shown here.
     */
    private void submitSelected() {
        ArrayList<OrderItem> data = new ArrayList<>();
        for (OrderItem item : selected.values()) {
            data.add(item);
        }
        KitchenService updateService = new KitchenService(this);
        progressDialog =
                ProgressDialog.show(this, "", getString(R.string.loading), true, true);
        updateService.sendPrintJob(data, new ResponseStringListener(this),
                new ErrorResponseListener(this));
    }

    /**
     * With nothing selected it only shows a hint. Otherwise it opens the options menu with this
     * activity as item listener, so a choice lands in onItemSelected.
     */
    final void showOptions() {
        if (selected.size() == 0) {
            Toaster.show(this, R.string.choose_item);
            return;
        }
        ContextMenuFragment contextMenu = new ContextMenuFragment(true, false);
        contextMenu.setTitle(getString(R.string.option));
        contextMenu.setItemListener(this);
        contextMenu.addItems(options);
        contextMenu.show(fragmentManager(), "context");
    }

    /**
     * Null means the request failed and an empty list means the server returned nothing; in both
     * cases the shown items stay as they are. Otherwise cooking flags are restored first, then the
     * list is replaced and the pager rebuilt.
     */
    void onItemsLoaded(ArrayList<OrderItem> items) {
        if (items == null) {
            Toaster.show(this, R.string.err_connect_retry);
            return;
        }
        if (items.size() == 0) {
            Toaster.show(this, R.string.err_data_return);
            return;
        }
        restoreStates(items);
        this.items.clear();
        this.items.addAll(items);
        setupPager();
    }

    /**
     * Copies the cooking flag from the stored item with the same id; items with no stored copy
     * keep the value the server sent.
     */
    private void restoreStates(ArrayList<OrderItem> items) {
        for (OrderItem item : items) {
            OrderItem storedItem = storedById.get(item.getItemId());
            if (storedItem != null) {
                item.setCooking(storedItem.getCooking());
            }
        }
    }

    /**
     * Removing pending callbacks first keeps a single scheduled refresh. The delay is KEY_TIME
     * seconds, 30 by default, so 30 gives 30000 ms.
     */
    final void scheduleRefresh() {
        AppLog.d(tag, "Auto refresh ");
        handler.removeCallbacks(refreshTask);
        long delay = preferences.getInt("KEY_TIME", 30);
        handler.postDelayed(refreshTask, delay * 1000);
    }

    private void hideSearchIcon() {
        searchIcon = findViewById(R.id.icon_search);
        App.getInstance().isTablet();
        searchIcon.setVisibility(View.GONE);
    }

    /**
     * The action of each entry is the action type handed to onItemSelected: 1 for done, 3
     * for cook, 2 for dismiss.
     */
    private void addOptions() {
        MenuEntry doneEntry = new MenuEntry();
        doneEntry.setLabel(getString(R.string.done));
        doneEntry.setAction(1);
        options.add(doneEntry);
        MenuEntry cookEntry = new MenuEntry();
        cookEntry.setLabel(getString(R.string.Cook));
        cookEntry.setAction(3);
        options.add(cookEntry);
        MenuEntry dismissEntry = new MenuEntry();
        dismissEntry.setLabel(getString(R.string.dismiss));
        dismissEntry.setAction(2);
        options.add(dismissEntry);
    }

    /**
     * Requests this table's items by the opened item's uid and the KEY_KITID preference, which
     * falls back to an empty string; results come back through onItemsLoaded.
     */
    final void fetchItems() {
        KitchenService orderService = new KitchenService(this);
        String kitId = preferences.getString("KEY_KITID", "");
        orderService.loadOrdersByUid(item.getUid(), kitId,
                new ItemsSuccessListener(this), new ItemsErrorListener(this));
    }

    /**
     * Action 1 submits the selection to the server; action 3 saves it as cooking and reapplies
     * stored flags. Any other action does nothing.
     */
    @Override
    public void onItemSelected(int index, int actionType) {
        switch (actionType) {
            case 1:
                submitSelected();
                break;
            case 3:
                saveCooking();
                reloadItems();
                break;
            default:
                break;
        }
    }

    /**
     * An item counts as selected when its id is a key in the selection map.
     */
    public boolean isSelected(OrderItem orderItem) {
        OrderItem selectedItem = selected.get(orderItem.getItemId());
        return selectedItem != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_table;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and not rethrown.
        try {
            item = (OrderItem) getIntent().getSerializableExtra("KEY_DATA");
            // Without the table item there is nothing to show, so the screen closes at once.
            if (item == null) {
                finish();
                return;
            }
            database = FoodModelDao.getInstance(this);
            // Fills storedById before the first fetch so the first server result can take its
            // cooking flags from the database.
            reloadItems();
            closeButton = findViewById(R.id.buton_close);
            submitButton = findViewById(R.id.sumit);
            titleView = findViewById(R.id.title);
            homeTab = findViewById(R.id.hometab);

            titleView.setText(item.getPosition());
            submitButton.setOnClickListener(new SubmitClickListener(this));
            closeButton.setOnClickListener(new CloseClickListener(this));
            setupDrawer();
            setupSearchView();
            addOptions();
            hideSearchIcon();
            // Runs the first fetch right away; the task then re-posts itself every KEY_TIME
            // seconds until onDestroy removes it.
            refreshTask.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the repeating refresh so it does not run after the activity is gone.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    @Override
    protected void setupPager() {
        // Builds a fresh adapter over the full item list with 8 items per page, then returns to
        // the last page the user selected.
        pagerAdapter =
                new ItemPagerAdapter(fragmentManager(), this,
                                                      items, 8);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
        tabIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    protected void reloadItems() {
        // Reloads stored copies of this table's items and reapplies their cooking flags to the
        // items currently shown; the pager is rebuilt only when there is something to show.
        ArrayList<OrderItem> storedItems = database.getItems(item.getUid());
        storedById.clear();
        for (OrderItem storedItem: storedItems) {
            storedById.put(storedItem.getItemId(), storedItem);
        }
        restoreStates(items);
        if (items.size() > 0) {
            setupPager();
        }
    }

    /**
     * Returns the field itself, not a copy, so callers change the live selection.
     */
    public Map<String, OrderItem> getSelected() {
        return selected;
    }

}
