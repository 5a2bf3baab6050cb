/*
 * Shows a list-style context menu and reports the tapped row to a listener. Callers choose the
 * built-in delete and edit entries through the constructor and may add entries, a title and a
 * listener before showing it. onActivityCreated builds the adapter and falls back to the built-in
 * entries when no others were added. Taps go to ContextMenuItemClickListener, which reads the
 * listener, items and selectedPosition fields here, reports to the listener and closes the menu.
 */
package c.c.a.dialog.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mirirel.kitchen.R;

import app.kitchen.core.adapter.ContextMenuAdapter;
import app.kitchen.core.listener.ContextMenuListener;
import kitchen.order.MenuEntry;

import java.util.ArrayList;

public class ContextMenuFragment extends DialogFragment {


    private ListView listView;

    private ContextMenuAdapter adapter;

    private Activity activity;
    private TextView titleView;

    ContextMenuListener itemListener;

    ArrayList<MenuEntry> items = new ArrayList<>();

    /**
     * -1 means no preset row; any other value is reported to the listener in place of the tapped
     * position. Nothing in this class assigns it.
     */
    int selectedPosition = -1;

    private boolean showEdit = true, showDelete = true;

    private String title = "";

    @SuppressLint("ValidFragment")
    public ContextMenuFragment(boolean showEdit, boolean showDelete){
        this.showEdit = showEdit;
        this.showDelete = showDelete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), null);

        this.listView = view.findViewById(R.id.context_menu_listview);
        this.titleView = view.findViewById(R.id.context_menu_title);

        // The title is read only here, so setTitle changes the shown title only when called before
        // the view is created.
        this.titleView.setText(this.title);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public void setItemListener(ContextMenuListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Appends rather than replaces. A non-empty list at onActivityCreated time suppresses both
     * built-in entries.
     */
    public void addItems(ArrayList<MenuEntry> items){
        this.items.addAll(items);

        if(this.adapter != null){
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.adapter = new ContextMenuAdapter(activity);
        this.adapter.setItems(this.items);

        // Built-in entries are added only when nothing was added beforehand. Their actions 1 and 2
        // are the values passed to the listener.
        if(this.items.size() == 0) {

            // Delete is added before edit, so with both flags true the rows are delete at position
            // 0 and edit at position 1; with only showEdit true, edit is at 0.
            MenuEntry deleteEntry = new MenuEntry();
            deleteEntry.setLabel(getString(R.string.context_menu_xoa));
            deleteEntry.setAction(1);

            if(this.showDelete){
                this.items.add(deleteEntry);
            }

            MenuEntry editEntry = new MenuEntry();
            editEntry.setAction(2);
            editEntry.setLabel(getString(R.string.context_menu_sua));
            if(this.showEdit){
                this.items.add(editEntry);
            }
        }

        this.adapter.notifyDataSetChanged();

        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new ContextMenuItemClickListener(this));
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullscreen);
    }

    protected int getLayoutResId() {
        return R.layout.dialog_context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
