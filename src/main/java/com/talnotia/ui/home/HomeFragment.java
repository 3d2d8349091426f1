/*
 * Builds the home screen as a RecyclerView of sections taken from the JsonFile config's homePage
 * list, then fills the sections of type 20, 21 and 23 with results from GlobalPresenter requests:
 * hot sales, a featured list and a paged hot-article list. initialize must create the adapter in
 * initRecyclerView before lazyRequest adds sections. Pull-to-refresh reruns lazyRequest, and
 * load-more asks for the next article page. The fragment also downloads a splash image into the
 * image cache and keeps the toolbar's unread-message badge current. It reacts to event-bus
 * messages, and a floating advert button slides aside while the list is dragged.
 */
package com.talnotia.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlenix.Constant;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.LogUtil;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.DragFloatActionViewGroup;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.DialogDispatcher;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.RootRefreshManager;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.homepage.HomeAdapter;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.search.HomeToolBar;
import com.talnotia.ui.search.SearchFragment;
import com.bean.SplashBean;
import com.bean.request.FindListReq;
import com.bean.request.HomeInsReq;
import com.bean.request.LikeReq;
import com.bean.response.AdvertListResp;
import com.bean.response.FindListRsp;
import com.bean.response.HomeInsRsp;
import com.bean.response.HomeSaleRsp;
import com.bean.response.JudgeConditionRsp;
import com.bean.response.LikeRsp;
import com.bean.response.MessageCountRsp;
import com.component.stateLayout.StateLayout;
import com.component.widget.SimDialog;
import com.config.JsonFile;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.gyf.barlibrary.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each view interface here is a callback target: every presenter call below passes this, so
 * results come back through the matching success or failure method.
 */
public class HomeFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.MessageCountView
        , GlobalContract.GetSplashImgView, IntentParser.OnItemClickListener, GlobalContract.KhtUserCheckView
        , GlobalContract.FindListView, GlobalContract.HomeInsView, GlobalContract.HomeSaleView, GlobalContract.FindFanView {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.home_search_bar)
    HomeToolBar toolBar;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.float_view_group)
    public
    DragFloatActionViewGroup mFloatGroup;
    @BindView(R.id.float_view)
    public
    ImageView mFloatView;
    @BindView(R.id.close_float_view)
    public
    ImageView mCloseFloatView;

    /**
     * True while the float group is pushed past the right edge during a drag, so the layout params
     * are changed once per drag rather than on every touch event.
     */
    private boolean isFloatBarHide = false;
    /**
     * Set by a MINE_HEAD_REFRESH event and consumed on the next onSupportVisible, which tells
     * DialogDispatcher about the login and then clears it.
     */
    private boolean mNewLogin = false;

    private HomeAdapter homeAdapter;
    /**
     * Makes onSupportVisible call autoRefresh only the first time the fragment becomes visible.
     */
    private boolean isFirstEnter = true;

    private String intentPage = "";
    private long count = 0;
    private SimDialog kickOutlineDialog;

    private JsonFile jsonFile;
    private JsonUnit jsonUnit;
    private boolean tarState = false;
    private String token;

    /**
     * One request object reused for every article page; getFindList overwrites its page number,
     * size and type before each call.
     */
    private FindListReq req = new FindListReq();
    /**
     * One-based page index: reset to 1 on refresh and raised by one on each load-more.
     */
    private int pageNum = 1;
    /**
     * Shared between the refresh listeners and onFindListSuc: it decides whether a result replaces
     * or extends the article list and which indicator gets finished.
     */
    private boolean isRefresh = true;
    public RootFragment rootFragment;
    /**
     * Running sum of vertical scroll deltas reported by the scroll listener.
     */
    private int deltY = 0;

    /**
     * Public so the host can set it; the refresh and load-more listeners are attached only if it
     * is non-null when initRecyclerView runs.
     */
    public RootRefreshManager rootRefreshManager;

    /**
     * The bundle becomes the fragment arguments, from which initIntent reads the JsonFile under
     * "UI_PARAM".
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initIntent(Bundle bundle) {
        // This value is only the starting config: lazyRequest swaps in the parent RootFragment's
        // jsonFile whenever the parent is a RootFragment.
        jsonFile = (JsonFile) bundle.getSerializable("UI_PARAM");
    }

    @Override
    protected void initialize() {
        DialogDispatcher.instance.inject(this);
        // The fragment must be hosted inside a RootFragment; any other parent makes this cast
        // throw ClassCastException.
        rootFragment = (RootFragment) getParentFragment();
        // Registration is what routes EventResult messages to onEvent on the main thread.
        bus().register(this);
        App.app().registerLoginObserver(this);
        SpUtils.getString("USERID", "");
        IntentParser.instance().bindSupportFragment(rootFragment);
        exitFlag = true;
        // Must run before lazyRequest and before the like listener is assigned, because it is
        // where homeAdapter is created.
        initRecyclerView();

        mFloatGroup.setOnClickListener(v -> {
            // The float view's tag, when present, is expected to be an AdvertListResp.ListBean;
            // with no tag the click does nothing.
            Object tag = mFloatView.getTag();
            if (tag != null) {
                AdvertListResp.ListBean listBean = (AdvertListResp.ListBean) tag;
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setTitle(getContext().getString(R.string.advertising));
                // The title is always the advertising string, and the advert's link fields are
                // passed through unchanged to IntentParser.
                IntentParser.instance().parseDialogIntent(jsonUnit, listBean.getLinkInfo().getLinkType()
                        , listBean.getLinkInfo().getLinkUrl(), listBean.getLinkInfo().getModuleValue(), listBean.getTagUrl()
                        , listBean.getPageType(), listBean.getAuthorization(), listBean.getLogin(), listBean.getDetail());
            }
        });

        mCloseFloatView.setOnClickListener(v -> {
            mFloatGroup.setVisibility(View.GONE);
        });

        // Loads config sections and data at once; on first visibility autoRefresh fires the
        // refresh listener, which runs lazyRequest again.
        lazyRequest();

        homeAdapter.onLikeClickListener = new HomeAdapter.onLikeClickListener() {
            @Override
            public void onLikeClickSuc(FindListRsp.FindItem item, int position) {
                LikeReq req = new LikeReq();
                // The flag sent is the item's current likeFlag, and the result comes back through
                // onCollSuc.
                req.checked = item.userBehaviorRsp.likeFlag;
                req.inforId = item.inforId;
                mPresenter.doFan(req, HomeFragment.this);
            }

            @Override
            public void onLikeClickFail() {
                // When the adapter reports a failed like, the user is sent to the quick-login
                // page.
                rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
            }

            @Override
            public void onItemClick(FindListRsp.FindItem item, int position) {
                Bundle bundle = new Bundle();
                H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
                // An article with an empty url only shows a toast, and no page is opened.
                if (TextUtils.isEmpty(item.url)) {
                    BaseUtils.toast("跳转链接不合法");
                    return;
                }
                token = SpUtils.getString("authToken", "");
                h5Param.barTitle = item.title;
                h5Param.url = item.url;
                bundle.putSerializable("UI_PARAM", h5Param);
                rootFragment.start(H5Fragment.newInstance(bundle));
            }
        };
    }

    @Override
    public void onFail(Throwable e, String code, String message) {
        // Both indicators are finished because this shared failure path cannot tell a refresh from
        // a load-more, so whichever one is pending stops.
        BaseUtils.toast(code + ": " + message);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void lazyRequest() {
        // The parent's config takes precedence over the one passed in the arguments.
        if (getParentFragment() instanceof RootFragment) {
            jsonFile = ((RootFragment) getParentFragment()).jsonFile;
        }
        if (jsonFile != null && jsonFile.homePage != null) {
            H5Fragment.whiteUrl(jsonFile.getOtherPara().getWebViewWhiteList());
            // The adapter is cleared before re-adding each homePage entry at its index, so
            // repeated refreshes do not duplicate sections.
            homeAdapter.clear();
            for (int i = 0; i < jsonFile.homePage.size(); i++) {
                homeAdapter.add(jsonFile.homePage.get(i), i);
            }
        } else {
            MLog.e(TAG, "获取配置文件失败！");
        }
        // Assumes getOtherPara() is non-null whenever jsonFile is; Color.parseColor throws
        // IllegalArgumentException if the configured colour string cannot be parsed.
        if (jsonFile != null && jsonFile.getOtherPara().getHomePageNavBar() != null) {
            List<JsonUnit> list = jsonFile.getOtherPara().getHomePageNavBar();
            if (toolBar != null) {
                toolBar.onRefresh(list);
                toolBar.setBackgroundColor(Color.parseColor(jsonFile.otherPara.getHomePageNavBarColor()));
            }

            String uid = SpUtils.getString("USERID", "");
            // The unread count is requested only when both authToken and USERID are non-empty.
            if (!TextUtils.isEmpty(SpUtils.getString("authToken", "")) && !TextUtils.isEmpty(uid)) {
                mPresenter.messageCount(uid, this);
            }
        } else {
            MLog.e(TAG, "获取配置文件失败！");
        }

        // 获取开屏 闪屏
        getSplashImg("commonms/sys/getIndexImg");
        // On the pull-refresh path isRefresh is true, so this reloads page 1.
        getFindList(isRefresh);
        mPresenter.getSaleList(this);
        getInsList();
    }

    public void getSplashImg(String url) {
        // 获取开屏 闪屏
        mPresenter.getSplashImg(url, this);
    }

    private void getInsList() {
        HomeInsReq homeInsReq = new HomeInsReq();
        // The featured request always asks for the first page of three items.
        homeInsReq.pageNum = 1;
        homeInsReq.pageSize = 3;
        mPresenter.getInsList(homeInsReq, this);
    }

    private void getFindList(boolean isRefresh) {
        // Example: a refresh sets pageNum to 1, and two load-mores then request pages 2 and 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        req.pageNum = pageNum;
        req.pageSize = 20;
        req.type = "1";
        mPresenter.getFindList(req, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The version check runs on every onStart with the current config.
        DialogDispatcher.instance.checkVersion(getActivity(), jsonFile, DialogDispatcher.instance);
    }

    @Override
    protected void initListener() {
        toolBar.setOnEditClickListener(new HomeToolBar.OnEditClickListener() {
            @Override
            public void onEditClick() {
                rootFragment.startBrotherFragment(SearchFragment.newInstance(null));
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        // The toolbar is fixed at 50dp high, with 15dp of horizontal padding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50));
        toolBar.setPadding(BaseUtils.dip2px(15), 0, BaseUtils.dip2px(15), 0);
        toolBar.setLayoutParams(layoutParams);
        if (jsonFile != null)
            toolBar.setBackgroundColor(Color.parseColor(jsonFile.otherPara.getHomePageNavBarColor()));

        homeAdapter = new HomeAdapter(getContext(), null, null);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Shifts the list up by 100 pixels; this changes only drawing, not layout.
        mRecyclerView.setTranslationY(-100);
        mRecyclerView.setAdapter(homeAdapter);

        // Without a refresh manager the list has neither pull-to-refresh nor load-more.
        if (rootRefreshManager != null) {
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                lazyRequest();
                // The local reload runs first, and then the event is forwarded to the root
                // manager's own listener.
                rootRefreshManager.refreshListener().onRefresh(refreshLayout);
            });
            // Load-more only asks for the next page of hot articles, which onFindListSuc appends
            // to the rows already shown.
            mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                getFindList(isRefresh);
            });
        }
        mRecyclerView.setOnScrollListener(listener);
        // 悬浮球
        mRecyclerView.setOnTouchListener((v, event) -> {
            // Guards against touch events that arrive after the view binding is gone.
            if (mRecyclerView == null) {
                return false;
            }
            float curY = event.getY();
            int currentScrollState = mRecyclerView.getScrollState();
            // On the first drag event, a negative right margin of 30dp tucks the float button
            // partly off screen.
            if (!isFloatBarHide && currentScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFloatGroup.getLayoutParams();
                params.rightMargin = -BaseUtils.dip2px(30);
                mFloatGroup.setLayoutParams(params);
                isFloatBarHide = true;
            }
            int action = event.getAction();
            switch (action) {
                // Lifting or cancelling the touch sets the margin back to zero, so the button
                // returns when the finger leaves.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFloatGroup.getLayoutParams();
                    params.rightMargin = 0;
                    mFloatGroup.setLayoutParams(params);
                    isFloatBarHide = false;
                    break;
            }
            // Returning false lets the RecyclerView still handle the touch for scrolling.
            return false;
        });
        homeAdapter.setListener(new HomeAdapter.OnBannlerClickListener() {
            @Override
            public void onBannerClick(JsonItem item, int pos) {
                // Only the banner entry at the tapped position is passed to IntentParser.
                IntentParser.instance().parse(item.getData().get(pos));
            }
        });
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: scrolling down 30 and then 40 gives a deltY of 70, which is past 50;
            // scrolling back up lowers it. The value is only logged.
            deltY = deltY + dy;
            Log.e("HomeScroll", "deltY:" + deltY);
            if (deltY <= 0) {
                Log.e("HomeScroll", "小于=0");
            } else if (deltY > 50) {
                Log.e("HomeScroll", "终点值");
            }
        }
    };

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("onHiddenChanged:" + hidden);
        // The soft keyboard is hidden each time the fragment is shown again.
        if (!hidden) {
            hideSoftInput();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult msg) {
        // Login is only flagged here; the dialog work waits until the fragment is visible.
        if (msg.type == CHECK_TYPE.MINE_HEAD_REFRESH) {
            mNewLogin = true;
        } else if (msg.type == CHECK_TYPE.SAFE_EXIT) {
            // Safe exit clears the unread badge.
            toolBar.setBadge("0", false);
        } else if (msg.type == CHECK_TYPE.RN) {
            parseReactNativeCodeBusiness(msg);
        } else if (msg.type == CHECK_TYPE.AUTH_BACK) {
            MLog.e("新人礼包", "requestUserGiftOnly()");
            DialogDispatcher.instance.requestUserGiftOnly();
        } else if (msg.type == CHECK_TYPE.GENERAL_BACK) {
            MLog.e("新人礼包", "reShowDialog()");
            DialogDispatcher.instance.reShowDialog();
        } else if (msg.type == CHECK_TYPE.PARSE_INTENT && msg.object instanceof JsonUnit) {
            IntentParser.instance().parse((JsonUnit) msg.object);
        }

    }

    private void parseReactNativeCodeBusiness(EventResult msg) {
        // Only the code "9793" leads to kickOutline; every other code is ignored.
        if (TextUtils.equals("9793", msg.code))
            kickOutline();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // autoRefresh runs the refresh listener, and with it lazyRequest, once, the first time the
        // fragment appears.
        if (isFirstEnter) {
            mSmartRefreshLayout.autoRefresh();
            isFirstEnter = false;
        }
        if (mNewLogin) {
            DialogDispatcher.instance.loginSuccess();
            mNewLogin = false;
        }

        // Gift dialogs are allowed while home is visible and blocked again in onSupportInvisible.
        DialogDispatcher.instance.setGiftDialogToUser(true);

        String uid = SpUtils.getString("USERID", "");
        if (!TextUtils.isEmpty(SpUtils.getString("authToken", "")) && !TextUtils.isEmpty(uid)) {
            mPresenter.messageCount(uid, this);
        }
        // The click listener is set on show and cleared on hide, so IntentParser item clicks reach
        // this fragment only while it is visible.
        IntentParser.instance().setOnItemClickListener(this);

        // While home is shown, the status bar takes the configured nav-bar colour with light
        // icons; onSupportInvisible sets it back to white with dark icons.
        if (jsonFile != null && jsonFile.otherPara != null)
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(jsonFile.otherPara.getHomePageNavBarColor()).init();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        DialogDispatcher.instance.setGiftDialogToUser(false);
        IntentParser.instance().setOnItemClickListener(null);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_home_layout;
    }


    @Override
    public void onDestroyView() {
        // The login observer is removed before the superclass tears down the view.
        App.app().unRegisterLoginObserver();
        super.onDestroyView();
    }

    public void login() {
        FastLoginFragment.StartType startType = new FastLoginFragment.StartType();
        startType.type = FastLoginFragment.START_TYPE.FROM_USERINFO;
        // The FROM_USERINFO start type goes to the login page under the "UI_PARAM" key.
        rootFragment.startBrotherFragment(FastLoginFragment.newInstance(arg("UI_PARAM", startType).build()));
    }

    public void kickOutline() {
        SharePreferencesManager manager = new SharePreferencesManager();
        // Logout happens before the dialog appears, so the session is cleared even if the user
        // cancels.
        manager.logout();

        // The dialog is built once and reused; confirming dismisses it and opens login, while
        // cancelling only closes it.
        if (kickOutlineDialog == null) {
            kickOutlineDialog = Component.KickOutlineDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                @Override
                public void sureCallback() {
                    kickOutlineDialog.dismiss();
                    login();
                }

                @Override
                public void cancelCallback() {
                }
            });
        }
        kickOutlineDialog.show();
    }

    public void safeBackHome(String message, String pageId) {
        if (!TextUtils.isEmpty(message)) BaseUtils.toast(message);
        // 退出的时候切换到首页
        List<Fragment> fragments = rootFragment.getFragmentManager().getFragments();
        // The tab switch and pop back to RootFragment happen only when the last fragment in the
        // root's manager is a SimBaseMvpFragment.
        if (fragments.get(fragments.size() - 1) instanceof SimBaseMvpFragment) {
            int position = rootFragment.getPagePosition(pageId);
            rootFragment.selectTab(position);
            rootFragment.onTabSelected(position);
            ((SimBaseMvpFragment) fragments.get(fragments.size() - 1)).popTo(RootFragment.class, false);
        }
    }

    // 未读消息个数
    @Override
    public void messageCountSuc(String tag, MessageCountRsp rsp, String msg) {
        // The toolbar may already be unbound when a late response arrives.
        if (toolBar == null)
            return;
        // Example: 0 hides the badge, 5 shows "5", and 99 or 120 show "99+".
        if (rsp.getData() == 0) {
            toolBar.setBadge("0", false);
        } else {
            if (rsp.getData() >= 99) {
                toolBar.setBadge("99+", true);
            } else {
                toolBar.setBadge(String.valueOf(rsp.getData()), true);
            }
        }
    }

    @Override
    public void getSplashImgSuccess(String tag, SplashBean rsp, String msg) {
        // Creates the cache directory first so the download has somewhere to write.
        File file = new File(DOWN_FILE_PATH_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (rsp!=null && !TextUtils.isEmpty(rsp.getAndroidUrl())) {
            FileDownloader.setup(getContext());
            String url = rsp.getAndroidUrl();
            // The download goes to a temporary name and is renamed to splashImg.jpg only on
            // completion, so a partly downloaded file never replaces the current image.
            String fileName = DOWN_FILE_PATH_FILE + "splashImgDown.jpg";
            // setForceReDownload makes every call fetch the image again instead of reusing an
            // earlier download.
            FileDownloader.getImpl().create(url).addHeader("Accept-Encoding", "gzip, deflate, br")
                    .setPath(fileName).setListener(new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    // An existing image is deleted first, and the rename happens only if that
                    // deletion succeeds; otherwise the old image stays and the new one keeps its
                    // temporary name.
                    if (new File(DOWN_FILE_PATH_FILE + "splashImg.jpg").exists()) {
                        if (deleteFile(DOWN_FILE_PATH_FILE + "splashImg.jpg")) {
                            changeName(DOWN_FILE_PATH_FILE + "splashImgDown.jpg", DOWN_FILE_PATH_FILE + "splashImg.jpg");
                        }
                    } else {
                        changeName(DOWN_FILE_PATH_FILE + "splashImgDown.jpg", DOWN_FILE_PATH_FILE + "splashImg.jpg");
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    MLog.e("androidUrl", "下载状态:error");
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                    MLog.e("androidUrl", "下载状态:warn");
                }
            }).setForceReDownload(true).start();
        }
    }

    @Override
    public void getSplashImgFail(Throwable e, String errorCode, String errorMsg) {

    }

    /**
     * Returns false for a missing path or a path that is not a regular file; otherwise returns
     * File.delete's result.
     */
    private boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.isFile() && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    private void changeName(String oldName, String newName) {
        File oldFile = new File(oldName);
        File newFile = new File(newName);
        oldFile.renameTo(newFile);
    }

    /**
     * File names are appended directly to this value, so CACHE_PATH_IMAGE must end with a path
     * separator.
     */
    String DOWN_FILE_PATH_FILE = Constant.CACHE_PATH_IMAGE;

    /**
     * Reads the whole stream into memory in 1024-byte chunks, then writes it to the file in one
     * call.
     */
    private static void downloadPicture(String url, String fileName) {
        try {
            URL imgUrl = new URL(url);
            DataInputStream in = new DataInputStream(imgUrl.openStream());
            FileOutputStream out = new FileOutputStream(new File(fileName));

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0)
                output.write(buffer, 0, len);

            out.write(output.toByteArray());
            in.close();
            out.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(JsonUnit unit) {
        // A null unit is ignored; any other unit is kept in jsonUnit.
        if (unit == null)
            return;
        jsonUnit = unit;
        if (TextUtils.equals(IntentParser.NATIVE, unit.getPageType())) {

        } else if (TextUtils.equals("HTML", unit.getPageType())) {

        }

    }

    @Override
    public void onKhtUserCheckSuc(String tag, JudgeConditionRsp rsp, String msg, String errorCode) {
        // The loading indicator is dismissed before the result code is checked.
        cancelLoading();

        if (TextUtils.equals("2", rsp.getResultCode())) {
            switch (intentPage) {
                case "22":

                    break;
            }
        }
    }

    /**
     * Session code 9794 has emptied the token, so GestureManager opens gesture verification when a
     * gesture password is set, otherwise the quick-login page.
     */
    public void gestureLogin() {
        new GestureManager(rootFragment).execute(FastLoginFragment.newInstance(null));
    }

    @Override
    public void onKhtUserCheckFail(Throwable e, String errorCode, String errorMsg) {
        // On failure the loading indicator is dismissed and the server's error message is toasted.
        cancelLoading();
        toastMessage(errorMsg);
    }

    // 热文列表
    @Override
    public void onFindListSuc(String tag, FindListRsp rsp, String msg, String errorCode) {
        // A null or empty page finishes the refresh indicator after a refresh, and ends paging
        // with no-more-data after a load-more.
        if (rsp == null || rsp.advisoryDos == null || rsp.advisoryDos.size() ==0) {
            // The null or empty check comes first, so the merge below can rely on a non-empty
            // advisoryDos.
            BaseUtils.toast("暂无数据");
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Every section of type 23 gets the articles: a refresh replaces its response, and a
        // load-more appends the new page. Example: 20 rows plus a second page of 20 gives 40 rows.
        for (int i = 0; i < homeAdapter.mList.size(); i++) {
            if (homeAdapter.mList.get(i).type == 23) {
                if (isRefresh) {
                    homeAdapter.mList.get(i).setFindListRsp(rsp);
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    // Appending relies on an earlier refresh having set findListRsp on this
                    // section.
                    homeAdapter.mList.get(i).findListRsp.advisoryDos.addAll(rsp.advisoryDos);
                    mSmartRefreshLayout.finishLoadMore();
                }
                homeAdapter.notifyItemChanged(i);
            }
        }
    }

    // 热文点赞
    @Override
    public void onCollSuc(String tag, LikeRsp rsp, String msg, String errorCode) {

    }

    // 首页精选
    @Override
    public void onGetInsListSuc(String tag, HomeInsRsp rsp, String msg, String errorCode) {
        for (int i = 0; i < homeAdapter.mList.size(); i++) {
            // Every section of type 21 receives the featured response as it arrived and is
            // redrawn.
            if (homeAdapter.mList.get(i).type == 21) {
                homeAdapter.mList.get(i).setHomeInsRsp(rsp);
                homeAdapter.notifyItemChanged(i);
            }
        }
    }

    // 热销产品
    @Override
    public void onGetSaleListSuc(String tag, HomeSaleRsp homeSaleRsp, String msg, String errorCode) {
        // A null or empty sale list leaves the sections as they were.
        if (homeSaleRsp == null) {
            return;
        }
        if (homeSaleRsp.rsps == null || homeSaleRsp.rsps.size() == 0) {
            return;
        }
        for (int i = 0; i < homeAdapter.mList.size(); i++) {
            // Every section of type 20 gets the sale response and is redrawn at its position.
            if (homeAdapter.mList.get(i).type == 20) {
                homeAdapter.mList.get(i).homeSaleRsp = homeSaleRsp;
                homeAdapter.notifyItemChanged(i);
            }
        }
    }
}
