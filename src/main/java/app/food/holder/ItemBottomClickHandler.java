/*
 * Sends a click on a CookItemHolder card's bottom area to showPopupIfNew, so the popup opens only
 * for items whose hold value is 0.
 */
package app.food.holder;

import android.view.View;

class ItemBottomClickHandler implements View.OnClickListener {
    final CookItemHolder owner;

    ItemBottomClickHandler(CookItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showPopupIfNew();
    }
}
