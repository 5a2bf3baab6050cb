/*
 * Checks the start path from SplashActivity. Without a saved link, the detail tab sends the user
 * to the settings. With a link, the kitchen's orders are loaded before the detail tab shows them.
 * It also checks that the regular Roboto text view does not get the medium typeface.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mirirel.kitchen.activities.DetailTabActivity;
import com.mirirel.kitchen.activities.SettingActivity;
import com.mirirel.kitchen.activities.SplashActivity;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.customview.TextViewRobotoRegular;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends KitchenTestBase {

    @Test
    public void withoutLinkTheDetailTabOpensTheSettings() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // The splash hands off after a delay, so a second of looper time is advanced before
        // reading the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DetailTabActivity.class, nextStarted(splash));
        // The detail tab, started without a saved link, starts the settings screen.
        assertEquals(SettingActivity.class, nextStarted(start(DetailTabActivity.class)));
    }

    @Test
    public void theRegularRobotoTextIsNotSetInTheMediumWeight() {
        Context context = RuntimeEnvironment.getApplication();
        // The regular Roboto text view is compared by identity with the font manager's medium
        // typeface, and the test needs them to be different objects.
        assertNotSame(App.getInstance().getFontManager().getRobotoMedium(), new TextViewRobotoRegular(context).getTypeface());
    }

    @Test
    public void withLinkTheKitchensOrdersLoadIntoTheDetailTab() throws Exception {
        saveSettings(link, "1");
        answers.put("/LoadData", json(item(1, "Phở bò", 7, "Bàn 1")));
        SplashActivity splash = start(SplashActivity.class);
        // The load finishes off the main thread, so the test waits for the stored row.
        waitUntil(() -> dao.countReadyToServe() == 1);
        assertEquals("GET /LoadData?kitchenid=1", requests.get(0));
        // The first entry under the analytics log tag must record the app-start event.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsStandIn").get(0).msg.contains("TIME_START_APP"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DetailTabActivity.class, nextStarted(splash));
        DetailTabActivity detail = start(DetailTabActivity.class);
        assertEquals(List.of("Phở bò"), cardNames(detail));
        // With a link saved, the detail tab starts no other screen.
        assertNull(nextStarted(detail));
    }
}
