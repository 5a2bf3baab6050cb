/*
 * Checks that each tab screen shows its own slice of the same stored orders, and that the detail
 * tab plays a sound when it sees new items. Every test starts from the mixed orders stored in the
 * setup method, which also counts each MediaPlayer created. The restart test shows that items seen
 * by an earlier detail screen do not ring again.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mirirel.kitchen.activities.ByTimeActivity;
import com.mirirel.kitchen.activities.DetailTabActivity;
import com.mirirel.kitchen.activities.HoldingActivity;
import com.mirirel.kitchen.activities.PendingActivity;
import com.mirirel.kitchen.activities.PriorityTabActivity;
import com.mirirel.kitchen.activities.ReturnActivity;
import com.mirirel.kitchen.activities.SumaryTabActivity;
import com.mirirel.kitchen.activities.TableActivity;
import com.mirirel.kitchen.app.App;

import java.util.ArrayList;
import java.util.List;

import kitchen.order.OrderItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Each tab screen shows its own share of the stored orders.
 */
public class TabsTest extends KitchenTestBase {
    /**
     * Holds each MediaPlayer created during a test; its size stands for the number of sounds
     * played.
     */
    private final List<Object> sounds = new ArrayList<>();

    @Before
    public void storeOrders() {
        saveSettings(link, "1");
        storeMixedOrders();
        // This listener is installed before any screen starts, so the counts cover every player
        // created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
    }

    @Test
    public void detailShowsTheReadyItemsWithTheirDishTotalsAndRingsForNewOnes() {
        DetailTabActivity activity = start(DetailTabActivity.class);
        // The same dish can appear on several cards, one per stored item.
        assertEquals(List.of("Cơm rang", "Phở bò", "Phở bò"), cardNames(activity));
        // The big text on a "Phở bò" card is "3.0". It reads from the first matching card.
        assertEquals("3.0", ((TextView) card(activity, "Phở bò").findViewById(R.id.timebig)).getText().toString());
        // Three cards appear on the first showing, yet only one player is created.
        assertEquals(1, sounds.size());
    }

    @Test
    public void afterARestartOnlyItemsNotSeenBeforeRing() {
        // A first detail screen sees the stored items and is then torn down. The second screen
        // must not ring again for them, so the count stays at one.
        Robolectric.buildActivity(DetailTabActivity.class).setup().pause().stop().destroy();
        DetailTabActivity activity = start(DetailTabActivity.class);
        assertEquals(1, sounds.size());
        // The new list holds the rows currently stored under 7, 8 and 9 plus one new item. Because
        // setOrders replaces the whole table, the old rows have to be carried over.
        ArrayList<OrderItem> orders = new ArrayList<>(dao.getItems(7));
        orders.addAll(dao.getItems(8));
        orders.addAll(dao.getItems(9));
        orders.add(item(8, "Gà nướng", 10, "Bàn 4"));
        App.getInstance().getDataStore().setOrders(orders);
        idle();
        assertEquals(4, cardNames(activity).size());
        // Only the added "Gà nướng" item creates a new player.
        assertEquals(2, sounds.size());
    }

    @Test
    public void priorityShowsTheReadyPriorityItems() {
        assertEquals(List.of("Phở bò"), cardNames(start(PriorityTabActivity.class)));
    }

    @Test
    public void pendingShowsTheItemsNotReady() {
        assertEquals(List.of("Gà nướng"), cardNames(start(PendingActivity.class)));
    }

    @Test
    public void byTimeShowsTheReadyItemsMostTimeLeftFirst() {
        // "Phở bò" appears first and last, so the two "Phở bò" items are split by "Cơm rang".
        assertEquals(List.of("Phở bò", "Cơm rang", "Phở bò"), cardNames(start(ByTimeActivity.class)));
    }

    @Test
    public void returnShowsTheZeroQuantityItems() {
        assertEquals(List.of("Nước cam"), cardNames(start(ReturnActivity.class)));
    }

    @Test
    public void holdingShowsTheItemsOnHold() {
        assertEquals(List.of("Chả giò"), cardNames(start(HoldingActivity.class)));
    }

    @Test
    public void summaryShowsOneCardPerDish() {
        List<String> names = cardNames(start(SumaryTabActivity.class));
        assertEquals(4, names.size());
        // Each of the four dishes gets exactly one card, even though "Phở bò" is stored more than
        // once.
        assertEquals(true, names.containsAll(List.of("Phở bò", "Gà nướng", "Chả giò", "Cơm rang")));
    }

    @Test
    public void tableShowsOneCardPerTable() {
        Activity activity = start(TableActivity.class);
        List<String> positions = new ArrayList<>();
        for (android.view.View card : cards(activity)) {
            // On the table tab, the big text holds the table's position name rather than a time.
            positions.add(((TextView) card.findViewById(R.id.timebig)).getText().toString());
        }
        assertEquals(3, positions.size());
        assertEquals(true, positions.containsAll(List.of("Bàn 1", "Bàn 2", "Bàn 3")));
    }
}
