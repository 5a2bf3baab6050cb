/*
 * Shows a held order item with a black wheel, its time range or the overdue label, and a large
 * time text. It uses the same layout as FoodHoldHolder. The constructor binds the views and sets
 * the colors once, and each bind casts the data to OrderItem and fills every label. The wheel's
 * progress is set to a fixed 50 on every bind instead of being computed from the item.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.todddavies.components.progressbar.ProgressWheel;

import kitchen.order.OrderItem;
import app.food.util.Formatter;

public class HoldItemHolder extends BaseHolder {

    private TextView nameView, quantityView, unitView,userOrderView, placeView,smallTimeView,bigTimeView;
    private View bottomView, topView,contentTimeView;
    private ProgressWheel progressWheel;
    private OrderItem item;
    public HoldItemHolder(Context context, View itemView) {
        super(context, itemView);
        bindViews(getView());
    }

    private static int getLayoutRes() {
        return R.layout.holder_item_food_hold;
    }

    /**
     * Inflated with a null parent, so the layout root's XML layout parameters are not applied.
     */
    public static HoldItemHolder create(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(getLayoutRes(), null);
        return new HoldItemHolder(context, view);
    }


    private void bindViews(View itemView) {
        nameView       = itemView.findViewById(R.id.name);
        quantityView   = itemView.findViewById(R.id.quantity);
        userOrderView  = itemView.findViewById(R.id.user_order);
        placeView      = itemView.findViewById(R.id.place);
        bottomView     = itemView.findViewById(R.id.bottom);
        topView        = itemView.findViewById(R.id.top);
        contentTimeView=itemView.findViewById(R.id.content_time);
        // The time block is made visible here and never hidden again, so every bound item shows
        // its times.
        contentTimeView.setVisibility(View.VISIBLE);
        bigTimeView = itemView.findViewById(R.id.timebig);
        smallTimeView = itemView.findViewById(R.id.timesmall);
        progressWheel=itemView.findViewById(R.id.progressBar);
        unitView       = itemView.findViewById(R.id.unit);
        // Colors are set once during binding; updateItem does not change them, so every item stays
        // black.
        setBlackColors();
    }

    /**
     * Unlike FoodItemHolder, there are no null checks here, so the position must be non-null for
     * trim to work. Every field's text is replaced on each bind, so no stale text remains from a
     * previous item.
     */
    private void updateItem(OrderItem orderItem) {
        this.item=orderItem;
        nameView.setText(item.getDescription());
        quantityView.setText(Formatter.formatQuantity(item.getQuantity()));
        userOrderView.setText(item.getUserName());
        placeView.setText(item.getPosition());
        unitView.setText(item.getUnitId());
        if ("-".equals(item.getPosition().trim())) {
            placeView.setText(R.string.take_away);
        }
        // The overdue label on the next lines overwrites this start–end range.
        smallTimeView.setText(getRangeStartText(item)+" - "+getRangeEndText(item));
        if (item.isOverdue()) {
            smallTimeView.setText(R.string.over);
        }
        bigTimeView.setText(getBigTimeText(item));
        // The fixed value is applied the same way to every item, whatever its times are.
        progressWheel.setProgress(50);
    }


    public void setBlackColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_black));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_black_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_black_border));
    }

    @Override
    public void bind(Object data) {
        updateItem((OrderItem)data);
    }

}
