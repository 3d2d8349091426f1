/*
 * Holds the search-history table and column names and forwards each call unchanged to the
 * DBManager singleton, which builds and runs the SQL.
 */
package com.talnotia.db;

import java.util.List;

public class HistorySearchDao {

    public static final String ID = "key";
    /**
     * These names are not final, so assigning them at runtime changes the SQL that DBManager
     * builds from them.
     */
    public static String TABLE_NAME = "history_search";
    public static String COLUMN_NAME_USER_ID = "userId";
    public static String COLUMN_NAME_SEARCH_CONTENT = "content";

    public void insertSearchRecord(String id, String text) {
        DBManager.getInstance().insertSearchRecord(id, text);
    }

    public void deleteSearchRecords(String id) {
        DBManager.getInstance().deleteSearchRecords(id);
    }

    public void insertSearchRecords(String id, List<String> datas) {
        DBManager.getInstance().insertSearchRecords(id, datas);
    }

    public List<String> querySearchRecords(String theId) {
        return DBManager.getInstance().querySearchRecords(theId);
    }

    public void deleteSearchRecord(String id, String name) {
        DBManager.getInstance().deleteSearchRecord(id, name);
    }
}
