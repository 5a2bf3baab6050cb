/*
 * Binds the order cards of one page into a RecyclerView. One holder class is chosen for every row,
 * from mode rather than from the row. setMode should come before the first rows are created:
 * getItemViewType is not overridden, so every row shares one view type and holders already made
 * are reused as they are.
 */
package app.kitchen.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.food.holder.BaseHolder;
import app.food.holder.CookItemHolder;
import app.food.holder.FoodHoldHolder;
import app.food.holder.FoodItemHolder;
import app.food.holder.FoodMainHolder;
import app.food.holder.HoldItemHolder;
import app.food.holder.IntableItemHolder;
import app.food.holder.SumaryItemHolder;
import app.food.holder.TableItemHolder;
import kitchen.order.OrderItem;

/**
 * Cards of one page. The mode is the tab id of the screen and picks the card holder.
 */
public class ItemAdapter extends RecyclerView.Adapter<BaseHolder> {
    private final Activity activity;
    /**
     * Read by index on each bind, so the owner's changes appear once the adapter is notified.
     */
    private final ArrayList<OrderItem> items;
    /**
     * Stays 1 until setMode is called, which falls to the default holder.
     */
    private int mode = 1;

    public ItemAdapter(Activity activity, ArrayList<OrderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // For example, the by-time tab 4 and the priority tab 10 have no case and get
        // FoodItemHolder, as does 1.
        switch (mode) {
            case 2:
                return SumaryItemHolder.create(activity, inflater);
            case 3:
                return HoldItemHolder.create(activity, inflater);
            case 5:
                return CookItemHolder.create(activity, inflater);
            case 6:
                return FoodHoldHolder.create(activity, inflater);
            case 7:
                return TableItemHolder.create(activity, inflater);
            case 8:
                return IntableItemHolder.create(activity, inflater);
            case 9:
                return FoodMainHolder.create(activity, inflater);
            default:
                return FoodItemHolder.create(activity, inflater);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
