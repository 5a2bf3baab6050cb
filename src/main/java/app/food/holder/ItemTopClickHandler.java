/*
 * Sends a click on a CookItemHolder card's top area to the same showPopupIfNew as the bottom area.
 */
package app.food.holder;

import android.view.View;

class ItemTopClickHandler implements View.OnClickListener {
    final CookItemHolder owner;

    ItemTopClickHandler(CookItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showPopupIfNew();
    }
}
