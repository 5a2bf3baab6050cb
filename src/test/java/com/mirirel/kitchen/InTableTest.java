/*
 * Tests the table screens. TableActivity lists one card per table and filters them by position
 * text. DetailInTableActivity loads a table's items from /LoadData, lets the user select cards and
 * applies a ContextMenuFragment option to the selection. Done must post to /Done and clear the
 * selection only when the answer is true. Cook is saved locally. The setup stores three items on
 * tables with uid 7 and 8.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mirirel.kitchen.activities.DetailInTableActivity;
import com.mirirel.kitchen.activities.TableActivity;

import java.time.Duration;
import java.util.List;

import app.food.holder.TableItemHolder;
import c.c.a.dialog.fragment.ContextMenuFragment;
import kitchen.order.MenuEntry;
import kitchen.order.OrderItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InTableTest extends KitchenTestBase {
    /**
     * The same objects are stored and sent back as the /LoadData answer, so the loaded cards match
     * rows in the database.
     */
    private final OrderItem pho = item(1, "Phở bò", 8, "Bàn 2");
    private final OrderItem rice = item(2, "Cơm rang", 8, "Bàn 2");

    @Before
    public void storeTables() {
        saveSettings(link, "1");
        store(item(3, "Gà nướng", 7, "Bàn 1"), pho, rice);
    }

    private DetailInTableActivity openTable() throws Exception {
        // Set before launch because the load starts when the activity opens, as the GET at index 0
        // shows.
        answers.put("/LoadData", json(pho, rice));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailInTableActivity.class);
        // KEY_DATA carries pho, and its uid 8 chooses the table, which gives uid=8 in the request.
        DetailInTableActivity activity = start(DetailInTableActivity.class, intent.putExtra("KEY_DATA", pho));
        // The load finishes on another thread, so the helper waits for both cards.
        waitUntil(() -> cardNames(activity).size() == 2);
        return activity;
    }

    /** Picks the option of the given row in the options menu of the selection. */
    private void chooseOption(DetailInTableActivity activity, int row) {
        // sumit opens the options menu for the current selection. With nothing selected it only
        // shows a toast.
        activity.findViewById(R.id.sumit).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContextMenuFragment) {
                ListView options = fragment.getView().findViewById(R.id.context_menu_listview);
                // In these tests, row 0 posts done, row 1 marks the selection as cooking, and row
                // 2 leaves the selection as it was.
                shadowOf(options).performItemClick(row);
            }
        }
        idle();
    }

    @Test
    public void theTableTabFindsATableByPositionAndOpensItsItems() throws Exception {
        TableActivity tables = start(TableActivity.class);
        // Uid 7 and uid 8 give one card each.
        assertEquals(2, cards(tables).size());
        ((EditText) tables.findViewById(androidx.appcompat.R.id.search_src_text)).setText("ban 2");
        idle();
        assertEquals(1, cards(tables).size());
        cards(tables).get(0).performClick();
        Intent next = shadowOf(tables).getNextStartedActivity();
        // The clicked card passes the table's item in KEY_DATA; uid 8 is table Bàn 2.
        assertEquals(8, ((OrderItem) next.getSerializableExtra("KEY_DATA")).getUid());
        TableItemHolder row = TableItemHolder.create(tables, tables.getLayoutInflater());
        row.bind(pho);
        // Binding an item with a null position after pho must clear timebig instead of keeping the
        // text from the earlier bind.
        row.bind(item(4, "Chè", 10, null));
        assertEquals("", ((TextView) row.getView().findViewById(R.id.timebig)).getText().toString());

        DetailInTableActivity activity = openTable();
        // kitchenid comes from saveSettings and uid comes from the KEY_DATA item.
        assertEquals("GET /LoadData?kitchenid=1&uid=8", requests.get(0));
        assertEquals(List.of("Phở bò", "Cơm rang"), cardNames(activity));
    }

    @Test
    public void doneGoesThroughTheServerAndOnlyTrueMarksTheSelectionDone() throws Exception {
        DetailInTableActivity activity = openTable();
        card(activity, "Phở bò").findViewById(R.id.top).performClick();
        assertEquals(1, activity.getSelected().size());

        // A false answer must keep the item selected and show fail_try.
        answers.put("/Done", "false");
        chooseOption(activity, 0);
        waitUntil(() -> activity.getString(R.string.fail_try).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.getSelected().size());

        answers.put("/Done", "true");
        chooseOption(activity, 0);
        waitUntil(() -> activity.getSelected().isEmpty());
        // Every done post, both the false and the true one, carried only the selected row with
        // Pr_Key 1.
        assertTrue(requests.stream().filter(r -> r.startsWith("POST /Done")).allMatch(r -> r.contains("\"Pr_Key\":1.0")));
    }

    @Test
    public void cookIsSavedLocallyAndDismissKeepsTheSelection() throws Exception {
        DetailInTableActivity activity = openTable();
        card(activity, "Cơm rang").findViewById(R.id.top).performClick();
        chooseOption(activity, 2);
        assertEquals(1, activity.getSelected().size());
        chooseOption(activity, 1);
        assertTrue(activity.getSelected().isEmpty());
        // Every stored row of the rice must now be flagged cooking.
        for (OrderItem stored : dao.getItemsByItemId("Cơm rang")) {
            assertTrue(stored.isCooking());
        }
    }

    @Test
    public void withoutEntriesTheMenuShowsTheBuiltInOnesItsFlagsAllow() {
        TableActivity activity = start(TableActivity.class);
        // Built with true and false and given no entries, the list shows one built-in entry: the
        // one labelled context_menu_sua.
        ContextMenuFragment menu = new ContextMenuFragment(true, false);
        menu.show(activity.getSupportFragmentManager(), "context");
        idle();
        ListView entries = menu.getView().findViewById(R.id.context_menu_listview);
        assertEquals(1, entries.getAdapter().getCount());
        assertEquals(activity.getString(R.string.context_menu_sua), ((MenuEntry) entries.getAdapter().getItem(0)).getLabel().toString());
    }

    @Test
    public void anEmptySelectionOrAnEmptyRefreshOnlyShowsAToast() throws Exception {
        DetailInTableActivity activity = openTable();
        activity.findViewById(R.id.sumit).performClick();
        assertEquals(activity.getString(R.string.choose_item), ShadowToast.getTextOfLatestToast());
        // An empty reply to the refresh must show err_data_return and keep both cards instead of
        // clearing them.
        answers.put("/LoadData", "[]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil(() -> activity.getString(R.string.err_data_return).equals(ShadowToast.getTextOfLatestToast()));
        // Two requests: the launch load, then one refresh after 30 seconds of fake time.
        assertEquals(2, requests.size());
        assertEquals(List.of("Phở bò", "Cơm rang"), cardNames(activity));
    }
}
