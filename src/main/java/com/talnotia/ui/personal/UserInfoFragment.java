package com.talnotia.ui.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.RootRefreshManager;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.GestureManager;
import com.talnotia.ui.home.MainAdapter;
import com.talnotia.ui.home.PersonalTopView;
import com.talnotia.ui.home.TopTitleLayout;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.talnotia.videoAuth.LinphoneMiniManager;
import com.bean.request.SystemTimeReq;
import com.bean.response.MessageCountRsp;
import com.bean.response.SystemTimeResp;
import com.component.widget.SimDialog;
import com.config.JsonFile;
import com.config.JsonItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal page: header with the cached account, a message badge on the title bar and a list built
 * from the config's userInfoPage; also handles the message-count, system-time and logout
 * callbacks.
 */
public class UserInfoFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.MessageCountView,
        GlobalContract.SystemTimeView, GlobalContract.ExitView {
    private static final String TAG = "UserInfoFragment";
    @BindView(R.id.topView)
    TopTitleLayout topTitleLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public RootRefreshManager rootRefreshManager;
    private JsonFile jsonFile;
    private String phone;
    private boolean isNameDone;
    private String account;
    private SimDialog mSignSimDialog;
    private MainAdapter mainAdapter;
    private PersonalTopView userInfoView;
    private RootFragment rootFragment;

    /**
     * The arguments are read back in initIntent under the "UI_PARAM" key.
     */
    public static UserInfoFragment newInstance(Bundle arg) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initialize() {
        bus().register(this);
        exitFlag = true;
        // The parent must be a RootFragment, or this cast throws; every page switch below goes
        // through it.
        rootFragment = ((RootFragment) getParentFragment());
        // Built before initPersonalTitle fills it and before initUiComponent hands it to the
        // adapter. Events that arrive before this line are dropped by the guard in onEvent.
        userInfoView = new PersonalTopView(getContext(), null);
        initPersonalTitle();
    }

    @Override
    protected void initIntent(Bundle bundle) {
        jsonFile = (JsonFile) bundle.getSerializable("UI_PARAM");
    }

    /**
     * 顶部标题栏显示
     */
    private void initPersonalTitle() {
        // Rebuilds the header from cached values. It is called again on events, so the header
        // follows login and logout.
        userInfoView.setCircleImage("");
        String userName = SpUtils.getString("USER_NAME", "");
        phone = SpUtils.getString("USER_PHONE", "");
        String email = SpUtils.getString("USER_EMAIL", "");

        // Fallback order is name, then phone, then email. If all three are empty, the header shows
        // no_login.
        if (TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(phone)) {
                userName = phone;
            } else userName = email;
        }
        account = userName;
        //显示账号，手机号或邮箱加密显示
        if ("".equals(account)) {
            userInfoView.setMobile(getContext().getString(R.string.no_login));
        } else {
            // When the account passes a phone check, the masked text comes from phone, not
            // account. An 11-digit phone that passes the cell check uses type "01" with no suffix.
            // Anything else uses "02" plus a region suffix: Macao for code "00853", Hong Kong for
            // any other code.
            if (BaseUtils.checkTestCellPhone(account) || BaseUtils.checkTestOtherPhone(account)) {
                String type;
                String tail = "";
                if (phone.length() == 11 && BaseUtils.checkTestCellPhone(phone)) {
                    type = "01";
                } else {
                    type = "02";
                    String code = SpUtils.getString("USER_CODE", "");
                    if (TextUtils.equals(code, "00853")) tail = getString(R.string.form_Macao);
                    else tail = getString(R.string.form_Hongkong);
                }
                userInfoView.setMobile(BaseUtils.HideMobile(phone, type) + tail);
            } else {
                // Accounts that match the email pattern are masked. Any other text is shown as it
                // is.
                if (account.contains("@") && account.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[" +
                        "\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?"))
                    userInfoView.setMobile(BaseUtils.HideEmail2(account));
                else userInfoView.setMobile(account);
            }
        }
        //判断认证
        isNameDone = SpUtils.getBoolean("AUTH_NAME_DONE", false);
        userInfoView.setLabel(isNameDone);
        String imgPath = SpUtils.getString("USER_IMG", "");
        userInfoView.setCircleImage(imgPath);
    }

    @Override
    protected void initUiComponent() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //userInfo的点击事件
        userInfoView.bindClick(v -> {
            // Without an authToken the click does nothing. The tracking call still runs on every
            // path.
            if (TextUtils.isEmpty(SpUtils.getString("authToken", ""))) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            SecurityCenterFragment.SecurityCenterUiParam autUiParam =
                    new SecurityCenterFragment.SecurityCenterUiParam();
            autUiParam.isAuth = isNameDone;
            autUiParam.nick = account;
            autUiParam.phone = phone;
            bundle.putSerializable("ui_key", autUiParam);
            rootFragment.startBrotherFragment(SecurityCenterFragment.newInstance(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //顶部右侧的icon的点击事件
        topTitleLayout.bindClick(
                v -> {
                    if (TextUtils.isEmpty(SpUtils.getString("authToken", ""))) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    rootFragment.startBrotherFragment(MessageCenter.newInstance(null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, v -> {
                    // Settings stay reachable while logged out, but through GestureManager rather
                    // than a direct switch.
                    if (TextUtils.isEmpty(SpUtils.getString("authToken", ""))) {
                        new GestureManager(rootFragment).execute(SetFragment.newInstance(null));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    rootFragment.startBrotherFragment(SetFragment.newInstance(null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        mainAdapter = new MainAdapter(getContext(), userInfoView, null);
        mainAdapter.setOnLogout(new MainAdapter.OnLogoutClickListener() {
            @Override
            public void onLogout() {
                exitClick();
            }
        });

        mRecyclerView.setAdapter(mainAdapter);
        // The refresh listener is set only if a caller assigned rootRefreshManager before this
        // method runs.
        if (rootRefreshManager != null) {
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                    lazyRequest();
                    rootRefreshManager.refreshListener().onRefresh(refreshlayout);
                }
            });
        }
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    private void exitClick() {
        // The dialog is built once and reused on later clicks.
        if (mSignSimDialog == null) {
            mSignSimDialog = Component.SafeExitDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                @Override
                public void sureCallback() {
                    mPresenter.safeExit(UserInfoFragment.this);
                }

                @Override
                public void cancelCallback() {
                }
            });
        }
        mSignSimDialog.show();
    }

    @Override
    protected void lazyRequest() {
        // A RootFragment parent's config replaces the one from the arguments.
        if (getParentFragment() instanceof RootFragment) {
            jsonFile = ((RootFragment) getParentFragment()).jsonFile;
        }
        if (jsonFile != null && jsonFile.userInfoPage != null) {
            // Position 0 holds an empty item, so config entries start at index 1. With 3 entries
            // the adapter ends with 4 items.
            mainAdapter.clear();
            mainAdapter.add(new JsonItem(), 0);
            // 业务列表
            for (int z = 0; z < jsonFile.userInfoPage.size(); ++z) {
                JsonItem ji = jsonFile.userInfoPage.get(z);
                mainAdapter.add(ji, z + 1);
            }
            List<JsonItem> list = jsonFile.userInfoPage;
        } else {
            MLog.e(TAG, "获取配置文件失败！");
        }
        // The time request runs even when the config is missing.
        requestSystemTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult event) {
        if (userInfoView == null)
            return;
        if (event.type == CHECK_TYPE.MINE_HEAD_REFRESH) {
            initPersonalTitle();
        } else if (event.type == CHECK_TYPE.SAFE_EXIT) {
            initPersonalTitle();
            // After logout the badge is reset to "0" and hidden.
            topTitleLayout.setBadge("0", false);
        } else if (event.type == CHECK_TYPE.HEAD_IAMGE) {
            // This event must carry a String path.
            userInfoView.setCircleImage((String) event.object);
        } else if (event.type == CHECK_TYPE.EVENT_PRIVATE_INFO) {
            initPersonalTitle();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        String userId = SpUtils.getString("USERID", "");
        // Runs each time the page becomes visible, and only when a user id is cached.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.messageCount(userId, this);
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    @Override
    public void messageCountSuc(String tag, MessageCountRsp result, String sign) {
        // The response may arrive after the views were unbound.
        if (topTitleLayout == null)
            return;
        // Counts of 0 hide the badge, 99 and above show "99+", and others show the number. For
        // example, 5 shows "5" and 99 shows "99+".
        if (result.getData() == 0)
            topTitleLayout.setBadge("0", false);
        else if (result.getData() >= 99)
            topTitleLayout.setBadge("99+", true);
        else topTitleLayout.setBadge(String.valueOf(result.getData()), true);
    }

    @Override
    public void onSystemTimeError() {

    }

    @Override
    public void onSystemTimeFailure(Throwable t, String tag, String sign) {
    }

    private void requestSystemTime() {
        SystemTimeReq req = new SystemTimeReq();

        req.setUserId(SpUtils.getString("USERID", ""));
        req.setOsType("ANDROID");
        req.setDeviceIdAli(SpUtils.getString("A_PUSH_DEVICE_ID", ""));
        req.setDeviceIdJg(SpUtils.getString("J_PUSH_DEVICE_ID", ""));

        MLog.toJson(req);
        mPresenter.systemTime(req, this);
    }

    @Override
    public void onSystemTimeSuccess(String tag, SystemTimeResp response, String sign, String message) {
        // Failures are ignored, so the last saved SYS_TIME stays.
        SpUtils.saveString("SYS_TIME", response.getDateString());
    }

    @Override
    public void safeExitSuccess() {
        BaseUtils.toast("退出成功");
        // Stored data is cleared before SAFE_EXIT is posted, so handlers that re-read it,
        // including initPersonalTitle here, see the logged-out values.
        new SharePreferencesManager().logout();
        //已注销，电话注销
        if (LinphoneMiniManager.isReady()) LinphoneMiniManager.getInstance().logout();
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.SAFE_EXIT;
        eventBus.post(result);
        RootAct rootAct = (RootAct) getActivity();
        // getActivity() is null once the fragment is detached.
        if (rootAct != null) rootAct.isGiftRequest = false;
        //跳转至登录页
        FastLoginFragment.StartType params = new FastLoginFragment.StartType();
        params.type = FastLoginFragment.START_TYPE.FROM_USERINFO;
        rootFragment.startBrotherFragment(FastLoginFragment.newInstance(arg
                ("UI_PARAM", params).build()));
    }

    @Override
    public void onFail(Throwable t, String tag, String sign) {
        super.onFail(t, tag, sign);
        // The toast shows the sign argument.
        BaseUtils.toast(sign);
    }
}
