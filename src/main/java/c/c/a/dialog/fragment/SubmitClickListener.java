/*
 * Runs submitSelection on the done-table dialog when its done button is tapped.
 */
package c.c.a.dialog.fragment;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final DoneTableDialogFragment owner;

    SubmitClickListener(DoneTableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.submitSelection();
    }
}
