package app.kitchen.core.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mirirel.kitchen.activities.BaseContentActivity;

import java.util.ArrayList;

import app.screens.RecyclerListFragment;
import kitchen.order.OrderItem;

/**
 * Pages of pageLimit items each; every page is a card list whose holders follow the screen's tab
 * id. The in-table screen has no tab id and shows its own cards (mode 8).
 */
public class ItemPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<OrderItem> items;
    private final int pageLimit;
    private final int mode;
    private final ArrayList<ArrayList<OrderItem>> pages = new ArrayList<>();

    public ItemPagerAdapter(FragmentManager fm, Context context, ArrayList<OrderItem> items, int pageLimit) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
        this.pageLimit = pageLimit;
        this.mode = context instanceof BaseContentActivity ? ((BaseContentActivity) context).getTabId() : 8;
    }

    /**
     * Splits the items into pages again and redraws them.
     */
    public void refresh() {
        pages.clear();
        for (int start = 0; start < items.size(); start += pageLimit) {
            pages.add(new ArrayList<>(items.subList(start, Math.min(start + pageLimit, items.size()))));
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return RecyclerListFragment.newInstance(pages.get(position), mode);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
