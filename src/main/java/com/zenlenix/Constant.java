/*
 * Gathers app-wide constants: string keys for cached values and page parameters, server request
 * paths, page and request codes, validation regular expressions, analytics and service base URLs,
 * and storage paths. Every field is a compile-time constant except the two cache paths and the
 * download path, which are computed when the interface is first initialized.
 */
package com.zenlenix;

import android.os.Environment;

import com.zenlenix.base.AppProxy;
import com.zenlenix.utils.BaseUtils;

import java.io.File;

/**
 * Fields of an interface are implicitly public, static and final, so implementing classes read
 * them unqualified and other classes read them as Constant.NAME.
 */
public interface Constant {
    //系统类型
    String OS = "ANDROID";
    //账号
    String CURRENT_USER = "CURRENT_USER";
    //版本号
    String APP_VERSION = "APP_VERSION";
    //设备ID
    String DEVICEID = "DEVICEID";
    //登录Token
    String TOKENKEY = "TOKENKEY";
    /**
     * Unlike most keys here, the value is not the field name but the camel-case string authToken,
     * so anything reading the stored entry by literal must use that spelling.
     */
    String AUTHTOKEN = "authToken";
    //是否登录成功过
    String ISLOGIN = "ISLOGIN";
    //用户ID
    String USERID = "USERID";
    //用户名称
    String USER_NAME = "USER_NAME";
    //系统时间
    String SYS_TIME = "SYS_TIME";
    String SYS_TIME_DIFF = "SYS_TIME_DIFF";
    //用户缓存的登录账号
    String SUPER_ACCOUNT_NAME = "SUPER_ACCOUNT_NAME";
    //用户缓存的登录账号
    String ACCOUNT_UAERNAME = "ACCOUNT_UAERNAME";
    //用户头像
    String  USER_AVATAR="USER_IMG";
    //用户登录方式输入账号类型
    String ACCOUNT_DEFAULT = "ACCOUNT_DEFAULT";
    String ACCOUNT_EMAIL = "ACCOUNT_EMAIL";
    String ACCOUNT_HONGKONG_PHONE = "ACCOUNT_HONGKONG_PHONE";
    String ACCOUNT_INLAND_PHONE = "ACCOUNT_INLAND_PHONE";
    String ACCOUNT_MACAO_PHONE = "ACCOUNT_MACAO_PHONE";
    //账号类型
    String ACCOUNTTYPE_MAIL = "MAIL";
    String ACCOUNTTYPE_MOBILE = "MOBILE";
    String ACCOUNTTYPE_NOMAL = "NOMAL";
    //保存微信用户头像
    String WECHAT_URL = "headerImg";
    //为后台保存用户微信头像的键名
    String WECHAT_NICK = "nick";
    //绑定微信
    String BIND_WEIXIN = "bindWeiXin";
    //绑定微博
    String BIND_WEIBO = "bindWeiBo";
    //头像、问题反馈上传图片不同路径
    String UPLOAD_TYPE_HEAD_IMAGE = "CUSTOMER_HEADIMAGE";
    String UPLOAD_TYPE_PROBLEM_FEEDBACK = "PROBLEM_FEEDBACK";

    int ORDER_TYPE_CREATE = 11;
    int ORDER_TYPE_UPDATE = 12;

    int HOME_PAGE = 0;     //主页面
    int STATEMENTS = 0;     //报表页面
    int SERVER_PAGE = 1;     //网点
    int USER_PAGE = 2;     //个人中心页面

    int COMPENSTATE_QUERY = 1;

    //缓存文件夹
    String CACHE_PATH_IMAGE = BaseUtils.getCacheDir(AppProxy.getInstance()) + "/luban/";
    /**
     * Both cache paths call BaseUtils.getCacheDir(AppProxy.getInstance()) once, during interface
     * initialization, which is triggered by the first read of a computed field like this one;
     * literal fields such as OS are inlined by the compiler and do not trigger it. The resulting
     * directory stays fixed from then on.
     */
    String CACHE_PATH_FILE = BaseUtils.getCacheDir(AppProxy.getInstance()) + "/dashi/";

    //资费查询需要跳转的计划类型
    String PAYMENT_QUERY_TYPE = "PAYMENT_ANNUITY_TYPE";

    String IS_NETWORK_DISPLAYPAGE = "IS_NETWORK_DISPLAYPAGE";     //是否跳转会结网点页面
    String ORDER_TYPE = "IS_NETWORK_DISPLAYPAGE";     //是否跳转会结网点页面
    String OPEN_INVOICE_123 = "OPEN_123";     //开发票1，2，3文字显示
    String OPEN_INVOICE_4 = "OPEN_4";     //开发票4文字显示
    String VIEW_INVOICE_123 = "VIEW_123";     //查看发票1，2，3文字显示
    String VIEW_INVOICE_4 = "VIEW_4";     //查看发票4文字显示

    /**
     * Release analytics endpoints, one per scheme, each naming its project in the query string.
     */
    String SHENCE_HTTP_REALEASE = "http://analytics.example:8106/sa?project=mainproject";
    String SHENCE_HTTPS_REALEASE = "https://analytics.example:8106/sa?project=mainproject";
    /**
     * Debug counterparts of the release endpoints, using a different host, port and project.
     */
    String SHENCE_HTTP_DEBUG = "http://203.0.113.1:8110/sa?project=debugproject";
    String SHENCE_HTTPS_DEBUG = "http://203.0.113.1:8110/sa?project=debugproject";

    //登录密码
    String USER_PASSWORD = "USER_PASSWORD";
    //用户手机号
    String USER_PHONE = "USER_PHONE";
    //用户邮箱
    String USER_EMAIL = "USER_EMAIL";
    //电话匹配定义
    String TELEPHONE_REGEX = "^(0[0-9]{2,3}\\-)?([0-9]{7,8})$";
    //邮箱匹配规则
    String EMAIL_REGEX = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
    //字母和数字
    String PWD_REGEX = "^([a-z,A-Z])[0-9A-Za-z_]{5,15}";
    //字母开头
    String USERNAME_REGEX = "^([a-z,A-Z])[0-9A-Za-z_]{4,29}";
    //身份证校验正则表达式
    String ID_CARD_REGEX = "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$";

    //数字
    String NUMBER_REGEX = "[0-9]*";
    /**
     * One to seventeen digits: a first digit followed by zero to sixteen more, e.g. 12345 matches
     * and 12a does not under String.matches.
     */
    String INSURANCE_PASSWORD_REGEX = "^([0-9])[0-9]{0,16}";

    //数字
    String FLOAT_REGEX = "[0-9]*(\\.?)[0-9]*";
    //登录密码
    String LOGIN_PASSWORD_REGEX = "^(?![0-9]+$)(?![a-z,A-Z]+$)([a-z,A-Z])[0-9,A-Z,a-z]{5,16}+$";
   /**
    * Any six to sixteen characters except line terminators, which the dot does not match by
    * default.
    */
   String LOGIN_PASSWORD_REGEX2 = "^.{6,16}$";
    /**
     * Same length range as LOGIN_PASSWORD_REGEX2, but the lookahead rejects input with whitespace
     * anywhere, so abc 123 fails while abc_123 passes.
     */
    String LOGIN_PASSWORD_REGEX3 = "^(?!.*\\s).{6,16}$";


    //请求成功状态信息
    String REQUEST_SUCCESS_CODE = "0000";
    //长度为11位手机号码
    int PHONE_NUMBER_LENGTH = 11;

    //中国澳门
    String PHONE_TYPE1 = "01";
    //中国香港
    String PHONE_TYPE2 = "02";
    //请求类型定义默认信息
    String LOGIN_BY_PWD = "/user/000006";
    String PROFILE_DATA = "/profile.json";
    String HOTUPDATA_INFO = "/updateIXX.json";

    //中国澳门
    String CODE_TYPE1 = "00853";
    //中国香港
    String CODE_TYPE2 = "00852";
    /**
     * Dialing prefix for mainland China, in the same 00-prefixed form as CODE_TYPE1 and
     * CODE_TYPE2.
     */
    String CODE_TYPE3 = "0086";

    /* key-value*/
    String DATA_FACE_STRING = "DATA_FACE_STRING";
    String UI_PARAM = "UI_PARAM";
    /**
     * The stored key is JSON_UNIT, not the field name UI_JSONUNIT.
     */
    String UI_JSONUNIT = "JSON_UNIT";

    //SPlash的标志位
    String SCREEN_INIT = "SCREEN_INIT";
    String MESSAGE_SWITCH = "MESSAGE_SWITCH";//消息推送接收
    String MESSAGE_SWITCH_FIRST = "MESSAGE_SWITCH_FIRST";//消息推送接收标志位
    /**
     * Ends with a slash so the caller can append the next path segment directly.
     */
    String MESSAGE_QUERY_SWITCH = "/messagems/message/switch/";//消息推送是否开启功能
    //手势密码
    String GESTURE_PASSWORD = "GESTURE_PASSWORD";

    //引导页面是否显示广告
    String BANER_PLAYED = "BANER_PLAYED";

    //判断是否是新用户
    String NEW_USER_FLAG = "NEW_USER_FLAG";
    //是否认证隐患处理弹框
    String AUTH_DIALOG = "AUTH_DIALOG";

    //判断是否人脸认证特殊处理，注意每个页面第一次展现和身份证正在上传状态
    String AUTH_NAME_DONE = "AUTH_NAME_DONE";
    //判断是否人脸已经认证
    String AUTH_FACE_DONE = "AUTH_FACE_DONE";
    //身份证认证信息
    String AUTH_INFO = "AUTH_INFO";
    //身份证认证信息
    String AUTH_INFO_DATA = "AUTH_INFO_DATA";

    String RN_RUL = "RN_RUL";
    String CONFIG_RUL = "CONFIG_RUL";

    /**
     * A storage key, not an address; the WeChat API base address itself is WX_BASE_URL.
     */
    String BASE_WX_URL = "URL_WX_BASE";

    String CONFIG_VERSION = "CONFIG_VERSION";
    String CONFIG_TEMP_VERSION = "CONFIG_TEMP_VERSION";

    //客户编码
    String USER_CODE = "USER_CODE";
    //app id
    String BASE_KEY_1 = "BASE_KEY_1";
    //app key
    String BASE_KEY_2 = "BASE_KEY_2";
    //商户号
    String BASE_KEY_3 = "BASE_KEY_3";
    String BASE_KEY_4 = "BASE_KEY_4";

    /**
     * In a class implementing this interface, the simple name UUID in an expression resolves to
     * this String field rather than the type java.util.UUID, because Java prefers a variable over
     * a type for an ambiguous name; such classes must write java.util.UUID in full.
     */
    String UUID = "UUID";

    //小米
    String XIAOMI = "xiaomi";
    //客服电话
    String TEL_95589 = "00000";

    //经纬度缓存
    String LONGITUDE = "LONGITUDE";
    String LATITUDE = "LATITUDE";

    /**
     * The standard MIME type for form bodies that carry files, as used in HTTP multipart uploads.
     */
    String MULTI_PART_HEADER = "multipart/form-data";

    String FROM_TYPE_COMPLEINFO = "FROM_COMPLEINFO";

    String LATEST_USED_DATA = "LATEST_USED_DATA";
    String RESERVATION_LIST_FLAG = "RESERVATION_LIST_FLAG";
    //存储语言选择的缓存key-value 简体、繁体、英文
    String LANGUAGE_SELECT = "LANGUAGE_SELECT";
    String LANGUAGE_SIMPLIFIED = "zh-cn";
    String LANGUAGE_TRADITIONAL = "zh-hk";
    String LANGUAGE_ENGLISH = "zh-en";
    String LANGUAGE_SYSTEM = "zh-cn";
    //保存当前展示的界面的json类
    String TOTAL_PROFILE = "TOTAL_PROFILE";
    String RN_PARAM_KEY = "page";
    String RN_PARAM_BUNDLE_KEY = "param";

    //消息管理跳转
    String MESSAGE_CENTER = "MESSAGE_CENTER";
    String MESSAGE_CONTENT = "MESSAGE_CONTENT";
    String MESSAGE_TITLE = "MESSAGE_TITLE";
    /**
     * Same trailing-slash form as the other /messagems/ paths, so a further segment is appended
     * after it.
     */
    String MESSAGE_DETAILS = "/messagems/messages/";
    String MESSAGE_INEDX = "/messagems/messages/index/";  //消息列表根据消息类别获取
    String MESSAGE_COUNT = "/messagems/messages/unread/count/";  //查询未读消息
    //认证类型
    int REQUEST_CODE_811 = 811;              //在保类理赔
    int REQUEST_CODE_812 = 812;             //非在保类理赔
    int REQUEST_CODE_813 = 813;              //大病商保等社保类型
    int REQUEST_CODE_814  = 814;              //理赔信息中的大病类型
    String A_PUSH_DEVICE_ID = "A_PUSH_DEVICE_ID";
    String J_PUSH_DEVICE_ID = "J_PUSH_DEVICE_ID";

    //消息类型
    String MESSAGE_MANAGE = "MESSAGE_MANAGE";

    //音视频通话消息属性
    String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    String SHARED_KEY_SETTING_MERGE_STREAM = "shared_key_setting_merge_stream";
    String SHARED_KEY_SETTING_RECORD_ON_SERVER = "shared_key_setting_record_on_server";

    //安全中心消息.保险管理消息
    String SAFECENTER_GESTURE = "MESSAGE_GESTURE";
    String SAFECENTER_FINGER = "MESSAGE_FINGER";
    String SAFECENTER_GESTURE_PATH = "MESSAGE_GESTURE_PATH";
    String MESSAGE_INSURANCE = "MESSAGE_INSURANCE";
    String MESSAGE_SHOPING = "MESSAGE_SHOPING";
    String MESSAGE_SYSTEN = "MESSAGE_SYSTEN";

    //保险类型
    String DETAILS_LIST_TYPE = "DETAILS_LIST_TYPE";
    String ENDOWMENT_LIST_TYPE = "ENDOWMENT_LIST_TYPE";
    String INSURANCE_TYPE_LIFE = "INSURANCE_TYPE_LIFE";
    String INSURANCE_TYPE_OLDAGE = "INSURANCE_TYPE_OLDAGE";
    String INSURANCE_TYPE_ASSET = "INSURANCE_TYPE_ASSET";

    //保单type
    String INSURANCE_DETAILS_BEAN = "INSURANCE_DETAILS_BEAN";

    //存储资产保险tab1类型
    String ASSET_CONTENT_TYPE = "ASSET_CONTENT_TYPE";
    //优惠券详情
    String COUPON_DETAILS = "COUPON_DETAILS";
    //优惠券类型
    String COUPON_VIEW_TYPE = "COUPON_VIEW_TYPE";
    //优惠券验码
    String COUPON_CODE_DETAILS = "COUPON_CODE_DETAILS";

    //兑换中心
    String COUPON_CENTER = "COUPON_CENTER";

    //礼券页
    String GIFT_ALL = "000";        //全部
    /**
     * Kept as three-character strings so that leading zeros, as in 001, are preserved.
     */
    String GIFT_SIGNIN = "001";     //每日签到
    String GIFT_INVITE = "005";     //邀请好友
    String GIFT_NEW = "006";        //首次邀请
    String GIFT_CONTINUOUS_SIGNIN = "007";      //连续签到
    String GIFT_WALK_HEALTH = "008";            //每日健步

    //下载文件路径
    String DOWN_FILE_PATH_FILE = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS  + File.separator + "File" + File.separator;

    /**
     * Plain-HTTP base address in a private IPv4 range, ending with a slash.
     */
    String DA_SHI_BASE_URL = "http://172.20.10.2:3000/";

    /**
     * HTTPS base for the public WeChat API, ending with a slash.
     */
    String WX_BASE_URL = "https://api.weixin.qq.com/";

}
