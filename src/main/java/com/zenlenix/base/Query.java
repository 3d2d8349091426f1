/*
 * Contract for a fluent builder of string request parameters: most methods take one value and
 * return a Query, so calls chain, while over() returns the collected pairs as a Map<String,String>
 * and url and setUrl carry the endpoint. BaseMvpAct and BaseMvpFragment keep the result of
 * buildQuery in mQuery, which is null unless a subclass overrides it. Extending Serializable lets
 * an implementation go through Java serialization.
 */
package com.zenlenix.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public interface Query extends Serializable {

    /**
     * @param key 添加键
     * @param value 添加值
     * @return Query
     */
    Query Add(String key, String value);

    Query remove(String key);

    Map<String, String> over();


    String userId();

    Query userId(String userId);


    /**
     * token, encode, BaseQuery and versionOs take no argument, so an implementation supplies any
     * value they need itself.
     */
    Query token();

    Query id(String id);
    
    Query content(String content);
    
    /**
     * 筛选经度
     * @return Query
     *
     */
    Query filterLocationLongitude(double longitude);

    /**
     * 筛选纬度
     * @return Query
     *
     */
    Query filterLocationLatitude(double latitude);

    /**
     * 筛选性别
     * @param gender
     * @return Query
     *
     */
    Query filterGender(String gender);

    /**
     * 筛选id
     * @param demandId
     * @return Query
     *
     */
    Query filterId(String demandId);

    /**
     * 筛选表单id
     * @param demandId
     * @return Query
     *
     */
    Query demandId(String demandId);

    Query data(String data);

    Query dataKey(String dataKey);

    Query code(String code);

    Query extra(String extra);

    /**
     * mode, direction, level and orderState take int, and success, on, OrderByAsc and
     * userInfoBankCardEscrow take boolean; most other setters take a String.
     */
    Query mode(int mode);

    Query exUserId(String exUserId);

    Query targetUserId(String targetUserId);

    Query targetId(String targetId);

    Query pageSize(String pageSize);

    Query page(String page);

    Query direction(int direction);

    Query name(String name);

    Query search(String search);

    Query encode();

    Query success(boolean success);

    Query Radius(String radius);

    Query OrderBy(String orderBy);

    Query OrderByAsc(boolean isAsc);

    String url();

    String value(String key);

    Query setUrl(String url);

    Query clear();

    String currentUser();

    /**
     * Takes keys and values as two separate arrays instead of one pair.
     */
    Query SpecialQuery(String[] keys, String[] values);

    Query mobile(String mobile);

    Query password(String password);

    Query on(boolean on);

    Query paypsw(String paypsw);

    Query idCard(String idCard);

    Query validationCode(String validationCode);

    Query BaseQuery();

    Query userInfoMobile(String mobile);

    Query userInfoValidationCode(String code);
    
    Query userInfoName(String name);
    
    Query userInfoPassword(String password);

    Query userInfoPswConfirm(String pswConfirm);
    
    Query userInfoBankCardBankCode(String bankCode);
    
    Query userInfoGender(String gender);

    Query userInfoContent(String content);
    
    Query userInfoBankCardNo(String bankCardNo);
    
    Query userInfoBankCardEscrow(boolean isEscrow);
    
    Query referredId(String id);
    
    Query challenge(String challenge);

    Query idType(String idType);
    
    Query genToken(String data);
    
    Query level(int level);

    Query validationDevice(String data);

    Query deviceId(String deviceId);
    
    Query bankCode(String bankCode);
    
    Query amount(String amount);
    
    // 购物相关参数
    Query orderId(String orderId);

    Query escrowCode(String escrowCode);

    Query balanceDeducted(String balanceDeducted);

    Query saleItemId(String saleItemId);

    /**
     * Amounts here are BigDecimal, which keeps decimal fractions exact, unlike the double used for
     * coordinates.
     */
    Query orderAmount(BigDecimal amount);

    Query confirmedAmount(BigDecimal amount);

    Query orderItemDue(String due);

    Query orderItemCompenDeposit(String compenDeposit);

    Query orderItemResult(String result);

    Query orderState(int status);

    Query predecessorId(String predecessorId);

    Query versionAppVer(String ver);

    Query versionOs();

    Query versionOsVer(String ver);

    Query versionRelate(String deviceId, String appVer, String osVer);
}
