package app.kitchen.core.listener;

/**
 * Told which context menu entry was chosen: its row index and the entry's action.
 */
public interface ContextMenuListener {
    void onItemSelected(int index, int actionType);
}
