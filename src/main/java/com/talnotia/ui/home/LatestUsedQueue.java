/*
 * Keeps a most-recently-used list of up to four JsonUnit entries, newest first, and offers static
 * helpers for a list of saved accounts kept through AccountDao. The shared instance from queue()
 * holds the list in memory: push loads it from storage when needed and inserts or moves the entry,
 * while toJson writes it back, so callers push and then call toJson to persist. Storage is either
 * a SpUtils string or a per-user LatestUseDao row, chosen by withUserId. The account helpers are
 * static, share no state, and each builds its own AccountDao.
 */
package com.talnotia.ui.home;

import android.text.TextUtils;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.db.AccountDao;
import com.talnotia.db.LatestUseDao;
import com.config.JsonUnit;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LatestUsedQueue {

    private static LatestUsedQueue usedQueue = new LatestUsedQueue();
    private final static String TAG = "LatestUsedQueue";
    /**
     * Cached recent list, newest at the head; null until read finds stored data, and capped at
     * four entries by push.
     */
    private LinkedList<JsonUnit> linkedList;
    //临时变量
    private JsonUnit temp;
    /**
     * Initialised false and never reassigned in this class, so reads and writes go through SpUtils
     * under "LATEST_USED_DATA".
     */
    private boolean withUserId = false;
    private LatestUseDao latestUseDao = new LatestUseDao();

    public static LatestUsedQueue queue() {
        return usedQueue;
    }

    private LatestUsedQueue read() {

        // In per-user mode with no user id, the method returns before touching linkedList, so the
        // cached list stays as it was. Empty stored data clears the cache, and a null parse result
        // also leaves it unchanged.
        String data;
        if (withUserId){
            String userId = BaseUtils.userId();
            if (TextUtils.isEmpty(userId)){
                return this;
            }
            data = latestUseDao.queryLatestUse(userId);
        }else {
            data = SpUtils.getString("LATEST_USED_DATA", "");
        }
        if (!TextUtils.isEmpty(data)) {
            LatestUse latestUse = new Gson().fromJson(data, LatestUse.class);
            if (latestUse != null) {
                linkedList = latestUse.list;
                return this;
            }
        } else {
            linkedList = null;
        }
        return this;
    }

    public LinkedList<JsonUnit> refresh() {
        // Always re-reads storage, so edits pushed but not yet saved by toJson are replaced by the
        // stored copy; the empty list returned when nothing is stored is not kept in the cache.
        read();
        return linkedList == null ? new LinkedList<JsonUnit>() : linkedList;
    }

    public LatestUsedQueue push(JsonUnit entity) {

        // Per-user mode reloads on every push, while the SpUtils mode loads only the first time,
        // after which the in-memory list is the source of truth.
        if (withUserId){
            read();
        }else {
            if (linkedList == null) {
                read();
            }
        }
        if (linkedList == null) {
            linkedList = new LinkedList<>();
            linkedList.addFirst(entity);
        } else {
            // Entries match by title. A match is moved to the front as the stored instance, so the
            // new entity's other fields are dropped; e.g. [A,B,C,D] push B gives [B,A,C,D], while
            // push E gives [E,A,B,C].
            if (!contains(entity)) {
                if (linkedList.size() < 4) {
                    linkedList.addFirst(entity);
                } else {
                    linkedList.addFirst(entity);
                    linkedList.removeLast();
                }
            } else {
                linkedList.remove(temp);
                linkedList.addFirst(temp);
            }
        }
        return this;
    }

    /**
     * 将最近使用记录保存本地
     */
    public void toJson() {
        // Saving needs a logged-in user id even in the SpUtils mode; with none, nothing is written
        // and the update flag is left alone.
        String userId = BaseUtils.userId();
        if (TextUtils.isEmpty(userId)){
            return;
        }
        String jsonStr = new Gson().toJson(new LatestUse(linkedList));
        if (withUserId){
            latestUseDao.insertLatestUse(userId,jsonStr);
        }else {
            SpUtils.saveString("LATEST_USED_DATA", jsonStr);
        }
        // Raised after every successful write so other screens can tell the recent list changed.
        App.UPDATE_LATEST_USE = true;
    }

    private boolean contains(JsonUnit entity) {
        if (linkedList != null) {
            for (JsonUnit jsonUnit : linkedList) {
                // TextUtils.equals treats two null titles as equal; temp is set here so push can
                // move the matched element.
                if (TextUtils.equals(jsonUnit.title, entity.title)) {
                    temp = jsonUnit;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wrapper that gives the JSON the shape {"list":[...]}, used both when reading and when
     * writing.
     */
    private class LatestUse {
        public LatestUse(LinkedList<JsonUnit> list) {
            this.list = list;
        }

        public LinkedList<JsonUnit> list;
    }


    //region 简单工具
    /**
     * 最近账户查询，最多返回 size 条
     */
    public static List<String> queryAccounts(String input, int size, boolean query) {
        AccountDao accountDao = new AccountDao();
        List<String> accounts = accountDao.queryAccounts(input, query);
        //时间逆序
        if (accounts.size() != 0) {
            // Reversing puts the newest entry first, so the trim below keeps the most recent ones.
            Collections.reverse(accounts);
        }
        if (accounts.size() > size) {
            // Drops items from the tail until exactly size remain; e.g. 7 accounts with size 5
            // removes index 6, then index 5. A size of 0 empties the list.
            for (int i = accounts.size(); i > size; i--) {
                accounts.remove(i - 1);
            }
        }
        return accounts;
    }

    /**
     * 最近账户查询，最多返回 size 条
     */
    public static List<String> queryAccounts(String input, int size) {
        AccountDao accountDao = new AccountDao();
        // Same as the overload above, except that it calls the single-argument DAO query.
        List<String> accounts = accountDao.queryAccounts(input);
        //时间逆序
        if (accounts.size() != 0) {
            Collections.reverse(accounts);
        }
        if (accounts.size() > size) {
            for (int i = accounts.size(); i > size; i--) {
                accounts.remove(i - 1);
            }
        }
        return accounts;
    }


    public static void saveAccount(String type, String userId, String number) {
        AccountDao accountDao = new AccountDao();
        // The lookup for userId runs before the empty check, and an empty number returns without
        // writing anything.
        List<String> strings = accountDao.queryAccounts(userId, false);
        if (TextUtils.isEmpty(number)){
           return;
        }
        // Deleting an existing copy first keeps each number stored once, so saving it again
        // re-inserts it as a fresh row.
        if (strings.contains(number))
            accountDao.deleteAccount(number, userId);

        accountDao.insertAccount(type, number, userId);
    }

    public static void deleteAccount(String userId, String number) {
        AccountDao accountDao = new AccountDao();
        accountDao.deleteAccount(number, userId);
    }

    public static void deleteAccounts(String userId) {
        AccountDao accountDao = new AccountDao();
        accountDao.deleteAccounts(userId);
    }

    //endregion
}
