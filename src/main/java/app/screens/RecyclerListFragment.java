/*
 * Shows a list of OrderItem objects in a grid. newInstance stores the list and mode, onCreateView
 * builds the grid, and onActivityCreated binds an ItemAdapter to them. The adapter is created last
 * because BaseFragment sets activity in onAttach and the RecyclerView is found in onCreateView.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.customview.SpacingItemDecoration;

import app.kitchen.core.adapter.ItemAdapter;
import kitchen.order.OrderItem;

import java.util.ArrayList;

public class RecyclerListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ProgressBar loadingBar;
    private ArrayList<OrderItem> items = new ArrayList<>();
    private ItemAdapter adapter;
    /**
     * Passed unchanged to ItemAdapter.setMode; it stays 1 unless newInstance supplies another
     * value.
     */
    private int mode = 1;
    /**
     * Four columns on tablets; onCreateView drops it to 2 on other devices.
     */
    private int columnCount = 4;

    public static RecyclerListFragment newInstance(ArrayList<OrderItem> items, int mode){
        RecyclerListFragment f = new RecyclerListFragment();
        // These fields are set directly on the new instance, not through a Bundle of arguments.
        f.items = items;
        f.mode = mode;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        this.recyclerView = v.findViewById(R.id.listRecyle);
        App app = App.getInstance();
        if(!app.isTablet()){
            columnCount = 2;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity,columnCount);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // The gaps between cells come from the standard_margin_6 dimension.
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(this.activity, R.dimen.standard_margin_6);
        this.recyclerView.addItemDecoration(spacingDecoration);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.loadingBar = v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.adapter = new ItemAdapter(this.activity, items);
        this.adapter.setMode(mode);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyle_view;
    }
}
