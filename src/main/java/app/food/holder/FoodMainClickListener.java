/*
 * Tap handler that shows the owning FoodItemHolder's action popup through PopupController.
 */
package app.food.holder;

import android.view.View;

import app.food.core.PopupController;

class FoodMainClickListener implements View.OnClickListener {

	final FoodItemHolder owner;

	FoodMainClickListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		 PopupController.with(owner.popup).show();
	}
}
