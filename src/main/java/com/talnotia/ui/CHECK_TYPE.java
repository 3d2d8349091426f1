package com.talnotia.ui;

import java.io.Serializable;

/**
 * Shared tag for verification flows, page parameters and bus events. Java enums are already
 * Serializable and serialize by constant name. A value saved in a Bundle inside a Serializable
 * param, as NameAuthFragment.Param is, then fails to restore if its constant is renamed or
 * removed. Adding constants is harmless.
 */
public enum CHECK_TYPE implements Serializable {
    /**
     * Type AuthTipFragment gives NameAuthFragment when the server reports the user as not yet
     * authenticated.
     */
    AUTH,                        // 身份核验
    AUTH_NAME_FACE,              // 实人信息
    AUTH_LOGIN_FACE,             // 刷脸登录
    AUTH_GIFT_FACE,              // 刷脸领取礼品
    AUTH_FACE,                   // 刷脸核验
    CHANGE_BIND,                 // 换绑-通过手机/邮箱
    AUTH_MOBILE,                 // 通过手机短信验证
    AUTH_EMAIL,                  // 通过邮箱
    LOGIN,                       // 短信登录
    REGISTER,                    // 注册
    RECEIPT_MOBILE,              // 回执单-手机
    RECEIPT_EMAIL,               // 回执单-邮箱
    E_POLICY,                    // 电子保单
    E_POLICY_MOBILE,             // 电子保单-手机
    E_POLICY_EMAIL,              // 电子保单-邮箱
    INSURANCE_CHANGE_PWD,        // 关于保险支付密码的修改
    INSURANCE_PWD_RESET,         // 关于保险支付密码的重置
    BANK_ACCOUNT_CHANGE,         // 关于保险理赔金的变更
    PAYMENT_ACCOUNT_CHANGE,      // 关于保险变更银行账户
    DEFAULT,                     // 默认情况下的核验
    SURVEY,                      // 问卷调查
    POLICY_SIGN,                 // 产品签署-验证码
    SURVEY_SIGN,                 // 问卷签署-验证码
    /**
     * Not a verification flow. AuthTipFragment posts it as an EventResult type after
     * authentication succeeds.
     */
    MINE_HEAD_REFRESH,
    // 进门签署
    JinShiManQi,                 // 进门签署-验证码
    JinShiManQi_EMAIL,           // 进门签署-邮箱读取验证码
    JinShiManQi_MOBILE,          // 进门签署-手机短信读取验证码
    // 安全退出
    SAFE_EXIT,                   // 安全退出-验证码

    // 登录及安全设置
    CHANGE_PHONE,                // 换绑-更换手机号
    CHANGE_EMAIL,                // 换绑-更换邮箱
    MODIFY_PHONE_NEW,            // 更换新手机号
    MODIFY_EMAIL_NEW,            // 更换新邮箱
    MODIFY_PHONE_OLD,            // 更换原手机号
    MODIFY_EMAIL_OLD,            // 更换原邮箱
    WECHAT_LOGIN,                // 微信登录
    REGISTER_PASSWORD_RESET,     // 注册密码重置
    LOGIN_PASSWORD_OLD,          // 登录密码重置 旧密码
    LOGIN_PASSWORD_NEW,          // 登录密码重置 新密码

    // 账户管理
    PAYMENT_ACCOUNT_ALTER,       // 支付账户变更

    // 保险理赔
    INSURANCE_PASSWORD_RESET1,   // 保险支付密码重置
    INSURANCE_BANK_CHANGE,       // 保险理赔金账户变更

    // 红利分析
    INSURANCE_BONUS_ITEM1,       // 交费信息修改
    INSURANCE_BONUS_ITEM2,       // 红利分配方式
    INSURANCE_BONUS_ITEM3,       // 红利领取方式

    // 生存金分析
    INSURANCE_SURVIVAL_ITEM1,    // 交费信息修改
    INSURANCE_SURVIVAL_ITEM2,    // 生存金领取方式
    INSURANCE_SURVIVAL_ITEM3,    // 生存金领取次数

    // 保单续期
    POLICY_RENEW,                // 保单续期

    // 忘记密码
    LOGIN_FORGET_PWD,           //登录忘记密码 旧手机号
    LOGIN_FORGET_PWD_MOBILE,     //登录忘记密码 新/老手机号
    LOGIN_FORGET_PWD_EMAIL,      //登录忘记密码 邮箱

    // 个人信息
    PRIVATE_ALTER_PHONE,         //手机号修改验证码
    PRIVATE_ALTER_EMAIL,         //邮箱修改验证码
    PRIVATE_ALTER_NAME,          //姓名修改验证码
    INVEST_CHANGE,               //风险测评
    INSURANCE_PHONE,             //意外险拍照变更银行
    INSURANCE_PHONE_CIF,         //意外险拍照根据手机号更换CIF
    INSURANCE_PHONE_CIF_PHONE,   //意外险拍照根据手机号更换CIF为新手机号
    INSURANCE_PHONE_CIF_EMAIL,   //意外险拍照根据手机号更换CIF为邮箱号
    INSURANCE_EMAIL_CIF,         //意外险拍照根据邮箱更换CIF
    INSURANCE_EMAIL_CIF_PHONE,   //意外险拍照根据邮箱更换CIF为新手机号
    INSURANCE_EMAIL_CIF_EMAIL,   //意外险拍照根据邮箱更换CIF为新邮箱号

    INSURANCE_LOCATION,          //意外险驳回地址发票手机
    INSURANCE_LOCATION_PHONE,    //意外险驳回地址发票变更手机号
    INSURANCE_LOCATION_EMAIL,    //意外险驳回地址发票变更邮箱号

    INSURANCE_LOCATION_OLD,
    INSURANCE_LOCATION_OLD_PHONE,
    INSURANCE_LOCATION_OLD_EMAIL,
    INSURANCE_LOAN,              //意外险保单贷款


    NOTIFY_PAYMENT,              //通知设置-支付通知
    NOTIFY_LOST,                 //通知设置-挂失通知
    NOTIFY_INSURANCE,               //通知设置-保险本地通知
    NOTIFY_FOREVER,              //通知设置-永远不再提


    EVENT_PERSONAL_INFO,         //身份核验更换语言感觉--个人信息
    EVENT_PRIVATE_INFO,          //身份核验更换语言感觉--隐私信息
    EVENT_LOCATION_INFO,         //身份核验更换语言感觉--地址信息
    EVENT_LANGUAGE,    //身份核验更换语言



    ACCOUNT_LOAN,        //账户贷款验证码验证
    ACCOUNT_SHARE,       //账户份额验证


    HEAD_IAMGE,            //修改头像

    GESTURE_VERIFY_PASSWORD,       //手势密码验证

    GESTURE_SETTING_PASSWORD,      //手势密码设置

    AUTH_NAME, //实名认证

    // 柜台预约
    CABINET_RESERVE, // 柜台预约页面
    CABINET_RESERVE_RESPONSE, // 柜台预约结果页面
    CABINET_RESERVEMODIFY_RESPONSE, // 取消预约
    SITE_QUERY, // 网点查询

    RN,
    RN_HOTUPDATE,// 热更新使用

    ELECTORNIC_QUARTER,//借款季报电子化
    ELECTORNIC_YEAR,//借款年报电子化
    ELECTORNIC_SUCC_BANK_TRANSFER_NOTIFY,//交易成功扣款提醒
    ELECTORNIC_STOP_CONTRACT_NOTIFY,//合同终止提醒

    // 开具发票类型
    INVOICE_TYPE_1, // 个人原因产生的电子普通发票
    INVOICE_TYPE_2, // 个人原因产生的电子专用发票
    INVOICE_TYPE_3, // 企业批量投保产生电子普通发票
    INVOICE_TYPE_4, // 企业批量投保产生电子专用发票
    OPEN_INVOICE,// 增加电子发票提醒

    AUTH_BACK, // 身份核验后需要回退进入前一个页面
    GENERAL_BACK, // 身份核验后需要回退进入前一个页面
    FROM_NEWS_GIFT,


    INSURANCE_OPEN, //意外险电子保单的开通


    ADDRESS_POI_SEAECH, //地址建议搜索

    CAR_SELECT_ADDRESS,    //商城选择地址

    // 解析url跳转
    PARSE_INTENT, // 深层链接
    PARSE_INTENT_SEARCH, // 搜索--动态搜索
    PARSE_INTENT_HOME_PAGE, // 首页 banner跳转
    PARSE_INTENT_SEARCH_PAGE, // 搜索--搜索结果
    NO_PARSE_INTENT,
    ADD_POLICY_DETAIL,  //保单详情中点击去新增保单
    FACE_AUTH_STATE, //京东e卡 刷脸受限状态  需要审核状态 跳过刷脸

}
