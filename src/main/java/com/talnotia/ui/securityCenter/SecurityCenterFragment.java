/*
 * Runs the account-security page: the user's avatar, nickname, phone binding, WeChat and Weibo
 * binding, real-name state, gesture password and a video-authentication flow. initialize fills the
 * rows from values cached in SpUtils, wires the click handlers, registers on the event bus and
 * installs the static WXTools listener. Each time the page becomes visible, onSupportVisible
 * reloads the auth info. Video authentication is a chain of callbacks: checkVideoAuth, then the
 * location permission, the device permission, a one-time BrAgent event that supplies a token,
 * saveDeviceInfo, and finally the result page and SIP registration. The avatar path runs from the
 * bottom menu to the camera or gallery, then onActivityResult, request, uploadFiles and
 * syncUserIcon, and ends with a HEAD_IAMGE event. The shared request objects req and device, the
 * hashed phone usrName and the image-path fields carry state from one step to the next.
 */
package com.talnotia.ui.securityCenter;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.mobile.BrAgent;
import com.fennono.mobile.BrEventType;
import com.fennono.mobile.BrResponse;
import com.fennono.mobile.CallBack;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.App;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.location.JLocationListener;
import com.talnotia.location.JLocationManager;
import com.talnotia.permission.Permission;
import com.talnotia.permission.PermissionCallback;
import com.talnotia.permission.PermissionManager;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.ContractManager;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.GesturePswFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.AlterLook;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.util.MD5Util;
import com.talnotia.videoAuth.LinphoneMiniManager;
import com.talnotia.videoAuth.OnVideoAuthClickListener;
import com.talnotia.videoAuth.VideoAuthFragment;
import com.talnotia.wxapi.Config;
import com.talnotia.wxapi.WXTools;
import com.bean.request.BindWechatReq;
import com.bean.request.DeviceInfoReq;
import com.bean.request.SyncUserIconReq;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.bean.response.LoginRsp;
import com.bean.response.QueryPwdSwitchRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.SyncUserResp;
import com.bean.response.UploadFilesResp;
import com.bean.response.UserIdResp;
import com.bean.response.VideoAuthRsp;
import com.bean.response.WXuserInfoRsp;
import com.camera.CameraDelegate;
import com.component.gesture.CustomLockView;
import com.component.superText.CircleImageView;
import com.component.superText.SuperTextView;
import com.component.widget.BottomMenuDialog;
import com.config.JsonUnit;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCoreException;

/**
 * 安全中心页面
 *
 */


public class SecurityCenterFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.AuthInfoView, GlobalContract.GestureStatusView,
        GlobalContract.QueryGestureStateView, GlobalContract.UploadFilesView, GlobalContract.SyncUserIconView, GlobalContract.WechatLoginView, GlobalContract.WeChatUnBindView,
        GlobalContract.CheckVideoAuthView, GlobalContract.SaveDeviceInfoView, PermissionCallback, OnVideoAuthClickListener {

    private static final String TAG = "SecurityCenterFragment";
    /**
     * Checked before cameraImage in both request and syncUserIconSuc. It is cleared before each
     * new upload and again after every sync notification.
     */
    private String resImage = "";
    /**
     * Holds the local path of the photo just taken or picked. onUploadFilesSuc replaces it with
     * the uploaded file's URI, and sendRefreshUserIconNotification clears it.
     */
    private String cameraImage = "";
    /**
     * The same value is passed to every CameraDelegate call, so capture, result parsing and
     * permission handling all use one provider authority.
     */
    public static final String AUTHORITY = "com.example.app.provider";
    /**
     * Bundle key under which initIntent expects a SecurityCenterUiParam.
     */
    public static final String UI_KEY = "ui_key";
    /**
     * Set by the bottom-menu choice: true for the camera, false for the gallery. In
     * onActivityResult it selects which CameraDelegate path is read. When it is false, results
     * with request code 160 are skipped.
     */
    boolean isCameraImage = false;
    boolean isGallery = false;
    /**
     * Cached by onAuthInfoSuccess. dispatchFaceAuthCase does nothing while it is still null.
     */
    private AuthInfoResp authInfoResp;
    String fromType;
    private String successCode = "0000";
    private String alreadyBoundCode = "1032";

    private String nick;
    private String phone;
    /**
     * Built on the first showBottomMenu call and reused afterwards.
     */
    private BottomMenuDialog mMenuDialog;
    /**
     * Remembers the listener this instance put into the static WXTools.listener, so onDestroy can
     * tell whether it is still the installed one.
     */
    private WXTools.WeChatListener wxListener;
    /**
     * Comes only from initIntent and sets the first text of the real-name row. updateNameAuthState
     * later replaces that text with values from the stored flag.
     */
    private boolean isAuth;
    @BindView(R.id.security_center_bind_phone)
    SuperTextView bindPhone;
    @BindView(R.id.bind_weibo)
    SuperTextView bindWB;
    @BindView(R.id.bind_weixin)
    SuperTextView bindWX;
    private TextView weibo;
    private TextView weixin;
    private String userId;
    private TextView account;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.security_center_name_auth)
    SuperTextView mAuthNameSuperTextView;
    @BindView(R.id.circle_image)
    CircleImageView mUserIcon;
    @BindView(R.id.tv_nick)
    SuperTextView tvNick;

    private boolean isBindWX;
    private boolean isBindWB;
    private boolean isBindPhone;
    private String avatar;
    /**
     * Starts non-null, so the fallbacks in bindWechatSuc can call its getters before any WeChat
     * user info has arrived.
     */
    private WXuserInfoRsp wXuserInfoRsp = new WXuserInfoRsp();

    /**
     * Static, so it lasts across fragment instances for the life of the process. Once the BrAgent
     * callback has set it, registerBrEvent goes straight to saveDeviceInfo.
     */
    public static boolean hasSend;


    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_security_center;
    }

    /**
     * Also called with a null bundle to build the back target handed to NameAuthFragment.
     */
    public static SecurityCenterFragment newInstance(Bundle bundle) {
        SecurityCenterFragment fragment = new SecurityCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the cached session values, fills the rows, sets up the bind buttons and the nickname
     * view, registers for bus events and installs the WeChat callback.
     */
    @Override
    protected void initialize() {
        MLog.e(TAG,"send:"+hasSend);
		mBaseTitle.bindClick(v->backTo(),null);
        userId = SpUtils.getString("USERID", "");
        // The binding flags are stored as strings. Only "1" counts as bound, so a missing key ("")
        // reads as unbound.
        isBindWX = TextUtils.equals(SpUtils.getString("bindWeiXin", ""), "1");
        isBindWB = TextUtils.equals(SpUtils.getString("bindWeiBo", ""), "1");
        // The answer arrives in onQueryGestureStateSuc, which caches the gesture and fingerprint
        // switches.
        mPresenter.queryPwdSwitch(new UserIdReq(userId),this);
        avatar = SpUtils.getString("USER_IMG", "");
        // With no stored avatar URL, the view keeps the image set in its layout.
        if (!TextUtils.isEmpty(avatar)){
            Picasso.with(getContext())
                    .load(avatar)
                    .placeholder(R.mipmap.icon_avatar_default)
                    .into(mUserIcon);
        }
        account = bindPhone.getRightTextView();
        phone = SpUtils.getString("USER_PHONE", "");

        // usrName is the MD5 of the phone read at this point. It is used both as md5Phone in the
        // device report and as the SIP user name in doRegister. updateUserInfo recomputes it with
        // the phone.
        usrName = MD5Util.encrypt(phone);

        nick = SpUtils.getString("USER_NAME", "");
        weibo = bindWB.getRightTextView();
        weixin = bindWX.getRightTextView();

        // Only the WeChat button is styled here. The Weibo button keeps its layout text until the
        // first click runs bindWeiBo.
        setTextBG(weixin,isBindWX);

        // Each click passes the opposite of the current flag. Bound (true) passes false, which
        // means unbind.
        bindWB.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
                bindWeiBo(!isBindWB);
            }
        });


        // Passing true starts WeChat authorization; the request continues in WXTools.listener.
        // Passing false sends the unbind request.
        bindWX.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
                bindWeiXin(!isBindWX);
            }
        });

        // An empty phone shows the "unbound" string; any other phone is shown masked by
        // HideMobile1.
        account.setText(TextUtils.isEmpty(phone) ? getString(R.string.phone_unbind) : BaseUtils.HideMobile1(phone));
        // With no UI param, isAuth is false and the row shows no_identification. refreshAuthInfo
        // compares this text with have_identification.
        mAuthNameSuperTextView.getRightTextView().setText(isAuth ? R.string.have_identification : R.string.no_identification);

        TextView rightTextView = tvNick.getRightTextView();
        // The nickname text is made wrap-content with fixed side margins, kept to one line and
        // ellipsized at the end, so a long nickname cannot push out the row's left label.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightTextView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = BaseUtils.dip2px(50);
        layoutParams.rightMargin = BaseUtils.dip2px(20);
        rightTextView.setGravity(Gravity.RIGHT);

        rightTextView.setMaxLines(1);
        rightTextView.setEllipsize(TextUtils.TruncateAt.END);
        rightTextView.setText(nick);
        rightTextView.setLayoutParams(layoutParams);

        bus().register(this);


        // WXTools.listener is static and this lambda captures the fragment. It receives the WeChat
        // user info after authorization, keeps it for the fallbacks in bindWechatSuc, and sends a
        // bind request carrying the phone, union id, nickname and head image. The server reply is
        // handled in bindWechatSuc.
        WXTools.listener = userInfo -> {
            wXuserInfoRsp = userInfo;

            loading();
            BindWechatReq req = new BindWechatReq();
            req.setInternatCode("0086");
            req.setAppId(Config.WX_APP_ID);
            req.setPhone(phone);
            req.setType("wechatmobile");
            req.setUnionId(userInfo.getUnionid());
            req.wechatName = userInfo.getNickname();
            req.wechatImg = userInfo.getHeadimgurl();
            mPresenter.bindWechat(req, SecurityCenterFragment.this);
        };
        wxListener = WXTools.listener;
    }

    @Override
    public void onDestroy() {
        // The static listener is cleared only if it is still this instance's own. A listener
        // installed later by a newer instance is left in place.
        if (WXTools.listener == wxListener) {
            WXTools.listener = null;
        }
        super.onDestroy();
    }


    /**
     * true starts authorization only; no request is sent until the WeChat callback runs. false
     * sends an unbind keyed by the stored phone, and its result arrives in unBindWechatSuc.
     */
    private void bindWeiXin(boolean is) {
        if (is) {
            WXTools.requestToWxPlatform(true);
        }else {
            loading();
            BindWechatReq req = new BindWechatReq();
            req.setInternatCode("0086");
            req.setAppId(Config.WX_APP_ID);
            req.setPhone(phone);
            mPresenter.unBindWechat(req, this);
        }
    }

    /**
     * The button shows the action available rather than the current state. A bound account shows
     * "unbind" in the bound color; an unbound one shows "bind".
     */
    private void setTextBG(TextView textView , boolean isBind) {
        if (isBind) {
            textView.setTextColor(getResources().getColor(R.color.color_weixin_bind));
            textView.setBackgroundResource(R.drawable.bg_button_unbind);
            textView.setText(getResources().getString(R.string.unbind));
        }else {
            textView.setTextColor(getResources().getColor(R.color.color_weixin_unbind));
            textView.setBackgroundResource(R.drawable.bg_button_bind);
            textView.setText(getResources().getString(R.string.bind));
        }
    }



    /**
     * The value "FROM_COMPLEINFO" jumps through SearchManager and then posts a PARSE_INTENT event
     * carrying IntentParser.jsonUnit. That object may be null, in which case only the log line
     * records "no data". Any other value, or an empty or null fromType, just calls back().
     */
    private void backTo() {
        if (!TextUtils.isEmpty(fromType)) {
            switch(fromType){
                case "FROM_COMPLEINFO":
                    SearchManager manager = new SearchManager(this);
                    manager.JumpToFragment();


                    EventResult result = new EventResult();
                    result.type = CHECK_TYPE.PARSE_INTENT;
                    result.object = IntentParser.jsonUnit;
                    JsonUnit obj = (JsonUnit) result.object;
                    MLog.e("EventBus通知", "SecurityCenterFragment.java:" + (obj == null ? "无数据" : obj.toString()));
                    eventBus.post(result);
                    break;
                default:{
                    back();
                }
                break;
            }
        }else{
            back();
        }
    }




    @Override
    protected void initIntent(Bundle bundle) {
        super.initIntent(bundle);
        // A null bundle or a missing param leaves every field at its default, so initialize's
        // SpUtils reads decide the rows.
        if (bundle == null) return;
        // A different Serializable stored under UI_KEY would make this cast throw
        // ClassCastException.
        SecurityCenterUiParam param = (SecurityCenterUiParam) bundle.getSerializable(UI_KEY);
        if (param != null) {
            phone = param.phone;
            nick = param.nick;
            isBindPhone = param.isBindPhone;
            isBindWB = param.bindWeiBo;
            isBindWX = param.bindWeChat;
            isAuth = param.isAuth;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on every return to the page, so the real-name label follows changes made on other
     * pages. USERID is read fresh here because bindWechatSuc can overwrite it. Both auth-info
     * callbacks cancel the loading indicator.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loading();
        String id = SpUtils.getString("USERID", "");
        mPresenter.authInfo(new UserIdReq(id),this);
    }

    @Override
    protected void lazyRequest() {
        // The flag is set only through onVideoAuth, so a normal open does not start video
        // authentication.
        if (videoAuthOnOpen) {
            doVideoAuth();
        }
    }

    /** Set by the router's VideoAuth route (IntentParser.onVideAuthListener) before this page opens. */
    private boolean videoAuthOnOpen;

    /** The router's VideoAuth route: the video row's authentication, run when this page is first shown. */
    @Override
    public void onVideoAuth() {
        videoAuthOnOpen = true;
    }

    /**
     * R.id.gesture_lock shares the gesture handler with item_gesture_modify.
     */
    @OnClick({R.id.tv_video_auth, R.id.security_center_name_auth, R.id.tv_nick, R.id.item_gesture_modify, R.id.super_text_user_icon,
    R.id.security_center_bind_phone,R.id.finger_print_contract, 2131296693})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.tv_video_auth://视频录入

                doVideoAuth();
                break;
            case R.id.security_center_name_auth://实名认证状态
                // The real-name row opens either the auth details or a new authentication,
                // depending on its current label.
                refreshAuthInfo();
                break;
            case R.id.tv_nick://昵称

                toNickPage();

                break;
            case R.id.gesture_lock:
            case R.id.item_gesture_modify://手势密码

                gesturePsw();

                break;
            case R.id.super_text_user_icon:

                showBottomMenu();

                break;
            case R.id.security_center_bind_phone:
				toBindPhonePage();

                break;
            case R.id.finger_print_contract:
                new ContractManager(this).scanFingerprintSecurityContract();
                break;
        }
    }

    private String usrName = "";
    private String password = "<SIP_PASSWORD>";
    /**
     * Starts the video-auth chain. The hashed phone goes into the shared device object, and the
     * same hash is sent to checkVideoAuth. On success, onCheckSuc moves on to the location
     * permission. On failure, onCheckFail opens the failure page.
     */
    private void doVideoAuth() {
        loading();
        device.setMd5Phone(usrName);
        req.setDeviceInfo(device);
        mPresenter.checkVideoAuth(usrName,this);
    }

    /**
     * The first call in a process sends the lend event and waits for its callback, which stores
     * the token under TOKENKEY for saveDeviceInfo to read. The isAdded check stops the report if
     * the callback arrives after the fragment has been detached, when getContext would no longer
     * have a context. Later calls report at once using the stored token.
     */
    private void registerBrEvent() {
        MLog.e(TAG,"注册事件 send:"+hasSend);
        if (!hasSend){
            BrAgent.brEvent(App.app(), BrEventType.BrEventTypeLend, null, new CallBack() {

                @Override
                public void message(BrResponse response) {
                    hasSend = true;
                    SpUtils.saveString("TOKENKEY", response.getToken());
                    // The first report waits for the token that this event brings.
                    if (isAdded()) {
                        saveDeviceInfo();
                    }
                }
            });
        } else {
            saveDeviceInfo();
        }
    }

    /**
     * Fills the shared req and device objects and sends the device report. The coordinates are
     * whatever getLocation last stored, or "" if none. The app version and bizCase are fixed
     * strings. The outcome arrives in onSaveSuc or onFailSave.
     */
    private void saveDeviceInfo() {
        String androidID = BaseUtils.getAndroidId(getContext());
        // The Android id is also cached under DEVICEID for other readers of SpUtils.
        SpUtils.saveString("DEVICEID", androidID);
        String token = SpUtils.getString("TOKENKEY", "");
        String s = SpUtils.getString("LONGITUDE", "");
        String s1 = SpUtils.getString("LATITUDE", "");
        req.setDeviceID(androidID);
        req.setAppVersionTP("android_1.0.3");
        device.setBaiqishiToken(token);
        device.setMd5Phone(usrName);
        device.setLatitude(s1);
        device.setLongitude(s);
        device.setBizCase("video_reg");
        req.setDeviceInfo(device);

        mPresenter.saveDeviceInfo(req, this);
    }

    /**
     * Both objects are reused across runs. A field set by an earlier run stays until doVideoAuth
     * or saveDeviceInfo overwrites it.
     */
    private DeviceInfoReq req = new DeviceInfoReq();
    private DeviceInfoReq.Device device = new DeviceInfoReq.Device();

    private String[] locPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public void onCheckSuc(String requestTag, VideoAuthRsp resp, String rspCode, String rspMsg) {
        // The check response itself is not read. Success only moves the chain on to the location
        // permission.
        cancelLoading();
        requestLocationPermission();
    }

    @Override
    public void onCheckFail(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
        VideoAuthFragment.Params params = new VideoAuthFragment.Params();
        params.isSuccess = false;
        params.message = msg;
        start(VideoAuthFragment.newInstance(arg("UI_PARAM",params).build()));
    }

    private void requestLocationPermission() {
        // locationCode ties this request to getLocation through its @Permission annotation and to
        // the location label in parseCode.
        PermissionManager.register().requestPermission(this, locationCode, locPermission);
    }

    private static final int locationCode = 1001;
    private static final int deviceCode = 1002;

    private String[] devicePermission = new String[] {Manifest.permission.READ_PHONE_STATE};

    /**
     * Stores the last known coordinates as strings and installs a listener that keeps overwriting
     * them. A null location keeps the values already stored. Any exception is swallowed, so the
     * chain always goes on to the device permission.
     */
    @Permission(code = locationCode)
    public void getLocation() {

        JLocationManager manager1 = JLocationManager.getManager();
        try {
            Location location = manager1.getLocation();
            if (location != null) {
                SpUtils.saveString("LONGITUDE", ""+location.getLongitude());
                SpUtils.saveString("LATITUDE", ""+location.getLatitude());
            }
            manager1.setListener(new JLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.e(TAG, "updateLocation: " + location.getLongitude());
                    SpUtils.saveString("LONGITUDE", ""+location.getLongitude());
                    SpUtils.saveString("LATITUDE", ""+location.getLatitude());
                }

                @Override
                public void onProviderDisabled(String provider) {
                    MLog.e(TAG,"onProviderDisabled: "+provider);
                    BaseUtils.toast(provider);

                }
            });
        } catch (Exception e) {
        }

        // The return values are discarded; these calls happen only after the location step.
        DeviceInfo.getDeviceId();
        DeviceInfo.getIMEI();

        requestDevicePermission();
    }

    private void requestDevicePermission() {
        // deviceCode links this request to getDeviceId, which moves the chain on to
        // registerBrEvent.
        PermissionManager.register().requestPermission(this, deviceCode, devicePermission);
    }

    @Permission(code = deviceCode)
    public void getDeviceId() {
        registerBrEvent();
    }

    /**
     * A denial and a permanent rejection are treated alike: both show the same tip dialog.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> permissions) {
        parseCode(requestCode);
    }

    @Override
    public void onPermissionReject(int requestCode, List<String> permissions) {
        parseCode(requestCode);
    }

    /**
     * Maps the request code to the name of the denied permission group. For example, 1001 gives
     * the location text. An unknown code leaves the text empty.
     */
    private void parseCode(int code) {
        String content = "";
        switch (code) {
            case locationCode:
                content = "位置信息";
                break;
            case deviceCode:
                content = "设备信息";
                break;
        }
        MPermissionUtils.showTipDialog(getContext(), content);
    }

    @Override
    public void onSaveSuc(String requestTag, VideoAuthRsp resp, String rspCode, String rspMsg) {
        cancelLoading();
        VideoAuthFragment.Params params = new VideoAuthFragment.Params();
        params.isSuccess = true;
        params.message = getResources().getString(R.string.video_auth_tip_success);
        start(VideoAuthFragment.newInstance(arg("UI_PARAM",params).build()));
        doRegister();

    }




    @Override
    public void onFailSave(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
        VideoAuthFragment.Params params = new VideoAuthFragment.Params();
        params.isSuccess = false;
        params.message = msg;
        start(VideoAuthFragment.newInstance(arg("UI_PARAM",params).build()));
    }

    /**
     * Registers a SIP account that uses the hashed phone as the user name. If the manager is not
     * ready, it only shows a toast and returns before showing any loading indicator.
     */
    private void doRegister() {
        if (!LinphoneMiniManager.isReady()) {
            Toast.makeText(getContext(), "Service没准备好", Toast.LENGTH_SHORT).show();
            return;
        }
            loading();

            LinphoneMiniManager mgr = LinphoneMiniManager.getInstance();

        mgr.lilin_qie(true);

        // The SIP server setting holds "host:port"
        String[] split = getString(R.string.sip_server).split(":");
        // split[0] is the host and split[1] the port. A setting with no colon makes split[1] throw
        // ArrayIndexOutOfBoundsException.
        String ip = split[0];
        // Any colon segments after the second are ignored.
        String port = split[1];
        // A LinphoneCoreException is only printed. cancelLoading runs after the try either way, so
        // the indicator never stays up on this path.
        try {
             mgr.lilin_reg(ip,usrName,password,port, LinphoneAddress.TransportType.LinphoneTransportTcp);
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
        }
        cancelLoading();

    }

    /**
     * A stored phone opens AlterLook in change-phone mode. No stored phone opens BindPhoneFragment
     * instead. The AlterLook param is built in both cases but used only in the first.
     */
    private void toBindPhonePage() {
        String userPhone = SpUtils.getString("USER_PHONE", "");
        // This turns a null into "", so the equals checks below have a single empty value to
        // compare against.
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = "";
        }
        AlterLook.AlterUiParam param = new AlterLook.AlterUiParam();
        param.barTitle = getString(R.string.change_phone1);
        param.baseKey1 = getString("".equals(userPhone) ? R.string.new_phone : R.string.now_phone_bind);
        param.baseKey2 = "".equals(userPhone) ? getString(R.string.input_new_phone) : userPhone;
        param.baseKey3 = getString("".equals(userPhone) ? R.string.next : R.string.change_phone);
        param.baseKey4 = true;
        param.baseKey5 = "".equals(userPhone);
        param.baseKey6 = userPhone;
        param.type = CHECK_TYPE.PRIVATE_ALTER_PHONE;
        Bundle bundle = arg("UI_PARAM", param).build();
        if (!TextUtils.isEmpty(userPhone)) {
            start(AlterLook.newInstance(bundle));
        }else{
            BindPhoneFragment.Params param1 = new BindPhoneFragment.Params();
            param1.type = "bindPhone";
            param1.title = getResources().getString(R.string.bind_phone1);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("UI_PARAM",param1);
            start(BindPhoneFragment.newInstance(bundle1));
        }
    }


    private void toNickPage() {
        // Passes the nickname as shown in the row, not the cached USER_NAME, under "nick_key".
        String nickOld = tvNick.getRightString();

        Bundle bundle = new Bundle();
        bundle.putString("nick_key", nickOld);
        start(ModifyNickFragment.newInstance(bundle));
    }

    /**
     * Sends no request. It shows a not-yet-available toast, then flips the label and the flag. For
     * example, with isBindWB false, a click passes true, the button shows "unbind" and the flag
     * becomes true.
     */
    private void bindWeiBo(boolean isBind) {
        if (isBind){
            BaseUtils.toast("绑定微博待开发");
        }else {
            BaseUtils.toast("解绑微博待开发");
        }
        setTextBG(weibo,isBind);
        isBindWB ^= true;
    }









    /**
     * Both menu items dismiss the dialog and set isCameraImage before handing off to
     * CameraDelegate. The picked image comes back through onActivityResult.
     */
    private void showBottomMenu() {
        if (null == mMenuDialog) {
            mMenuDialog = new BottomMenuDialog.Builder(getContext())
                    .addMenu(getString(R.string.photograph), v -> {
                        isCameraImage = true;
                        CameraDelegate.newInstance().autoObtainCameraPermission(SecurityCenterFragment.this, AUTHORITY,2);
                        mMenuDialog.dismiss();
                    }, 0, Color.parseColor("#0E6DCF"))
                    .addMenu(getString(R.string.photo_select), v->{
                        isCameraImage = false;
                        CameraDelegate.newInstance().autoObtainGalleyPermission(SecurityCenterFragment.this);
                        mMenuDialog.dismiss();
                    },R.drawable.ws_common_dialog_selection_selector_center,Color.parseColor("#0E6DCF"))
                    .setCancelTextColor(Color.RED)
                    .create()
                    .addDivider();
        }
        mMenuDialog.show();
    }

    /**
     * Shows loading and then either syncs resImage directly or uploads cameraImage. The upload
     * call is made on a background thread through ThreadUtils.runSub. When both paths are empty,
     * nothing is sent.
     */
    @Override
    protected void request() {
        loading();
        if (!TextUtils.isEmpty(resImage)) {
            SyncUserIconReq req = new SyncUserIconReq();
            req.setType(resImage);
            mPresenter.syncUserIcon(req,this);
        }else if (!TextUtils.isEmpty(cameraImage)) {
            ArrayList<String> images = new ArrayList<>();
            if (!TextUtils.isEmpty(cameraImage)) {
                images.add(cameraImage);
            }
            if (images.size() == 0) {
                return;
            }
            ThreadUtils.runSub(()-> mPresenter.uploadFiles(images, "CUSTOMER_HEADIMAGE", this));
        }
    }

    /**
     * Authenticated users whose id type is not "01" get a toast only. Anyone else is sent to face
     * recognition. For example, isAuthenticated "1" with idType "02" shows the toast, and
     * isAuthenticated "0" opens the page.
     */
    private void dispatchFaceAuthCase() {
        if (null == authInfoResp) {
            return;
        }
        boolean isAuth = TextUtils.equals("1",authInfoResp.getIsAuthenticated());
        boolean isIdTypeIDCard = TextUtils.equals("01",authInfoResp.getIdType());
        if (isAuth && !isIdTypeIDCard) {
            toastMessage(getString(R.string.fail_auth_face_tip));
        }else{
            NameAuthFragment.Param param = new NameAuthFragment.Param();
            param.type = CHECK_TYPE.AUTH_FACE;
            param.barTitle = getString(R.string.face_recognition);
            param.backTargetFragment = newInstance(null);
            start(NameAuthFragment.newInstance(arg("UI_PARAM",param).build()));
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Refreshes the real-name label from the stored AUTH_NAME_DONE flag when new arguments
        // arrive.
        updateNameAuthState();
    }

    public void refreshAuthInfo() {
        String string = mAuthNameSuperTextView.getRightString();
        // The decision rests on the label text. Only the text set from have_identification leads
        // to the auth details page.
        if (TextUtils.equals(getString(R.string.have_identification),string)) {
            start(AuthInfoFragment.newInstance(null));
        }else{
            NameAuthFragment.Param param = new NameAuthFragment.Param();
            param.type = CHECK_TYPE.AUTH;
            param.barTitle = getString(R.string.real_name_authentication);
            param.backTargetFragment = newInstance(null);
            start(NameAuthFragment.newInstance(arg("UI_PARAM",param).build()));
        }
    }

    private void gesturePsw() {
        String psw = SharePreferencesManager.getGesturePassword();
        GesturePswFragment.GestureUiParam param = new GesturePswFragment.GestureUiParam();
        // With no stored gesture password, this opens setup mode with the "set" title. Otherwise
        // it opens edit mode.
        param.barTitle = getString(TextUtils.isEmpty(psw) ? R.string.set_gesture_psw : R.string.change_gesture);
        param.lockMode = TextUtils.isEmpty(psw) ? CustomLockView.LockMode.SETTING_PASSWORD : CustomLockView.LockMode.EDIT_PASSWORD;
        start(GesturePswFragment.newInstance(arg("UI_PARAM",param).build()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraDelegate parses the result before its paths are read below.
        CameraDelegate.newInstance().parseIntent(this, requestCode, resultCode, data, AUTHORITY, true);
        if (isCameraImage || requestCode != 160){
            Bitmap bitmap = CameraDelegate.newInstance().getImageBitmap();

            if (isCameraImage) {
                // The camera path and the gallery path come from different CameraDelegate getters.
                cameraImage = CameraDelegate.newInstance().getFilePtah();
            }else{
                cameraImage = CameraDelegate.newInstance().getImagePtah();
            }
            // If CameraDelegate returns no bitmap, the file at the path is decoded directly.
            if (null == bitmap && !TextUtils.isEmpty(cameraImage)) {
                bitmap = BitmapFactory.decodeFile(cameraImage);
            }
            if (null != bitmap) {
                // resImage is cleared so that request() takes the upload branch for cameraImage.
                // The preview is shown right away, before the upload finishes.
                resImage = "";
                request();
                mUserIcon.setImageBitmap(bitmap);
            }else{
                // When no image could be loaded, the previous avatar URL is shown again, or the
                // default icon if there is none.
                if (!TextUtils.isEmpty(avatar)) {
                    Picasso.with(getContext())
                            .load(avatar)
                            .placeholder(R.mipmap.icon_avatar_default)
                            .into(mUserIcon);
                } else {
                    mUserIcon.setImageResource(R.mipmap.icon_avatar_default);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // One callback serves both flows. PermissionManager handles the location and device codes,
        // and CameraDelegate handles the camera and gallery requests.
        PermissionManager.register().onPermissionRequestResult(this,requestCode,grantResults,permissions);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraDelegate.newInstance().parsePermissionResult(this, AUTHORITY, requestCode, permissions, grantResults, 2);
    }

    public void updateNameAuthState() {
        // Guards against a call made after the views are unbound.
        if (null == mAuthNameSuperTextView) {
            return;
        }
        boolean nameAuthDone = SpUtils.getBoolean("AUTH_NAME_DONE", false);
        mAuthNameSuperTextView.setRightString(getString(nameAuthDone ? R.string.have_identification:R.string.not_auth));
        mAuthNameSuperTextView.setRightTextColor(Color.parseColor(nameAuthDone ? "#0E6DCF":"#666666"));
    }

    /**
     * Returns without caching if the views are gone. Otherwise it stores the real name, the full
     * response as JSON and the done flag ("1" means authenticated), refreshes the label and tells
     * the "mine" header to reload.
     */
    @Override
    public void onAuthInfoSuccess(String requestTag, AuthInfoResp resp, String rspCode, String rspMsg) {
        cancelLoading();
        if (null == mBaseTitle) {
            return;
        }
            authInfoResp = resp;
            SpUtils.saveString("CURRENT_USER",resp.getRealName());
            SpUtils.saveString("AUTH_INFO",new Gson().toJson(resp));
        SpUtils.saveBoolean("AUTH_NAME_DONE",TextUtils.equals("1",resp.getIsAuthenticated()));
        updateNameAuthState();
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        bus().post(result);
    }

    @Override
    public void onAuthInfoFail(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
    }

    @Override
    public void onFail(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
        BaseUtils.toast(msg);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onGestureStatusModifySuc(String requestTag, UserIdResp resp, String rspCode, String rspMsg) {
        cancelLoading();
    }

    @Override
    public void onGestureStatusModifyFail(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
    }

    @Override
    public void onQueryGestureStateSuc(String requestTag, QueryPwdSwitchRsp resp, String rspCode, String rspMsg) {
        if (null == mBaseTitle) {
            return;
        }
        // Each switch is stored as a boolean that is true only for "1".
        String switchCode = resp.getGestureCodeSwitch();
        String isFingerprint = resp.getIsFingerprint();
        String isGestureTrack = resp.getIsGestureTrack();
        SpUtils.saveBoolean("MESSAGE_GESTURE", TextUtils.equals("1", switchCode));
        SpUtils.saveBoolean("MESSAGE_FINGER", TextUtils.equals("1", isFingerprint));
        SpUtils.saveBoolean("MESSAGE_GESTURE_PATH", TextUtils.equals("1", isGestureTrack));
    }

    @Override
    public void onQueryGestureStateFail(Throwable throwable, String requestTag, String msg) {

    }

    @Override
    public void onUploadFilesSuc(String requestTag, UploadFilesResp resp, String rspCode, String rspMsg) {
        // Only the first uploaded file is used. An empty data list makes get(0) throw
        // IndexOutOfBoundsException. Loading stays up until syncUserIconSuc.
        List<UploadFilesResp.DataBean> files = resp.getData();

        // cameraImage now holds the remote URI rather than the local path, and that URI is what
        // gets synced as the icon.
        cameraImage = files.get(0).getFileInfo().getFileUri();

        SyncUserIconReq req = new SyncUserIconReq();
        req.setImgUrl(cameraImage);
        mPresenter.syncUserIcon(req, this);
    }

    @Override
    public void onUploadFilesFail(Throwable throwable, String requestTag, String msg) {
        cancelLoading();
        if (null != mUserIcon) {
            // The reset is posted through ThreadUtils.runMain so the view is changed on the main
            // thread.
            ThreadUtils.runMain(() -> mUserIcon.setImageResource(R.mipmap.icon_avatar_default));
        }
    }

    @Override
    public void syncUserIconSuc(String requestTag, SyncUserResp resp, String rspCode, String rspMsg) {
        cancelLoading();
        if (!TextUtils.isEmpty(resImage)) {
            sendRefreshUserIconNotification(resp.getImageUrl());
        }else if (!TextUtils.isEmpty(cameraImage)) {
            sendRefreshUserIconNotification(resp.getImageUrl());
        }
    }

    /**
     * Caches the new URL as USER_IMG, posts HEAD_IAMGE with it, and clears both paths so a later
     * request() does not send the image again.
     */
    private void sendRefreshUserIconNotification(String uri) {
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.HEAD_IAMGE;
        result.object = uri;
        MLog.e("WR","file uri --> " + uri);
        SpUtils.saveString("USER_IMG", uri);
        eventBus.post(result);
        resImage = "";
        cameraImage = "";
    }

    @Override
    public void unBindWechatSuc(String requestTag, LoginRsp resp, String rspCode, String rspMsg) {
        cancelLoading();
        isBindWX = false;
        SpUtils.saveString("bindWeiXin", "0");
        setTextBG(weixin,isBindWX);
    }

    @Override
    public void bindWechatSuc(String requestTag, LoginRsp rsp, String rspCode, String rspMsg) {
        cancelLoading();
        LatestUsedQueue.saveAccount(rsp.getUserId(), "ACCOUNT_DEFAULT", rsp.getPhone());
        SpUtils.saveString("authToken", rsp.getAuthToken());
        SpUtils.saveString("USERID", rsp.getUserId());
        SpUtils.saveString("USER_PHONE", rsp.getPhone());
        SpUtils.saveString("USER_EMAIL", rsp.getEmail());
        SpUtils.saveString("USER_CODE", rsp.getInternatCode());
        SpUtils.saveString("bindWeiXin", rsp.getWechatBindFlag());
        SpUtils.saveString("NEW_USER_FLAG", rsp.getIsFirstLogin());
        // Only a null image URL falls back. An empty one is stored as it is.
        if (rsp.getImgUrl() != null) {
            SpUtils.saveString("USER_IMG", rsp.getImgUrl());
        }else {
            SpUtils.saveString("USER_IMG", wXuserInfoRsp.getHeadimgurl());
        }
        if (!TextUtils.isEmpty(rsp.getUserName())) {
            SpUtils.saveString("USER_NAME", rsp.getUserName());
        }else{
            SpUtils.saveString("USER_NAME", wXuserInfoRsp.getNickname());
        }

        EventResult result = new EventResult();
        result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(result);

        // The same EventResult object is posted again with its type changed.
        result.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(result);

        isBindWX = true;
        SpUtils.saveString("bindWeiXin", "1");
        setTextBG(weixin,isBindWX);

        tvNick.getRightTextView().setText(SpUtils.getString("USER_NAME", ""));

        String imgUrl = SpUtils.getString("USER_IMG", "");
        if (!TextUtils.isEmpty(imgUrl)) {
            Picasso.with(getContext())
                    .load(imgUrl)
                    .into(mUserIcon);
        } else {
            mUserIcon.setImageResource(R.mipmap.icon_avatar_default);
        }
    }

    @Override
    public void queryWechatSuc(String requestTag, QueryWechatRsp rsp, String rspCode, String rspMsg) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult result) {
        if (result.type == CHECK_TYPE.EVENT_PRIVATE_INFO) {
            updateUserInfo();
        }
    }

    /**
     * Re-reads the phone and recomputes usrName, so the next video auth and SIP registration use
     * the new number. An empty phone shows blank here, not the "unbound" text that initialize
     * uses.
     */
    private void updateUserInfo() {
        phone = SpUtils.getString("USER_PHONE", "");
        usrName = MD5Util.encrypt(phone);
        account.setText(TextUtils.isEmpty(phone) ? "" : BaseUtils.HideMobile1(phone));
        nick = SpUtils.getString("USER_NAME", "");
        tvNick.getRightTextView().setText(nick);
    }


    private void alterLoginPsw() {

    }


    /**
     * Serializable so it can travel in a Bundle under UI_KEY. initIntent copies each field into
     * the fragment.
     */
    public static class SecurityCenterUiParam implements Serializable{
        public boolean isAuth;
        public String phone;
        public String nick;
        public boolean isBindPhone;
        public boolean bindWeiBo;
        public boolean bindWeChat;
    }
}
