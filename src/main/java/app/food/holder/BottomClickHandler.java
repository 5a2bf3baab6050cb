/*
 * Forwards a click on the card's bottom area to IntableItemHolder.onItemClicked, which toggles the
 * item's selection.
 */
package app.food.holder;

import android.view.View;

class BottomClickHandler implements View.OnClickListener {

    final IntableItemHolder owner;

    BottomClickHandler(IntableItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onItemClicked();
    }
}
