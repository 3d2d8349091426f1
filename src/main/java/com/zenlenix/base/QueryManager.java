/*
 * Collects request parameters for network calls as string key/value pairs in one HashMap, with a
 * fluent API in which most setters return the same instance so calls can chain. Typed setters turn
 * ints, doubles, booleans and BigDecimal values into text and store them under fixed dotted keys
 * such as "filter.location.latitude" or "userInfo.bankCard.no". setUrl stores the endpoint apart
 * from the map. When a request is built, over() hands back the parameter map and url() hands back
 * the endpoint. The auth token is kept in SpUtils storage through the static token(String), which
 * either saves a token or reads the saved one.
 */
package com.zenlenix.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zenlenix.utils.SpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QueryManager implements Query{

    /**
     * Fallback radius used by Radius when no value is given; it is stored as text like every other
     * parameter.
     */
    private String DefaultRadius = "5";

    /**
     * Backing parameter store, created in the constructor and returned as-is by over(), so changes
     * made through the returned map also show up here.
     */
    private Map<String,String> map;
    /**
     * Endpoint set by setUrl; url() throws while it is null or empty.
     */
    private String url;

    /**
     * 排序字段---距离
     */
    public static String DISTANCE = "distance";

    /**
     * 排序字段---价格
     */
    public static String PRICE = "price";

    /**
     * 排序字段---时间
     */
    public static String TIME = "modifyTime";

    /**
     * 男性
     */
    public static String MALE = "MALE";

    /**
     * 查询参数---orderBy.field---排序字段
     */
    public static String KEY_ORDER_BY ="orderBy.field";

    /**
     * 女性
     */
    public static String FEMALE = "FEMALE";

    public static String NO_SETTING = "不设置";

    /**
     * Same strings as MALE and FEMALE above; userInfoGender and filterGender store whatever string
     * the caller passes.
     */
    public static String GENDER_MALE = "MALE";
    public static String GENDER_FEMALE = "FEMALE";

    public static String WX = "WX";
    public static String ZFB = "ZFB";

    /**
     * 我的押金
     */
    public static String DEPOSIT = "我的押金";
    /**
     * 对方押金
     */
    public  static String COMPENDEPOSIT="对方押金";
    /**
     * 查询地图
     */
    public static  int MODE_MAP=1;
    /**
     * 查询列表
     */
    public static  int MODE_LIST=0;
    /**
     * 发送的好友请求
     */
    public static  int FRIEND_REQUEST_SEND=1;
    /**
     * 接到的好友请求
     */
    public static  int FRIEND_REQUEST_RECEIVE=0;
    /**
     * 所有的好友列表
     */
    public static int FRIEND_REQUEST_ALL=2;
    /**
     * 过滤器 ---姓名过滤器
     */
    public static String SEARCH_NAME="filter.nameLike";
    public static String SELF = "SELF";

    /**
     * Starts with an empty map, so no parameter, not even the token, is present until BaseQuery or
     * token() is called.
     */
    public QueryManager() {
        map= new HashMap<>();
    }

    /**
     * 仅在值非空时添加参数
     */
    @Override
    public Query Add(@NonNull String key, @Nullable String value) {
        // A null or empty value leaves any earlier entry under the key untouched rather than
        // removing it, unlike filterGender and search.
        check();
        if (!TextUtils.isEmpty(value)){
            map.put(key,value);
        }
        return this;
    }

    @Override
    public Query remove(String key) {
        check();
        // Walks every entry and drops those whose key matches; TextUtils.equals treats two nulls
        // as equal, so remove(null) also drops a null-key entry, which HashMap allows.
        Iterator<Map.Entry<String,String>> iterator= map.entrySet().iterator();
        while (iterator.hasNext()){
            if (TextUtils.equals(key,iterator.next().getKey()))iterator.remove();
        }
        return this;
    }

    @Override
    public Query clear() {
        check();
        Iterator<Map.Entry<String,String>> iterator= map.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String,String> entry=iterator.next();
            // Only entries with a non-empty key are removed; an entry stored under a null or empty
            // key stays in the map after clear().
            if (!TextUtils.isEmpty(entry.getKey()))iterator.remove();
        }
        return this;
    }

    @Override
    public Query SpecialQuery(@NonNull String[] key, @NonNull String[] value) {
        // Only the key array is null-checked; value must hold at least key.length items or the
        // loop throws ArrayIndexOutOfBoundsException, and extra values are ignored. Unlike Add,
        // null and empty values are stored as given.
        if (key==null){
            throw new IllegalArgumentException("this is a null parameter array , please check it again");
        }
        check();
        for (int i=0;i<key.length;i++){
            map.put(key[i],value[i]);
        }
        return this;
    }

    @Override
    public Query direction(int direction) {
        check();
        // String concatenation turns the int into text, so direction(2) stores "2".
        map.put("direction",""+direction);
        return this;
    }

    @Override
    public Query token() {
        check();
        // Passing null makes the static token(String) read the saved token instead of writing one,
        // which gives "" when nothing was saved.
        map.put("authToken", token(null));
        return this;
    }

    @Override
    public Query versionOs() {
        check();
        // The OS name is fixed; only the OS version and app version come from the caller.
        map.put("version.os","ANDROID");
        return this;
    }

    @Override
    public Query versionOsVer(String osVer) {
        check();
        map.put("version.osVer",osVer);
        return this;
    }

    @Override
    public Query versionAppVer(String appVer) {
        check();
        map.put("version.appVer",appVer);
        return this;
    }

    @Override
    public Query deviceId(String deviceId) {
        check();
        map.put("deviceId",deviceId);
        return this;
    }

    @Override
    public Query versionRelate(String deviceId, String appVer, String osVer) {
        check();
        // Writes the same four keys that deviceId, versionOs, versionOsVer and versionAppVer write
        // separately.
        map.put("deviceId",deviceId);
        map.put("version.os","ANDROID");
        map.put("version.osVer",osVer);
        map.put("version.appVer",appVer);
        return this;
    }

    @Override
    public Query level(int level) {
        check();
        map.put("level",""+level);
        return this;
    }



    @Override
    public Query idCard(String idCard) {
        check();
        map.put("idCard",idCard);
        return this;
    }

    @Override
    public Query userInfoMobile(String mobile) {
        check();
        map.put("userInfo.mobile",mobile);
        return this;
    }

    @Override
    public Query filterLocationLongitude(double longitude) {
        check();
        // The double takes Java's default text form, so 116.4 gives "116.4", while values below
        // 0.001 use exponent notation such as "1.0E-4".
        map.put("filter.location.longitude",""+longitude);
        return this;
    }

    @Override
    public Query filterLocationLatitude(double latitude) {
        check();
        map.put("filter.location.latitude",""+latitude);
        return this;
    }



    /**
     * 得到map的键值
     */
    @Override
    public String value(String key){
        // Returns null when the key was never set or has been removed.
        return map.get(key);
    }

    @Override
    public String url() {
        // Thrown for an empty string as well as for null, so setUrl must be given a non-empty
        // endpoint before url() is read.
        if (TextUtils.isEmpty(url))throw new NullPointerException("url is null");
        return url;
    }

    @Override
    public Map<String, String> over() {
        check();
        // The live map is returned, not a copy, so parameters added afterwards still appear in it.
        return map;
    }

    @Override
    public Query setUrl(String url){
        this.url=url;
        return this;
    }

    private void check(){
        if (map==null)throw new NullPointerException("please call baseQuery method first");
    }

    /**
     * Runs the same guard, then reports whether value is null or empty so the caller can skip
     * storing it.
     */
    private boolean check(String value){
        if (map==null)throw new NullPointerException("please call baseQuery method first");
        return TextUtils.isEmpty(value);
    }
    @Override
    public Query pageSize(String size) {
        return null;
    }

    @Override
    public Query extra(String extra) {
        check();
        map.put("extra",extra);
        return this;
    }

    @Override
    public Query balanceDeducted(String balanceDeducted) {
        check();
        map.put("balanceDeducted",balanceDeducted);
        return this;
    }
    @Override
    public Query bankCode(String bankCode) {
        check();
        map.put("bankCode",bankCode);
        return this;
    }
    @Override
    public Query escrowCode(String escrowCode) {
        check();
        map.put("escrowCode",escrowCode);
        return this;
    }
    @Override
    public Query amount(String amount) {
        check();
        map.put("amount",amount);
        return this;
    }

    @Override
    public Query saleItemId(String saleItemId) {
        check();
        map.put("saleItemId",saleItemId);
        return this;
    }

    @Override
    public Query demandId(String demandId) {
        check();
        map.put("demandId",demandId);
        return this;
    }

    @Override
    public Query orderAmount(BigDecimal orderAmount) {
        check();
        // Concatenation uses BigDecimal.toString, so new BigDecimal("12.50") stores "12.50" with
        // its scale kept, and a null argument stores the text "null".
        map.put("orderAmount",""+orderAmount);
        return this;
    }

    @Override
    public Query confirmedAmount(BigDecimal confirmedAmount) {
        check();
        map.put("confirmedAmount",""+confirmedAmount);
        return this;
    }


    @Override
    public Query orderId(String orderId) {
        check();
        map.put("orderId",orderId);
        return this;
    }

    @Override
    public Query validationDevice(String validationDevice) {
        check();
        map.put("validationDevice",validationDevice);
        return this;
    }

    @Override
    public Query success(boolean success) {
        check();
        // Stores the literal text "true" or "false".
        map.put("success",""+success);
        return this;

    }

    @Override
    public Query orderItemResult(String result) {
        check();
        map.put("orderItem.result",result);
        return this;
    }

    @Override
    public Query mode(int mode) {
        check();
        map.put("mode", "" + mode);
        return this;
    }

    @Override
    public Query referredId(String referredId) {
        check();
        map.put("referredId",referredId);
        return this;
    }

    @Override
    public Query userId(String userId) {
        check();
        // An empty id is skipped, so an earlier userId stays in the map and userId() keeps
        // returning it.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return this;
    }

    @Override
    public Query content(String content) {
        check();
        map.put("content",content);
        return this;
    }

    @Override
    public Query orderItemDue(String due) {
        check();
        map.put("orderItem.due",due);
        return this;
    }

    @Override
    public Query challenge(String challenge) {
        check();
        map.put("challenge",challenge);
        return this;
    }

    @Override
    public Query orderItemCompenDeposit(String compenDeposit) {
        // check(String) returns true for empty input, so the deposit key is written only for
        // non-empty text.
        if (!check(compenDeposit)) {
            map.put("orderItem.compenDeposit", compenDeposit);
        }
        return this;

    }

    @Override
    public Query page(String page) {
        check();
        map.put("pager.page",page);
        return this;
    }

    @Override
    public Query id(String id) {
        check();
        map.put("id",id);
        return this;
    }

    @Override
    public Query paypsw(String paypsw){
        check();
        map.put("paypsw",paypsw);
        return this;
    }

    @Override
    public Query userInfoBankCardBankCode(String bankCode) {
        check();
        map.put("userInfo.bankCard.bankCode",bankCode);
        return this;
    }

    @Override
    public Query userInfoBankCardNo(String no) {
        check();
        map.put("userInfo.bankCard.no",no);
        return this;
    }

    @Override
    public Query userInfoBankCardEscrow(boolean escrow) {
        check();
        map.put("userInfo.bankCard.escrow",""+escrow);
        return this;
    }

    @Override
    public Query data(String data) {
        check();
        map.put("data",data);
        return this;
    }

    @Override
    public Query targetUserId(@NonNull String targetUserId) {
        check();
        map.put("targetUserId",targetUserId);
        return this;
    }

    @Override
    public Query targetId(String targetId) {
        check();
        map.put("targetId",targetId);
        return this;
    }

    @Override
    public Query Radius(@Nullable String meters) {
        check();
        // Null or empty falls back to DefaultRadius, so Radius(null) stores "5".
        map.put("filter.radius",TextUtils.isEmpty(meters)?DefaultRadius:meters);
        return this;
    }

    @Override
    public Query OrderByAsc(boolean asc) {
        check();
        map.put("orderBy.asc",""+asc);
        return this;
    }

    @Override
    public Query OrderBy(@Nullable String orderBy) {
        check();
        // Null or empty falls back to DISTANCE; the key written here is the same string as
        // KEY_ORDER_BY.
        map.put("orderBy.field",TextUtils.isEmpty(orderBy)?DISTANCE:orderBy);
        return this;
    }

    @Override
    public Query userInfoGender(String userInfoGender) {
        check();
        map.put("userInfo.gender", userInfoGender);
        return this;
    }

    @Override
    public Query filterGender(String genderFilter) {
        check();
        // An empty filter removes the gender key instead of keeping an older value, so a later
        // request built from this map is not filtered by it.
        if (!TextUtils.isEmpty(genderFilter)) {
            map.put("filter.gender", genderFilter);
        }else {
            map.remove("filter.gender");
        }
        return this;
    }

    @Override
    public Query validationCode(String validationCode) {
        check();
        map.put("validationCode",validationCode);
        return this;
    }

    @Override
    public Query userInfoValidationCode(String validationCode) {
        check();
        map.put("userInfo.validationCode",validationCode);
        return this;
    }

    @Override
    public Query password(String password) {
        check();
        map.put("password",password);
        return this;
    }

    @Override
    public Query userInfoPassword(String password) {
        check();
        map.put("userInfo.password",password);
        return this;
    }

    @Override
    public Query code(String code) {
        check();
        map.put("code",code);
        return this;
    }

    @Override
    public Query on(boolean on) {
        check();
        map.put("on",""+on);
        return this;
    }

    @Override
    public Query mobile(String mobile) {
        check();
        map.put("mobile",mobile);
        return this;
    }

    @Override
    public Query dataKey(String DataKey) {
        check();
        map.put("dataKey",DataKey);
        return this;
    }

    @Override
    public String currentUser() {
        // Reads the saved current-user value, or "" when nothing was saved; the parameter map is
        // not involved.
        return SpUtils.getString("CURRENT_USER","");
    }


    @Override
    public Query userInfoContent(String content) {
        check();
        map.put("userInfo.content",content);
        return this;
    }

    @Override
    public Query orderState(int state) {
        check();
        map.put("state",""+state);
        return this;
    }

    @Override
    public Query genToken(String genToken) {
        check();
        map.put("genToken", genToken);
        return this;
    }

    @Override
    public Query exUserId(String exUserId) {
        check();
        map.put("exUserId", exUserId);
        return this;
    }

    @Override
    public Query userInfoPswConfirm(String pswConfirm) {
        check();
        map.put("userInfo.passwordConfirm", pswConfirm);
        return this;
    }

    @Override
    public Query filterId(@NonNull String filterId) {
        check();
        map.put("filter.id",filterId);
        return this;
    }

    @Override
    public Query name(String name) {
        check();
        map.put("name",name);
        return this;
    }

    @Override
    public Query search(@Nullable String name) {
        check();
        // Same remove-on-empty rule as filterGender, under the SEARCH_NAME key.
        if (TextUtils.isEmpty(name)){
            map.remove(SEARCH_NAME);
        }else {
            map.put(SEARCH_NAME,name);
        }
        return this;
    }

    @Override
    public Query idType(String idType) {
        check();
        map.put("idType", idType);
        return this;
    }

    @Override
    public Query userInfoName(String name) {
        check();
        map.put("userInfo.name",name);
        return this;
    }

    @Override
    public String userId() {
        // Reads from the parameter map, so it gives null until userId(String) or another setter
        // has stored "userId".
        return map.get("userId");
    }

    /**
     * 传入非空token时保存，否则读取已保存的token
     */
    public static String token(String authToken) {
        // Both branches run under the class lock, so concurrent calls to this method take turns.
        synchronized (QueryManager.class){
            // A non-empty argument is saved and returned unchanged; null or empty reads the saved
            // value instead, so token("abc") stores and returns "abc" and a later token(null)
            // returns "abc".
            if (!TextUtils.isEmpty(authToken)){
                SpUtils.saveString("authToken",authToken);
            }else {
                authToken=SpUtils.getString("authToken","");
            }
        }
        return authToken;
    }

    @Override
    public Query BaseQuery() {
        // Base setup consists only of adding the auth token; callers add the other parameters
        // afterwards.
        return token();
    }

    @Override
    public Query predecessorId(String predecessorId) {
        check();
        map.put("predecessorId",predecessorId);
        return this;
    }

    @Override
    public Query encode() {
        // Returns the same instance with the map unchanged; no value is encoded here.
        return this;
    }

}
