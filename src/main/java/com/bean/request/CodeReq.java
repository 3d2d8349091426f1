/*
 * Holds phone, type and internatCode strings, set through the three-argument constructor or the
 * setters, next to two groups of type constants, PHONE_ and EMAIL_. The type field is a free
 * String, so nothing here checks it against either group.
 */
package com.bean.request;

public class CodeReq {

    /** 手机号修改 */
    public static final String PHONE_MODIFY_PHONE = "07";
    /** 登录 */
    public static final String PHONE_LOGIN = "02";
    /** 注册 */
    public static final String PHONE_REGISTER = "01";
    /** 退保（合同、电子） */
    public static final String PHONE_INSURANCE = "16";
    /** 红利领取 */
    public static final String PHONE_INSURANCE_BONUS = "13";
    /** 退保 */
    public static final String PHONE_INSURANCE_OPEN = "21";
    /** 风险报告验证 */
    public static final String PHONE_SURVEY_SIGN = "09";
    /** 生存金领取 */
    public static final String PHONE_INSURANCE_SURVIVAL = "14";
    /** 投资变更 */
    public static final String PHONE_INVEST_CHANGE = "10";
    /** 微信服务 */
    public static final String PHONE_WE_CHAT = "11";
    /** 电子版发票抬头设置接口调发票验证码接口 */
    public static final String PHONE_RECEIPT = "04";
    /** 缴费账户变更接口调账户变更验证码接口 */
    public static final String PHONE_PAYMENT_ACCOUNT_CHANGE = "08";
    /** 银行账户变更接口调用账户变更验证码接口 */
    public static final String PHONE_BANK_ACCOUNT_CHANGE = "05";
    /** 投保重名 */
    public static final String PHONE_POLICY_RENNEW1 = "18";
    /** 投保重名2 */
    public static final String PHONE_POLICY_RENNEW2 = "20";

    /**
     * 重置密码接口验证码类型
     */
    public static final String PHONE_PSW_RESET = "19";

    /** 邮箱修改 */
    public static final String EMAIL_MODIFY_EMAIL = "01";
    /** 认证绑定 */
    public static final String EMAIL_AUTH = "02";
    /** 电子版发票抬头设置接口调发票验证码接口 */
    public static final String EMAIL_RECEIPT = "03";
    /** 黄金卡发送验证码接口 */
    public static final String EMAIL_JinShiManQi = "04";
    /** 重置密码 */
    public static final String EMAIL_PSW_RESET = "05";

    /**
     * EMAIL_INSURANCE continues the email sequence after "05". The email group reuses strings from
     * the phone group, for example EMAIL_MODIFY_EMAIL and PHONE_REGISTER are both "01", so a type
     * value alone does not tell which group it came from.
     */
    public static final String EMAIL_INSURANCE = "06";

    /** 实名认证手机绑定码 */
    public static final String PHONE_AUTH = "03";


    private String phone;
    private String type;

    /**
     * The no-argument constructor leaves all three fields null for setter-based filling.
     */
    public CodeReq() {
    }

    private String internatCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInternatCode() {
        return internatCode;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public CodeReq(String phone, String type, String internatCode) {
        this.phone = phone;
        this.type = type;
        this.internatCode = internatCode;
    }
}
