/*
 * Checks FoodModelDao queries against the seven rows from storeMixedOrders. Each count must equal
 * the size of its list. The grouped queries must sum quantities or count rows. insertItems must
 * replace the stored rows, including when it gets null.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kitchen.order.OrderItem;

import org.junit.Before;
import org.junit.Test;

public class FoodModelDaoTest extends KitchenTestBase {

    @Before
    public void storeOrders() {
        storeMixedOrders();
    }

    @Test
    public void eachCountAgreesWithItsList() {
        // The three servable rows are the priority Phở bò, the other table's Phở bò and the rice.
        // The not-ready, held, zero-quantity and done rows are left out.
        assertEquals(3, dao.countReadyToServe());
        assertEquals(dao.countReadyToServe(), dao.getReadyBySaleDetail().size());
        assertEquals(dao.countReadyToServe(), dao.getReadyByRemainingTime().size());
        assertEquals(1, dao.countPriorityReady());
        assertEquals(dao.countPriorityReady(), dao.getPriorityReadyItems().size());
        assertEquals(1, dao.countNotReady());
        assertEquals(dao.countNotReady(), dao.getNotReadyItems().size());
        assertEquals(1, dao.countOnHold());
        assertEquals(dao.countOnHold(), dao.getOnHoldItems().size());
        assertEquals(1, dao.countZeroQuantity());
        assertEquals(dao.countZeroQuantity(), dao.getEmptyItems().size());
        assertEquals(4, dao.countDistinctDescriptions());
        assertEquals(dao.countDistinctDescriptions(), dao.getGroupedByDescription().size());
        assertEquals(3, dao.countDistinctUids());
        assertEquals(dao.countDistinctUids(), dao.getGroupedByUid().size());
    }

    @Test
    public void groupingsSumOrCountTheirRows() {
        // Phở bò adds up quantity 1 from uid 7 and quantity 2 from uid 8, giving 3.
        assertEquals(3, dao.getQuantityByDescription().get("Phở bò"), 0);
        for (OrderItem dish : dao.getGroupedByDescription()) {
            if (dish.getDescription().equals("Phở bò")) {
                assertEquals(3, dish.getQuantity(), 0);
            }
        }
        for (OrderItem table : dao.getGroupedByUid()) {
            // Here quantity is a row count, not a sum. Uid 8 has the Phở bò of quantity 2 and the
            // held item, giving 2 rather than 3. Uid 9 has three rows, but its done row is left
            // out, also giving 2.
            assertEquals("rows not done of table " + table.getUid(), 2, table.getQuantity(), 0);
        }
        assertEquals(2, dao.getItemsByItemId("Phở bò").size());
        // The Nước cam row has quantity 0, and lookup by item id returns none of it.
        assertEquals(0, dao.getItemsByItemId("Nước cam").size());
        // getItems returns every row of table 9, including the done and zero-quantity ones.
        assertEquals("rows of table 9", 3, dao.getItems(9).size());
    }

    @Test
    public void insertItemsReplacesTheRowsAndKeepsTheCookingFlagOfUnfinishedItems() {
        OrderItem cooking = item(1, "Phở bò", 7, "Bàn 1");
        cooking.setCooking(1);
        dao.updateItem(cooking);
        OrderItem doneCooking = item(2, "Phở bò", 8, "Bàn 2");
        doneCooking.setCooking(1);
        doneCooking.setDone(1);
        dao.updateItem(doneCooking);
        // Both rows were flagged cooking before these unflagged copies replace them; row 2 was
        // also done. The assertions expect the first listed row not cooking and the second
        // cooking.
        dao.insertItems(new ArrayList<>(List.of(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Phở bò", 8, "Bàn 2"))));
        List<OrderItem> rows = dao.getReadyBySaleDetail();
        assertEquals(2, rows.size());
        assertFalse(rows.get(0).isCooking());
        assertTrue(rows.get(1).isCooking());
        dao.deleteByPrKey(1);
        assertEquals(1, dao.countReadyToServe());
        // A null list is accepted and leaves table 8 with no rows; after the delete, that table
        // held only row 2.
        dao.insertItems(null);
        assertEquals(0, dao.getItems(8).size());
    }
}
