/*
 * Shows a single receipt record as a one-row list under a title bar. The ReceiptReq passed under
 * UI_PARAM is sent on each refresh, and the response's query info becomes the only list item.
 * Tapping that item opens ReceiptSurveyFragment with the same request.
 */
package com.talnotia.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.base.ListBaseFragment;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.bean.request.ReceiptReq;
import com.bean.response.ReceiptListResp;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:养老金问卷
 */
public class EndowmentSurveyFragment extends ListBaseFragment<GlobalPresenter, ReceiptListResp.Bean, ReceiptAdapter.ReceiptHolder, ReceiptAdapter> implements GlobalContract.CollectiveListView {
    public static EndowmentSurveyFragment newInstance(Bundle bundle) {
        EndowmentSurveyFragment fragment = new EndowmentSurveyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }
    @Override
    protected void initialize() {
        mBaseTitle.setMainTitle(getContext().getString(R.string.groupPayReturnVisit));
        // Only the back handler is given; the second handler is passed as null.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        refreshLayout = smartRefreshLayout;
        stateLayout = mStateLayout;
        // Pull to refresh is turned on and load-more is turned off here, since each response
        // yields a single item.
        openRefreshAndLoadMore(true, false);
    }

    @Override
    protected void initUiComponent() {
        mAdapter = new ReceiptAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindClick(this);
    }

    @Override
    protected void initIntent(Bundle arg) {
        // The request object is stored as received and reused by every refresh and by the item
        // click.
        receiptReq = (ReceiptReq) arg.getSerializable("UI_PARAM");
    }

    @Override
    protected int layoutRes() {
        return R.layout.base_list_layout;
    }

    private ReceiptReq receiptReq;

    @Override
    protected void request() {
        // The base request runs first, then the collective list call with the stored request.
        super.request();
        mPresenter.collectiveList(receiptReq, this);
    }

    @Override
    public void onItemClick(ReceiptListResp.Bean item, int position) {
        // The clicked item is not used; the stored request is forwarded under UI_PARAM instead.
        start(ReceiptSurveyFragment.newInstance(arg("UI_PARAM", receiptReq).build()));
    }

    @Override
    public void onCollectiveListSuc(String code, ReceiptListResp data, String msg, String tag) {
        // The result of getQueryInfo is wrapped in a one-element list, and msg is passed as the
        // tag argument of parseData.
        List<ReceiptListResp.Bean> beans = new ArrayList<>();
        beans.add(data.getQueryInfo());
        parseData(msg, beans, true);
    }
}
