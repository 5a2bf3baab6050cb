/*
 * Tap handler on a summary card frame that opens DoneTableDialogFragment for the card's order
 * item.
 */
package app.food.holder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.dialog.fragment.DoneTableDialogFragment;

class ItemFrameClickListener implements View.OnClickListener {

	final SumaryItemHolder holder;

	ItemFrameClickListener(SumaryItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		DoneTableDialogFragment dialog = DoneTableDialogFragment.newInstance();
		dialog.setOrder(holder.item);
		// The holder's context must be an AppCompatActivity to get its support FragmentManager;
		// any other context throws ClassCastException here.
		dialog.show(((AppCompatActivity) holder.context).getSupportFragmentManager(), BaseHolder.TAG);
	}
}
