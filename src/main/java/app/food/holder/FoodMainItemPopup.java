package app.food.holder;

import android.view.View;

import com.mirirel.kitchen.customview.ActionPopup;

/**
 * Popup for FoodMainHolder, the done tab's card. Its items are already done, so Done, Cook and
 * Dismiss do nothing; FoodMainHolder also attaches no click that shows it.
 */
class FoodMainItemPopup extends ActionPopup {

    final FoodMainHolder owner;

    FoodMainItemPopup(FoodMainHolder owner, View popupView) {
        super(popupView);
        this.owner = owner;
    }

    @Override
    public void onCookClick() {}

    @Override
    public void onDoneClick() {}

    @Override
    public void onDismissClick() {}
}
