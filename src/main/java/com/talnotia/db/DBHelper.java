/*
 * Process-wide SQLiteOpenHelper for tp.db. getInstance lazily builds one helper on the application
 * context, and onCreate runs the three CREATE TABLE statements from DBConstant when the file is
 * first created. closeDB closes the database and clears the singleton, so the next getInstance
 * builds a new helper.
 */
package com.talnotia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DBConstant.DB_NAME, null, DBConstant.DATABASE_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls still create a single helper. Passing the
     * application context keeps the helper from holding on to an Activity.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBConstant.SEARCH_HISTORY_TABLE_CREATE);
        db.execSQL(DBConstant.ACCOUNT_HISTORY_TABLE_CREATE);
        db.execSQL(DBConstant.LATEST_USED_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > oldVersion) {
            db.execSQL(DBConstant.SEARCH_HISTORY_TABLE_CREATE);
            db.execSQL(DBConstant.ACCOUNT_HISTORY_TABLE_CREATE);
            db.execSQL(DBConstant.LATEST_USED_TABLE_CREATE);
        }
    }

    /**
     * getWritableDatabase may open the database only so it can close it. A failure there is
     * printed, and the singleton is cleared either way.
     */
    public void closeDB() {
        if (instance != null) {
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }

    private void upgradeDatabase(String beanTABLE_CREATE, SQLiteDatabase db, String tableName, int version) {

        String alterSql = "ALTER TABLE " + tableName + " RENAME TO temp_" + tableName;
        String newTableSql = beanTABLE_CREATE;
        String copyDataSql = "INSERT INTO " + tableName + " SELECT *,'' FROM temp_" + tableName;
        String dropTmpTableSql = "DROP TABLE temp_" + tableName;

        if (version == 7) {
            db.execSQL(alterSql);
            db.execSQL(newTableSql);
            db.execSQL(copyDataSql);
            db.execSQL(dropTmpTableSql);
        }
    }

}
