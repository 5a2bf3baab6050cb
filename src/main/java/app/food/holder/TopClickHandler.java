/*
 * Forwards a click on the card's top area to IntableItemHolder.onItemClicked, the same handler as
 * the bottom area.
 */
package app.food.holder;

import android.view.View;

class TopClickHandler implements View.OnClickListener {
    final IntableItemHolder owner;
    TopClickHandler(IntableItemHolder owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.onItemClicked();
    }
}
