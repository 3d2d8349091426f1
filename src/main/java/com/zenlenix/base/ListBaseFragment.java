/*
 * Paged list screen wiring a SmartRefreshLayout, a StateLayout and a BaseAdapter. Lazy init
 * registers the listeners and auto-refreshes, which lands in onRefresh: page 1, refresh mode,
 * request(). A subclass's request loads mCurrentPage, sets mHasMore and reports through parseCode
 * or parseData, which pick the empty, auth, error or content view, replace or append the rows and
 * end the refresh or load-more. isFreshClick tells those two modes apart.
 */
package com.zenlenix.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.component.stateLayout.StateLayout;
import com.zenlenix.CodeParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class ListBaseFragment<P extends PresenterImp, T, H extends BaseAdapter.BaseHolder, A extends BaseAdapter<T, H>> extends BaseMvpFragment<P>
        implements BaseView,OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener<T>, StateLayout.OnViewRefreshListener {

    String NO_CUSTOMER_ID = "0";

    protected StateLayout stateLayout;

    protected SmartRefreshLayout refreshLayout;

    protected boolean isFreshClick = true;
    
    /**
     * Set by the subclass before reporting a page; it gates onLoadMore and drives the no-more-data
     * footer.
     */
    protected boolean mHasMore = false;
    
    protected int mCurrentPage = 1;

    public A mAdapter;


    @Override
    protected void request() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
        stateLayout.setRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.isFreshClick = true;
        mCurrentPage =1;
        request();
    }

    protected void openRefreshAndLoadMore(boolean isOpenRefresh,boolean isOpenLoadMore){
        refreshLayout.setEnableRefresh(isOpenRefresh);
        if(isOpenLoadMore){
            ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
            refreshLayout.setRefreshFooter(classicsFooter);
        }
        refreshLayout.setEnableLoadMore(isOpenLoadMore);
        refreshLayout.setDisableContentWhenRefresh(false);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.isFreshClick = false;
        // Without more data no request is made and the page number stays.
        if(mHasMore) {
            this.mCurrentPage++;
            request();
        }
    }
    
    protected void parseData(String message, List<T> list , Boolean isSuccess){
        // Null stands for a network error, as sent by onNetError.
        if (isSuccess == null){
            stateLayout.showNoNetworkView();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if (isSuccess){
            if (list == null || list.size() == 0){
                // An empty page shows the empty view only on a refresh or when no rows exist; an
                // empty extra page keeps the rows already shown.
                if (isFreshClick || mAdapter.getItemCount() == 0) stateLayout.showEmptyView();
            } else {
                stateLayout.showContentView();
                if(isFreshClick) mAdapter.clear();
                mAdapter.addAll(list);
            }
            if (isFreshClick){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(!mHasMore);
            } else {
                // Ends load-more as a success after 1000 ms and marks no more data when mHasMore
                // is false.
                refreshLayout.finishLoadMore(1000,true,!mHasMore);
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (!TextUtils.isEmpty(message)) {
                stateLayout.showErrorView(message);
            } else {
                stateLayout.showErrorView();
            }
        }
    }

    protected void parseCode(String code, String msg, List<T> list , Boolean isSuccess){
        // Checked in order, so the first matching code decides the view.
        if (TextUtils.equals(CodeParser.CODE_NO_AUTH,code)){
            stateLayout.showEmptyView();
        } else if (TextUtils.equals(NO_CUSTOMER_ID,code)){  //未认证
            stateLayout.showAuthView();
        } 
        else if (TextUtils.equals(CodeParser.CODE_NO_USER,code)){
            stateLayout.showEmptyView(msg);
        } else if (!TextUtils.isEmpty(code) && !code.startsWith("9") && code.length()==4) {  //非9开头的4位code统一用缺省页面处理
            stateLayout.showEmptyView();
        } else { //其他正常流程
            parseData(msg, list, isSuccess);
            return;
        }
        // Each default page also ends the refresh or load-more that asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    
    @Override
    public void onFail(Throwable e, String code, String msg) {
        cancelLoading();
        // isSuccess false sends any unmatched code to parseData's error view with msg.
        parseCode(code, msg, null, false);
    }

    @Override
    public void onNetError() {
        parseData(null, null, null);
    }

    @Override
    public void refreshClick() {
        //重新点击做的操作
        stateLayout.showContentView();
        // Showing content first hides the error or empty page; the auto-refresh then reloads from
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void loginClick() {
        //登录点击
    }

    @Override
    public void authClick() {
        //认证点击
    }

}
