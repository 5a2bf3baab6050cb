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
    private OrderItem pho;

    @Before
    public void storeOrders() {
        pho = item(1, "Phở bò", 7, "Bàn 1");
        pho.setPriority(1);
        OrderItem pho2 = item(2, "Phở bò", 8, "Bàn 2");
        pho2.setQuantity(1.5);
        OrderItem notReady = item(3, "Gà nướng", 7, "Bàn 1");
        notReady.setReady(0);
        OrderItem held = item(4, "Chả giò", 8, "Bàn 2");
        held.setHold(1);
        OrderItem returned = item(5, "Phở bò", 9, "Bàn 3");
        returned.setQuantity(0);
        OrderItem done = item(6, "Bún chả", 9, "Bàn 3");
        done.setDone(1);
        store(pho, pho2, notReady, held, returned, done);
    }

    @Test
    public void eachCountAgreesWithItsList() {
        assertEquals(2, dao.countReadyToServe());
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
        assertEquals(3, dao.countDistinctDescriptions());
        assertEquals(dao.countDistinctDescriptions(), dao.getGroupedByDescription().size());
        assertEquals(3, dao.countDistinctUids());
        assertEquals(dao.countDistinctUids(), dao.getGroupedByUid().size());
    }

    @Test
    public void groupingsSumOrCountTheirRows() {
        assertEquals(2.5, dao.getQuantityByDescription().get("Phở bò"), 0);
        for (OrderItem dish : dao.getGroupedByDescription()) {
            if (dish.getDescription().equals("Phở bò")) {
                assertEquals(2.5, dish.getQuantity(), 0);
            }
        }
        for (OrderItem table : dao.getGroupedByUid()) {
            assertEquals(table.getUid() == 9 ? 1 : 2, table.getQuantity(), 0);
        }
        assertEquals(2, dao.getItemsByItemId("Phở bò").size());
    }

    @Test
    public void insertItemsReplacesTheRowsAndKeepsTheCookingFlagOfUnfinishedItems() {
        pho.setCooking(1);
        dao.updateItem(pho);
        OrderItem doneCooking = item(2, "Phở bò", 8, "Bàn 2");
        doneCooking.setCooking(1);
        doneCooking.setDone(1);
        dao.updateItem(doneCooking);
        OrderItem freshPho = item(1, "Phở bò", 7, "Bàn 1");
        OrderItem freshPho2 = item(2, "Phở bò", 8, "Bàn 2");
        dao.insertItems(new ArrayList<>(List.of(freshPho, freshPho2)));
        List<OrderItem> rows = dao.getReadyBySaleDetail();
        assertEquals(2, rows.size());
        assertFalse(rows.get(0).isCooking());
        assertTrue(rows.get(1).isCooking());
        dao.deleteByPrKey(1);
        assertEquals(1, dao.countReadyToServe());
        dao.insertItems(null);
        assertEquals(0, dao.getItems(0).size());
    }
}
