/*
 * Shows the order list screen: a title bar, a tab header that switches between all, in-force and
 * other orders, and a pull-to-refresh RecyclerView backed by OrderListAdapter. initialize wires
 * the views and hands the refresh and state layouts to ListBaseFragment. It also fills the adapter
 * with ten empty OrderRsp rows and sets toast handlers for the row buttons. lazyRequest,
 * pull-to-refresh and load-more all call refreshOrderList with the last selected tab, which
 * records that tab and stops both refresh indicators. initialize must run before refreshOrderList,
 * because that method uses the refreshLayout assigned there.
 */
package com.talnotia.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.home.InsuranceHeaderView;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends ListBaseFragment<GlobalPresenter, OrderRsp, OrderListAdapter.OrderItemHolder, OrderListAdapter> implements View.OnClickListener {

    /**
     * Last selected tab; starts at ALL and is the tab that refresh and load-more reload.
     */
    private InsuranceHeaderView.TYPE defaultType = InsuranceHeaderView.TYPE.ALL;
    private OrderListAdapter adapter;

    /**
     * These fields are filled by OrderListFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.header)
    InsuranceHeaderView headerView;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_order_list;
    }

    /**
     * Stores the bundle as fragment arguments so it is restored if the fragment is recreated.
     */
    public static OrderListFragment newInstance(Bundle bundle) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void lazyRequest() {
        // Reloads the remembered tab rather than always going back to ALL.
        refreshOrderList(defaultType);
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The title's back action closes the screen before the click is tracked.
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, null);
        headerView.setOnTabSelectListener(new InsuranceHeaderView.onTabSelectListener() {
            @Override
            public void onTabSelect(InsuranceHeaderView.TYPE type) {
                refreshOrderList(type);
            }
        });
        // With null header and footer, getItemViewType never returns HEADER or FOOTER for this
        // list.
        adapter = new OrderListAdapter(getContext(), null, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Hands the bound layouts to the base-class fields; refreshOrderList uses refreshLayout to
        // stop the indicators.
        refreshLayout = mSmartRefreshLayout;
        stateLayout = mStateLayout;
        adapter.bindClick(this);
        openRefreshAndLoadMore(true, true);
        // Ten blank OrderRsp objects give ten rows. attach shows fixed texts and passes each
        // OrderRsp only to the click listener.
        List<OrderRsp> orders = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            orders.add(new OrderRsp());
        }
        adapter.addAll(orders);
        // Set after addAll; this works because the adapter reads its listener on each click, not
        // at bind time.
        adapter.setListener(new OrderListAdapter.OnOrderChildClickListener() {
            @Override
            public void onDelClick(int position, OrderRsp orderRsp) {
                BaseUtils.toast("删除：" + position);
            }

            @Override
            public void onOrderStateClick(int position, OrderRsp orderRsp) {
                BaseUtils.toast("点击状态：" + position);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only records the click for tracking; row taps arrive through onItemClick instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A type outside the three cases leaves defaultType unchanged but still ends the refresh.
     */
    private void refreshOrderList(InsuranceHeaderView.TYPE type) {
        switch (type) {
            case ALL:
                defaultType = InsuranceHeaderView.TYPE.ALL;
                BaseUtils.toast("所有数据");
                break;
            case INSURING:
                defaultType = InsuranceHeaderView.TYPE.INSURING;
                BaseUtils.toast("保障中数据");
                break;
            case OTHER:
                defaultType = InsuranceHeaderView.TYPE.OTHER;
                BaseUtils.toast("其他列表");
                break;
        }
        // Both finish calls run, so whichever gesture started this request, refresh or load-more,
        // stops its indicator.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(OrderRsp orderRsp, int position) {
        BaseUtils.toast("跳转详情页面：" + position);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more reloads the current tab through the same path instead of asking for a next
        // page.
        lazyRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        lazyRequest();
    }
}
