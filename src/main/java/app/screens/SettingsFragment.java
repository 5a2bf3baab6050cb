/*
 * Settings screen that edits the service link, kitchen id, printer field, time choice, item count
 * and six on/off options, all kept in PreferenceHelper. onCreateView finds the views, and
 * onActivityCreated attaches one listener per control and calls loadSettings to fill them. The
 * listeners change the package-private fields below directly. Saving happens only through connect:
 * the success listener calls saveSettings and closes the activity, and the error listener restores
 * the stored link. AppConstants.link is shared state that is kept in step with the link on each of
 * these paths.
 */
package app.screens;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.AppConstants;

import kitchen.network.KitchenService;

public class SettingsFragment extends BaseFragment{

    private EditText linkInput;
    private EditText kitchenIdInput;
    private EditText printerInput;
    private EditText countInput;
    /**
     * Package-private so the time listeners can pass these views to highlightTimeOption.
     */
    TextView time10View;
    TextView time20View;
    TextView time30View;
    private TextView versionView;
    private ImageView confirmToggle;
    private ImageView priorityToggle;
    private ImageView summaryToggle;
    private ImageView pendingToggle;
    private ImageView holdingToggle;
    private ImageView byTimeToggle;
    private View saveButton;
    /**
     * One of 10, 20 or 30; loadSettings replaces it with the stored value and keeps 30 when none
     * is stored.
     */
    int timeSelection = 30;
    /**
     * loadSettings overwrites these defaults and falls back to true for every flag whose key is
     * missing, so a first run shows all six on.
     */
    boolean confirmEnabled = true;
    boolean showPriority = false;
    boolean showSummary = false;
    boolean showPending = false;
    boolean showHolding = false;
    boolean showByTime = false;
    ProgressDialog progressDialog;

    /**
     * Sets all three options to black_title, then marks the chosen one red; timeSelection is left
     * unchanged.
     */
    void highlightTimeOption(TextView selected) {
        this.time10View.setTextColor(this.resources.getColor(R.color.black_title));
        this.time20View.setTextColor(this.resources.getColor(R.color.black_title));
        this.time30View.setTextColor(this.resources.getColor(R.color.black_title));
        selected.setTextColor(this.resources.getColor(R.color.red));
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Each update…Icon method maps its flag to the selected or unselected drawable; call it after
     * changing the flag so the icon matches.
     */
    final void updateConfirmIcon() {
        this.confirmToggle.setImageResource(this.confirmEnabled ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    final void updateByTimeIcon() {
        this.byTimeToggle.setImageResource(this.showByTime ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    final void updateHoldingIcon() {
        this.holdingToggle.setImageResource(this.showHolding ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    final void updatePendingIcon() {
        this.pendingToggle.setImageResource(this.showPending ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    final void updatePriorityIcon() {
        this.priorityToggle.setImageResource(this.showPriority ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    final void updateSummaryIcon() {
        this.summaryToggle.setImageResource(this.showSummary ? R.drawable.button_select_item : R.drawable.button_unselect_item);
    }

    private void highlightSelectedTime() {
        // A stored value other than 10, 20 or 30 leaves the three options in their layout colors.
        switch (this.timeSelection) {
            case 10:
                highlightTimeOption(this.time10View);
                return;
            case 20:
                highlightTimeOption(this.time20View);
                return;
            case 30:
                highlightTimeOption(this.time30View);
                return;
            default:
                return;
        }
    }

    /**
     * Reads each stored value into the fields and form, then redraws the time choice and the icons
     * from those fields, so it needs the views found in onCreateView. The item count is read in
     * onActivityCreated, not here.
     */
    private void loadSettings() {
        String savedLink = this.prefs.getString("KEY_LINK", "");
        String savedKitchenId = this.prefs.getString("KEY_KITID", "");
        String savedPrinter = this.prefs.getString("KEY_PRINTER", "");
        this.timeSelection = this.prefs.getInt("KEY_TIME", this.timeSelection);
        this.confirmEnabled = this.prefs.getBoolean("KEY_COMF", true);
        this.showPriority = this.prefs.getBoolean("KEY_SHOW_PRIORITY", true);
        this.showSummary = this.prefs.getBoolean("KEY_SHOW_SUMARY", true);
        this.showPending = this.prefs.getBoolean("KEY_SHOW_PENDING", true);
        this.showHolding = this.prefs.getBoolean("KEY_SHOW_HOLDING", true);
        this.showByTime = this.prefs.getBoolean("KEY_SHOW_BYTIME", true);

        this.linkInput.setText(savedLink);
        this.kitchenIdInput.setText(savedKitchenId);
        this.printerInput.setText(savedPrinter);

        // AppConstants.link follows the link here, in connect, in saveSettings and in the error
        // listener; keep these in step.
        AppConstants.link = savedLink;

        highlightSelectedTime();
        updateConfirmIcon();
        updatePriorityIcon();
        updateSummaryIcon();
        updatePendingIcon();
        updateHoldingIcon();
        updateByTimeIcon();
    }

    final void connect() {
        this.progressDialog = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.loading), true, true);
        // Set before the request is created; on failure, the error listener puts back the saved
        // link.
        AppConstants.link = this.linkInput.getText().toString().trim();
        // The trimmed kitchen id goes to the load, and both outcomes go to listeners that hold
        // this fragment.
        new KitchenService(this.activity).loadOrdersByKitchen(this.kitchenIdInput.getText().toString().trim(), new OnLoadSuccessListener(this), new OnLoadErrorListener(this));
    }

    /**
     * Writes the form and the flags under the same keys that loadSettings reads;
     * OnLoadSuccessListener calls it after a successful load.
     */
    final void saveSettings() {
        this.prefs.putString("KEY_LINK", this.linkInput.getText().toString().trim());
        this.prefs.putString("KEY_KITID", this.kitchenIdInput.getText().toString().trim());
        this.prefs.putString("KEY_PRINTER", this.printerInput.getText().toString().trim());
        this.prefs.putInt("KEY_TIME", this.timeSelection);
        this.prefs.putBoolean("KEY_COMF", this.confirmEnabled);
        this.prefs.putBoolean("KEY_SHOW_PRIORITY", this.showPriority);
        this.prefs.putBoolean("KEY_SHOW_SUMARY", this.showSummary);
        this.prefs.putBoolean("KEY_SHOW_PENDING", this.showPending);
        this.prefs.putBoolean("KEY_SHOW_HOLDING", this.showHolding);
        this.prefs.putBoolean("KEY_SHOW_BYTIME", this.showByTime);
        // Falls back to 100 when the entered count is not a number.
        int maxItemCount = 100;
        // Not trimmed, so text with surrounding spaces fails to parse and 100 is stored.
        String itemCountText = this.countInput.getText().toString();
        try {
            maxItemCount = Integer.parseInt(itemCountText);
            // A negative count is stored as its absolute value, so -25 becomes 25. An empty field
            // fails to parse, which stores 100.
            if (maxItemCount < 0) {
                maxItemCount *= -1;
            }
        } catch (Exception e) {
        }
        // onActivityCreated reads this key back to fill countInput.
        this.prefs.putInt("KEYCOUNTFOOD", maxItemCount);
        // Keeps AppConstants.link equal to the link just saved.
        AppConstants.link = this.linkInput.getText().toString().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        this.linkInput = v.findViewById(R.id.linkservice);
        this.kitchenIdInput = v.findViewById(R.id.kitchenid);
        this.printerInput = v.findViewById(R.id.printname);
        this.time10View = v.findViewById(R.id.m10s);
        this.time20View = v.findViewById(R.id.m20s);
        this.time30View = v.findViewById(R.id.m30s);
        this.confirmToggle = v.findViewById(R.id.confirm_action);
        this.priorityToggle = v.findViewById(R.id.using_priority);
        this.summaryToggle = v.findViewById(R.id.using_sumary);
        this.pendingToggle = v.findViewById(R.id.using_pending);
        this.holdingToggle = v.findViewById(R.id.using_holding);
        this.byTimeToggle = v.findViewById(R.id.using_by_time);
        this.versionView = v.findViewById(R.id.version);
        this.saveButton = v.findViewById(R.id.save_setting);
        this.countInput = v.findViewById(R.id.count_done);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.time10View.setOnClickListener(new TimeTenClickListener(this));
        this.time20View.setOnClickListener(new TimeTwentyClickListener(this));
        this.time30View.setOnClickListener(new TimeThirtyClickListener(this));
        this.saveButton.setOnClickListener(new ConnectClickListener(this));
        this.confirmToggle.setOnClickListener(new ConfirmClickListener(this));
        this.priorityToggle.setOnClickListener(new PriorityClickListener(this));
        this.summaryToggle.setOnClickListener(new SummaryClickListener(this));
        this.pendingToggle.setOnClickListener(new PendingClickListener(this));
        this.holdingToggle.setOnClickListener(new HoldingClickListener(this));
        this.byTimeToggle.setOnClickListener(new ByTimeClickListener(this));

        // Runs after the listeners are attached and fills every field except the count.
        loadSettings();
        try {
            String version = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            // For example, on SDK 30 with release 11 the text ends in "Android OS : 30 (11)" after
            // the version label and versionName.
            version = this.activity.getString(R.string.version) + ": " + version+" "+getDeviceInfo();
            this.versionView.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // A stored 0, or no stored value, leaves the field empty. Once an empty field has been
        // saved, 100 is stored and shown here next time.
        int savedCount = this.prefs.getInt("KEYCOUNTFOOD",0);
        if(savedCount!=0){
            this.countInput.setText(savedCount+"");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    public String getDeviceInfo() {
        String androidOS = Build.VERSION.RELEASE;
        return "Android OS : " + Build.VERSION.SDK_INT + " (" + androidOS +")";
    }
}
