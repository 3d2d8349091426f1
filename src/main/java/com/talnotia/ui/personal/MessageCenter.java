/*
 * Lists the user's message categories with unread badges. Tapping a category opens that category's
 * messages. initialize wires the back button, the adapter and the RecyclerView, and hands the
 * refresh and state layouts to ListBaseFragment before enabling refresh. request fetches
 * categories for the stored user id, and both the success and failure callbacks pass their result
 * to parseData. On an item click, the row's count is cleared and InsuranceMessage is opened with
 * the category.
 */
package com.talnotia.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.response.MessageIndexRsp;
import com.component.stateLayout.StateLayout;
import com.component.widget.SimDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MessageCenter extends ListBaseFragment<GlobalPresenter, MessageIndexRsp.DataBean, MessageAdapter.MessageHolder, MessageAdapter> implements GlobalContract.MessageView {


        @BindView(R.id.base_title)
        BaseTitle mBaseTitle;
        @BindView(R.id.state_layout)
        StateLayout mStateLayout;
        @BindView(R.id.smart_refresh_layout)
        SmartRefreshLayout mSmartRefreshLayout;
        @BindView(R.id.refresh_recyclerView)
        RecyclerView mRecyclerView;

        private SimDialog mSignSimDialog;


        public static MessageCenter newInstance(Bundle args) {
            MessageCenter fragment = new MessageCenter();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected int layoutRes() {
            return R.layout.message_center_fragment_layout;
        }

        @Override
        protected GlobalPresenter createPresenter() {
            return new GlobalPresenter();
        }


        @Override
        protected void initialize() {
            mBaseTitle.bindClick(view -> {
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }, null);
            mAdapter = new MessageAdapter(getContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.bindClick(this);
            // These inherited fields must be set before openRefreshAndLoadMore so the base class
            // can drive the refresh and state views.
            refreshLayout = mSmartRefreshLayout;
            stateLayout = mStateLayout;
            openRefreshAndLoadMore(true, false);

        }

        @Override
        protected void request() {
            // If no "USERID" is stored, an empty string is sent as the user id.
            String userId= SpUtils.getString("USERID","");
            mPresenter.messageIndex(userId,this);
        }


        @Override
        public void messageIndexSuc(String code, MessageIndexRsp bean, String msg) {
            // bean must not be null, since getData is called on it before parseData sees the
            // result.
            parseData(msg,bean.getData(),true);
        }

        @Override
        public void onFail(Throwable t, String code,String msg) {
            // Failure passes null data with false, so the base class can show the error state with
            // msg.
            parseData(msg,null,false);
        }

        @Override
        public void onItemClick(MessageIndexRsp.DataBean data, int position) {
            // The count is cleared locally and the row rebound before navigating, so the badge is
            // already hidden when the user comes back, without a reload.
            data.setCount(0);
            mAdapter.refresh(position, data);
            start(InsuranceMessage.newInstance(arg("UI_PARAM", data).build()));
        }


}
