/*
 * Shows the done-by-table list. There is one TableDoneHolder per OrderBundle, each created with
 * the same listener given to the adapter and bound to its bundle by position.
 */
package app.kitchen.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.food.holder.TableDoneHolder;
import kitchen.order.OrderBundle;

/**
 * Rows of the done-by-table dialog, one per table of the dish.
 */
public class TableGroupAdapter extends RecyclerView.Adapter<TableDoneHolder> {
    private final Activity activity;
    private final ArrayList<OrderBundle> groups;
    private final TableDoneHolder.TableDoneListener listener;

    public TableGroupAdapter(Activity activity, ArrayList<OrderBundle> groups, TableDoneHolder.TableDoneListener listener) {
        this.activity = activity;
        // The caller's list is used directly, and its size sets the row count.
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public TableDoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TableDoneHolder.create(activity, LayoutInflater.from(activity), listener);
    }

    @Override
    public void onBindViewHolder(TableDoneHolder holder, int position) {
        // Recycled holders come back through here with the bundle for their new position.
        holder.bind(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
