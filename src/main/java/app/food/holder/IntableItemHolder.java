/*
 * Shows an order item inside a table-detail screen, where taps select or deselect items instead of
 * cooking them. The constructor requires a DetailInTableActivity, whose selected map, keyed by
 * item id, holds the chosen items. bindViews swaps the parent's click listeners for ones that call
 * onItemClicked. updateItem reapplies the selected look after the parent's refresh. The cook and
 * done steps inherited from FoodItemHolder are replaced with empty or log-only bodies.
 */
package app.food.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.activities.DetailInTableActivity;

import kitchen.order.OrderItem;
import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;

public class IntableItemHolder extends FoodItemHolder {

    /**
     * Assigned only after the super constructor returns, so the overridden bindViews, which runs
     * during that constructor, must not use it.
     */
    private DetailInTableActivity activity;

    /**
     * The cast throws ClassCastException when the Activity is not a DetailInTableActivity.
     */
    public IntableItemHolder(Activity context, View itemView) {
        super(context, itemView);
        this.activity=(DetailInTableActivity)context;
    }

    public static int getLayoutRes() {
        return R.layout.holder_item_food_intable;
    }

    /**
     * Items that are not servable only get a status toast and never enter the selection.
     */
    final void onItemClicked(){
        if(!item.isServable()){
            showStatusToast();
            return;
        }

        // toggles the item's selection in the activity
        if(selectedIcon.getVisibility()==View.GONE){
            showSelectedState();
            activity.getSelected().put(item.getItemId(),item);
        }else {
            activity.getSelected().remove(item.getItemId());
            bind(item);
        }
    }

    /**
     * Only done, queued and held items produce a message; for any other status the method returns
     * without a toast.
     */
    private void showStatusToast(){
        String message="";
        if(item.isDone()){
            message=item.getDescription()+" "+context.getString(R.string.is_done);
        }else if(item.isQueued()){
            message=item.getDescription()+" "+context.getString(R.string.is_peding);
        }else if(item.isHold()){
            message=item.getDescription()+" "+context.getString(R.string.is_holding);
        }else{
            return;
        }
        Toaster.show(context,message);
    }
    /**
     * Uses this class's own static layout, because the static getLayoutRes is hidden here, not
     * overridden.
     */
    public static IntableItemHolder create(Activity activity, LayoutInflater inflater) {
        View view = inflater.inflate(getLayoutRes(), null);
        return new IntableItemHolder(activity, view);
    }

    @Override
    protected void startCooking() {
    }

    @Override
    protected void completeItems() {
    }

    @Override
    protected void onCookClicked() {
        activity.getSelected();
        AppLog.log(TAG,"Cook");
    }

    @Override
    protected void onDoneClicked() {
        AppLog.log(TAG,"validConfirmDone");
    }

    @Override
    protected void bindViews(View itemView) {
        super.bindViews(itemView);
        // These replace the listeners set by the parent, so both halves of the card toggle
        // selection.
        bottomView.setOnClickListener(new BottomClickHandler(IntableItemHolder.this));
        topView.setOnClickListener(new TopClickHandler(this));
    }

    /**
     * Logs before calling super, then clears a done item from the selection before checking it, so
     * a done item is not drawn as selected by that check.
     */
    @Override
    protected void updateItem(OrderItem item) {
        AppLog.log(TAG,"Mon an "+item.getDescription()+" "+item.getDone()+" "+activity.isSelected(item));
        super.updateItem(item);
        if(item.isDone()){
            activity.getSelected().remove(this.item.getItemId());
        }
        if(activity.isSelected(this.item)){
            showSelectedState();
        }
    }
}
