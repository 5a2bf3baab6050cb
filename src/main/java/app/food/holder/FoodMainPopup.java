/*
 * Action popup for a food card that forwards Cook and Done clicks to the owning FoodItemHolder;
 * Dismiss does nothing.
 */
package app.food.holder;

import android.view.View;

import com.mirirel.kitchen.customview.ActionPopup;

class FoodMainPopup extends ActionPopup {
	final FoodItemHolder owner;
	FoodMainPopup(FoodItemHolder owner, View view) {
		super(view);
		this.owner = owner;
	}

	@Override
	public void onCookClick() {
		owner.onCookClicked();
	}

	@Override
	public void onDismissClick() {
	}

	@Override
	public void onDoneClick() {
		owner.onDoneClicked();
	}
}
