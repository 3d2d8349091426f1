/*
 * Turns configured click targets into navigation: home icons (JsonUnit), search results, ads,
 * dialogs and message links each name a page type and a target. The page type picks native
 * screens, an in-app web page (H5Fragment) or the system browser. parse and searchParse first
 * check whether login or real-name verification is needed. A request blocked by login is parked in
 * the static type and jsonUnit fields so it can be replayed afterwards. One eager singleton holds
 * the bound RootFragment, so bindSupportFragment must run before parse, newUseClick,
 * startForNewsGift, browser or refreshAuthInfo, and binding again replaces the earlier fragment.
 */
package com.talnotia.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.insurance.InsuranceListFragment;
import com.talnotia.order.OrderListFragment;
import com.talnotia.ui.AuthTipFragment;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.find.GroupBuyFragment;
import com.talnotia.ui.helpcenter.CommonQuestionsListFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.CouponListFragment;
import com.talnotia.ui.personal.MessageCenter;
import com.talnotia.ui.personal.PrivateInfo;
import com.talnotia.ui.personal.SetFragment;
import com.talnotia.ui.search.SearchFragment;
import com.talnotia.ui.securityCenter.NameAuthFragment;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.talnotia.videoAuth.OnVideoAuthClickListener;
import com.talnotia.wxapi.Config;
import com.bean.response.SearchResultRsp;
import com.config.JsonUnit;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * DESCRIPTION:
 * 动态Jsond
 *
 */

public final class IntentParser {

    /**
     * Private so that instance() returns the only object and every caller shares the same bound
     * fragment and activity.
     */
    private IntentParser() {

    }

    private static IntentParser intentParser = new IntentParser();

    /**
     * Together with jsonUnit, records which flow was interrupted (PARSE_INTENT for a home icon,
     * PARSE_INTENT_SEARCH for a search result) so the interrupted request can be resumed; parse
     * and searchParse reset jsonUnit to null once a request passes their checks.
     */
    public static CHECK_TYPE type;
    /**
     * 需要校验实名后的携带的参数
     */
    public static Object jsonUnit;

    /**
     * Created when the class loads, so it is never null and needs no locking.
     */
    public static IntentParser instance() {
        return intentParser;
    }

    /**
     * Host used to push most screens; parse throws a NullPointerException when it is still
     * unbound.
     */
    private RootFragment rootFragment;

    /**
     * Needed only by backToNative; set through bindSupportActivity.
     */
    private SupportActivity rootAct;

    public static final String LOAN_PAGENAME = "22";

    public void bindSupportFragment(RootFragment fragment) {
        this.rootFragment = fragment;
    }

    public void bindSupportActivity(SupportActivity act) {
        this.rootAct = act;
    }

    public final String LOAN_ACCOUNT = "KHTLoanAccountViewController";

    public final String AUTHTIP = "AuthTipFragment";

    public final String WEBVIEW = "H5Fragment";

    public final String CONTRACT = "WebViewFragment";

    public final String KEY = "pageName";

    public final String COMPENSATIONUPLOAD = "compensationUpload";

    public final String COMPENSATIONUPLOADPAGE = "211";

    public final String MY_COUPON = "MyCoupon";

    final String ACCOUNT_INFO = "AccountInfo";

    final String ORDER_LIST = "OrderList";

    final String INSURANCE_LIST = "InsuranceList";

    final String SECURITY_CENTER = "SecurityCenter";

    final String SETTING = "Setting";

    final String MESSAGE = "Message";

    final String PERSON_INFO = "PersonInfo";

    final String SEARCH = "Search";

    final String AUTHORIZATION = "Authorization";

    public final String MY_DRAW_ROLL_COUPON = "MyDrawRollCoupon";

    final String HELPCENTER = "HelpCenter";

    final String FEED_BACK = "Feedback";

    final String GROUP_BUY = "GroupBuy";

    final String VIDEO_AUTH = "VideoAuth";

    /**
     * Page-type values compared against a unit's pageType; NATIVE selects the switch on the target
     * name, HTML an H5Fragment and BROWSER an external intent.
     */
    public static String NATIVE = "native";
    public static String MENU = "MENU";
    public static final String COMMONHELPQUESTION = "CommonHelpQuestion";
    public static final String REAL_NAME_AUTH_ENTICATION = "RealNameAuthentication";
    public static final String LOGIN = "LogIn";
    public static final String MODULE = "MODULE";
    public static final String HTML = "HTML";
    public static final String BROWSER = "BROWSER";
    public static final String INSURANCE_PASSWORD = "InsurancePassword";
    /**
     * Set by the VIDEO_AUTH route to the security-centre fragment it opens, so the listener
     * outlives this call.
     */
    public static OnVideoAuthClickListener onVideAuthListener;
    /**
     * Checks run in a fixed order and each can end the call: login, then a native route with no
     * target, then real-name verification. Only after all three pass is the pending jsonUnit
     * cleared and the page type dispatched. Page types other than NATIVE, HTML and BROWSER do
     * nothing.
     */
    public void parse(JsonUnit unit) {
        //判断是否是登录状态
        if (rootFragment == null)
            throw new NullPointerException("未绑定 rootFragment ");
        // A non-empty login flag plus no stored authToken sends the user to fast login and keeps
        // the unit so the click can be replayed later.
        if (!TextUtils.isEmpty(unit.getLogin())) {
            if (TextUtils.isEmpty(SpUtils.getString("authToken"
                    , ""))) {
                jsonUnit = unit;
                IntentParser.type = CHECK_TYPE.PARSE_INTENT;
                MLog.e("EventBus通知","IntnetParser首页图标:"+(jsonUnit == null?"无数据":((JsonUnit)jsonUnit).toString()));
                rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
                return;
            }
        }

        // Guards the switch below, which would throw on a null tagUrl; an empty native target only
        // shows the "not opened yet" toast.
        if (TextUtils.equals(NATIVE, unit.getPageType()) && TextUtils.isEmpty(unit.getTagUrl())) {
            BaseUtils.showToast(rootFragment.getString(R.string.momentNoOpened));
            return;
        }

        // Real-name verification is required only when authorization is exactly "1" and
        // AUTH_NAME_DONE was never saved as true.
        boolean isIdAuth = SpUtils.getBoolean("AUTH_NAME_DONE", false);

        //是否需要实名认证
        if (TextUtils.equals("1",unit.authorization) && !isIdAuth) {
            rootFragment.startBrotherFragment(AuthTipFragment.newInstance());
            return;
        }
        // Reached only after the checks pass, so a parked request from an earlier attempt is
        // dropped here.
        jsonUnit = null;
        Bundle bundle = null;

        if (TextUtils.equals(NATIVE, unit.getPageType())) {
            // Labels are the route-name constants; ACCOUNT_INFO and AUTHORIZATION match but open
            // nothing, while unknown names fall to the toast.
            switch (unit.getTagUrl()) {
                case COMMONHELPQUESTION:
                case HELPCENTER:
                    rootFragment.startBrotherFragment(CommonQuestionsListFragment.newInstance(null));
                    break;
                case MY_COUPON:
                    bundle = new Bundle();
                    // Strips the "tagUrl=" marker, so a detail of "tagUrl=MyCoupon" reaches the
                    // coupon list as "MyCoupon".
                    unit.setDetail(parseDetailTagUrl(unit.getDetail()));
                    bundle.putSerializable("UI_PARAM", unit);
                    rootFragment.startBrotherFragment(CouponListFragment.newInstance(bundle));
                    break;
                case ACCOUNT_INFO:
                    break;
                case ORDER_LIST:
                    rootFragment.startBrotherFragment(OrderListFragment.newInstance(null));
                    break;
                case INSURANCE_LIST:
                    rootFragment.startBrotherFragment(InsuranceListFragment.newInstance(null));
                    break;
                case SECURITY_CENTER:
                    rootFragment.startBrotherFragment(SecurityCenterFragment.newInstance(null));
                    break;
                case SETTING:
                    rootFragment.startBrotherFragment(SetFragment.newInstance(null));
                    break;
                case MESSAGE:
                    rootFragment.startBrotherFragment(MessageCenter.newInstance(null));
                    break;
                case PERSON_INFO:
                    rootFragment.startBrotherFragment(PrivateInfo.newInstance(null));
                    break;
                case SEARCH:
                    rootFragment.startBrotherFragment(SearchFragment.newInstance(null));
                    break;
                case AUTHORIZATION:
                    break;
                case FEED_BACK:
                    // The customer-chat SDK is initialised with the configured domain, key and id
                    // on every feedback click, before the user check.
                    UdeskSDKManager.getInstance().initApiKey(App.app(),
                            Config.UDESK_DO_MAIN,
                            Config.UDESK_APP_KEY,
                            Config.UDESK_APP_ID);
                    // Without a saved USERID the method returns with no screen and no message; the
                    // id is both the SDK token and the chat's user key.
                    String token = SpUtils.getString("USERID", "");
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    Map<String, String> info = new HashMap<>();
                    info.put("sdk_token", token);
                    String username = SpUtils.getString("USER_NAME", "");
                    if (!TextUtils.isEmpty(username)) {
                        info.put("nick_name", username);
                    }
                    String email = SpUtils.getString("USER_EMAIL", "");
                    if (!TextUtils.isEmpty(email)) {
                        info.put("email", email);
                    }
                    String phone = SpUtils.getString("USER_PHONE", "");
                    if (!TextUtils.isEmpty(phone)) {
                        info.put("cellphone", phone);
                    }
                    // Nickname, email and phone are added only when stored non-empty, so the chat
                    // gets just the fields that exist.
                    UdeskConfig.Builder builder = new UdeskConfig.Builder();
                    builder.setDefualtUserInfo(info);
                    UdeskSDKManager.getInstance().entryChat(App.app(), builder.build(), token);
                    break;
                case GROUP_BUY:
                    rootFragment.startBrotherFragment(GroupBuyFragment.newInstance(null));
                    break;
                case VIDEO_AUTH:
                    // Video authentication belongs to the security centre (its video row): the page
                    // opens for the route and runs it.
                    SecurityCenterFragment securityCenter = SecurityCenterFragment.newInstance(null);
                    onVideAuthListener = securityCenter;
                    if (onVideAuthListener != null) {
                        onVideAuthListener.onVideoAuth();
                    }
                    rootFragment.startBrotherFragment(securityCenter);
                    break;
                case LOGIN:
                    rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
                    break;
                case REAL_NAME_AUTH_ENTICATION:
                    rootFragment.startBrotherFragment(AuthTipFragment.newInstance());
                    break;
                default:
                    BaseUtils.showToast(rootFragment.getString(R.string.momentNoOpened));
                    break;
            }

        }else if(TextUtils.equals(HTML, unit.getPageType())){
            // The detail string supplies flags; a webViewLogin value of exactly "1" asks the web
            // page for a logged-in session, and any other value or none leaves it false.
            Map<String, String> headMap = parseFlag(unit.getDetail());
            bundle = new Bundle();
            H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
            h5Param.barTitle = unit.getTitle();
            h5Param.url = unit.getTagUrl();
            h5Param.login = "1".equals(headMap.get(Key.LOGIN_WEB_VIEW));
            bundle.putSerializable("UI_PARAM", h5Param);
            // The bundle is built regardless, but nothing opens when tagUrl is empty.
            if (!TextUtils.isEmpty(unit.getTagUrl())) {
                rootFragment.startBrotherFragment(H5Fragment.newInstance(bundle));
            }
        } else if (TextUtils.equals(BROWSER, unit.getPageType())) {
            // Opens tagUrl in whatever app handles it, leaving this app.
            browser(unit.getTagUrl());
        }
    }

    /**
     * Removes every occurrence of "tagUrl=" and returns null or empty input unchanged.
     */
    private String parseDetailTagUrl(String detail) {
        if (!TextUtils.isEmpty(detail) && detail.contains(Key.TAG_URL)) {
            detail = detail.replace(Key.TAG_URL, "");
        }
        return detail;
    }


    /**
     * Reads an "&"-separated flag string into a new map, which is never null and is empty for
     * empty input. Example: "login=1&tagUrl=page?id=7" gives login→"1" and tagUrl→"page?id=7".
     */
    public Map<String, String> parseFlag(String detail) {
        Map<String, String> headMap = new HashMap<>();
        if (!TextUtils.isEmpty(detail)) {
            String[] headStr = detail.split("&");
            for (String str : headStr) {
                // A tagUrl piece is stripped rather than split, so an "=" inside its value
                // survives.
                if (str.contains(Key.TAG_URL)) {
                    headMap.put("tagUrl", str.replace(Key.TAG_URL, ""));
                } else {
                    // Pieces without "=" are skipped; for "a=b=c" only a→"b" is kept, and a
                    // repeated key keeps its last value.
                    String[] keyValue = str.split("=");
                    if (keyValue != null && keyValue.length < 2)
                        continue;
                    headMap.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return headMap;
    }

    /**
     * 搜索结果跳转，参数取自 summary 中的标记
     */
    public void searchParse(SearchResultRsp.ContentBean contentBean, SupportFragment fragment) {
        if (fragment == null)
            throw new NullPointerException("未绑定 当前 Fragment ");
        // Search results carry their flags in the summary text, parsed the same way as home-icon
        // details. Screens are pushed onto the given fragment rather than the bound root.
        Map<String, String> headMap = parseFlag(contentBean.getSummary());
        //判断是否是登录状态
        if (headMap.get(Key.LOGIN) != null && TextUtils.isEmpty(SpUtils.getString("authToken", ""))) {
            // Unlike parse, the mere presence of a login flag, whatever its value, triggers the
            // login detour when no authToken is stored.
            jsonUnit = contentBean;
            IntentParser.type = CHECK_TYPE.PARSE_INTENT_SEARCH;
            MLog.e("EventBus通知","IntnetParser搜索页图标:"+(jsonUnit == null?"无数据":((SearchResultRsp.ContentBean)jsonUnit).toString()));
            fragment.start(FastLoginFragment.newInstance(null));
            return;
        }

        // The page type comes from the summary flags, not from a field of the result.
        String pageType = headMap.get(Key.PAGE_TYPE);
        if (TextUtils.equals(pageType, NATIVE) && TextUtils.isEmpty(contentBean.getPage_url())) {
            BaseUtils.showToast(fragment.getString(R.string.momentNoOpened));
            return;
        }

        // Any authorization flag, again regardless of value, sends an unverified user to the
        // verification tip.
        boolean isIdAuth = SpUtils.getBoolean("AUTH_NAME_DONE", false);

        //是否需要实名认证
        if (headMap.get(Key.AUTH) != null && !isIdAuth) {
            fragment.start(AuthTipFragment.newInstance());
            return;
        }
        // As in parse, a request that got this far no longer needs replaying.
        jsonUnit = null;

        if (TextUtils.equals(pageType, NATIVE)) {
            switch (contentBean.getPage_url()) {
                case SEARCH:
                    break;
                case AUTHORIZATION:
                    break;
                case FEED_BACK:
                    break;
                case SECURITY_CENTER:
                    fragment.start(SecurityCenterFragment.newInstance(null));
                    break;
                case INSURANCE_LIST:
                    fragment.start(InsuranceListFragment.newInstance(null));
                    break;
                case ORDER_LIST:
                    fragment.start(OrderListFragment.newInstance(null));
                    break;
                case PERSON_INFO:
                    fragment.start(PrivateInfo.newInstance(null));
                    break;
                case MY_COUPON:
                    Bundle bundle = new Bundle();
                    JsonUnit unit = new JsonUnit();
                    // The coupon list receives the summary's tagUrl flag as its detail, mirroring
                    // the stripped detail parse passes.
                    unit.setDetail(headMap.get("tagUrl"));
                    bundle.putSerializable("UI_PARAM", unit);
                    fragment.start(CouponListFragment.newInstance(bundle));
                    break;
                case COMMONHELPQUESTION:
                    fragment.start(CommonQuestionsListFragment.newInstance(null));
                    break;
                default:
                    BaseUtils.showToast(fragment.getString(R.string.not_opened));
                    break;
            }
        } else if (TextUtils.equals(HTML, pageType)) {
            Bundle bundle = new Bundle();
            H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
            String pageUrl = contentBean.getPage_url();
            // Falls back to the summary's tagUrl when page_url is empty; the page is opened even
            // if both are empty.
            h5Param.url = TextUtils.isEmpty(pageUrl) ? headMap.get("tagUrl") : pageUrl;
            h5Param.login = "1".equals(headMap.get(Key.LOGIN_WEB_VIEW));
            bundle.putSerializable("UI_PARAM", h5Param);
            // No BROWSER branch exists here, so other page types are ignored.
            fragment.start(H5Fragment.newInstance(bundle));
        }
    }

    /**
     * Flag names used inside detail and summary strings. TAG_URL includes the "=" because it is
     * removed as a prefix rather than split off.
     */
    public interface Key {

        String PAGE_TYPE = "pageType";

        String TAG_URL = "tagUrl=";

        String INSURANCE_ENTR = "entr";

        String COUPON_CENTER = "couponCenter";

        String MENU_SERVICE = "menu=service";

        String AUTH = "authorization";

        String LOGIN = "login";

        String WEB_VIEW_WHITE_LIST = "webViewWhiteList";

        String LOGIN_WEB_VIEW = "webViewLogin";

        String VERSION = "version";

        String INSURANCE_PAGE = "insurancePage";

        String LOAN_CONTENT = "content";

        String LOAN_IMAGE = "banner";

        /**
         * 内部模块
         */
        String INNER_MODULE = "1";

        /**
         * 内部H5
         */
        String INNER_URL = "2";

        /**
         * 外部H5
         */
        String OUTER_URL = "3";

        String NO_ROUTE = "-1";
    }

    /**
     * Routes a click by page type without login or verification checks; pageType must be non-null
     * because a String switch throws on null. "RN" and unknown types do nothing.
     */
    public void newUseClick(String pageType, String pageUrl, String detail) {
        switch (pageType){
            case "RN":
                break;
            case HTML:
                // Without a detail string the web page gets only its URL and keeps H5Param's
                // default login setting.
                if(TextUtils.isEmpty(detail)){
                    Bundle bundle = new Bundle();
                    H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
                    h5Param.url = pageUrl;
                    bundle.putSerializable("UI_PARAM", h5Param);
                    rootFragment.start(H5Fragment.newInstance(bundle));
                }else{
                    Map<String, String> headMap = parseFlag(detail);
                    Bundle bundle = new Bundle();
                    H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
                    h5Param.url = pageUrl;
                    h5Param.login = "1".equals(headMap.get(Key.LOGIN_WEB_VIEW));
                    bundle.putSerializable("UI_PARAM", h5Param);
                    rootFragment.start(H5Fragment.newInstance(bundle));
                }
                break;
            case "native":
                // An empty native target shows a toast; otherwise startForNewsGift maps the name
                // to a screen.
                if(TextUtils.isEmpty(pageUrl)){
                    BaseUtils.showToast(rootFragment.getString(R.string.momentNoOpened));
                    return;
                }
                startForNewsGift(pageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as newUseClick. Only pageType, pageUrl and detail affect the result.
     */
    public void newAdClick(String pageType, String pageUrl,String actionType,String pageName, String detail) {
        switch (pageType){
            case "RN":
                break;
            case HTML:
                if(TextUtils.isEmpty(detail)){
                    Bundle bundle = new Bundle();
                    H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
                    h5Param.url = pageUrl;
                    bundle.putSerializable("UI_PARAM", h5Param);
                    rootFragment.start(H5Fragment.newInstance(bundle));
                }else{
                    Map<String, String> headMap = parseFlag(detail);
                    Bundle bundle = new Bundle();
                    H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
                    h5Param.url = pageUrl;
                    h5Param.login = "1".equals(headMap.get(Key.LOGIN_WEB_VIEW));
                    bundle.putSerializable("UI_PARAM", h5Param);
                    rootFragment.start(H5Fragment.newInstance(bundle));
                }
                break;
            case "native":
                if(TextUtils.isEmpty(pageUrl)){
                    BaseUtils.showToast(rootFragment.getString(R.string.momentNoOpened));
                    return;
                }
                startForNewsGift(pageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a native page name to a screen pushed on the bound root, with no login or verification
     * check. String literals and constants share the same values, so either spelling matches.
     */
    public void startForNewsGift(String pageName) {

        switch (pageName) {
            case COMMONHELPQUESTION:
                rootFragment.start(CommonQuestionsListFragment.newInstance(null));
                break;
            case MY_COUPON:
                Bundle bundle = new Bundle();
                JsonUnit unit = new JsonUnit();
                // The coupon list's detail is the page name itself, here "MyCoupon".
                unit.setDetail(pageName);
                bundle.putSerializable("UI_PARAM", unit);
                rootFragment.start(CouponListFragment.newInstance(bundle));
                break;
            case ACCOUNT_INFO:

                break;
            case "Search":
                break;
            case "SecurityCenter":
                rootFragment.start(SecurityCenterFragment.newInstance(null));
                break;
            case "Setting":
                rootFragment.start(SetFragment.newInstance(null));
                break;
            case "Message":
                rootFragment.start(MessageCenter.newInstance(null));
                break;
            case "PersonInfo":
                rootFragment.start(PrivateInfo.newInstance(null));
                break;
            case "Authorization":
                break;

            default:
                BaseUtils.showToast(rootFragment.getString(R.string.not_opened));
                break;
        }
    }

    /**
     * Like startForNewsGift but pushes onto the caller's fragment. Its coupon screen opens with no
     * parameters, and its unknown-name toast uses a different message.
     */
    public void messageParseToNative(SupportFragment fragment, String pageName, Bundle bundle) {
        switch (pageName) {
            case COMMONHELPQUESTION:
                fragment.start(CommonQuestionsListFragment.newInstance(null));
                break;
            case MY_COUPON:
                fragment.start(CouponListFragment.newInstance(null));
                break;
            case ACCOUNT_INFO:

                break;
            case "Search":
                break;
            case "SecurityCenter":
                fragment.start(SecurityCenterFragment.newInstance(null));
                break;
            case "Setting":
                fragment.start(SetFragment.newInstance(null));
                break;
            case "Message":
                fragment.start(MessageCenter.newInstance(null));
                break;
            case "PersonInfo":
                fragment.start(PrivateInfo.newInstance(null));
                break;
            case "Authorization":
                break;

            default:
                BaseUtils.showToast(fragment.getString(R.string.momentNoOpened));
                break;
        }
    }

    /**
     * Marks the fragment as an exit container before loading it into container id of the bound
     * activity; needs bindSupportActivity first.
     */
    private void backToNative(int id, SimBaseMvpFragment fragment) {
        fragment.setExitContainerFlag(true);
        rootAct.loadRootFragment(id, fragment);
    }

    /**
     * Uri.parse does not validate, and startActivity throws ActivityNotFoundException when no app
     * handles the URI.
     */
    public void browser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        rootFragment.startActivity(intent);
    }

    /**
     * A non-empty jumpUrl always wins and goes through newAdClick with jumpUrl as the page URL.
     * Otherwise align picks the route: "1" runs parse, "2" opens an H5 page, "3" opens the
     * browser, and other values do nothing.
     */
    public void parseDialogIntent(JsonUnit jsonUnit, String align, String title, String pageName, String jumpUrl, String pageType, String tagUrl,String tagUrlFlags, String jumpUrlFlags){
        if(!TextUtils.isEmpty(jumpUrl)){
            instance().newAdClick(pageType, jumpUrl, jumpUrlFlags, tagUrlFlags, jumpUrlFlags);
            return;
        }
        if(TextUtils.equals("1",align)){
            // A page name turns the unit into a native route to that page, so parse applies its
            // login and verification checks to it.
            if (!TextUtils.isEmpty(pageName)) { jsonUnit.setPageType(NATIVE); jsonUnit.setTagUrl(pageName); }
            MLog.toJson(jsonUnit);
            instance().parse(jsonUnit);
        }else if(TextUtils.equals("2",align)){
            // The URL comes from the title argument while the bar title comes from the unit.
            H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
            h5Param.barTitle = jsonUnit.getTitle();
            h5Param.url = title;
            Bundle bundle = new Bundle();
            bundle.putSerializable("UI_PARAM", h5Param);
            rootFragment.startBrotherFragment(H5Fragment.newInstance(bundle));
        }else if(TextUtils.equals("3",align)){
            // Here too the title argument is used as the address.
            instance().browser(title);
        }
    }

    /**
     * Returns the version flag, e.g. "3" from "version=3&tagUrl=x", or null when the flag is
     * absent, since parseFlag always returns a map.
     */
    public static String jsonFileVersion (String content){
        Map<String, String> map = instance().parseFlag(content);
        if(map == null){
            return "";
        }
        return map.get(Key.VERSION);
    }

    /**
     * Same lookup for the insurancePage flag; returns null when it is absent.
     */
    public static String insuranceUrl (String content){
        Map<String, String> map = instance().parseFlag(content);
        if(map == null){
            return "";
        }
        return map.get(Key.INSURANCE_PAGE);
    }

    /**
     * Logged-in users get the message centre in SINGLETASK mode, which reuses an instance already
     * on the stack. Otherwise, when a RootFragment is on the stack, the bound root is brought
     * forward and tab 0 selected. Nothing happens while no fragment is bound.
     */
    public void openMessageCenter(){
        if(!TextUtils.isEmpty(SpUtils.getString("authToken", "")) && rootFragment != null){
            rootFragment.startBrotherFragment(MessageCenter.newInstance(null),SupportFragment.SINGLETASK);
        }else if(rootFragment != null){
            RootFragment rootFragment1 = rootFragment.findFragment(RootFragment.class);
            if(rootFragment1 != null){
                rootFragment.startBrotherFragment(rootFragment,SupportFragment.SINGLETASK);
                rootFragment.selectTab(0);
            }
        }
    }


    /**
     * Callback type for reporting a clicked unit; setOnItemClickListener stores one per singleton,
     * replacing any earlier listener.
     */
    public interface OnItemClickListener {
        void onItemClick(JsonUnit json);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parks the caller's flow type and payload as the pending request, then opens name
     * verification titled from resources.
     */
    public void refreshAuthInfo(CHECK_TYPE type,Object object) {
        IntentParser.type = type;
        IntentParser.jsonUnit = object;
        MLog.e("EventBus通知","跳转refreshAuthInfo:是否为空？"+(jsonUnit == null));
        NameAuthFragment.Param param =
                new NameAuthFragment.Param();
        param.type = CHECK_TYPE.AUTH;
        param.barTitle = rootFragment.getString(R.string.real_name_authentication);
        // A fresh RootFragment is given as the screen to return to after verification, not the
        // bound instance.
        param.backTargetFragment = RootFragment.newInstance(null);
        Bundle bundle = new Bundle();
        bundle.putSerializable("UI_PARAM", param);
        rootFragment.startBrotherFragment(NameAuthFragment.newInstance(bundle));
    }
}
