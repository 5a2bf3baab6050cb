/*
 * Passes taps on a table group row from the adapter back to the dialog, which flips that group's
 * selection.
 */
package c.c.a.dialog.fragment;

import app.food.holder.TableDoneHolder;
import kitchen.order.OrderBundle;

class TableSelectionListener implements TableDoneHolder.TableDoneListener {
    final DoneTableDialogFragment owner;

    TableSelectionListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onToggle(OrderBundle tableGroup) {
        this.owner.toggleTable(tableGroup);
    }
}
