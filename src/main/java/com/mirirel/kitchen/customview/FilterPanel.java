/*
 * Builds a row of nine filter tabs and a setting button from a root view, and wires each one to a
 * listener object that receives this panel. Exactly one tab is highlighted when a known position
 * is chosen. The optional tabs' visibility follows boolean preferences that the update*Visibility
 * methods re-read. Badge numbers come from FoodModelDao counts in updateCounts. The constructor
 * must create every tab before it calls selectTab(1) and before it attaches the layout listener to
 * the detail tab's view.
 */
package com.mirirel.kitchen.customview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import app.database.food.FoodModelDao;
import com.mirirel.kitchen.R;
import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.PreferenceHelper;

public class FilterPanel   {

    /**
     * These tabs, the activity and the show flags are package-visible, so listener classes in this
     * package that hold the panel can reach them.
     */
    FilterItemView detailTab, holdingTab;
    private FilterItemView priorityTab,summaryTab, pendingTab,byTimeTab, returnTab,
            tableTab, doneTab;
    private View settingButton;
    private FoodModelDao dao;
    Activity activity;
    private View rootView;
    /**
     * Starts at 1, the same position the constructor selects.
     */
    private int selectedTab = 1;

    boolean showPriority=false,showSummary=false,
            showPending=false,showHolding=false,showByTime =false;

    /**
     * Re-reads the stored flag, passing false as the default, and shows or hides the by-time tab
     * to match.
     */
    public void updateByTimeVisibility(){
        PreferenceHelper helper = new PreferenceHelper(activity);
        showByTime = helper.getBoolean( "KEY_SHOW_BYTIME", false);

        byTimeTab.setVisible(showByTime?View.VISIBLE:View.GONE);

    }

    /**
     * Every tab is cleared first, so at most one stays highlighted. Known positions are 1 to 7, 9
     * and 10. For example, selectTab(10) highlights the priority tab. An unknown value such as 8
     * leaves no tab highlighted but is still stored.
     */
    public void selectTab(int pos){
        detailTab.setActive(false);
        priorityTab.setActive(false);
        summaryTab.setActive(false);
        pendingTab.setActive(false);
        byTimeTab.setActive(false);
        returnTab.setActive(false);
        holdingTab.setActive(false);
        tableTab.setActive(false);
        doneTab.setActive(false);
        switch (pos){
            case 1:
                detailTab.setActive(true);
                break;
            case 10:
                priorityTab.setActive(true);
                break;
            case 2:
                summaryTab.setActive(true);
                break;
            case 3:
                pendingTab.setActive(true);
                break;
            case 4:
                byTimeTab.setActive(true);
                break;
            case 5:
                returnTab.setActive(true);
                break;
            case 6:
                holdingTab.setActive(true);
                break;
            case 7:
                tableTab.setActive(true);
                break;
            case 9:
                doneTab.setActive(true);
                break;

        }
        selectedTab = pos;
    }
    /**
     * Reads the default display's pixel size, logs it, and hands the width to a
     * ColumnVisibilityListener. That listener is registered for global layout passes on the detail
     * tab's view tree.
     */
    private void initWidthListener() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
         activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        int heightPixels = displaymetrics.heightPixels ;
        int widthPixels  = displaymetrics.widthPixels;

        AppLog.debug("aa ", "hei "+heightPixels);
        AppLog.debug("aa ", "width "+widthPixels);

        detailTab.itemView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ColumnVisibilityListener(this, widthPixels));
    }

    /**
     * Loads the five show flags first. The constructor does not apply them to tab visibility; only
     * the update methods below do that.
     */
    public FilterPanel(View view, Activity act) {
        rootView = view;
        activity = act;
        PreferenceHelper helper = new PreferenceHelper(activity);
        showPriority = helper.getBoolean( "KEY_SHOW_PRIORITY", false);
        showSummary = helper.getBoolean( "KEY_SHOW_SUMARY", false);
        showPending = helper.getBoolean( "KEY_SHOW_PENDING", false);
        showHolding = helper.getBoolean( "KEY_SHOW_HOLDING", false);
        showByTime = helper.getBoolean( "KEY_SHOW_BYTIME", false);
        dao = FoodModelDao.getInstance(act);
        detailTab = new FilterItemView(rootView.findViewById(R.id.detail));
        priorityTab = new FilterItemView(rootView.findViewById(R.id.piority));
        summaryTab = new FilterItemView(rootView.findViewById(R.id.sumary));
        pendingTab = new FilterItemView(rootView.findViewById(R.id.pending));
        byTimeTab = new FilterItemView(rootView.findViewById(R.id.bytime));
        returnTab = new FilterItemView(rootView.findViewById(R.id.retun));
        holdingTab = new FilterItemView(rootView.findViewById(R.id.holding));
        tableTab = new FilterItemView(rootView.findViewById(R.id.table));
        // The done tab uses the view with id done inside this root view.
        doneTab = new FilterItemView(rootView.findViewById(R.id.done));
        settingButton = rootView.findViewById(R.id.setting);

        detailTab.setName(R.string.detail);
        priorityTab.setName(R.string.priority);
        summaryTab.setName(R.string.sumary);
        pendingTab.setName(R.string.pending);
        byTimeTab.setName(R.string.bytime);
        returnTab.setName(R.string.retun);
        holdingTab.setName(R.string.holding);
        tableTab.setName(R.string.table);
        doneTab.setName(R.string.done);

        // This call must come after all nine tabs exist, because selectTab touches every one of
        // them.
        selectTab(1);

        settingButton.setOnClickListener(new SettingClickListener(this));
        detailTab.setOnClickListener(new DetailTabClickListener(this ));
        priorityTab.setOnClickListener(new PriorityTabClickListener(this));
        summaryTab.setOnClickListener(new SummaryTabClickListener(this));

        byTimeTab.setOnClickListener(new ByTimeClickListener(this));
        pendingTab.setOnClickListener(new PendingClickListener(this));
        holdingTab.setOnClickListener(new HoldingClickListener(this));
        returnTab.setOnClickListener(new ReturnClickListener(this));
        tableTab.setOnClickListener(new TableClickListener(this));
        doneTab.setOnClickListener(new DoneTabClickListener(this));

        // This runs last because it needs both activity and detailTab to be set.
        initWidthListener();


    }
    /**
     * Refreshes both the holding and priority flags, but changes only the holding tab's
     * visibility.
     */
    public void updateHoldingVisibility(){
        PreferenceHelper helper = new PreferenceHelper(activity);
        showHolding = helper.getBoolean( "KEY_SHOW_HOLDING", false);
        showPriority = helper.getBoolean( "KEY_SHOW_PRIORITY", false);

        holdingTab.setVisible(showHolding ? View.VISIBLE:View.GONE);

    }
    public void updatePendingVisibility(){
        PreferenceHelper helper = new PreferenceHelper(activity);
        showPending = helper.getBoolean( "KEY_SHOW_PENDING", false);
        pendingTab.setVisible(showPending?View.VISIBLE:View.GONE);

    }
    /**
     * Resets the label and refreshes the badge from countPriorityReady before applying visibility.
     */
    public void updatePriorityVisibility(){
        PreferenceHelper helper = new PreferenceHelper(activity);
        showPriority = helper.getBoolean( "KEY_SHOW_PRIORITY", false);
        priorityTab.setName(R.string.priority);
        priorityTab.setQuantity(dao.countPriorityReady());
        priorityTab.setVisible(showPriority?View.VISIBLE:View.GONE);

    }
    /**
     * Does the same for the summary tab, with its count taken from countDistinctDescriptions.
     */
    public void updateSummaryVisibility(){
        PreferenceHelper helper = new PreferenceHelper(activity);
        showSummary = helper.getBoolean( "KEY_SHOW_SUMARY", false);
        summaryTab.setName(R.string.sumary);
        summaryTab.setQuantity(dao.countDistinctDescriptions());
        summaryTab.setVisible(showSummary?View.VISIBLE:View.GONE);

    }
    /**
     * Visibility is left unchanged. The by-time and done badges are given 0, which
     * FilterItemView.setQuantity turns into a hidden badge.
     */
    public void updateCounts(){
        detailTab.setQuantity(dao.countReadyToServe());
        priorityTab.setQuantity(dao.countPriorityReady());
        summaryTab.setQuantity(dao.countDistinctDescriptions());
        pendingTab.setQuantity(dao.countNotReady());
        byTimeTab.setQuantity(0);
        returnTab.setQuantity(dao.countZeroQuantity());
        holdingTab.setQuantity(dao.countOnHold());
        tableTab.setQuantity(dao.countDistinctUids());
        doneTab.setQuantity(0);
    }

}
