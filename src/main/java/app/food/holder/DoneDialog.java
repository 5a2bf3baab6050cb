/*
 * Confirmation dialog with the app name as title and the done message as body; OK asks the owning
 * FoodItemHolder to complete its items and then closes, while Cancel only closes.
 */
package app.food.holder;

import android.content.Context;

import com.mirirel.kitchen.R;

import c.c.a.dialog.ConfirmDialog;

class DoneDialog extends ConfirmDialog {

	final FoodItemHolder owner;

	DoneDialog(FoodItemHolder owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public String getHeaderText() {
		return owner.resources.getString(R.string.app_name);
	}

	@Override
	public String getBodyText() {
		return owner.resources.getString(R.string.mess_done);
	}

	@Override
	public void onCancel() {
		dismiss();
	}

	@Override
	public void onOk() {
		owner.completeItems();
		dismiss();
	}
}
