/*
 * Shows a pull-to-refresh list of items through GroupBuyAdapter and asks GlobalPresenter for pages
 * of 20. onRefresh and onLoadMore set the shared isRefresh flag and call getInsList, which moves
 * pageNum before sending the request. The answer comes back through onGetInsListSuc or onFail.
 * Both read isRefresh to decide whether to replace or append rows and which spinner to stop.
 * Tapping a row opens H5Fragment with that item's title and url, and every time the fragment
 * becomes visible an analytics event is sent.
 */
package com.talnotia.ui.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.HomeInsReq;
import com.bean.response.HomeInsRsp;
import com.component.stateLayout.StateLayout;
import com.config.JsonFile;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupBuyFragment extends ListBaseFragment<GlobalPresenter,HomeInsRsp.HomeInsItem,
        GroupBuyAdapter.GroupBuyHolder,GroupBuyAdapter> implements View.OnClickListener,GlobalContract.HomeInsView {
    @BindView(R.id.title_base)
    BaseTitle baseTitle;

    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private GroupBuyAdapter adapter;
    /**
     * The 1-based number of the page most recently requested.
     */
    private int pageNum = 1;
    /**
     * Set by the latest onRefresh or onLoadMore call and read by both result callbacks, so it
     * describes the request whose answer is being handled.
     */
    private boolean isRefresh = true;
    private JsonFile jsonFile;

    public static GroupBuyFragment newInstance(Bundle data) {
        GroupBuyFragment groupBuyFragment=new GroupBuyFragment();
        groupBuyFragment.setArguments(data);
        return groupBuyFragment;
    }

    @Override
    protected void initIntent(Bundle data) {
        // data must be non-null; the value stored under "UI_PARAM" is cast to JsonFile.
        jsonFile=(JsonFile)data.getSerializable("UI_PARAM");
    }

    @OnClick()
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_ins_list;
    }

    @Override
    protected void initialize() {
        // A click on the title bar goes back and is reported to Sensors analytics.
        baseTitle.bindClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                 back();
                 SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        },null);

        adapter = new GroupBuyAdapter(getContext(), null, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The bound views are handed to the base-class fields here; this can only happen once
        // binding has filled them in.
        this.refreshLayout = mSmartRefreshLayout;
        this.stateLayout = mStateLayout;
        adapter.bindClick(this);
        openRefreshAndLoadMore(true,true);
    }

    @Override
    public void onFail(Throwable e, String errorCode, String message) {
        BaseUtils.toast(message);
        // A failed refresh leaves pageNum alone. A failed load-more undoes the increment: at page
        // 3 a load-more asks for 4, and after a failure pageNum returns to 3, so the next attempt
        // asks for 4 again.
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            pageNum = pageNum - 1;
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        getInsList(isRefresh);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        getInsList(isRefresh);
    }

    private void getInsList(boolean isRefresh) {
        // The parameter carries the same value as the isRefresh field that was just set. A refresh
        // resets to page 1; a load-more asks for the next page.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum = pageNum+1;
        }
        HomeInsReq params = new HomeInsReq();
        params.pageNum = pageNum;
        params.pageSize = 20;
        mPresenter.getInsList(params, this);
    }

    @Override
    public void onItemClick(HomeInsRsp.HomeInsItem data, int position) {
        Bundle bundle = new Bundle();
        H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
        h5Param.barTitle=data.title;
        h5Param.url = data.url;
        bundle.putSerializable("UI_PARAM", h5Param);
        start(H5Fragment.newInstance(bundle));
    }

    @Override
    public void onGetInsListSuc(String actionName, HomeInsRsp response, String errorCode, String message) {
        // A null or empty response leaves the current rows in place, stops both spinners and marks
        // load-more as having no more data.
        if (response == null || response.dto==null|| response.dto.size()==0) {
            BaseUtils.toast( "暂无数据");
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            mSmartRefreshLayout.finishRefresh();
        } else {
            // A refresh replaces every row with the first page; a load-more appends the new page
            // after the existing rows.
            if (isRefresh) {
                adapter.clear();
                adapter.addAll(response.dto);
                mSmartRefreshLayout.finishRefresh();
            } else {
                adapter.addAll(response.dto);
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The event is sent on every return to visibility, not only the first time.
        maiGroupBuy();
    }
    private void maiGroupBuy(){
        JSONObject properties = new JSONObject();
        try {
            properties.put("InsurancePage", "InsurancePage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("InsuranceView", properties);
    }
}
