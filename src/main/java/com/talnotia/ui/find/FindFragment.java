package com.talnotia.ui.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.RootRefreshManager;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.MessageCenter;
import com.talnotia.ui.search.FindToolBar;
import com.talnotia.ui.search.SearchFragment;
import com.bean.request.FindListReq;
import com.bean.request.LikeReq;
import com.bean.request.ScanReq;
import com.bean.request.ScanRsp;
import com.bean.response.FindListRsp;
import com.bean.response.LikeRsp;
import com.bean.response.MessageCountRsp;
import com.component.stateLayout.StateLayout;
import com.config.JsonFile;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Find tab screen: a two-column feed loaded 10 items per page. It also shows the unread-message
 * badge and updates an item's visitor count after a type "2" item is opened.
 */
public class FindFragment extends ListBaseFragment<GlobalPresenter, FindListRsp.FindItem, FindListAdapter.FindItemHolder, FindListAdapter> implements View.OnClickListener, GlobalContract.FindListView, GlobalContract.FindFanView, GlobalContract.MessageCountView, GlobalContract.ScanView {
    private static final String TAG = "FindFragment";
    @BindView(R.id.search)
    FindToolBar search;
    FindNoticeView findNoticeView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    public RootRefreshManager rootRefreshManager;

    private FindListAdapter adapter;
    private JsonFile jsonFile;
    private FindListReq req = new FindListReq();
    private List<FindListRsp.FindItem> rspList = new ArrayList<>();
    private List<FindListRsp.FindItem> itemList = new ArrayList<>();
    private RootFragment rootFragment;
    private String token;
    /**
     * Position of the last opened type "2" item, used by onScanSuc. -1 means there is no pending
     * update. Only the most recent position is kept.
     */
    private int curPos = -1;

    public static FindFragment newInstance(Bundle args) {
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle params) {
        // Expects params to be non-null. If there is no "UI_PARAM" entry, jsonFile is null.
        jsonFile = (JsonFile) params.getSerializable("UI_PARAM");
    }

    @Override
    @OnClick
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initialize() {
        exitFlag = true;
        // Assumes the parent is a RootFragment. All navigation from this screen goes through its
        // startBrotherFragment.
        rootFragment = (RootFragment) getParentFragment();
        rspList.clear();
        String s[] = {"https://static.example/static/rn/src/img/huaijiu.png",
                "https://static.example/static/rn/src/img/summerbanner.png",
                "https://static.example/static/rn/src/img/sharedbanner.jpg",
                "https://static.example/static/rn/src/img/dawanqu1.png",
                "https://static.example/static/rn/src/img/icon_onlinesrv.png",
                "https://static.example/static/rn/src/img/icon_message.png", "aaa.jpf"};
        List<String> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            list.add(s[i]);
        }
        findNoticeView = new FindNoticeView(getContext(), list);
        adapter = new FindListAdapter(getContext(), null, null);
        // Two vertical columns. Item heights differ per image, so a staggered layout is used
        // instead of a grid.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        // Hands the refresh and state layouts to the inherited fields so the base list fragment
        // can drive them.
        refreshLayout = mSmartRefreshLayout;
        stateLayout = mStateLayout;
        adapter.bindClick(this);
        // The badge starts empty and hidden until messageCountSuc reports a count.
        search.setBadge("", false);


        search.setOnEditClickListener(new FindToolBar.OnEditClickListener() {

            @Override
            public void onEditClick() {
                rootFragment.startBrotherFragment(SearchFragment.newInstance(null));
            }

            @Override
            public void onMessageClick() {
                // The token is read at click time, so a login or logout since initialize is
                // respected.
                String token = SpUtils.getString("authToken", "");
                if (TextUtils.isEmpty(token)) {
                    rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
                } else {
                    rootFragment.startBrotherFragment(MessageCenter.newInstance(null));
                }
            }
        });



        adapter.onLikeClickListener = new FindListAdapter.onLikeClickListener() {
            @Override
            public void onLikeClickSuc(FindListRsp.FindItem item, final int pos) {

                LikeReq likeReq = new LikeReq();
                // The adapter has already flipped likeFlag before calling this, so the request
                // carries the new state.
                likeReq.checked = item.userBehaviorRsp.likeFlag;
                likeReq.inforId = item.inforId;
                mPresenter.doFan(likeReq,FindFragment.this);
            }

            @Override
            public void onLikeClickFail() {
                rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
            }
        };
        adapter.onItemClickListener = new FindListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FindListRsp.FindItem item, int pos) {
                Bundle bundle = new Bundle();
                H5Fragment.H5Param param = new H5Fragment.H5Param();
                param.barTitle = item.title;
                token = SpUtils.getString("authToken", "");
                param.url = item.url;
                bundle.putSerializable("UI_PARAM", param);
                rootFragment.startBrotherFragment(H5Fragment.newInstance(bundle));

                // Only type "2" items request a visitor count. The position is stored so the
                // asynchronous result can update that card.
                if (TextUtils.equals(item.type, "2")) {
                    getScanCount(item);
                    curPos = pos;
                }

            }
        };
        openRefreshAndLoadMore(true, true);
    }

    private void getScanCount(FindListRsp.FindItem item) {
        ScanReq req = new ScanReq();
        req.checked = true;
        req.inforId = item.inforId;
        mPresenter.getScanCount(req, this);
    }

    @Override
    public void onFail(Throwable throwable, String errorCode, String errorMessage) {
        // Shared failure path for every request made with this fragment as callback. The server
        // message is shown as is.
        BaseUtils.toast(errorMessage);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // isRefresh is set before the request so onFindListSuc knows whether to replace or append.
        isRefresh = true;
        getFindList(isRefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        isRefresh = false;
        getFindList(isRefresh);
    }

    private boolean isRefresh = true;
    private int pageNum = 1;

    /**
     * A refresh resets to page 1. A load-more increments first, so two load-mores after a refresh
     * request page 3.
     */
    private void getFindList(boolean refresh) {

        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        req.pageNum = pageNum;
        req.pageSize = 10;
        mPresenter.getFindList(req, this);


    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The unread count is requested only when a user id is stored.
        String userId = SpUtils.getString("USERID", "");
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.messageCount(userId, this);
        }
        // Sends a page-view event every time the tab becomes visible.
        maiFindPage();
    }

    private void maiFindPage() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("FindPage", "FindPage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("FindView", properties);
    }

    //FindFragment需要刷新，在这里调用接口
    @Override
    protected void lazyRequest() {
        super.lazyRequest();
        String token = SpUtils.getString("authToken", "");
        String userId = SpUtils.getString("USERID", "");
        // Here both the token and the user id must be present before the count is requested.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            mPresenter.messageCount(userId, this);
        }
    }

    @Override
    public void onFindListSuc(String type, FindListRsp rsp, String errorCode, String errorMessage) {

        // A null or empty page leaves the list unchanged, even on refresh, and marks load-more as
        // having no more data.
        if (rsp == null || rsp.advisoryDos == null || rsp.advisoryDos.size() == 0) {
            BaseUtils.toast("暂无数据");
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        // A refresh replaces the list contents. A load-more appends to the end.
        if (isRefresh) {
            adapter.clear();
            adapter.addAll(rsp.advisoryDos);
            mSmartRefreshLayout.finishRefresh();
        } else {
            adapter.addAll(rsp.advisoryDos);
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCollSuc(String checked, LikeRsp collRsp, String errorCode, String errorMessage) {
    }

    @Override
    public void onItemClick(FindListRsp.FindItem item, int position) {

    }

    @Override
    public void messageCountSuc(String type, MessageCountRsp rsp, String errorMessage) {
        // The response can arrive after the views are unbound, which leaves search null.
        if (search == null) {
            return;
        }
        // 0 shows "0" hidden, 99 or more shows "99+", and anything else shows the number, e.g. 5
        // shows "5".
        if (rsp.getData() == 0) {
            search.setBadge("0", false);
        } else if (rsp.getData() >= 99) {
            search.setBadge("99+", true);
        } else {
            search.setBadge(String.valueOf(rsp.getData()), true);
        }
    }

    @Override
    public void onScanSuc(String type, ScanRsp rsp, String errorCode, String errorMessage) {
        if (rsp == null) {
            return;
        }
        MLog.e(TAG, "curPos:" + curPos);
        if (curPos != -1) {
            // Writes the returned count into the item's data so it survives rebinding, then
            // redraws only that card.
            adapter.mList.get(curPos).statisticsDo.visitors = (int) rsp.checkedCount;
            adapter.notifyItemChanged(curPos);
        }
    }
}
