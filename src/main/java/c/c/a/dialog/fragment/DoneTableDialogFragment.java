/*
 * For one menu item, lists the table groups that ordered it and sends the items of the chosen
 * groups through KitchenService. The caller passes the item with setOrder. onActivityCreated then
 * sets up the list, and loadTables groups the stored rows with that item id by UID and wires the
 * buttons. Taps on a group flip its selection through TableSelectionListener. The done button's
 * submitSelection sends the items of selected groups, and the success and error listeners hide the
 * progress bar and dismiss the dialog.
 */
package c.c.a.dialog.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirel.kitchen.R;

import app.kitchen.core.adapter.TableGroupAdapter;
import app.database.food.FoodModelDao;
import kitchen.order.OrderBundle;
import kitchen.order.OrderItem;
import kitchen.network.KitchenService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DoneTableDialogFragment extends BaseDialogFragment {



    private TextView titleView;

    private LayoutInflater inflater;

    ProgressBar progressBar;

    private RecyclerView recyclerView;

    private TextView cancelButton;
    private TextView doneButton;

    /**
     * Its item id selects the rows loadTables reads and its description becomes the title, so
     * setOrder must be called before onActivityCreated.
     */
    private OrderItem order;

    private FoodModelDao orderDao;

    private TableGroupAdapter tableAdapter;

    protected final String tag = DoneTableDialogFragment.class.getSimpleName();

    /**
     * loadTables fills this list after it has been handed to the adapter, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<OrderBundle> tableGroups = new ArrayList<>();

    public static DoneTableDialogFragment newInstance() {
        return new DoneTableDialogFragment();
    }

    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);

        this.tableAdapter = new TableGroupAdapter(activity, this.tableGroups, new TableSelectionListener(this));
        this.recyclerView.setAdapter(this.tableAdapter);
    }

    // Groups the items of the order by UID.
    private void loadTables(){
        // Any exception, including one from a null order, is only printed, and the title and
        // button listeners after the failing point are then not set.
        try {
            this.orderDao = FoodModelDao.getInstance(this.activity);
            ArrayList<OrderItem> items = this.orderDao.getItemsByItemId(this.order.getItemId());
            ArrayList<Long> uids = new ArrayList<>();
            Map<Long, OrderBundle> map = new HashMap<>();

            // uids keeps the order in which UIDs are first seen, which is the order groups are
            // shown. The map keeps the bundle from the last row of each UID, so its table and unit
            // come from that row. For rows with UIDs 7, 9, 7, uids is [7, 9] and the bundle for 7
            // is built from the third row.
            for (OrderItem item : items) {
                boolean known = false;
                for (Long uid : uids) {
                    if (uid.equals(item.getUid())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    uids.add(item.getUid());
                }

                OrderBundle tableGroup = new OrderBundle();
                tableGroup.setTableName(item.getPosition());
                tableGroup.setUnitName(item.getUnitId());
                map.put(item.getUid(), tableGroup);
            }

            double sum = 0;
            for (Long uid : uids) {
                OrderBundle group = map.get(uid);
                // The total restarts for each group: two rows of UID 7 with quantities 2 and 1.5
                // give that group a total of 3.5.
                sum = 0;
                for (OrderItem row : items) {
                    if (row.getUid() == uid) {
                        // Each group holds new OrderItem objects built from the rows that were
                        // read.
                        OrderItem copy = new OrderItem(row);
                        sum += copy.getQuantity();
                        group.getItems().add(copy);
                    }
                }
                group.setTotal(sum);
                this.tableGroups.add(group);
            }


            this.tableAdapter.notifyDataSetChanged();
            this.titleView.setText(this.order.getDescription());

            this.cancelButton.setOnClickListener(new DismissClickListener(this));
            this.doneButton.setOnClickListener(new SubmitClickListener(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Flips the group's selected flag, the selection mark that submitSelection reads.
     */
    void toggleTable(OrderBundle group){

        group.setSelected(!group.isSelected());
        this.tableAdapter.notifyDataSetChanged();

        return;
    }

    final void submitSelection(){

        // The progress bar is shown before the selection is checked and is hidden again in the
        // empty case.
        this.progressBar.setVisibility(View.VISIBLE);
        KitchenService kitchenService = new KitchenService(activity);

        ArrayList<OrderItem> allItems = new ArrayList<>();
        for(OrderBundle tableGroup : tableGroups){
            if(tableGroup.isSelected()) {
                for (OrderItem i : tableGroup.getItems()) {
                    allItems.add(new OrderItem(i));
                }
            }
        }

        // With no group selected, shows a short toast and returns without a network call.
        if(allItems.size() == 0){
            Toast.makeText(activity, "Ch\u01b0a ch\u1ecdn b\u00e0n", Toast.LENGTH_SHORT).show();
            this.progressBar.setVisibility(View.GONE);
            return;
        }

        // Blocks repeated taps while the request runs; neither listener makes it clickable again,
        // because both dismiss the dialog.
        this.doneButton.setClickable(false);
        kitchenService.sendPrintJob(allItems, new OrderSuccessListener(this), new OrderErrorListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), null);

        this.titleView = view.findViewById(R.id.title);
        this.progressBar = view.findViewById(R.id.loading);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.cancelButton = view.findViewById(R.id.cancel);
        this.doneButton = view.findViewById(R.id.done);

        return view;
    }

    public void setOrder(OrderItem order){
        // Keeps its own OrderItem built from the argument instead of the caller's object.
        this.order = new OrderItem(order);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter has to exist before loadTables, which calls notifyDataSetChanged on it.
        setupRecyclerView();
        loadTables();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onDialogReady();
        // activity is set in BaseDialogFragment.onAttach, which runs before onCreate.
        this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected int getLayoutResId() {
        return R.layout.dialog_done_table;
    }
}
