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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // A selectedPosition other than -1 is reported instead of the clicked row. The count
        // always comes from the clicked row.
        if (this.owner.itemListener != null) {
            if(this.owner.selectedPosition != -1) {
                this.owner.itemListener.onItemSelected(this.owner.selectedPosition, this.owner.items.get(i).getCount());
            }else{
                this.owner.itemListener.onItemSelected(i, this.owner.items.get(i).getCount());
            }
        }
        // Runs whether or not a listener is set.
        this.owner.dismiss();
    }
}
