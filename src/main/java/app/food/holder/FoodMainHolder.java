/*
 * Card for one OrderItem showing its name, quantity, unit, ordering user, place and pending time,
 * with the progress wheel in the finished colours. The constructor looks up every child view once
 * through bindViews and attaches an action popup to the R.id.popup child. Each bind stores the
 * item, passes it to the popup's setStatus and rewrites all text, so a recycled card keeps nothing
 * from its previous item.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.customview.ActionPopup;
import com.todddavies.components.progressbar.ProgressWheel;

import kitchen.order.OrderItem;
import app.food.util.Formatter;

public class FoodMainHolder extends BaseHolder {
	/**
	 * Action popup built in bindViews over the R.id.popup child and updated from the bound item on
	 * every bind.
	 */
	protected ActionPopup popup;

	private TextView quantityText, unitText, nameText, userOrderText,
			placeText, timeBigText, timeSmallText;
	private ProgressWheel progressWheel;
	private View contentTimeView;
	protected View  bottomView, topView;
	protected OrderItem item;
	protected ImageView selectedIcon;

	public FoodMainHolder(Context context, View view) {
		super(context, view);
		// bindViews runs inside the constructor, so a subclass override executes before that
		// subclass's own field initializers.
		bindViews(getView());
	}

	public static int layoutId() {
		return R.layout.holder_item_foodmain;
	}

	public static FoodMainHolder create(Context context,
			LayoutInflater inflater) {
		// Inflating with a null parent means the root's layout_ attributes are not applied; the
		// caller sizes the row.
		View view = inflater.inflate(layoutId(), null);
		return new FoodMainHolder(context, view);
	}

	public void refreshProgress() {
		progressWheel.setTextColor(resources.getColor(R.color.white));
		progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_done));
		progressWheel.setRimColor(resources
				.getColor(R.color.bg_cir_done_border));
		progressWheel.setBarColor(resources
				.getColor(R.color.bg_cir_done_border));
		progressWheel.postInvalidate( );
	}

	protected void bindViews(View view) {
		nameText = view.findViewById(R.id.name);
		quantityText = view.findViewById(R.id.quantity);
		userOrderText = view.findViewById(R.id.user_order);
		placeText = view.findViewById(R.id.place);
		bottomView = view.findViewById(R.id.bottom);
		topView = view.findViewById(R.id.top);
		contentTimeView = view.findViewById(R.id.content_time);
		// The time block is forced visible whatever the layout sets.
		contentTimeView.setVisibility(View.VISIBLE);
		timeBigText = view.findViewById(R.id.timebig);
		timeSmallText = view.findViewById(R.id.timesmall);
		progressWheel = view.findViewById(R.id.progressBar);
		selectedIcon = view.findViewById(R.id.selected);
		unitText = view.findViewById(R.id.unit);
		popup = new FoodMainItemPopup(this,getView().findViewById(R.id.popup));
	}

	@Override
	public void bind(Object data) {
		updateItem((OrderItem) data);
	}

	protected void updateItem(OrderItem item) {
		this.item = item;
		// The popup is updated before any text, so its state matches the newly bound item.
		popup.setStatus(this.item);
		nameText.setText(this.item.getDescription());
		quantityText.setText(Formatter.format(this.item
				.getQuantity()));
		userOrderText.setText(this.item.getUserName());
		placeText.setText(this.item.getPosition());
		unitText.setText(this.item.getUnitId());
		// "-" as position marks a take-away order
		if ("-".equals(this.item.getPosition().trim())) {
			placeText.setText(R.string.take_away);
		}
		refreshProgress();
		// Clearing the small time text stops a recycled card from showing the previous item's
		// value.
		timeSmallText.setText("");
		timeBigText.setText(Formatter.format(this.item.getPendingTime()));
	}

}
