/*
 * Tests the done tab. It should request /LoadDone with the kitchen id and the saved KEYCOUNTFOOD
 * value as count, show the result as cards, and request again after 30 seconds of fake time. When
 * the load gets no scripted answer, the retry toast should appear.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.mirirel.kitchen.activities.DoneTabActivity;

import java.time.Duration;
import java.util.List;

import kitchen.order.OrderItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DoneTabTest extends KitchenTestBase {

    @Test
    public void theNewestDoneItemsLoadWithTheSavedCountAndRefresh() throws Exception {
        saveSettings(link, "1");
        // This saved count of 5 must come back as count=5 in the first request.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("KEYCOUNTFOOD", 5).commit();
        OrderItem done = item(6, "Bún chả", 9, "Bàn 3");
        done.setDone(1);
        answers.put("/LoadDone", json(done));
        DoneTabActivity activity = start(DoneTabActivity.class);
        waitUntil(() -> cardNames(activity).size() == 1);
        assertEquals("GET /LoadDone?kitchenid=1&count=5", requests.get(0));
        assertEquals(List.of("Bún chả"), cardNames(activity));
        // Advancing 30 s of main-looper time should start the periodic reload, which the second
        // recorded request proves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil(() -> requests.size() == 2);
    }

    @Test
    public void aFailedLoadShowsTheRetryToast() throws Exception {
        saveSettings(link, "1");
        // No /LoadDone answer is set, so the server replies 500.
        DoneTabActivity activity = start(DoneTabActivity.class);
        waitUntil(() -> activity.getString(R.string.err_connect_retry).equals(ShadowToast.getTextOfLatestToast()));
    }
}
