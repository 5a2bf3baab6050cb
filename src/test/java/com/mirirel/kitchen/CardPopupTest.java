/*
 * Robolectric tests for the popup that opens under an order card. Its cook and done actions
 * normally go through a confirmation dialog. Cook is expected to be saved locally and to close any
 * other open popup. Done posts the item to the test server's /Done path, and the card goes away
 * only when the answer is true. Each test starts with three stored items for kitchen 1 and printer
 * Bếp 1; one of them has quantity zero and is shown by ReturnActivity.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.activities.DetailTabActivity;
import com.mirirel.kitchen.activities.ReturnActivity;

import java.time.Duration;
import java.util.List;

import app.food.holder.FoodItemHolder;
import kitchen.order.OrderItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The popup of a card: cook and done, each after a confirmation.
 */
public class CardPopupTest extends KitchenTestBase {

    @Before
    public void storeOrders() {
        // Saved before any activity starts, so the screens get the local server's address and
        // kitchen id 1.
        saveSettings(link, "1");
        // The done test expects this value to come back as printname in the /Done body.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("KEY_PRINTER", "Bếp 1").commit();
        OrderItem returned = item(3, "Nước cam", 9, "Bàn 3");
        // Quantity 0 makes this the returned item. The return test finishes it, and
        // countZeroQuantity counts it.
        returned.setQuantity(0);
        store(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Cơm rang", 8, "Bàn 2"), returned);
    }

    /** Taps the card, then the popup's button, and confirms; gives the confirmation's text. */
    private static String tapAndConfirm(Activity activity, String name, int button) {
        // The first click on the card's bottom area opens its popup. The second click reaches a
        // button inside that popup.
        card(activity, name).findViewById(R.id.bottom).performClick();
        card(activity, name).findViewById(button).performClick();
        // Works only when the button showed a confirmation dialog, which is why the test without
        // confirmation does not use this helper.
        Dialog confirm = ShadowDialog.getLatestDialog();
        String question = ((TextView) confirm.findViewById(R.id.lbl_dialog_text)).getText().toString();
        confirm.findViewById(R.id.btn_ok).performClick();
        // Runs the work posted by the OK click, so callers can assert its effect straight away.
        idle();
        return question;
    }

    @Test
    public void cookIsConfirmedSavedAndTheOtherPopupCloses() {
        DetailTabActivity activity = start(DetailTabActivity.class);
        // Kept across the later taps to show that confirming on the other card hides this popup.
        View ricePopup = card(activity, "Cơm rang").findViewById(R.id.popup);
        card(activity, "Cơm rang").findViewById(R.id.bottom).performClick();
        assertEquals(View.VISIBLE, ricePopup.getVisibility());
        assertEquals(activity.getString(R.string.mess_cook), tapAndConfirm(activity, "Phở bò", R.id.cook));
        assertEquals(View.GONE, ricePopup.getVisibility());
        // Gives the cooking update 600 ms of fake time to run before the database is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dao.getItemsByItemId("Phở bò").get(0).isCooking());
        card(activity, "Phở bò").findViewById(R.id.bottom).performClick();
        // Once an item is cooking, its cook button is disabled when its popup opens again.
        assertTrue(!card(activity, "Phở bò").findViewById(R.id.cook).isEnabled());
        // This holder is built outside the list and bound to the cooking item first, then to the
        // rice. Rebinding must enable the cook button again instead of keeping the previous item's
        // state.
        FoodItemHolder recycled = FoodItemHolder.create(activity, activity.getLayoutInflater());
        recycled.bind(dao.getItemsByItemId("Phở bò").get(0));
        recycled.getView().findViewById(R.id.bottom).performClick();
        recycled.bind(dao.getItemsByItemId("Cơm rang").get(0));
        recycled.getView().findViewById(R.id.bottom).performClick();
        assertTrue(recycled.getView().findViewById(R.id.cook).isEnabled());
    }

    @Test
    public void doneSendsThePrintJobAndTheCardLeavesOnlyWhenTheServerSaysTrue() throws Exception {
        DetailTabActivity activity = start(DetailTabActivity.class);
        // No /Done answer is set yet, so the server replies 500 and the network error toast is
        // expected.
        tapAndConfirm(activity, "Phở bò", R.id.done);
        waitUntil(() -> activity.getString(R.string.error_network).equals(ShadowToast.getTextOfLatestToast()));
        answers.put("/Done", "false");
        tapAndConfirm(activity, "Phở bò", R.id.done);
        waitUntil(() -> activity.getString(R.string.fail_try).equals(ShadowToast.getTextOfLatestToast()));
        // Both failed attempts leave the two servable items in place; the zero-quantity item is
        // not counted.
        assertEquals(2, dao.countReadyToServe());

        answers.put("/Done", "true");
        tapAndConfirm(activity, "Phở bò", R.id.done);
        waitUntil(() -> cardNames(activity).size() == 1);
        // This is the third recorded request, after the 500 and the false answer. Its body holds
        // an empty language, the printer name and the item, whose Pr_Key is written as a double.
        String post = requests.get(2);
        assertTrue(post.startsWith("POST /Done {\"language\":\"\",\"printname\":\"Bếp 1\",\"jsondata\":[{"));
        assertTrue(post.contains("\"Pr_Key\":1.0"));
        assertEquals(List.of("Cơm rang"), cardNames(activity));
    }

    @Test
    public void withoutConfirmationCookStartsAtOnce() {
        // With KEY_COMF false before launch, the cook click acts with no dialog, so the flag can
        // be checked right after the click.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_COMF", false).commit();
        DetailTabActivity activity = start(DetailTabActivity.class);
        card(activity, "Cơm rang").findViewById(R.id.bottom).performClick();
        card(activity, "Cơm rang").findViewById(R.id.cook).performClick();
        assertTrue(dao.getItemsByItemId("Cơm rang").get(0).isCooking());
    }

    @Test
    public void aReturnedItemIsDoneThroughTheServer() throws Exception {
        // Set before launch, so the only request, at index 0, is answered true.
        answers.put("/Done", "true");
        ReturnActivity activity = start(ReturnActivity.class);
        tapAndConfirm(activity, "Nước cam", R.id.done);
        waitUntil(() -> cardNames(activity).isEmpty());
        assertTrue(requests.get(0).contains("\"Pr_Key\":3.0"));
        // After a true answer, the zero-quantity row is also gone from the local database.
        assertEquals(0, dao.countZeroQuantity());
    }
}
