/*
 * Tap handler that passes the bound OrderBundle to the holder's TableDoneListener.onToggle,
 * reading both when the tap happens.
 */
package app.food.holder;

import android.view.View;

class TableDoneClickListener implements View.OnClickListener {

	final TableDoneHolder holder;

	TableDoneClickListener(TableDoneHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.listener.onToggle(holder.item);
	}
}
