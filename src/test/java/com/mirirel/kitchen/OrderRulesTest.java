/*
 * Tests rules the cards depend on. These cover when an OrderItem counts as queued, servable or
 * overdue, and how FoodItemHolder writes the time range, the signed remaining time and the
 * progress. They also check how QueryBuilder trims and encodes parameters.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import app.food.holder.FoodItemHolder;
import kitchen.network.QueryBuilder;
import kitchen.order.OrderItem;

import org.junit.Test;

/**
 * The rules the cards rest on: an item's state, the card time texts and the request URLs.
 */
public class OrderRulesTest extends KitchenTestBase {

    @Test
    public void anItemIsServableOnlyWhenNotDoneQueuedOrHeld() {
        OrderItem item = item(1, "Phở bò", 7, "Bàn 1");
        assertTrue(item.isServable());
        item.setReady(0);
        // With ready 0 and quantity 1, the item is queued and not servable.
        assertTrue(item.isQueued());
        assertFalse(item.isServable());
        item.setQuantity(0);
        assertFalse("zero quantity is never queued", item.isQueued());
        // With quantity 0 the item is servable again even though ready is 0. Hold and done each
        // make it not servable.
        assertTrue(item.isServable());
        item.setHold(1);
        assertFalse(item.isServable());
        item.setHold(0);
        item.setDone(1);
        assertFalse(item.isServable());
        item.setRemainingTime(0);
        // Remaining time 0 is not overdue; only a negative value is.
        assertFalse(item.isOverdue());
        item.setRemainingTime(-1);
        assertTrue(item.isOverdue());
    }

    @Test
    public void cardTimesWrapPastMidnightAndKeepTheSign() {
        FoodItemHolder holder = FoodItemHolder.create(RuntimeEnvironment.getApplication(),
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        OrderItem item = item(1, "Phở bò", 7, "Bàn 1");
        item.setOrderHour(23);
        item.setOrderMinute(50);
        item.setCookingTime(20);
        item.setRemainingTime(-75);
        assertEquals("23:50", holder.getRangeStartText(item));
        // 23:50 plus 20 minutes of cooking time wraps past midnight to 00:10.
        assertEquals("00:10", holder.getRangeEndText(item));
        // Remaining time -75 is written as -01:15, keeping the sign and splitting it into hours
        // and minutes.
        assertEquals("-01:15", holder.getBigTimeText(item));
        item.setRemainingTime(5);
        // Remaining 5 out of 20 gives (20 - 5) / 20 = 0.75.
        assertEquals(0.75, holder.getProgressPercent(item), 1e-9);
        item.setCookingTime(0);
        // Zero cooking time gives 0, with no division by zero.
        assertEquals(0, holder.getProgressPercent(item), 0);
    }

    @Test
    public void queryValuesAreTrimmedAndEncodedAndABareUrlStaysAsItIs() {
        QueryBuilder builder = new QueryBuilder("http://host/LoadData");
        builder.addParam("kitchenid", " Bếp 1 ");
        builder.addParam("uid", 7L);
        // The value is trimmed to Bếp 1, its UTF-8 bytes are percent-encoded and the space becomes
        // %20, not +. A long value is written as plain digits.
        assertEquals("http://host/LoadData?kitchenid=B%E1%BA%BFp%201&uid=7", builder.toString());
        // With no parameters the URL gets no question mark.
        assertEquals("http://host/Done", new QueryBuilder("http://host/Done").toString());
    }
}
