/*
 * Second tap handler that shows the owning FoodItemHolder's action popup, just as
 * FoodMainClickListener does.
 */
package app.food.holder;

import android.view.View;

import app.food.core.PopupController;

class FoodMainSecondClickListener implements View.OnClickListener {

	final FoodItemHolder owner;

	FoodMainSecondClickListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		PopupController.with(owner.popup).show();
	}
}
