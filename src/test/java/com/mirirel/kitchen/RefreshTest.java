/*
 * Checks that a data-store refresh replaces the stored orders with the server's /LoadData list and
 * that an open DetailTabActivity redraws from it. It also checks that the refresh repeats on the
 * KEY_TIME period and that a failed load leaves the stored rows in place.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.mirirel.kitchen.activities.DetailTabActivity;
import com.mirirel.kitchen.app.App;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RefreshTest extends KitchenTestBase {

    @Test
    public void loadedOrdersReplaceTheTableAndTheOpenTabReloads() throws Exception {
        saveSettings(link, "1");
        store(item(9, "Cơm rang", 3, "Bàn 3"));
        DetailTabActivity detail = start(DetailTabActivity.class);
        // Before any refresh, the screen shows only the one order stored above.
        assertEquals(List.of("Cơm rang"), cardNames(detail));
        // Neither served order is the stored one, so the later expectation proves the table was
        // replaced rather than merged.
        answers.put("/LoadData", json(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Gà nướng", 8, "Bàn 2")));
        App.getInstance().getDataStore().refresh();
        // The refresh answers off the main thread, so the test polls until the screen holds the
        // two served orders.
        waitUntil(() -> cardNames(detail).size() == 2);
        // The cards come out in a different order from the JSON, which listed "Phở bò" first.
        assertEquals(List.of("Gà nướng", "Phở bò"), cardNames(detail));
    }

    @Test
    public void theRefreshRepeatsEveryKeyTimeSecondsAndAFailureKeepsTheRows() throws Exception {
        saveSettings(link, "1");
        // The test advances the main looper by exactly this period of 10 seconds.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("KEY_TIME", 10).commit();
        store(item(9, "Cơm rang", 3, "Bàn 3"));
        // No /LoadData answer is registered in this test, so each load here gets no order list.
        App.getInstance().getDataStore().refresh();
        waitUntil(() -> requests.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> requests.size() == 2);
        // The row stored before the two loads is still there.
        assertEquals(1, dao.countReadyToServe());
    }
}
