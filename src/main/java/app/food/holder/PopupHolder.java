/*
 * The popup for CookItemHolder: only its done button does anything, by calling confirmDone, while
 * the cook and dismiss buttons do nothing.
 */
package app.food.holder;

import android.view.View;

import com.mirirel.kitchen.customview.ActionPopup;

class PopupHolder extends ActionPopup {

    final CookItemHolder owner;

    PopupHolder(CookItemHolder owner, View popupView) {
        super(popupView);
        this.owner = owner;
    }

    @Override
    public void onCookClick() {}

    @Override
    public void onDoneClick() {
        owner.confirmDone();
    }

    @Override
    public void onDismissClick() {}
}
