/*
 * Feeds context menu entries to a list. setItems swaps in the list, and getView builds each row
 * through the holder class of the same name in app.food.holder, which creates the view and binds
 * the entry.
 */
package app.kitchen.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kitchen.order.MenuEntry;

/**
 * Entries of the context menu dialog; each row is an app.food.holder.ContextMenuAdapter.
 */
public class ContextMenuAdapter extends BaseAdapter {
    private final Activity activity;
    private ArrayList<MenuEntry> items = new ArrayList<>();

    public ContextMenuAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself and does not notify the view, so the list view must be
     * refreshed after calling.
     */
    public void setItems(ArrayList<MenuEntry> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        app.food.holder.ContextMenuAdapter row = new app.food.holder.ContextMenuAdapter(activity);
        row.createView(position, convertView, parent, LayoutInflater.from(activity));
        row.bind(items.get(position));
        return row.getView();
    }
}
