/*
 * Names the latest-use table and its columns and passes each call straight to the DBManager
 * singleton, which updates an existing row for a user id instead of adding another.
 */
package com.talnotia.db;

public class LatestUseDao {

    public static String TABLE_NAME = "latest_use";
    public static String COLUMN_NAME_USER_ID = "userId";
    public static String COLUMN_CONTENT = "content";

    public void insertLatestUse(String id, String detail) {
        DBManager.getInstance().insertLatestUse(id, detail);
    }

    public String queryLatestUse(String theId) {
        return DBManager.getInstance().queryLatestUse(theId);
    }

    public void deleteLatestUseRecord(String id) {
        DBManager.getInstance().deleteLatestUseRecord(id);
    }
}
