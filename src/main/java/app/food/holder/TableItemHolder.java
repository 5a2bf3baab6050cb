/*
 * Row for one OrderItem inside a table view. It shows the quantity, a fixed remaining label as its
 * name and the item's position in the big time text, with the user hidden and the place removed
 * from the layout. The whole row opens the detail screen on tap, and the grey wheel colours are
 * applied both when views are looked up and on every bind.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.todddavies.components.progressbar.ProgressWheel;

import app.database.food.FoodModelDao;
import kitchen.order.OrderItem;
import app.food.util.Formatter;

public class TableItemHolder extends BaseHolder {
	private TextView quantityText, nameText, userOrderText, placeText, unitText, timeBigText, timeSmallText;
	private ProgressWheel progressWheel;
	private View contentTimeView;
	OrderItem item;
	/**
	 * Obtained in the constructor before bindViews runs, so it is already set while views are
	 * looked up.
	 */
	private FoodModelDao dataManager;

	public TableItemHolder(Context context, View view) {
		super(context, view);
		dataManager=FoodModelDao.getInstance(context);
		bindViews(getView());
	}

	private static int layoutId() {
		return R.layout.holder_item_table;
	}

	public static TableItemHolder create(Context context,
			LayoutInflater inflater) {
		View view = inflater.inflate(layoutId(), null);
		return new TableItemHolder(context, view);
	}

	private void bindViews(View view) {
		nameText = view.findViewById(R.id.name);
		quantityText=view.findViewById(R.id.quantity);
		userOrderText = view.findViewById(R.id.user_order);
		placeText = view.findViewById(R.id.place);
		contentTimeView = view.findViewById(R.id.content_time);
		contentTimeView.setVisibility(View.VISIBLE);
		timeBigText = view.findViewById(R.id.timebig);
		unitText=view.findViewById(R.id.unit);
		timeSmallText = view.findViewById(R.id.timesmall);
		progressWheel = view.findViewById(R.id.progressBar);
		// Hidden once here and never shown again in updateItem, so these fields stay hidden across
		// rebinds.
		userOrderText.setVisibility(View.INVISIBLE);
		placeText.setVisibility(View.GONE);
		// The listener reads item when tapped, so it opens the detail for whatever the row is
		// bound to then.
		view.setOnClickListener(new DetailClickListener(this));
		refreshProgress();
	}

	private void updateItem(OrderItem item) {
		this.item = item;
		quantityText.setText(Formatter.format(this.item.getQuantity()));
		refreshProgress();
		timeSmallText.setText("");
		// A null position clears the text, so a recycled row does not keep the previous item's.
		if (this.item.getPosition() != null) {
			timeBigText.setText(this.item.getPosition());
		} else {
			timeBigText.setText("");
		}
		// The name always shows the fixed remaining label, not the item description.
		nameText.setText(R.string.num_ber_remain);
	}

	/**
	 * Sets the grey table colours and posts a redraw, which is safe to request from any thread.
	 */
	public void refreshProgress( ) {
		progressWheel.setTextColor(resources.getColor(R.color.white));
		progressWheel.setCircleColor(resources
				.getColor(R.color.bg_cir_gray_table));
		progressWheel.setRimColor(resources
				.getColor(R.color.bg_cir_gray_table_border));
		progressWheel.setBarColor(resources
				.getColor(R.color.bg_cir_gray_table_border));
		progressWheel.postInvalidate();
	}

	@Override
	public void bind(Object data) {
		updateItem((OrderItem) data);
	}

}
