/*
 * Thin facade over the DBManager singleton for saved login accounts; each method passes its
 * arguments unchanged to the DBManager method of the same name. The static names describe the
 * account_manage table and its type, account and userId columns, which DBConstant uses to build
 * the CREATE statement.
 */
package com.talnotia.db;

import java.util.List;

public class AccountDao {

    public final static String ACCOUNT_LOGIN = "1";//账号登录
    public final static String FAST_LOGIN = "0";//快捷登录

    public static String TABLE_NAME = "account_manage";
    public static String COLUMN_NAME_TYPE = "type";
    public static String COLUMN_NAME_ACCOUNT = "account";
    public static String COLUMN_NAME_USER_ID = "userId";

    /**
     * 插入账号
     */
    public void insertAccount(String type, String account, String UserId) {
        DBManager.getInstance().insertAccount(type, account, UserId);
    }

    /**
     * 删除某一个用户下的账号
     */
    public void deleteAccounts(String UserId) {
        DBManager.getInstance().deleteAccounts(UserId);
    }

    /**
     * 根据传入`isLogin`查询账号
     *
     * @param isLogin true-->查询账号登录记录，false-->查询快捷登录记录
     */
    public List<String> queryAccounts(String UserId, boolean isLogin) {
        // The boolean is passed through as is; choosing between account-login and quick-login
        // records happens inside DBManager.
        return DBManager.getInstance().queryAccounts(UserId,isLogin);
    }

    /**
     * 根据`UserId`查询账号
     */
    public List<String> queryAccounts(String UserId) {
        return DBManager.getInstance().queryAccounts(UserId);
    }

    public void deleteAccount(String account, String userId) {
        DBManager.getInstance().deleteAccount(account,userId);
    }
}
