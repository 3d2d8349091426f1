/*
 * Wraps one SQLite helper in a synchronized singleton and offers per-user reads and writes on
 * three tables: search history, saved accounts by type, and a latest-use entry per user. Each
 * method gets a database from the helper, checks that it is open, and runs SQL with bound
 * arguments or ContentValues calls. It closes any cursor it opened, and each write method also
 * closes the database before returning. Every public method is synchronized on the one instance,
 * so calls coming in through the small DAO classes run one at a time. Table and column names are
 * read from static fields on the DAO classes, so changing those changes the SQL built here.
 */
package com.talnotia.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.talnotia.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBManager {
    private static final String TAG = "DBManager";

    /**
     * Created eagerly when the class loads, so getInstance normally finds it already set.
     */
    private static DBManager dbMgr = new DBManager();
    /**
     * Obtained once with the application context; every method asks it for a database handle
     * before running its SQL.
     */
    private DBHelper helper;

    private DBManager() {
        helper = DBHelper.getInstance(App.app());
    }

    /**
     * Static synchronized, so it locks on the class rather than the instance, and it hands back
     * the same object on every call.
     */
    public synchronized static DBManager getInstance() {
        if (dbMgr == null) {
            dbMgr = new DBManager();
        }
        return dbMgr;
    }

    /**
     * Moves a search term to the end: any existing row with the same user and text is deleted
     * first, then a new row is inserted, so the term is stored once and read after older rows.
     * querySearchRecords reverses that read order to put the last row first.
     */
    public synchronized void insertSearchRecord(String id, String name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        //首先查询历史记录中是否已经存在
        String sql = "SELECT * FROM " + HistorySearchDao.TABLE_NAME + " WHERE " + HistorySearchDao.COLUMN_NAME_USER_ID + "= ? and " + HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT + " = ? ";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, new String[]{id, name});
            if (cursor != null) {
                // The loop only tests whether a match exists; the delete's where clause removes
                // every matching row, and break ends it after one pass.
                while (cursor.moveToNext()) {
                    db.delete(HistorySearchDao.TABLE_NAME, HistorySearchDao.COLUMN_NAME_USER_ID + "= ? and " + HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT + " = ? ", new String[]{id, name});
                    break;
                }
                cursor.close();
            }

            ContentValues cv = new ContentValues();
            cv.put(HistorySearchDao.COLUMN_NAME_USER_ID, id);
            cv.put(HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT, name);
            // Runs whether or not a match was found, and also when the cursor is null.
            db.insert(HistorySearchDao.TABLE_NAME, null, cv);
        }


        db.close();
    }

    /**
     * Writes each term with replace; whether an existing row is swapped out or a duplicate is kept
     * depends on the table's constraints. Unlike insertSearchRecord it does no delete beforehand,
     * and a null list throws in the for loop.
     */
    public synchronized void insertSearchRecords(String id, List<String> datas) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            for (String name : datas) {
                ContentValues values = new ContentValues();
                values.put(HistorySearchDao.COLUMN_NAME_USER_ID, id);
                values.put(HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT, name);

                db.replace(HistorySearchDao.TABLE_NAME, null, values);
            }
        }
        db.close();
    }

    /**
     * Removes every row matching both the user id and the exact text; with no match the table is
     * unchanged.
     */
    public synchronized void deleteSearchRecord(String id, String name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            String[] selectionArgs = new String[]{id, name};
            db.delete(HistorySearchDao.TABLE_NAME, HistorySearchDao.COLUMN_NAME_USER_ID + " = ?" + " and " + HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT + " = ? ", selectionArgs);
        }
        db.close();
    }

    public synchronized void deleteSearchRecords(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "SELECT * FROM " + HistorySearchDao.TABLE_NAME + " WHERE " + HistorySearchDao.COLUMN_NAME_USER_ID + "= ?";
            // String.valueOf turns a null id into the text null rather than binding SQL NULL.
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)});

            // Runs only when the select found rows; the first run of the delete removes all rows
            // for the id, so any later iterations match nothing.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String delete = "DELETE FROM " + HistorySearchDao.TABLE_NAME + " WHERE " + HistorySearchDao.COLUMN_NAME_USER_ID + " = ?";
                    db.execSQL(delete, new Object[]{String.valueOf(id)});
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        db.close();
    }

    /**
     * Reads every term for the user, reverses the cursor order so the last row read comes first,
     * then trims the list to at most eight entries. The database is not closed here.
     */
    public synchronized List<String> querySearchRecords(String theId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> strs = new ArrayList<>();

        if (db.isOpen()) {
            String sql = "select * from " + HistorySearchDao.TABLE_NAME + " where " + HistorySearchDao.COLUMN_NAME_USER_ID + " = ? ";
            Cursor cursor = db.rawQuery(sql, new String[]{theId});

            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT));

                strs.add(name);
            }

            cursor.close();
        }

        Collections.reverse(strs);

        // Drops entries from the end until eight remain: with 11 entries it removes index 10, then
        // 9, then 8, and stops when i reaches 8.
        for (int i = strs.size(); i > 8; i--) {
            strs.remove(i - 1);
        }

        return strs;
    }

    /**
     * REPLACE INTO inserts type, account and user id; if the row hits a unique constraint, the old
     * row is removed first. String.valueOf turns a null argument into the text null.
     */
    public synchronized void insertAccount(String theId, String theAccount, String theType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String sql = "REPLACE INTO " + AccountDao.TABLE_NAME + "(" + AccountDao.COLUMN_NAME_TYPE + "," + AccountDao.COLUMN_NAME_ACCOUNT + "," + AccountDao.COLUMN_NAME_USER_ID + " ) VALUES ( ?,?,? )";

        if (db.isOpen()) {
            db.execSQL(sql, new Object[]{String.valueOf(theType), String.valueOf(theAccount), String.valueOf(theId)});
        }
        db.close();
    }

    /**
     * Matches account and type together, so the same account saved under another type is kept.
     */
    public synchronized void deleteAccount(String theAccount, String theType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM " + AccountDao.TABLE_NAME + " WHERE " + AccountDao.COLUMN_NAME_ACCOUNT + " = ? and " + AccountDao.COLUMN_NAME_TYPE + "= ?";
            db.execSQL(sql, new Object[]{String.valueOf(theAccount), String.valueOf(theType)});
        }
        db.close();
    }

    public synchronized void deleteAccounts(String theType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "SELECT * FROM " + AccountDao.TABLE_NAME + " WHERE " + AccountDao.COLUMN_NAME_TYPE + "= ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(theType)});

            // The delete removes every row of this type on its first run; the loop repeats it once
            // per matched row.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String delete = "DELETE FROM " + AccountDao.TABLE_NAME + " WHERE " + AccountDao.COLUMN_NAME_TYPE + "= ?";
                    db.execSQL(delete, new Object[]{String.valueOf(theType)});
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        db.close();
    }

    /**
     * Returns the account column of every row of the given type in cursor order, or an empty list
     * if there are none.
     */
    public synchronized List<String> queryAccounts(String theType) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> strs = new ArrayList<>();

        if (db.isOpen()) {
            String sql = "select * from " + AccountDao.TABLE_NAME + " where " + AccountDao.COLUMN_NAME_TYPE + "= ?";
            Cursor cursor = db.rawQuery(sql, new String[]{theType});

            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(AccountDao.COLUMN_NAME_ACCOUNT));

                strs.add(name);
            }
            cursor.close();
        }

        MLog.e(TAG, "records : " + strs.size());
        return strs;
    }

    /**
     * With the flag set, keeps only accounts that pass either of the two BaseUtils phone checks;
     * with it clear it returns the same list as the one-argument overload.
     */
    public synchronized List<String> queryAccounts(String theType, boolean isContainAnyAccount) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> strs = new ArrayList<>();

        if (db.isOpen()) {
            String sql = "select * from " + AccountDao.TABLE_NAME + " where " + AccountDao.COLUMN_NAME_TYPE + "= ?";
            Cursor cursor = db.rawQuery(sql, new String[]{theType});

            boolean isAccount;
            while (cursor.moveToNext()) {
                String accountNo = cursor.getString(cursor.getColumnIndex(AccountDao.COLUMN_NAME_ACCOUNT));

                if (isContainAnyAccount) {
                    isAccount = BaseUtils.checkTestCellPhone(accountNo) || BaseUtils.checkTestOtherPhone(accountNo);
                    if (isAccount) {
                        strs.add(accountNo);
                    }
                } else {
                    strs.add(accountNo);
                }
            }
            cursor.close();
        }

        MLog.e(TAG, "records : " + strs.size());
        return strs;
    }

    /**
     * Keeps one content value per user: if any row exists for the id, all its rows are updated in
     * place; otherwise a new row is inserted. On a new cursor, moveToNext is true only when the
     * query returned a row.
     */
    public synchronized void insertLatestUse(String theId, String theContent) {
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "SELECT * FROM " + LatestUseDao.TABLE_NAME + " WHERE " + LatestUseDao.COLUMN_NAME_USER_ID + "= ? ";

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, new String[]{theId});
            if (cursor != null && cursor.moveToNext()) {
                db.execSQL("UPDATE " + LatestUseDao.TABLE_NAME + " SET " + LatestUseDao.COLUMN_CONTENT + " = ? WHERE " + LatestUseDao.COLUMN_NAME_USER_ID + " = ?",
                        new Object[]{String.valueOf(theContent), String.valueOf(theId)});
            } else {
                ContentValues cv = new ContentValues();
                cv.put(LatestUseDao.COLUMN_NAME_USER_ID, theId);
                cv.put(LatestUseDao.COLUMN_CONTENT, theContent);
                db.insert(LatestUseDao.TABLE_NAME, null, cv);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
    }

    public synchronized void deleteLatestUseRecord(String theId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db.isOpen()) {
            String[] selectionArgs = new String[]{theId};
            db.delete(LatestUseDao.TABLE_NAME, LatestUseDao.COLUMN_NAME_USER_ID + " = ? ", selectionArgs);
        }
        db.close();
    }

    /**
     * Returns the content of the first row for the user, or the initial empty string when there is
     * none. The early return closes the cursor itself, and the database stays open.
     */
    public synchronized String queryLatestUse(String theId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        String detail = "";

        if (db.isOpen()) {
            String sql = "select * from " + LatestUseDao.TABLE_NAME + " where " + LatestUseDao.COLUMN_NAME_USER_ID + " = ? ";
            Cursor cursor = db.rawQuery(sql, new String[]{theId});

            if (cursor.moveToNext()) {
                detail = cursor.getString(cursor.getColumnIndex(LatestUseDao.COLUMN_CONTENT));
                cursor.close();
                return detail;
            }

            cursor.close();
        }

        return detail;
    }
}
