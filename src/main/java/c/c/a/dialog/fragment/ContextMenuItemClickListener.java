package c.c.a.dialog.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports the chosen entry to the fragment's listener.
 */
class ContextMenuItemClickListener implements AdapterView.OnItemClickListener {

    final ContextMenuFragment owner;

    ContextMenuItemClickListener(ContextMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // A selectedPosition other than -1 is reported instead of the clicked row. The action
        // always comes from the clicked row.
        if (this.owner.itemListener != null) {
            if(this.owner.selectedPosition != -1) {
                this.owner.itemListener.onItemSelected(this.owner.selectedPosition, this.owner.items.get(position).getAction());
            }else{
                this.owner.itemListener.onItemSelected(position, this.owner.items.get(position).getAction());
            }
        }
        // Runs whether or not a listener is set.
        this.owner.dismiss();
    }
}
