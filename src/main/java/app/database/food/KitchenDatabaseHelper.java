/*
 * Opens the kitchen app's local SQLite database through one shared helper. getInstance creates the
 * helper on its first call and returns that same helper afterwards. openReadable and openWritable
 * hand out database handles cached in static fields and reopen only when a cached handle is
 * missing or closed. A fresh install gets the DM_FOODMODEL table from onCreate, Is_Priority
 * included; an older install gets only that column added by onUpgrade.
 */
package app.database.food;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class  KitchenDatabaseHelper extends SQLiteOpenHelper {


    private static final String tag = KitchenDatabaseHelper.class.getSimpleName();

    /**
     * openReadable and openWritable call through this helper rather than through this, so
     * getInstance must have run before either is used.
     */
    private static KitchenDatabaseHelper instance = null;
    /**
     * Static, so these cached handles are shared by every helper object.
     */
    private static SQLiteDatabase readableDb;
    private static SQLiteDatabase writableDb;


    public KitchenDatabaseHelper(Context context) {
        // Version 3 is what onUpgrade compares against: a file created at version 1 or 2 gets the
        // Is_Priority column added.
        super(context, "KITCHENV5.db", null, 3);
    }


    public static KitchenDatabaseHelper getInstance(Context context) {
        Log.i(tag, "INIT  DATABASE"+ instance);
        if (instance == null)
            instance = new KitchenDatabaseHelper(context);
        return instance;
    }


    private void createTables(SQLiteDatabase db) {

        //KITCHEN APP
        db.execSQL("CREATE TABLE IF NOT EXISTS DM_FOODMODEL (Description TEXT , Is_Done INTEGER, Is_Hold INTEGER,Is_Ready INTEGER," +
                "Item_Id TEXT,Number DOUBLE,Order_Date TEXT,Order_Date_String TEXT,Order_Hour INTEGER,Order_Index INTEGER," +
                "Order_Minute INTEGER,Position TEXT,Pr_Key DOUBLE,Pr_Key_Sale_Detail DOUBLE," +
                "Print_Name_Menu TEXT,Process_Index INTEGER,Quantity DOUBLE,Remove INTEGER,Service_Date TEXT," +
                "Service_Hour INTEGER,Service_Minute INTEGER,Time_Cooking DOUBLE,Time_Pending DOUBLE,Time_Remaining DOUBLE,Unit_Id TEXT," +
                "User_Name TEXT,Is_Cook INTEGER, Workstation_Id INTEGER,UID LONG,Is_Priority INTEGER)");



    }


    public SQLiteDatabase openReadable() {

        if (readableDb == null || !readableDb.isOpen()) {
            readableDb = instance.getReadableDatabase();
        }
        return readableDb;

    }


    public SQLiteDatabase openWritable() {
        if (writableDb == null || !writableDb.isOpen()) {
            writableDb = instance.getWritableDatabase();
        }
        return writableDb;
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(tag, "Create All table database " + db);

        createTables(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(tag, "onUpgrade "+ "oldVersion = " + oldVersion + " newVersion = " + newVersion);
        // Versions below 3 lack the Is_Priority column that createTables gives to new installs.
        if(oldVersion < 3){
            db.execSQL("ALTER TABLE DM_FOODMODEL ADD Is_Priority TEXT ");
        }
    }


}
