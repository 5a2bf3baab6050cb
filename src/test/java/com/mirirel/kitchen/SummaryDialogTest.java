/*
 * Checks the summary tab's done-dialog. Tapping a dish card opens a DoneTableDialogFragment
 * listing that dish's tables. Pressing done with no table picked only shows a toast. Picking a
 * table posts /Done for its order alone, then reloads /LoadData and closes the dialog.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirel.kitchen.activities.SumaryTabActivity;

import c.c.a.dialog.fragment.DoneTableDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SummaryDialogTest extends KitchenTestBase {

    @Test
    public void aDishIsDoneForThePickedTables() throws Exception {
        saveSettings(link, "1");
        store(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Phở bò", 8, "Bàn 2"));
        // After the /Done post, the reload serves only order 2, so one ready row should remain.
        answers.put("/Done", "true");
        answers.put("/LoadData", json(item(2, "Phở bò", 8, "Bàn 2")));
        SumaryTabActivity activity = start(SumaryTabActivity.class);
        card(activity, "Phở bò").findViewById(R.id.frame).performClick();
        idle();
        DoneTableDialogFragment dialog = null;
        // The dialog is found among the activity's fragments; if several match, the last one wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DoneTableDialogFragment) {
                dialog = (DoneTableDialogFragment) fragment;
            }
        }
        View view = dialog.getView();
        view.findViewById(R.id.done).performClick();
        // With no table picked, the dialog only toasts "Chưa chọn bàn" and sends nothing.
        assertEquals("Chưa chọn bàn", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());

        RecyclerView tables = view.findViewById(R.id.recyclerView);
        assertEquals(2, tables.getAdapter().getItemCount());
        // Clicking the first row's bottom view picks one of the two tables.
        tables.getChildAt(0).findViewById(R.id.bottom).performClick();
        view.findViewById(R.id.done).performClick();
        waitUntil(() -> requests.size() == 2);
        assertTrue(requests.get(0).startsWith("POST /Done "));
        // The body holds keys in decimal form. Only order 1's key may appear, so the unpicked
        // table's order stays out of the post.
        assertTrue(requests.get(0).contains("\"Pr_Key\":1.0"));
        assertFalse(requests.get(0).contains("\"Pr_Key\":2.0"));
        assertEquals("GET /LoadData?kitchenid=1", requests.get(1));
        waitUntil(() -> dao.countReadyToServe() == 1);
        // The dialog is gone once the reload has stored its rows.
        assertFalse(dialog.isAdded());
    }
}
