/*
 * Tap handler that opens DetailInTableActivity for the row's order item.
 */
package app.food.holder;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.DetailInTableActivity;

class DetailClickListener implements View.OnClickListener {

	final TableItemHolder holder;

	DetailClickListener(TableItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.context, DetailInTableActivity.class);
		// The item is read when the tap happens, so the detail screen gets whatever the holder is
		// bound to at that moment, under the "KEY_DATA" key.
		intent.putExtra("KEY_DATA", holder.item);
		holder.context.startActivity(intent);
	}

}
