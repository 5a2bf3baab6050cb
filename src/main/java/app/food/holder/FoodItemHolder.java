/*
 * Shows one order item as a card whose wheel colors, icon and time labels reflect its status, and
 * offers cook and done actions. The constructor reads the summary preference and the DAO, then
 * bindViews looks up the views, builds the popup and wires the two click listeners. Each bind
 * casts the data to OrderItem and refreshes every view through updateItem. onCookClicked and
 * onDoneClicked either open a confirmation dialog or go straight to startCooking or completeItems.
 * Subclasses override these protected steps, and bindViews runs from this constructor, before any
 * subclass field is assigned.
 */
package app.food.holder;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.customview.ActionPopup;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.ArrayList;

import app.database.food.FoodModelDao;
import kitchen.order.OrderItem;
import kitchen.network.KitchenService;
import app.kitchen.core.util.AppLog;
import app.food.util.Formatter;
import app.kitchen.core.util.PreferenceHelper;

public class FoodItemHolder extends BaseHolder {

    /**
     * Set by updateItem on every bind; the cook and done actions act on whichever item was bound
     * last.
     */
    protected OrderItem item;
    private TextView nameView, quantityView, unitView, userOrderView, placeView, smallTimeView, bigTimeView;
    protected View bottomView, topView;
    private ProgressWheel progressWheel;
    /**
     * Chooses what the two time labels show: false shows the extra charge and the unit, and true
     * shows the time text and the start–end range.
     */
    private boolean showSummary = false;
    FoodModelDao dataManager;
    protected ImageView selectedIcon;
    private View contentTimeView;
    protected ActionPopup popup;

    public FoodItemHolder(Context context, View itemView) {
        super(context, itemView);
        // The preference is read once per holder, so a later change affects only holders created
        // afterwards.
        showSummary = new PreferenceHelper(context).getBoolean("KEY_SHOW_SUMARY", false);
        dataManager = FoodModelDao.getInstance(context);
        bindViews(getView());

    }

    public static int getLayoutRes() {
        return R.layout.holder_item_foodmain;
    }

    public static FoodItemHolder create(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(getLayoutRes(), null);
        return new FoodItemHolder(context, view);
    }



    /**
     * Orange marks an item being cooked; postInvalidate queues a redraw so the new colors appear.
     */
    public void setCookingColors() {
        AppLog.log(TAG,"Change cook ");
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_orange));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_orange_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_47));
        progressWheel.postInvalidate();
    }

    public void setGreenColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_green_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_47));
        progressWheel.postInvalidate();
    }

    public void setDoneColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_done));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_done_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_done_border));
        progressWheel.postInvalidate();
    }

    /**
     * Used for held items: the lock icon takes the place of both time labels, and the wheel turns
     * green.
     */
    public void showLockedState() {
        selectedIcon.setVisibility(View.VISIBLE);
        selectedIcon.setImageResource(R.drawable.icon_lock);
        bigTimeView.setVisibility(View.INVISIBLE);
        smallTimeView.setVisibility(View.INVISIBLE);
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_green_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_green_border));
        progressWheel.postInvalidate();
    }

    public void setRedColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_red));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_red_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_47));
        progressWheel.postInvalidate();
    }

    public void setBlackColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_black));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_black_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_black_border));
        progressWheel.postInvalidate();
    }

    /**
     * Same layout change as the locked state, but with the selected icon and an all-green wheel.
     * IntableItemHolder treats the icon's visibility as its selection flag.
     */
    public void showSelectedState() {
        selectedIcon.setVisibility(View.VISIBLE);
        selectedIcon.setImageResource(R.drawable.icon_selected);
        bigTimeView.setVisibility(View.INVISIBLE);
        smallTimeView.setVisibility(View.INVISIBLE);
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.postInvalidate();
    }

    /**
     * The cooking flag is saved through dataManager before the flip animation starts, so the
     * stored state changes even if the animation is interrupted. The 500 ms duration replaces
     * whatever the animator resource sets.
     */
    protected void startCooking() {
        item.setCooking(1);
        dataManager.updateItem(item);
        ObjectAnimator flipper = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                R.anim.flipping);
        flipper.setTarget(getView());
        flipper.setDuration(500);
        flipper.addListener(new FoodMainAnimationListener(this));
        flipper.start();
    }

    /**
     * The single item is wrapped in a list because sendPrintJob takes a list; the response is
     * handled by OrderResponseListener and OrderErrorListener.
     */
    protected void completeItems() {
        KitchenService service = new KitchenService(context);
        ArrayList<OrderItem> arr = new ArrayList<>();
        arr.add(item);
        service.sendPrintJob(arr,new OrderResponseListener(this), new OrderErrorListener(this));
    }



    /**
     * Undoes what showLockedState or showSelectedState did for a previously bound item, so each
     * bind starts with the time labels visible and no icon.
     */
    protected void showTimeInfo() {
        selectedIcon.setVisibility(View.GONE);
        bigTimeView.setVisibility(View.VISIBLE);
        smallTimeView.setVisibility(View.VISIBLE);
    }

    protected void onCookClicked() {
        // KEY_COMF defaults to true, so the dialog is shown unless confirmation has been stored as
        // false.
        if (helper.getBoolean("KEY_COMF", true)) {
            CookDialog dialog = new CookDialog(this, context);
            dialog.setOkText(R.string.btn_cook);
            dialog.setCancelText(R.string.btn_dismiss);
            dialog.show();
        } else {
            startCooking();
        }
    }

    protected void onDoneClicked() {
        // Same KEY_COMF rule as onCookClicked; without confirmation, the item goes straight to
        // completeItems.
        if (helper.getBoolean("KEY_COMF", true)) {
            DoneDialog dialog = new DoneDialog(this, context);
            dialog.setOkText(R.string.btn_done);
            dialog.setCancelText(R.string.btn_dismiss);
            dialog.show();
        } else {
            completeItems();
        }
    }


    /**
     * Must run before any bind, because updateItem writes to every view found here. The wheel
     * starts green, and a subclass can override this to replace the click listeners.
     */
    protected void bindViews(View itemView) {
        nameView       = itemView.findViewById(R.id.name);
        quantityView   = itemView.findViewById(R.id.quantity);
        unitView       = itemView.findViewById(R.id.unit);
        userOrderView  = itemView.findViewById(R.id.user_order);
        placeView      = itemView.findViewById(R.id.place);
        bottomView     = itemView.findViewById(R.id.bottom);
        topView        = itemView.findViewById(R.id.top);
        contentTimeView=itemView.findViewById(R.id.content_time);
        contentTimeView.setVisibility(View.VISIBLE);
        bigTimeView = itemView.findViewById(R.id.timebig);
        smallTimeView = itemView.findViewById(R.id.timesmall);
        progressWheel=itemView.findViewById(R.id.progressBar);
        selectedIcon   = itemView.findViewById(R.id.selected);
        popup          = new FoodMainPopup(this, this.getView().findViewById(R.id.popup));

        bottomView.setOnClickListener(new FoodMainClickListener(this));
        topView.setOnClickListener(new FoodMainSecondClickListener(this));
        setGreenColors();
    }


    @Override
    public void bind(Object data) {
        updateItem((OrderItem)data);
    }


    /**
     * Resets the visibility first, then fills the text, then picks colors by status, then sets the
     * time labels, and finally the progress arc. The later steps can hide again what showTimeInfo
     * made visible.
     */
    protected void updateItem(OrderItem item) {
        this.item=item;
        showTimeInfo();
        popup.setStatus(item);
        String name = item.getDescription();
        nameView.setText(name);
        quantityView.setText(Formatter.formatQuantity(item.getQuantity()));
        // When the unit, user name or position is null, that view keeps the text from the
        // previously bound item.
        if (unitView != null && item.getUnitId() != null)
                unitView.setText(item.getUnitId());
        if(item.getUserName()!=null){
            userOrderView.setText(item.getUserName());
        }
        if(item.getPosition()!=null){
            placeView.setText(item.getPosition());
        }
        if (item.getPosition() != null && "-".equals(item.getPosition().trim())) {
            placeView.setText(R.string.take_away);
        }
        // Status is checked in a fixed order: done, queued, hold, cooking, overdue. An item that
        // is both cooking and overdue gets the orange cooking colors, although the overdue label
        // below still applies.
        if (item.isDone()) {
            setDoneColors();
        } else if (item.isQueued()) {
            setBlackColors();
        } else if (item.isHold()) {
            showLockedState();
        } else if (item.isCooking()) {
            setCookingColors();
        } else if (item.isOverdue()) {
            setRedColors();
        } else {
            setGreenColors();
        }

        // When showSummary is false, the large label shows the extra charge only if it is
        // non-null; otherwise it keeps its previous text.
        if (!showSummary){
            if (item.getExtraCharge() != null) {
                bigTimeView.setText(item.getExtraCharge()+"");
            }
            smallTimeView.setText(item.getUnitId());
        }else {
            bigTimeView.setText(getBigTimeText(item));
            smallTimeView.setText(getRangeStartText(item) + " - " + getRangeEndText(item));
        }
        // The overdue label replaces the unit or time range set above.
        if (item.isOverdue()) {
            smallTimeView.setText(R.string.over);
        }

        // Overdue items skip the arc update. A percent of zero or less also leaves the bar length
        // from the previous bind.
        if (!item.isOverdue()) {
            double percent = getProgressPercent(item);
            AppLog.log(TAG, "PERCENT " + percent);
            if (percent > 0) {
                // the fraction is drawn as an arc of a full circle
                int arcLength = (int) (360 * percent);
                AppLog.log(TAG, "BARLENG " + arcLength);
                // The cast truncates: 0.25 gives 90 and 0.333 gives 119.88, which becomes 119.
                progressWheel.setBarLength(arcLength);
                progressWheel.a();
            }

        }
    }
}
