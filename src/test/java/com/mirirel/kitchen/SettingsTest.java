/*
 * Checks that SettingActivity loads the saved settings into its fields and toggles, and that it
 * writes them only after the server answers a /LoadData for the typed kitchen. A failed connect
 * keeps the old settings and leaves the screen open. The tests use the count field to show how odd
 * input is stored: a negative number loses its sign, and text that does not parse becomes 100.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.activities.SettingActivity;
import com.mirirel.kitchen.app.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends KitchenTestBase {
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Types into the EditText with the given id, as the user would.
     */
    private void type(SettingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the drawable resource the ImageView was last set from, so a test can tell a selected
     * toggle from an unselected one.
     */
    private int icon(SettingActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedSettingsLoadAndTogglesFlip() {
        saveSettings("http://kitchen.example", "3");
        // Setting KEY_TIME to 20 should show the 20 s option in red, a false KEY_SHOW_PENDING
        // should show an unselected pending toggle, and 40 should fill the count field.
        prefs.edit().putInt("KEY_TIME", 20).putBoolean("KEY_SHOW_PENDING", false).putInt("KEYCOUNTFOOD", 40).commit();
        SettingActivity activity = start(SettingActivity.class);
        assertEquals("http://kitchen.example", ((TextView) activity.findViewById(R.id.linkservice)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.kitchenid)).getText().toString());
        assertEquals("40", ((TextView) activity.findViewById(R.id.count_done)).getText().toString());
        int red = activity.getResources().getColor(R.color.red);
        assertEquals(red, ((TextView) activity.findViewById(R.id.m20s)).getCurrentTextColor());
        assertEquals(R.drawable.button_unselect_item, icon(activity, R.id.using_pending));
        assertEquals(R.drawable.button_select_item, icon(activity, R.id.using_holding));
        activity.findViewById(R.id.using_pending).performClick();
        activity.findViewById(R.id.m10s).performClick();
        assertEquals(R.drawable.button_select_item, icon(activity, R.id.using_pending));
        assertEquals(red, ((TextView) activity.findViewById(R.id.m10s)).getCurrentTextColor());
        assertFalse("nothing is saved before a connect", prefs.getBoolean("KEY_SHOW_PENDING", true));
    }

    @Test
    public void saveStoresTheSettingsAndOrdersOnlyAfterTheServerAnswers() throws Exception {
        answers.put("/LoadData", json(item(1, "Phở bò", 7, "Bàn 1")));
        SettingActivity activity = start(SettingActivity.class);
        type(activity, R.id.linkservice, " " + link + " ");
        type(activity, R.id.kitchenid, "2");
        type(activity, R.id.count_done, "-5");
        activity.findViewById(R.id.m10s).performClick();
        activity.findViewById(R.id.using_sumary).performClick();
        activity.findViewById(R.id.save_setting).performClick();
        // The activity finishes only once the connect has succeeded.
        waitUntil(activity::isFinishing);
        assertEquals("GET /LoadData?kitchenid=2", requests.get(0));
        assertEquals(link, prefs.getString("KEY_LINK", ""));
        assertEquals(10, prefs.getInt("KEY_TIME", 0));
        assertEquals(5, prefs.getInt("KEYCOUNTFOOD", 0));
        // The default of true means the key must have been written as false by the summary toggle
        // click.
        assertFalse(prefs.getBoolean("KEY_SHOW_SUMARY", true));
        assertEquals(1, dao.countReadyToServe());
    }

    @Test
    public void aFailedConnectSavesNothingAndPutsTheSavedLinkBack() throws Exception {
        saveSettings("http://old.example", "1");
        SettingActivity activity = start(SettingActivity.class);
        type(activity, R.id.linkservice, link);
        // A count that does not parse is not saved here, because the connect fails first.
        type(activity, R.id.count_done, "abc");
        activity.findViewById(R.id.save_setting).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The failure is reported as the network error toast.
        assertEquals(activity.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        assertEquals("http://old.example", prefs.getString("KEY_LINK", ""));
        // The in-memory link also goes back to the saved value, not the one typed.
        assertEquals("http://old.example", AppConstants.link);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCountThatIsNotANumberIsSavedAs100() throws Exception {
        answers.put("/LoadData", "[]");
        SettingActivity activity = start(SettingActivity.class);
        type(activity, R.id.linkservice, link);
        // The leading space is kept for the count, so " 7" does not parse and is saved as 100,
        // unlike the link, which is trimmed.
        type(activity, R.id.count_done, " 7");
        activity.findViewById(R.id.save_setting).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(100, prefs.getInt("KEYCOUNTFOOD", 0));
    }
}
