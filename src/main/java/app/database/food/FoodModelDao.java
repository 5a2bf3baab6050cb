/*
 * Keeps kitchen order items in the SQLite table DM_FOODMODEL and reads them back as filtered
 * lists, grouped summaries and counts. toContentValues and cursorToItem map each OrderItem field
 * to a named column, so both must list the same columns as the table. One shared instance opens a
 * readable and a writable handle once, and every method reuses them. insertItems replaces the
 * table's contents: refreshCookingKeys first records the Pr_Key of each unfinished row flagged as
 * cooking into cookingKeys and clears the table, then the new items are inserted with that flag
 * restored. Read methods run a query, map the rows, close the cursor in finally, and return an
 * empty result or zero when an exception is caught.
 */
package app.database.food;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kitchen.order.OrderItem;
import app.kitchen.core.util.AppLog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FoodModelDao {
    /**
     * Used as the log tag for every AppLog call in this class.
     */
    private static String TAG = FoodModelDao.class.getSimpleName();
    /**
     * Created on the first getInstance call and kept for the life of the process, so a Context
     * passed to later calls is ignored.
     */
    private static FoodModelDao instance;

    /**
     * Obtained from KitchenDatabaseHelper.getInstance in the constructor; the two handles below
     * are opened from it once and never reopened here.
     */
    private KitchenDatabaseHelper dbHelper;
    /**
     * Every read method checks this for null and then returns null, an empty list or zero without
     * querying.
     */
    private SQLiteDatabase readDb;
    /**
     * Write methods call this handle directly without a null check, and each catches and prints
     * its own exceptions.
     */
    private SQLiteDatabase writeDb;


    /**
     * Holds Pr_Key to 1 for each row that had Is_Cook = 1 and Is_Done = 0 at the last refresh.
     * Only the presence of a key matters. For example, a stored row with Pr_Key 12.0 that is
     * cooking gives the entry 12.0 to 1, so an incoming item with Pr_Key 12.0 gets its cooking
     * flag set.
     */
    private Map<Double, Integer> cookingKeys = new HashMap<>();

    /**
     * Private so that instances are created only through getInstance; both handles are opened
     * here, before any query runs.
     */
    private FoodModelDao(Context context) {
        dbHelper = KitchenDatabaseHelper.getInstance(context);
        readDb = dbHelper.openReadable();
        writeDb = dbHelper.openWritable();

    }

    /**
     * Builds one ContentValues entry for each of the 30 columns, keyed by column name. The same
     * names are read back in cursorToItem, so adding a field means changing both methods and the
     * table. It is static so callers can build values without the shared instance.
     */
    public static ContentValues toContentValues(OrderItem item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Description", item.getDescription());
        contentValues.put("Is_Done", item.getDone());
        contentValues.put("Is_Hold", item.getHold());
        contentValues.put("Is_Ready", item.getReady());
        contentValues.put("Item_Id", item.getItemId());
        contentValues.put("Number", item.getNumber());
        contentValues.put("Order_Date", item.getOrderDate());
        contentValues.put("Order_Date_String", item.getOrderDateString());
        contentValues.put("Order_Hour", item.getOrderHour());
        contentValues.put("Order_Index", item.getOrderIndex());
        contentValues.put("Order_Minute", item.getOrderMinute());
        contentValues.put("Position", item.getPosition());
        contentValues.put("Pr_Key", item.getPrKey());
        contentValues.put("Pr_Key_Sale_Detail", item.getPrKeySaleDetail());
        contentValues.put("Print_Name_Menu", item.getPrintName());
        contentValues.put("Process_Index", item.getProcessIndex());
        contentValues.put("Quantity", item.getQuantity());
        contentValues.put("Remove", item.getRemove());
        contentValues.put("Service_Date", item.getServiceDate());
        contentValues.put("Service_Hour", item.getServiceHour());
        contentValues.put("Service_Minute", item.getServiceMinute());
        contentValues.put("Time_Cooking", item.getCookingTime());
        contentValues.put("Time_Pending", item.getPendingTime());
        contentValues.put("Time_Remaining", item.getRemainingTime());
        contentValues.put("Unit_Id", item.getUnitId());
        contentValues.put("User_Name", item.getUserName());
        contentValues.put("Workstation_Id", item.getWorkstationId());
        contentValues.put("Is_Cook", item.getCooking());
        contentValues.put("UID", item.getUid());
        contentValues.put("Is_Priority", item.getPriority());
        return contentValues;
    }

    /**
     * Returns the shared instance and creates it lazily with the given context on the first call.
     */
    public static FoodModelDao getInstance(Context context) {
        if (instance == null) {
            instance = new FoodModelDao(context);
        }
        return instance;
    }


    /**
     * Accepts null so that finally blocks can call it when the query threw before a cursor was
     * assigned.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Reads the cursor's current row by column name, so column order does not matter here, but
     * every one of the 30 names must be present in the result. It can only map queries that select
     * all columns, and the caller must have moved the cursor onto a row first.
     */
    private OrderItem cursorToItem(Cursor cursor) {
        OrderItem item = new OrderItem();
        item.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
        item.setDone(cursor.getInt(cursor.getColumnIndex("Is_Done")));
        item.setHold(cursor.getInt(cursor.getColumnIndex("Is_Hold")));
        item.setReady(cursor.getInt(cursor.getColumnIndex("Is_Ready")));
        item.setItemId(cursor.getString(cursor.getColumnIndex("Item_Id")));
        item.setNumber(cursor.getDouble(cursor.getColumnIndex("Number")));
        item.setOrderDate(cursor.getString(cursor.getColumnIndex("Order_Date")));
        item.setOrderDateString(cursor.getString(cursor.getColumnIndex("Order_Date_String")));
        item.setOrderHour(cursor.getInt(cursor.getColumnIndex("Order_Hour")));
        item.setOrderIndex(cursor.getInt(cursor.getColumnIndex("Order_Index")));
        item.setOrderMinute(cursor.getInt(cursor.getColumnIndex("Order_Minute")));
        item.setPosition(cursor.getString(cursor.getColumnIndex("Position")));
        item.setPrKey(cursor.getDouble(cursor.getColumnIndex("Pr_Key")));
        item.setPrKeySaleDetail(cursor.getDouble(cursor.getColumnIndex("Pr_Key_Sale_Detail")));
        item.setPrintName(cursor.getString(cursor.getColumnIndex("Print_Name_Menu")));
        item.setProcessIndex(cursor.getInt(cursor.getColumnIndex("Process_Index")));
        item.setQuantity(cursor.getDouble(cursor.getColumnIndex("Quantity")));
        item.setRemove(cursor.getInt(cursor.getColumnIndex("Remove")));
        item.setServiceDate(cursor.getString(cursor.getColumnIndex("Service_Date")));
        item.setServiceHour(cursor.getInt(cursor.getColumnIndex("Service_Hour")));
        item.setServiceMinute(cursor.getInt(cursor.getColumnIndex("Service_Minute")));
        item.setCookingTime(cursor.getDouble(cursor.getColumnIndex("Time_Cooking")));
        item.setPendingTime(cursor.getDouble(cursor.getColumnIndex("Time_Pending")));
        item.setRemainingTime(cursor.getDouble(cursor.getColumnIndex("Time_Remaining")));
        item.setUnitId(cursor.getString(cursor.getColumnIndex("Unit_Id")));
        item.setUserName(cursor.getString(cursor.getColumnIndex("User_Name")));
        item.setCooking(cursor.getInt(cursor.getColumnIndex("Is_Cook")));
        item.setWorkstationId(cursor.getInt(cursor.getColumnIndex("Workstation_Id")));
        item.setUid(cursor.getLong(cursor.getColumnIndex("UID")));
        item.setPriority(cursor.getInt(cursor.getColumnIndex("Is_Priority")));
        return item;
    }

    /**
     * Returns every row whose Item_Id exactly equals itemId and whose Quantity is above zero. If
     * an exception occurs partway through the scan, it returns the rows matched up to that point.
     * It returns null only when readDb is null.
     */
    public ArrayList<OrderItem> getItemsByItemId(String itemId) {

        Cursor cursor = null;
        ArrayList<OrderItem> items = new ArrayList<>();
        try {
            if (readDb != null) {
                // Loads the whole table; the Item_Id and Quantity filters are applied in Java
                // below rather than in SQL.
                String query = "SELECT * FROM DM_FOODMODEL";
                AppLog.debug(TAG, "QUERY " + query);
                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            // A case-sensitive comparison that is called on the stored value, so
                            // the itemId argument itself may be null.
                            if (orderItem.getItemId().equals(itemId)) {
                                AppLog.debug(TAG, "dataaaaaaaaaaaaaaaaaaaa " + orderItem.getItemId());
                                // Rows with zero or negative quantity are left out, so a matching
                                // row with Quantity 0 is not returned.
                                if (orderItem.getQuantity() > 0) {
                                    items.add(orderItem);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                }
                return items;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return items;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Removes every row but keeps the table. Failures are printed and swallowed, so callers cannot
     * tell whether the table was emptied.
     */
    public void deleteAll() {
        try {
            AppLog.info(TAG, "DELETE TABLE");
            writeDb.execSQL("DELETE FROM DM_FOODMODEL");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is written into the clause through its double string form, so 42 becomes Pr_Key =
     * 42.0 and matches rows whose stored key equals that number.
     */
    public void deleteByPrKey(double prKey) {
        try {
            String whereClause = "Pr_Key = " + prKey;
            writeDb.delete("DM_FOODMODEL", whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the table's contents with orderItems. The table is cleared before the null-or-empty
     * check, so an empty or null list leaves the table empty. The clear runs outside the
     * transaction below, so if the inserts roll back, the table stays empty.
     */
    public void insertItems(ArrayList<OrderItem> orderItems) {
        try {
            // Must run before any insert, because it reads the cooking rows and then deletes all
            // rows; called afterward, it would wipe the new items.
            refreshCookingKeys();
            AppLog.info(TAG, "Map Cook " + cookingKeys.size());
            if (orderItems == null || orderItems.isEmpty()) {
                return;
            }
            // Groups all inserts so they commit together or not at all.
            writeDb.beginTransaction();
            try {
                for (OrderItem item : orderItems) {
                    // Keep the cooking flag of items that were being cooked before the table was cleared
                    if (cookingKeys.get(item.getPrKey()) != null) {
                        // Changes the caller's OrderItem object as well as the stored row.
                        item.setCooking(1);
                        AppLog.info(TAG, "Update Cook");
                    }
                    ContentValues contentValues = toContentValues(item);
                    writeDb.insert("DM_FOODMODEL", null, contentValues);
                }
                // Reached only if every insert in the loop ran without throwing.
                writeDb.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Commits if the transaction was marked successful above, and otherwise rolls back
                // every insert from this call.
                writeDb.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts unfinished rows with zero or negative quantity, which is the same filter as
     * getEmptyItems. It returns 0 when readDb is null or the query fails.
     */
    public int countZeroQuantity() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT Pr_Key FROM DM_FOODMODEL WHERE Quantity <=0 AND Is_Done = 0", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Returns every row whose UID equals uid, whatever its state. The uid is cast to long before
     * binding, so 1234.0 and 1234.9 both bind as 1234. It returns null only when readDb is null.
     */
    public ArrayList<OrderItem> getItems(double uid) {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        String query;
        Cursor cursor = null;
        try {
            if (readDb != null) {
                query = "SELECT * FROM DM_FOODMODEL WHERE UID = ?";

                AppLog.debug(TAG, "QUERY " + query);
                // The value is passed as a bound argument rather than placed into the SQL text.
                cursor = readDb.rawQuery(query, new String[]{String.valueOf((long) uid)});
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Overwrites all 30 columns of each row whose Pr_Key equals the item's key, for example Pr_Key
     * = 7.0. If no row matches, nothing changes and no row is inserted.
     */
    public void updateItem(OrderItem item) {

        try {
            ContentValues contentValues = toContentValues(item);
            String whereClauseData = "Pr_Key = ?";
            // Puts the key's text in place of the placeholder, so no bind arguments are passed to
            // update.
            whereClauseData = whereClauseData.replace("?", item.getPrKey() + "");
            writeDb.update("DM_FOODMODEL", contentValues, whereClauseData, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the same per-item update as updateItem to each item inside one transaction. Any
     * exception, including a null list, is caught, so setTransactionSuccessful is skipped and
     * every update in the batch is rolled back.
     */
    public void updateItems(ArrayList<OrderItem> orderItems) {
        writeDb.beginTransaction();
        try {
            for (OrderItem item : orderItems) {
                ContentValues contentValues = toContentValues(item);
                String whereClauseData = "Pr_Key = ?";
                whereClauseData = whereClauseData.replace("?", item.getPrKey() + "");
                writeDb.update("DM_FOODMODEL", contentValues, whereClauseData, null);
            }
            writeDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writeDb.endTransaction();
        }
    }

    /**
     * Counts rows that are ready, not held, have positive quantity and are not done. This is the
     * same filter used by getReadyByRemainingTime and getReadyBySaleDetail, so it matches their
     * list sizes.
     */
    public int countReadyToServe() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT Pr_Key FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Hold = 0 " +
                        "AND Is_Ready =1 " +
                        "AND Is_Done = 0", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Counts held, unfinished rows with no quantity filter, so held rows with zero quantity are
     * included, as in getOnHoldItems.
     */
    public int countOnHold() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT Pr_Key FROM DM_FOODMODEL " +
                        "WHERE Is_Hold =1 " +
                        "AND Is_Done = 0", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Uses the same filter as getNotReadyItems. result is never reassigned, so 0 is returned when
     * readDb is null or the query throws.
     */
    public int countNotReady() {
        int result = 0;
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT Pr_Key FROM DM_FOODMODEL " +
                        "WHERE Is_Ready = 0 " +
                        "AND Is_Hold =0 " +
                        "AND Quantity >0 " +
                        "AND Is_Done = 0", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return result;
    }

    /**
     * Counts the ready-to-serve rows that are also flagged priority, matching the size of
     * getPriorityReadyItems.
     */
    public int countPriorityReady() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT Pr_Key FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 AND Is_Hold = 0 AND Is_Ready =1 " +
                        "AND Is_Priority = 1 " +
                        "AND Is_Done =0";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Counts the groups, not the rows: unfinished rows with positive quantity that share a
     * Description count once. For example, rows Soup, Soup and Rice give 2. SQLite groups all NULL
     * descriptions together as one.
     */
    public int countDistinctDescriptions() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT Pr_Key FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Done=0 " +
                        "GROUP BY Description", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Counts distinct UIDs among unfinished rows. UID > 0 leaves out rows with UID 0 or below. The
     * result matches the size of getGroupedByUid.
     */
    public int countDistinctUids() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                cursor = readDb.rawQuery("SELECT PR_KEY FROM " +
                        " DM_FOODMODEL " +
                        "WHERE Is_Done=0 " +
                        "AND UID > 0 " +
                        "GROUP BY UID", null);
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    /**
     * Returns one item per distinct positive UID among unfinished rows. SQLite fills the
     * non-aggregated columns from one row of each group, so the other fields describe just one
     * member. Quantity is then replaced by the group's row count: three unfinished rows under UID
     * 5 give quantity 3, whatever their own quantities.
     */
    public ArrayList<OrderItem> getGroupedByUid() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT *," +
                        "COUNT(*) AS T_COUNT " +
                        "FROM  DM_FOODMODEL " +
                        "WHERE Is_Done=0  AND UID > 0 " +
                        "GROUP BY UID";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItem.setQuantity(cursor.getDouble(cursor.getColumnIndex("T_COUNT")));
                            // Serialises each item for the debug log only; it does not affect the
                            // returned list.
                            AppLog.debug(TAG, "===getFilterByTable=====" + new Gson().toJson(orderItem));
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }


    /**
     * Returns the ready-to-serve rows (positive quantity, not held, ready, not done) with the
     * largest Time_Remaining first.
     */
    public ArrayList<OrderItem> getReadyByRemainingTime() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Hold = 0 " +
                        "AND Is_Ready = 1 " +
                        "AND Is_Done =0 " +
                        "ORDER BY  Time_Remaining DESC";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Uses the same ready-to-serve filter as getReadyByRemainingTime but orders by
     * Pr_Key_Sale_Detail, highest first.
     */
    public ArrayList<OrderItem> getReadyBySaleDetail() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Hold = 0 " +
                        "AND Is_Ready =1 " +
                        "AND Is_Done =0 " +
                        " ORDER BY  Pr_Key_Sale_Detail DESC";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }


    /**
     * Maps each Description to the total Quantity of its ready-to-serve rows. For example, Soup
     * rows with 2 and 1.5 give Soup to 3.5. It returns null only when readDb is null.
     */
    public HashMap<String, Double> getQuantityByDescription() {
        HashMap<String, Double> quantities = new HashMap<>();

        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT Description, SUM(Quantity) " +
                        "FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Hold = 0 " +
                        "AND Is_Ready =1 " +
                        "AND Is_Done = 0 " +
                        "GROUP BY Description";
                AppLog.debug(TAG, "QUERY " + query);
                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "COUNT " + cursor.getCount());
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            // Read by position because the SUM column has no alias: 0 is
                            // Description and 1 is the sum. A NULL description becomes a null map
                            // key, which HashMap accepts.
                            quantities.put(cursor.getString(0), cursor.getDouble(1));
                        } while (cursor.moveToNext());
                    }
                }
                return quantities;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return quantities;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Returns held, unfinished rows of any quantity, newest Pr_Key_Sale_Detail first, so it agrees
     * with countOnHold.
     */
    public ArrayList<OrderItem> getOnHoldItems() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL WHERE Is_Hold =1 AND Is_Done =0 ORDER BY  Pr_Key_Sale_Detail DESC";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Returns unready, unheld, unfinished rows with positive quantity. There is no ORDER BY, so
     * row order is whatever SQLite returns.
     */
    public ArrayList<OrderItem> getNotReadyItems() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL " +
                        "WHERE Is_Ready = 0 " +
                        "AND Is_Hold =0 " +
                        "AND Quantity >0 " +
                        "AND Is_Done = 0";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }


    /**
     * Returns the ready-to-serve rows flagged priority, highest Pr_Key_Sale_Detail first.
     */
    public ArrayList<OrderItem> getPriorityReadyItems() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL " +
                        "WHERE Quantity >0 " +
                        "AND Is_Hold = 0 " +
                        "AND Is_Ready =1 " +
                        "AND Is_Priority = 1 " +
                        "AND Is_Done =0 " +
                        " ORDER BY  Pr_Key_Sale_Detail DESC";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }
    /**
     * Returns unfinished rows with zero or negative quantity, highest Pr_Key_Sale_Detail first, so
     * it agrees with countZeroQuantity.
     */
    public ArrayList<OrderItem> getEmptyItems() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT * FROM DM_FOODMODEL " +
                        "WHERE Quantity <=0 " +
                        "AND Is_Done = 0" +
                        " ORDER BY  Pr_Key_Sale_Detail DESC";
                AppLog.debug(TAG, "QUERY " + query);

                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem orderItem = cursorToItem(cursor);
                            orderItems.add(orderItem);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Returns one item per Description among unfinished rows with positive quantity, with quantity
     * replaced by the group's total. For example, Rice rows with 1 and 2 give one Rice item with
     * quantity 3. The other fields come from one row of the group.
     */
    public ArrayList<OrderItem> getGroupedByDescription() {
        ArrayList<OrderItem> orderItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (readDb != null) {
                String query = "SELECT *, SUM(Quantity) FROM " +
                        "DM_FOODMODEL " +
                        "WHERE Quantity >0 AND Is_Done = 0 GROUP BY Description";
                AppLog.debug(TAG, "QUERY " + query);
                cursor = readDb.rawQuery(query, null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            OrderItem item = cursorToItem(cursor);
                            // Column 30 is the SUM(Quantity) result that follows the table's columns
                            item.setQuantity(cursor.getDouble(30));
                            orderItems.add(item);
                        } while (cursor.moveToNext());
                    }
                }
                return orderItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return orderItems;
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    // Remembers the keys of items being cooked, then clears the table
    public void refreshCookingKeys() {
        Cursor cursor = null;
        try {
            if (readDb != null) {
                // Selects only unfinished rows, so items already done lose their cooking state
                // when the table is rebuilt.
                String query = "SELECT Pr_Key FROM DM_FOODMODEL WHERE Is_Cook = 1 AND " +
                        "Is_Done = 0";
                AppLog.debug(TAG, "Check " + query);
                cursor = readDb.rawQuery(query, null);
                AppLog.debug(TAG, "Check  " + cursor.getCount());
                // Cleared before refilling so that keys from an earlier refresh do not carry over;
                // this only happens when readDb is present.
                cookingKeys.clear();
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            // The value 1 is only a marker, because insertItems checks for a
                            // non-null entry.
                            cookingKeys.put(cursor.getDouble(0), 1);
                        } while (cursor.moveToNext());
                    }
                }
                // Runs only after the keys are captured. An exception earlier in the try skips it
                // and leaves the table as it was.
                deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
    }
}
