/*
 * Holds the database file name, the schema version and the CREATE TABLE statements that DBHelper
 * runs. Table and column names come from the DAO classes, so the schema and the DAOs use the same
 * names.
 */
package com.talnotia.db;

public class DBConstant {

    public static final String DB_NAME = "tp.db";

    public static final int DATABASE_VERSION = 1;

    /**
     * Search history rows get an auto-incrementing integer key. The account table has no primary
     * key, so identical rows can repeat. The latest-used table keys on user id, which allows one
     * row per user.
     */
    public static final String SEARCH_HISTORY_TABLE_CREATE = "CREATE TABLE " + HistorySearchDao.TABLE_NAME + " ("
            + HistorySearchDao.COLUMN_NAME_USER_ID + " TEXT, "
            + HistorySearchDao.COLUMN_NAME_SEARCH_CONTENT + " TEXT, key INTEGER PRIMARY KEY AUTOINCREMENT);";

    public static final String ACCOUNT_HISTORY_TABLE_CREATE = "CREATE TABLE " + AccountDao.TABLE_NAME + " ("
            + AccountDao.COLUMN_NAME_TYPE + " TEXT, "
            + AccountDao.COLUMN_NAME_ACCOUNT + " TEXT, "
            + AccountDao.COLUMN_NAME_USER_ID + " TEXT);";

    public static final String LATEST_USED_TABLE_CREATE = "CREATE TABLE " + LatestUseDao.TABLE_NAME + " ("
            + LatestUseDao.COLUMN_CONTENT + " TEXT, "
            + LatestUseDao.COLUMN_NAME_USER_ID + " TEXT PRIMARY KEY);";
}
