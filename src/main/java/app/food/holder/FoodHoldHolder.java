/*
 * Shows a held order item as a card with the lock icon and a green wheel. The constructor binds
 * the views and sets the wheel's colors and text size once; each bind then casts the data to
 * OrderItem and fills in the name, quantity, unit, user and position. No time labels or click
 * listeners are set up here.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.todddavies.components.progressbar.ProgressWheel;

import kitchen.order.OrderItem;
import app.food.util.Formatter;

public class FoodHoldHolder extends BaseHolder {


    private TextView nameView, quantityView, unitView,userOrderView, placeView;
    private View bottomView, topView;
    private ProgressWheel progressWheel;
    private ImageView lockIcon;
    private OrderItem item;
    public FoodHoldHolder(Context context, View itemView) {
        super(context, itemView);
        bindViews(getView());
    }

    private static int getLayoutRes() {
        return R.layout.holder_item_food_hold;
    }

    /**
     * Inflated with a null parent, so the layout root's XML layout parameters are not applied.
     */
    public static FoodHoldHolder create(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(getLayoutRes(), null);
        return new FoodHoldHolder(context, view);
    }


    private void bindViews(View itemView) {
        nameView       = itemView.findViewById(R.id.name);
        userOrderView  = itemView.findViewById(R.id.user_order);
        placeView      = itemView.findViewById(R.id.place);
        progressWheel=itemView.findViewById(R.id.progressBar);
        bottomView     = itemView.findViewById(R.id.bottom);
        topView        = itemView.findViewById(R.id.top);
        quantityView   = itemView.findViewById(R.id.quantity);
        unitView       = itemView.findViewById(R.id.unit);
        lockIcon=itemView.findViewById(R.id.iconlock);
        // The lock icon is always visible for this holder because no later step hides it.
        lockIcon.setVisibility(View.VISIBLE);
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setTextSize(resources.getDimensionPixelSize(R.dimen.font_size_22_5));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_green));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_green_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_green_border));
    }

    /**
     * The position must be non-null, since trim is called on it; a value that trims to "-" is
     * replaced by the take-away label.
     */
    private void updateItem(OrderItem item) {
        this.item=item;
        nameView.setText(item.getDescription());
        quantityView.setText(Formatter.formatQuantity(item.getQuantity()));
        userOrderView.setText(item.getUserName());
        placeView.setText(item.getPosition());
        unitView.setText(item.getUnitId());
        if ("-".equals(item.getPosition().trim())) {
            placeView.setText(R.string.take_away);
        }
    }

    @Override
    public void bind(Object data) {
        updateItem((OrderItem) data);
    }
}
