/*
 * Shows one status tab of the coupon list as a paged, pull-to-refresh list. CouponListFragment
 * creates it, sets loadListener and calls bind with the tab position; that position plus one
 * becomes the status in every request. Each successful response reports the total count back
 * through loadListener, updates whether more pages exist and hands the list to the base class.
 * Tapping a coupon with status 1 or 2 opens its details through the parent fragment.
 */
package com.talnotia.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.base.ListBaseFragment;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.bean.request.CouponListReq;
import com.bean.response.CouponListRsp;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Describe:优惠券列表分页
 */
public class CouponListPage extends ListBaseFragment<GlobalPresenter, CouponListRsp.ListBean, CouponListAdapter.CLHolder, CouponListAdapter> implements GlobalContract.CouponListView {
    private static final String TAG = "CouponListPage";
    public static CouponListPage newInstance(Bundle bundle) {
        CouponListPage fragment = new CouponListPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Implemented by the host to receive the 1-based tab index and the total coupon count after
     * each successful load.
     */
    public interface LoadListener {
        void finish(int index, int size);
    }

    private CouponListFragment parentFragment;
    private int index = 0;
    public LoadListener loadListener;

    public void bind(int index) {
        this.index = index;
    }


    @Override
    protected void initialize() {
        // The cast assumes the host is CouponListFragment; any other parent throws
        // ClassCastException.
        parentFragment = (CouponListFragment) getParentFragment();
        // The base class fields are pointed at this page's views before openRefreshAndLoadMore
        // turns on refresh and load-more.
        refreshLayout = mSmartRefreshLayout;
        stateLayout = mStateLayout;
        openRefreshAndLoadMore(true, true);
    }

    @Override
    protected void lazyRequest() {
        // The first load starts through the refresh control, so it shows that control's refresh
        // state.
        autoRefresh();
    }

    public void autoRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    protected void request() {
        mPresenter.couponList(buildRequestParams(), this);
    }

    @Override
    protected CouponListReq buildRequestParams() {
        CouponListReq packageReq = new CouponListReq();
        // The page number comes from the base class and each page holds ten items; status is the
        // tab position plus one, so position 2 asks for status 3.
        packageReq.setPageNo(mCurrentPage);
        packageReq.setPageSize(10);
        packageReq.setStatus(index + 1);
        return packageReq;
    }

    @Override
    protected void initUiComponent() {
        mAdapter = new CouponListAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindClick(this::onItemClick);
    }

    @Override
    protected int layoutRes() {
        return R.layout.list_page_layout;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    /**
     * 获取优惠券列表成功的回调
     */
    @Override
    public void couponListSuc(String code, CouponListReq req, CouponListRsp data, String msg, String tag) {
        if (loadListener != null && data != null) {
            // The total count falls back to 0 when there is no page info; mHasMore is read from
            // the page info only inside this branch, which needs a listener.
            loadListener.finish(index + 1, data.getPageManage() == null ? 0 : data.getPageManage().getTotalCount());
            mHasMore = data.getPageManage() != null && data.getPageManage().isHaveNextPage();
        }
        // Null data, a null list and an empty list all show the noCoupon tip and set mHasMore to
        // false.
        if (data == null) {
            stateLayout.setTipText(2, getContext().getString(R.string.noCoupon));
            mHasMore = false;
        } else if (data.getList() == null) {
            stateLayout.setTipText(2, getContext().getString(R.string.noCoupon));
            mHasMore = false;
        } else if (data.getList().size() == 0) {
            stateLayout.setTipText(2, getContext().getString(R.string.noCoupon));
            mHasMore = false;
        }
        // The list, or null when data is null, is passed to parseData together with the request
        // tag.
        parseData(tag, data == null ? null : data.getList(), true);

        //已经没有更多了，直接加载为完成状态，不用再等待动画
        if (!mHasMore && mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemClick(CouponListRsp.ListBean item, int position) {
        // Statuses "1" and "2" open CouponDetailsFragment with the coupon under UI_PARAM and
        // COUPON_VIEW_TYPE set to COUPON_DETAILS; status "3" and any other value do nothing.
        switch (item.getCouponStatus()) {
            case "1":// 待使用
            {
                Bundle bundle = arg("UI_PARAM", item).build();
                bundle.putString("COUPON_VIEW_TYPE", "COUPON_DETAILS");
                parentFragment.start(CouponDetailsFragment.newInstance(bundle));
                break;
            }
            case "2"://已使用
            {
                Bundle bundle = arg("UI_PARAM", item).build();
                bundle.putString("COUPON_VIEW_TYPE", "COUPON_DETAILS");
                parentFragment.start(CouponDetailsFragment.newInstance(bundle));
                break;
            }
            case "3"://已过期
                break;
        }


    }


    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this page does not handle the back press itself.
        return false;
    }

}
