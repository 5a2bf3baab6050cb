/*
 * Summary card for one OrderItem that shows its description, with the quantity written inside a
 * blue progress wheel. The wheel colours and size are set once in bindViews because bind never
 * changes them. bind only stores the item and updates the name and wheel text, hiding the user and
 * place fields. A tap on the frame opens DoneTableDialogFragment for the current item.
 */
package app.food.holder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.todddavies.components.progressbar.ProgressWheel;

import kitchen.order.OrderItem;
import app.food.util.Formatter;

public class SumaryItemHolder extends BaseHolder {
	private TextView nameText, placeText, userOrderText;
	private ProgressWheel progressWheel;
	/**
	 * Package-visible so ItemFrameClickListener can read the bound item when tapped.
	 */
	OrderItem item;
	private View topView, bottomView, frameView;

	public SumaryItemHolder(Context context, View view) {
		super(context, view);
		bindViews(getView());
	}

	private static int layoutId() {
		return R.layout.holder_item_food_sumary;
	}

	public static SumaryItemHolder create(Context context,
			LayoutInflater inflater) {
		View view = inflater.inflate(layoutId(), null);
		return new SumaryItemHolder(context, view);
	}

	private void bindViews(View view) {
		nameText = view.findViewById(R.id.name);
		userOrderText = view.findViewById(R.id.user_order);
		placeText = view.findViewById(R.id.place);
		progressWheel = view.findViewById(R.id.progressBar);
		bottomView = view.findViewById(R.id.bottom);
		topView = view.findViewById(R.id.top);
		frameView = view.findViewById(R.id.frame);
		// The listener reads item when tapped, not now, so it follows later rebinds.
		frameView.setOnClickListener(new ItemFrameClickListener(this));
		progressWheel.setTextColor(resources.getColor(R.color.white));
		progressWheel.setTextSize(resources
				.getDimensionPixelSize(R.dimen.font_size_50));
		progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_blue));
		progressWheel.setRimColor(resources
				.getColor(R.color.bg_cir_blue_border));
		progressWheel.setBarColor(resources
				.getColor(R.color.bg_cir_blue_border));
	}

	private void updateItem(OrderItem item) {
		this.item = item;
		nameText.setText(this.item.getDescription());
		progressWheel
				.setText(Formatter.format(this.item.getQuantity()));
		// INVISIBLE rather than GONE keeps the space for these fields, so the card layout matches
		// the other cards.
		userOrderText.setVisibility(View.INVISIBLE);
		placeText.setVisibility(View.INVISIBLE);
		// Logs the quantity on every bind.
		Log.d(BaseHolder.TAG, "Sumary " + this.item.getQuantity());
	}

	@Override
	public void bind(Object data) {
		updateItem((OrderItem) data);
	}

}
