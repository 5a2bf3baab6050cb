/*
 * Each screen gets one pass of the loop: the test waits for network answers, shoots the screen,
 * idles the main looper a second, then builds whatever activity the current one started. The walk
 * stops after four screens or as soon as a screen starts nothing. The main looper is idled only by
 * hand, so every wait pumps it explicitly.
 */
package com.mirirel.kitchen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirirel.kitchen.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (start.sh), not a test: plays the device. Stores the link and kitchen id given
 * on the command line as the saved settings, starts SplashActivity, follows each activity it starts,
 * writes a PNG of each screen to target/screens/ and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land-mdpi")
public class StartLauncher {

    @Test
    public void start() throws Exception {
        // An empty property leaves the saved settings untouched, and the kitchen id falls back to
        // "1" when only the link is given.
        String link = System.getProperty("launcher.link", "");
        if (!link.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("KEY_LINK", link)
                    .putString("KEY_KITID", System.getProperty("launcher.kitchen", "1"))
                    .commit();
        }
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This loop visits at most four screens, so an activity that keeps starting others cannot
        // run forever.
        for (int screen = 1; activity != null && screen <= 4; screen++) {
            // The first screen is shot at once. Later ones get 3000 ms of real time for their
            // server answers to land.
            waitFor(screen == 1 ? 0 : 3000);
            show(activity, screen);
            // One second of looper time lets delayed posts, such as a timed hand-off to the next
            // screen, run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the intent's class name with that same intent, so
            // its extras reach it.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Lets the network answers of the order server reach the main thread. */
    private static void waitFor(long millis) throws InterruptedException {
        // This polls every 20 ms, idling the main looper so callbacks posted from background
        // threads run while the time passes. When millis is 0, the body never runs.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This final idle drains the queue even when no wait was asked for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        // The bitmap matches the laid-out decor view. At mdpi one dp is one pixel, so the 1280x800
        // dp qualifiers give a 1280x800 image.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A name such as "2-DetailTabActivity.png" puts the visiting order first, so the files
        // sort in the order the screens were shown.
        File file = new File("target/screens/" + screen + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + ")\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; each kept text is followed by " | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
