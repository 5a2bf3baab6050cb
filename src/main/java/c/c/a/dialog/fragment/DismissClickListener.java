/*
 * Closes the done-table dialog when its cancel button is tapped, without sending anything.
 */
package c.c.a.dialog.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DoneTableDialogFragment owner;

    DismissClickListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.dismiss();
    }
}
