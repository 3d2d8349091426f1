/*
 * Hosts the app's bottom-tab root screen and builds its tabs from a remote JSON config. On start
 * it runs a version check whose callback fetches the config URL; a good config is applied once,
 * while any failure falls back to a cached config file or a bundled profile chosen by language and
 * environment. The tab list becomes bar items and child pages kept in matching order in
 * mFragments, with mPreTab tracking the visible one across tab switches, logout and state restore.
 * It also stores the server clock offset on each show, handles the authorization dialog, opens the
 * video screen on incoming calls, and saves location once permission is granted.
 */
package com.talnotia.ui;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zenlenix.Constant;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.location.JLocationListener;
import com.talnotia.location.JLocationManager;
import com.talnotia.permission.Permission;
import com.talnotia.permission.PermissionManager;
import com.talnotia.ui.find.FindFragment;
import com.talnotia.ui.home.HomeFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.mine.InsuranceFragment;
import com.talnotia.ui.personal.UserInfoFragment;
import com.talnotia.videoAuth.LinphoneMiniManager;
import com.talnotia.videoAuth.MainActivityReceiver;
import com.talnotia.videoAuth.VideoActivity;
import com.bean.request.AuthIntelligentReq;
import com.bean.request.SystemTimeReq;
import com.bean.response.AppVersionResp;
import com.bean.response.AuthIntelligentRsp;
import com.bean.response.SearchResultRsp;
import com.bean.response.SystemTimeResp;
import com.component.widget.SimDialog;
import com.config.JsonFile;
import com.config.JsonTab;
import com.config.JsonUnit;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主tab主页根Fragment
 */
public class RootFragment extends BaseMvpFragment<GlobalPresenter> implements BottomNavigationBar.OnTabSelectedListener,
        GlobalContract.ConfigJsonView, MainActivityReceiver.OnReceiveCallListener, OnRefreshListener,
        Serializable,GlobalContract.AppVersionCheckView ,GlobalContract.SystemTimeView, GlobalContract.AuthIntelligentView{

    /**
     * Tag used by the location callbacks' log lines.
     */
    private static final String TAG = "RootFragment";
    private HomeFragment homeFragment;
    private UserInfoFragment userInfoFragment;
    private FindFragment findFragment;
    private InsuranceFragment insuranceFragment;
    /**
     * Tab identifiers matched against each config tab's tabView in buildPage, onActivityCreated,
     * getPagePosition and onTabSelected.
     */
    public static final String PAGE_HOME = "homePage";
    public static final String PAGE_SERVICE = "servicePage";
    public static final String PAGE_FOUND = "findPage";
    public static final String PAGE_INSURANCE = "insurancePage";
    public static final String PAGE_FINANCE = "financePage";
    public static final String PAGE_USER_INFO = "userInfoPage";
    /**
     * Index of the visible page in both mFragments and the bottom bar; saved under selectIndex and
     * read back in onActivityCreated.
     */
    private int mPreTab = 0;
    /**
     * Child pages in bottom bar item order, filled only by buildPage, so an index here is also a
     * bar position.
     */
    private List<ISupportFragment> mFragments = new ArrayList<>();
    /**
     * Array sized to mFragments before each load, so toArray fills it exactly.
     */
    private ISupportFragment[] supportFragments;
    /**
     * Set once the pages are built; configSuccess then skips rebuilding on later refreshes.
     */
    private boolean initializeFinish;
    /**
     * Name of the bundled profile asset that configFail chose last.
     */
    private String proFile = "";
    /**
     * Latest applied config; read for tab lookups, status bar colors and the next version check.
     */
    public JsonFile jsonFile;
    @BindView(R.id.bottomBar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Active label color for bar items, replaced by the config's tab text select color before
     * pages are built.
     */
    private String selectTextColor = "#BBBCCD";
    private RootRefreshManager rootRefreshManager;
    /**
     * Read from BootParam; when it is 0 the config request is sent with its flag set to true.
     */
    private int mRwPermission;
    private static final int locationCode = 1001;
    private static final int deviceCode = 1002;
    private String type = "video";
    private String from = "isComingCall";
    private String[] locPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
    private String[] devicePermission = new String[]{Manifest.permission.READ_PHONE_STATE};
    /**
     * Kept by onRefresh so the later config callback can end the pull-to-refresh.
     */
    private RefreshLayout refreshLayout;
    /**
     * Built lazily by showAuth and reused on each later call.
     */
    private SimDialog mAuthDialog;

    /**
     * 启动参数
     */
    interface BundleKey {
        String shade = "shade";
        String http = "http";
        String selectIndex = "selectIndex";
        String configJson = "config.json";
        /**
         * profileSit and profileUat are chosen for the zh-cn language and hkJson otherwise, when
         * no usable cached config exists.
         */
        String profileSit = "profileSit.json";
        String profileUat = "profileUat.json";
        String hkJson = "profileNewV4.json";
    }

    /**
     * Launch parameters passed in the arguments under UI_PARAM; rwPermission defaults to -1 when
     * the caller leaves it unset.
     */
    public static class BootParam implements Serializable {
        public int rwPermission = -1;
        public String configUrl;
        public String fromType;
    }

    public static RootFragment newInstance(Bundle args) {
        RootFragment fragment = new RootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle arguments) {
        // Missing parameters leave mRwPermission at 0.
        BootParam bundle = (BootParam) arguments.getSerializable("UI_PARAM");
        if(bundle==null){
            return;
        }
        mRwPermission = bundle.rwPermission;
    }

    @Override
    protected int layoutRes() {
        return R.layout.root_act_layout;
    }

    @Override
    protected void initialize() {
        // The refresh manager is shared with every child page in buildPage and calls back into
        // this fragment.
        rootRefreshManager = new RootRefreshManager(this, this);
        // The bar stays hidden behind the loading indicator until a config builds the pages;
        // INVISIBLE keeps its layout space.
        bottomNavigationBar.setVisibility(View.INVISIBLE);
        loading();
        // Starts the version check, answered by onAppVersionCheckSuc or onAppVersionCheckFail;
        // jsonFile is normally still null here.
        DialogDispatcher.instance.inject(getActivity()).checkVersion(getActivity(), jsonFile, this);
        // Static hook through which incoming calls reach onReceiveCall.
        MainActivityReceiver.listener = this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BundleKey.selectIndex, mPreTab);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            hideSoftInput();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared only while it still points here, so a listener set by a newer instance is left
        // in place.
        if (MainActivityReceiver.listener == this) {
            MainActivityReceiver.listener = null;
        }
        super.onDestroy();
    }

    private void showAuth(){
        // The dialog is built once; confirming sends the authorization request, and cancelling
        // records AUTH_DIALOG as false.
        if(mAuthDialog==null){
            mAuthDialog = Component.AuthTestDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                @Override
                public void sureCallback() {
                    authIntelligent();
                }

                @Override
                public void cancelCallback() {
                    SpUtils.saveBoolean("AUTH_DIALOG",false);
                }
            });
        }
        mAuthDialog.show();
    }

    private void authIntelligent(){
        // The loading indicator is dismissed in both authorization callbacks.
        loading();
        AuthIntelligentReq req = new AuthIntelligentReq();
        req.setDeviceId("87654321");
        mPresenter.authIntelligent(req, this);
    }

    /**
     * Builds the request from the stored user id and push device ids, sending empty strings for
     * any that are not stored; the reply sets the clock offset in onSystemTimeSuccess.
     */
    private void requestSystemTime(){
        SystemTimeReq req = new SystemTimeReq();
        req.setUserId(SpUtils.getString("USERID", ""));
        req.setOsType("ANDROID");
        req.setDeviceIdAli(SpUtils.getString("A_PUSH_DEVICE_ID",""));
        req.setDeviceIdJg(SpUtils.getString("J_PUSH_DEVICE_ID",""));
        MLog.toJson(req);
        mPresenter.systemTime(req,this);
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        MLog.e("显示与否", "RootFragment隐藏");
        // While this page is hidden, pending advertise dialogs are held back from the user.
        if (DialogDispatcher.instance.getAdvertiseListSize() != 0) {
            DialogDispatcher.instance.setAdvertiseDialogToUser(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        MLog.e("显示与否", "RootFragment显示");
        if (IntentParser.type== CHECK_TYPE.PARSE_INTENT) {
            IntentParser.jsonUnit= (JsonUnit) IntentParser.jsonUnit;
        } else {
            IntentParser.jsonUnit= (SearchResultRsp.ContentBean) IntentParser.jsonUnit;
        }
        MLog.e("EventBus通知", "RootFragment置空：" + (IntentParser.jsonUnit==null ? "已置空" : IntentParser.jsonUnit.toString()));

        // Pending advertise dialogs may be shown again once this page is visible.
        if (DialogDispatcher.instance.getAdvertiseListSize() != 0) {
            DialogDispatcher.instance.setAdvertiseDialogToUser(true);
        }
        // The server clock offset is refreshed every time this page becomes visible.
        requestSystemTime();
    }


    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        //退出登录后，返回到第一个fragment
        if(TextUtils.isEmpty(SpUtils.getString("authToken",""))){
            if(mFragments==null || mFragments.size()==0){
                return;
            }
            // Moves the bar highlight without calling onTabSelected, then shows page 0 and hides
            // the previous one directly.
            bottomNavigationBar.selectTab(0,false);
            showHideFragment(mFragments.get(0),mFragments.get(mPreTab));
            mPreTab = 0;
        }
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Only the first child of each type is cached, and each is hidden at once so only the page
        // later picked by showHideFragment appears; allowing state loss avoids an exception when
        // state has already been saved.
        if (homeFragment == null && childFragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) childFragment;
            getChildFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        } else if (userInfoFragment == null && childFragment instanceof UserInfoFragment) {
            userInfoFragment = (UserInfoFragment) childFragment;
            getChildFragmentManager().beginTransaction().hide(userInfoFragment).commitAllowingStateLoss();
        } else if (findFragment == null && childFragment instanceof FindFragment) {
            findFragment = (FindFragment) childFragment;
            getChildFragmentManager().beginTransaction().hide(findFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the tab saved in onSaveInstanceState, defaulting to 0.
        if (savedInstanceState != null && bottomNavigationBar != null) {
            mPreTab = savedInstanceState.getInt(BundleKey.selectIndex, 0);
        }
        // Runs only when a config is already set and a child page exists; restored instances then
        // replace the list entries at the index of their tab.
        if (jsonFile != null && jsonFile.getOtherPara().getTabBar() != null) {
            if (getTopChildFragment() != null) {
                List<JsonTab> tabBar = jsonFile.getOtherPara().getTabBar();
                for (int i = 0; i < tabBar.size(); i++) {
                    String tabView = tabBar.get(i).tabView;
                    switch (tabView) {
                        case PAGE_HOME:
                            ISupportFragment iSupportFragment = findChildFragment(HomeFragment.class);
                            mFragments.set(i, iSupportFragment);
                            break;
                        case PAGE_FINANCE:
                            break;
                        case PAGE_FOUND:
                            ISupportFragment findParentFragment = findChildFragment(FindFragment.class);
                            mFragments.set(i, findParentFragment);
                            break;
                        case PAGE_INSURANCE:
                            ISupportFragment insuranceParentFragment = findChildFragment(InsuranceFragment.class);
                            mFragments.set(i, insuranceParentFragment);
                            break;
                        case PAGE_SERVICE:
                            break;
                        case PAGE_USER_INFO:
                            ISupportFragment userInfo = findChildFragment(UserInfoFragment.class);
                            mFragments.set(i, userInfo);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Maps a tab name to its position in mFragments; for example, with tabs home, insurance and
     * user info, PAGE_USER_INFO gives 2.
     */
    public int getPagePosition(String pageName) {
        // Empty names, finance, service, unknown names and pages not in the list all map to 0.
        if (TextUtils.isEmpty(pageName)) return 0;

        int i;
        switch (pageName) {
            case PAGE_HOME:
                i = mFragments.indexOf(findChildFragment(HomeFragment.class));
                break;
            case PAGE_FINANCE:
                i = 0;
                break;
            case PAGE_FOUND:
                i = mFragments.indexOf(findChildFragment(FindFragment.class));
                break;
            case PAGE_SERVICE:
                i = 0;
                break;
            case PAGE_INSURANCE:
                i = mFragments.indexOf(findChildFragment(InsuranceFragment.class));
                break;
            case PAGE_USER_INFO:
                i = mFragments.indexOf(findChildFragment(UserInfoFragment.class));
                break;
            default:
                i = 0;
                break;
        }
        return i == -1 ? 0 : i;

    }


    /**
     * initializeFinish is set before the null check, so configSuccess will not retry the build
     * even if the bar is not bound.
     */
    private void buildFirstLevelPages(List<JsonTab> tabs) {
        initializeFinish = true;
        if (bottomNavigationBar == null)
            return;
        mFragments.clear();
        // Children already in the manager, such as those restored after recreation, are reused by
        // buildPage instead of being created again.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragment;
            } else if (fragment instanceof UserInfoFragment) {
                userInfoFragment = (UserInfoFragment) fragment;
            } else if (fragment instanceof FindFragment) {
                findFragment = (FindFragment) fragment;
            } else if (fragment instanceof InsuranceFragment) {
                insuranceFragment = (InsuranceFragment) fragment;
            }//增加fragment在这

        }
        // The bar is emptied and reconfigured so that each rebuild starts with no items.
        bottomNavigationBar.clearAll();
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setActiveColor(R.color.bule_deep_0E6DCF);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        for (JsonTab tab : tabs) {
            buildPage(tab);
        }
        // Items must all be added before initialise, and the listener is attached after it.
        bottomNavigationBar.initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        supportFragments = new ISupportFragment[mFragments.size()];
        // With no existing children this is a fresh start: all pages are loaded and tab 0 is
        // shown. Otherwise the restored children are already attached, so the saved tab is
        // reselected without firing the listener and its page is shown.
        if (fragments.size() == 0) {
            mPreTab = 0;
            loadMultipleRootFragment(R.id.contentContainer, mPreTab, mFragments.toArray(supportFragments));
        } else {
            bottomNavigationBar.selectTab(mPreTab, false);
            showHideFragment(mFragments.get(mPreTab));
        }
    }

    /**
     * Home, find, insurance and user-info tabs add a bar item and a fragment. Finance and service
     * tabs add neither, so mFragments indices follow only those four tab types.
     */
    private void buildPage(JsonTab tab) {
        // The tab's text becomes the label; icons come from local resources and are not taken from
        // the config tab.
        switch (tab.tabView) {
            case PAGE_HOME:
                bottomNavigationBar.
                        addItem(new BottomNavigationItem(R.mipmap.icon_tabbar_home_active, tab.text)
                                .setInactiveIconResource(R.mipmap.icon_tabbar_home_normal)
                                .setActiveColor(selectTextColor));
                // A page found in the child manager is kept; a new one receives the current config
                // under UI_PARAM.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance(arg("UI_PARAM", jsonFile).build());

                }
                // Every page shares one refresh manager.
                homeFragment.rootRefreshManager = rootRefreshManager;
                mFragments.add(homeFragment);
                break;
            case PAGE_FINANCE:
                break;
            case PAGE_FOUND:
                bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.icon_tabbar_find_active, tab.text)
                        .setInactiveIconResource(R.mipmap.icon_tabbar_find_normal).setActiveColor(selectTextColor));
                if (findFragment == null) {
                    findFragment = FindFragment.newInstance(arg("UI_PARAM", jsonFile).build());
                }
                findFragment.rootRefreshManager = rootRefreshManager;
                mFragments.add(findFragment);
                break;
            case PAGE_INSURANCE:
                bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.icon_tabbar_insurance_active, tab.text)
                        .setInactiveIconResource(R.mipmap.icon_tabbar_insurance_normal).setActiveColor(selectTextColor));
                if (insuranceFragment == null) {
                    insuranceFragment = InsuranceFragment.newInstance(arg("UI_PARAM", jsonFile).build());
                }
                insuranceFragment.rootRefreshManager = rootRefreshManager;
                mFragments.add(insuranceFragment);
                break;
            case PAGE_SERVICE:
                break;
            case PAGE_USER_INFO:
                bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.icon_tabbar_mine_active, tab.text)
                        .setInactiveIconResource(R.mipmap.icon_tabbar_mine_normal).setActiveColor(selectTextColor));
                if (userInfoFragment == null) {
                    userInfoFragment = UserInfoFragment.newInstance(arg("UI_PARAM", jsonFile).build());
                }
                userInfoFragment.rootRefreshManager = rootRefreshManager;
                mFragments.add(userInfoFragment);
                break;
        }
    }

    /**
     * Moves only the bar highlight; since the listener is not called, the shown page does not
     * change.
     */
    public void selectTab(int position) {
        bottomNavigationBar.selectTab(position, false);
    }

    /**
     * Opens the fragment on the stack above this root, so it covers the whole tab area.
     */
    public void startBrotherFragment(SupportFragment toFragment) {
        start(toFragment);
    }

    public void startBrotherFragment(SupportFragment toFragment, int launchMode) {
        start(toFragment, launchMode);
    }

    @Override
    public void onTabSelected(int position) {
        // Tapping the current tab again does nothing.
        if (position == mPreTab) {
            return;
        }
        if (jsonFile != null && jsonFile.getOtherPara().getTabBar() != null) {
            // The position is used as an index into the config's tab list.
            JsonTab tab = jsonFile.getOtherPara().getTabBar().get(position);
            // The home tab takes the config's nav bar color; every other tab gets a white status
            // bar with dark icons.
            if (TextUtils.equals(tab.tabView, PAGE_HOME)) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(jsonFile == null || false)
                        .statusBarColor(jsonFile.getOtherPara().getHomePageNavBarColor()).init();
            } else {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.white).init();
            }
            // Without an auth token the user info tab opens the login page instead, and the bar is
            // put back on the previous tab without firing this listener, so mPreTab is unchanged.
            if (TextUtils.equals(tab.tabView, PAGE_USER_INFO) && TextUtils.isEmpty(SpUtils.getString("authToken",""))) {
                IntentParser.jsonUnit = null;
                startBrotherFragment(FastLoginFragment.newInstance(null));
                bottomNavigationBar.selectTab(mPreTab, false);
                return;
            }
            // Shows the new page and hides the old one, then records the new position.
            showHideFragment(mFragments.get(position), mFragments.get(mPreTab));
            mPreTab = position;
        }
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {

    }


    /**
     * Hiding uses GONE, so the content can take the bar's space.
     */
    public void showHindNavigationBar(boolean isVisibility) {
        if (isVisibility) {
            bottomNavigationBar.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onEndCall() {

    }

    @Override
    public void configSuccess(String configUrl, JsonFile data, String message) {
        // A null result is treated like a failure and falls back to the cached or bundled config.
        if (data == null) {
            configFail(null, configUrl, message);
            return;
        }
        // When the config gives an insurance page but has no insurance tab, one is inserted at
        // index 1; for example, home, find, user becomes home, insurance, find, user.
        String insurancPage = IntentParser.insuranceUrl(data.getOtherPara().getInsurancePage());
        List<JsonTab> tabBars=data.getOtherPara().getTabBar();
        boolean isInsurance = false;
        for (int i = 0; i < tabBars.size(); i++) {
            if(TextUtils.equals("insurancePage",tabBars.get(i).tabView)){
                isInsurance = true;
            }
        }
        if(!TextUtils.isEmpty(insurancPage)&&!isInsurance){
            JsonTab jsonTab = new JsonTab();
            jsonTab.icon = "";
            jsonTab.selectIcon = "";
            jsonTab.text = getString(R.string.insure);
            jsonTab.tabView ="insurancePage";
            tabBars.add(1,jsonTab);
            data.getOtherPara().setTabBar(tabBars);
        }
        if (data != null) {
            jsonFile = data;
        }
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh(true);
        }
        // The pages are built only once; later successful refreshes update jsonFile but keep the
        // existing tabs.
        if (data != null && !initializeFinish) {
            selectTextColor = data.getOtherPara().getTabBarTextSelectColor();
            buildFirstLevelPages(data.getOtherPara().getTabBar());
            if (bottomNavigationBar != null) {
                bottomNavigationBar.setVisibility(View.VISIBLE);
            }
        }
        cancelLoading();
    }

    @Override
    public void configFail(Throwable e, String configUrl, String message) {
        // Ends any pull-to-refresh that started this load before falling back.
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh((e != null));
        }
        // The cached config file is used first; the bundled profile is read only when that file is
        // empty or does not parse.
        String json = BaseUtils.fileToJson(Constant.CACHE_PATH_FILE + BundleKey.configJson);
        if (TextUtils.isEmpty(json) || new Gson().fromJson(json, JsonFile.class) == null) {
            if (TextUtils.equals(SpUtils.getString("LANGUAGE_SELECT","zh-cn"), "zh-cn")) {
                proFile = (App.app().isUat() ? BundleKey.profileUat : BundleKey.profileSit);
            } else {
                proFile = BundleKey.hkJson;
            }
            json = BaseUtils.getJson(getContext(), proFile);
        }
        JsonFile bean = new Gson().fromJson(json, JsonFile.class);
        // The version of the config in use is stored under CONFIG_VERSION.
        SpUtils.saveString("CONFIG_VERSION",bean.getOtherPara().getVersion());
        String insurancPage = IntentParser.insuranceUrl(bean.getOtherPara().getInsurancePage());
        List<JsonTab> tabBars=bean.getOtherPara().getTabBar();
        boolean isInsurance = false;
        for (int i = 0; i < tabBars.size(); i++) {
            if(TextUtils.equals("insurancePage",tabBars.get(i).tabView)){
                isInsurance = true;
            }
        }
        // Adds the same insurance tab at index 1 as configSuccess does.
        if(!TextUtils.isEmpty(insurancPage)&&!isInsurance){
            JsonTab jsonTab = new JsonTab();
            jsonTab.icon = "";
            jsonTab.selectIcon = "";
            jsonTab.text = getString(R.string.insure);
            jsonTab.tabView ="insurancePage";
            tabBars.add(1,jsonTab);
            bean.getOtherPara().setTabBar(tabBars);
        }
        // Unlike configSuccess, this path rebuilds the pages whether or not they were built
        // before.
        if (bean != null) {

            jsonFile = bean;
            selectTextColor = bean.getOtherPara().getTabBarTextSelectColor();
            buildFirstLevelPages(bean.getOtherPara().getTabBar());
            if (bottomNavigationBar != null) {
                bottomNavigationBar.setVisibility(View.VISIBLE);
            }
        }
        cancelLoading();
    }

    @Override
    public void onRefresh( @NonNull RefreshLayout refreshlayout) {
        // Pulling to refresh repeats the full version check and config load; the layout is kept so
        // the config callbacks can finish it.
        DialogDispatcher.instance.inject(getActivity()).checkVersion(getActivity(), jsonFile, RootFragment.this);
        refreshLayout = refreshlayout;
    }

    @Override
    public void onFail(Throwable e, String api, String message) {
        cancelLoading();
    }

    @Override
    public void onAppVersionCheckSuc(String api, AppVersionResp data, String message, String customMsg) {
        String configUrl =data. getConfigUrl();
        if (!TextUtils.isEmpty(configUrl)) {
            // A new config URL is stored under CONFIG_RUL and the version data is saved before the
            // config itself is requested.
            App.app().configChanged();
            SpUtils.saveString("CONFIG_RUL", configUrl);
            SharePreferencesManager.saveVersionUrl(data);
            mPresenter.configJson(configUrl, mRwPermission == 0, this);
        } else {
            // With no config URL the cached or bundled config is used.
            configFail(new Throwable(),api,customMsg);
        }
        data.getRnUrl();

    }

    @Override
    public void onAppVersionCheckFail(Throwable error, String api, String message) {
        // Version check failures and network errors both fall back to configFail.
        configFail(error,api,message);
    }

    @Override
    public void onNetError() {
        configFail(null,"","");
    }

    @Override
    public void onSystemTimeSuccess(String api, SystemTimeResp data, String message, String customMsg) {
        long timestamp = data.getTimestamp();
        // The offset is server time minus local time; for example, a server value of 1,000,500
        // against a local 1,000,000 stores 500 ms, meaning the local clock is behind.
        long systemCurrentTimeMillis = System.currentTimeMillis();
        long diff = timestamp - systemCurrentTimeMillis; //单位：毫秒
        SpUtils.saveLong("SYS_TIME_DIFF",diff);
        MLog.e("SYS_TIME_DIFF",timestamp+"--"+systemCurrentTimeMillis+"--"+diff);
    }

    @Override
    public void onSystemTimeError() {

    }

    @Override
    public void onSystemTimeFailure(Throwable error, String api, String message) {

    }

    @Override
    public void onAuthIntelligentSuc(String api, AuthIntelligentRsp data, String message, String customMsg) {
        cancelLoading();
        // If the bar is no longer bound, nothing is shown or saved.
        if(bottomNavigationBar == null) return;
        if(data!=null) {
            /**
             * 返回码
             * 1=成功
             */
            if (!TextUtils.isEmpty(data.getResultCode()) && data.getResultCode().equals("1")) {
                String msg = TextUtils.isEmpty(data.getResultMsg()) ? "授权成功":data.getResultMsg();
                BaseUtils.toast(msg);
                SpUtils.saveBoolean("AUTH_DIALOG",true);
            } else {
                String msg = TextUtils.isEmpty(data.getResultMsg()) ? "授权失败":data.getResultMsg();
                BaseUtils.toast(msg);
                SpUtils.saveBoolean("AUTH_DIALOG",false);
            }
        }
    }

    @Override
    public void onAuthIntelligentFail(Throwable error, String api, String message) {
        cancelLoading();
        if(bottomNavigationBar == null) return;
        BaseUtils.toast("授权失败");
        SpUtils.saveBoolean("AUTH_DIALOG",false);
    }

    @Override
    public void onReceiveCall() {
        // When the call manager is not ready, the user sees a notice and no screen opens.
        if (!LinphoneMiniManager.isReady()) {
            Toast.makeText(getContext(), "Service没准备好", Toast.LENGTH_SHORT).show();
            return;
        }

        // The video screen opens only when the call has video enabled.
        if (LinphoneMiniManager.getInstance().lilin_getVideoEnabled()) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            startActivity(intent);
        }

    }


    private void requestLocationPermission(){
        PermissionManager.register().requestPermission(this,locationCode,locPermission);
    }

    private void requestDevicePermission(){
        PermissionManager.register().requestPermission(this,deviceCode,devicePermission);
    }

    /**
     * Runs for request code 1001 after the location permissions are granted.
     */
    @Permission(code = 1001)
    public void getLocation(){
        JLocationManager locationManager = JLocationManager.getManager();
        try {
            // The last known position is saved first, and the listener then overwrites it on each
            // update; both are stored as strings under LONGITUDE and LATITUDE.
            Location location = locationManager.getLocation();
            if(location!=null){
                SpUtils.saveString("LONGITUDE",""+location.getLongitude());
                SpUtils.saveString("LATITUDE", ""+location.getLatitude());
            }
            locationManager.setListener(new JLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.e(TAG, "updateLocation: " + location.getLongitude());
                    SpUtils.saveString("LONGITUDE",""+location.getLongitude());
                    SpUtils.saveString("LATITUDE", ""+location.getLatitude());
                }

                @Override
                public void onProviderDisabled(String provider) {
                    MLog.e(TAG, "onProviderDisabled: " + provider);
                    // A disabled provider shows its name to the user.
                    BaseUtils.toast( provider);
                }
            });
        } catch (Exception e) {

        }
    }

}
