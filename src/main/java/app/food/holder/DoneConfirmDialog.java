/*
 * Asks for confirmation before an item is marked done. The header shows the app name and the body
 * shows the done message. OK sends the item through CookItemHolder.markDoneOnServer and then
 * closes the dialog, while cancel only closes it.
 */
package app.food.holder;

import android.content.Context;

import com.mirirel.kitchen.R;

import c.c.a.dialog.ConfirmDialog;

class DoneConfirmDialog extends ConfirmDialog {

    final CookItemHolder owner;

    DoneConfirmDialog(CookItemHolder owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public String getHeaderText() {
        return owner.resources.getString(R.string.app_name);
    }

    @Override
    public String getBodyText() {
        return owner.resources.getString(R.string.mess_done);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onOk() {
        owner.markDoneOnServer();
        dismiss();
    }
}
