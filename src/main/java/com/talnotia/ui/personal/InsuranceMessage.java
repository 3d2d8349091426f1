/*
 * Shows one message category as a paged, pull-to-refresh list and lets the user open, mark read
 * and clear its messages. initialize reads the category from the arguments, request asks
 * GlobalPresenter.messageList for a page, and messageListSuc hands each page to the adapter and
 * copies the shown rows into msgList. A row click marks the row read on screen and through the
 * presenter, then opens a detail screen or follows its link through toJump. The clear action
 * deletes the ids in msgList once the user confirms. Leaving the screen asks the presenter for the
 * category count.
 */
package com.talnotia.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.Component;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.response.MessageIndexRsp;
import com.bean.response.MessageListRsp;
import com.bean.response.MessageStatusRsp;
import com.component.stateLayout.StateLayout;
import com.component.widget.SimDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each presenter call here passes this as the view, so the list, count, status and delete replies
 * come back to the callbacks below.
 */
public class InsuranceMessage extends ListBaseFragment<GlobalPresenter, MessageListRsp.ContentBean, BaseAdapter.BaseHolder, InsuranceMessageAdapter>
        implements GlobalContract.MessageListView, GlobalContract.MessageAllCountView , GlobalContract.MessageDelView  {


    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Sent with the count request in back().
     */
    private String categoryCode;
    /**
     * Category passed in under "UI_PARAM": its code filters each page request and its name becomes
     * the title.
     */
    private MessageIndexRsp.DataBean bean;

    /**
     * Clear-all confirmation dialog, built on the first clear request and reused after that.
     */
    private SimDialog mSignSimDialog;
    /**
     * Ids of rows opened on this screen, each added only once.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * Starts empty and is replaced by a copy of the adapter's rows after every page with content.
     */
    private List<MessageListRsp.ContentBean> msgList =new ArrayList<>();

    /**
     * The bundle must carry a MessageIndexRsp.DataBean under "UI_PARAM", or initialize fails when
     * it reads the category from it.
     */
    public static InsuranceMessage newInstance(Bundle bundle) {
        InsuranceMessage insuranceMessage = new InsuranceMessage();
        insuranceMessage.setArguments(bundle);
        return insuranceMessage;
    }


    @Override
    protected void initialize() {
        bean = (MessageIndexRsp.DataBean) getArguments().getSerializable("UI_PARAM");
        categoryCode = bean.getCategoryCode();
        // The first listener goes back and the second opens the clear dialog; both also report the
        // click to the analytics helper.
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, v -> {
            clearMsg();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBaseTitle.setMainTitle(bean.getCategoryName());
        // The bound views are stored in the inherited refreshLayout and stateLayout fields before
        // openRefreshAndLoadMore is called with both flags true.
        refreshLayout = mSmartRefreshLayout;
        stateLayout = mStateLayout;
        openRefreshAndLoadMore(true, true);
        msgList.clear();
    }

    private void clearMsg(){// 清空消息
        // The callback reads msgList when the user confirms, not when the dialog is built, so a
        // dialog made once still deletes rows loaded after it.
        if (mSignSimDialog == null) {
            mSignSimDialog = Component.ClearMsgDialog.buildWindow(getActivity(),new SimDialog.Callback() {
                @Override
                public void sureCallback() {
                    List<String> list  = new ArrayList();
                    for (MessageListRsp.ContentBean contentBean: msgList){
                        list.add(String.valueOf(contentBean.getId()));
                    }
                    mPresenter.delMessage(list ,InsuranceMessage.this);
                }
                @Override
                public void cancelCallback() {

                }
            });
        }
        // When nothing has been loaded, the dialog stays hidden.
        if (msgList != null && msgList.size()>0 ){
        mSignSimDialog.show();
       }

    }

    @Override
    protected void request() {
        // mCurrentPage is inherited, size goes out as the string "10", and a missing stored user
        // id is sent as an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryCodeLevel1", bean.getCategoryCode());
        map.put("page", mCurrentPage);
        map.put("size", "10");
        map.put("userId", SpUtils.getString("USERID",""));
        mPresenter.messageList(map, this);
    }

    @Override
    protected void initUiComponent() {
        mAdapter = new InsuranceMessageAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindClick(this);
    }

    @Override
    public void back() {
        // After the parent handles navigation, the category count is requested; messageAllCountSuc
        // ignores the reply.
        super.back();
        String useId = SpUtils.getString("USERID","");
        mPresenter.messageAllCount(useId,categoryCode,this);

    }

    @Override
    protected int layoutRes() {
        return R.layout.insurance_message_layout;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void messageAllCountSuc() {
    }


    @Override
    public void messageListSuc(String requestTag, MessageListRsp model, String requsetDate) {//消息列表加载完成

        // A page without content leaves the list, msgList and the paging state unchanged.
        if (model.getContent()!=null){
            parseData("", model.getContent(), true);
            // msgList mirrors every row the adapter now shows, across all loaded pages.
            // clearMsg builds its delete ids from it.
            msgList = new ArrayList<>(mAdapter.mList);

            // Example: with totalElements 25, a last page that leaves 25 rows shown keeps
            // load-more enabled in its no-more-data state, and one that leaves 20 shown turns
            // load-more off.
            mHasMore = !model.isLast();
            if (!mHasMore && mSmartRefreshLayout != null){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                if (mAdapter.mList.size() < model.getTotalElements()){
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void messageStatusSuc(String requestTag, MessageStatusRsp model, String requsetDate) {

    }

    /**
     * Runs once the server confirms the delete.
     */
    @Override
    public void onMsgDelSuc(String requestTag, MessageStatusRsp model, String requsetDate) {
        //删除成功
        mAdapter.clear();
    }


    @Override
    public void onItemClick(MessageListRsp.ContentBean contentBean, int position) {//点击消息列表
        // The row is marked read and redrawn at once, before the status update below is sent.
        contentBean.setReadStatus(1);
        mAdapter.refresh(position,contentBean);
        // The contains check keeps the field list free of duplicate ids.
        if (!list.contains(contentBean.getId())){
            list.add(contentBean.getId());
        }

        if (TextUtils.isEmpty(contentBean.getLinkUrl())){
            start(MessageDetail.newInstance(arg("UI_PARAM",contentBean).build()));//消息详情
        }else {
            toJump(contentBean);
        }
        //消息状态由未读改为已读，读一条改一条
        List<Object> list = new ArrayList<>();
        // This local list hides the field and holds only the clicked id, so each click sends its
        // own status update.
        list.add(contentBean.getId());
        mPresenter.messageStatus(list,this);
    }


    private void toJump(MessageListRsp.ContentBean contentBean){//消息跳转


        String  linkUrl = contentBean.getLinkUrl();
        if (TextUtils.isEmpty(linkUrl)){
            return;
        }
        //跳转逻辑
        String[] urls = linkUrl.split(";");
        MLog.e("value",urls.toString());
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            int schemeIndex =   url.indexOf(":");
            int hostIndex =   url.indexOf("/")+2;
            int pathIndex =    url.indexOf(".");
            int paramsIndex =   url.indexOf(".")+1;
            int paramsEndIndex = url.indexOf("?");
            if (paramsEndIndex<0){//没有?参数时取到末尾
                paramsEndIndex = url.length();
            }

            String scheme=     schemeIndex>=0?url.substring(0,schemeIndex):"";
            String host=       hostIndex>=0&&pathIndex>=hostIndex?url.substring(hostIndex,pathIndex):"";
            String path=        paramsIndex>0&&paramsEndIndex>=paramsIndex?url.substring(paramsIndex,paramsEndIndex):"";
            // With no '?', indexOf gives -1 and params is empty; splitting it yields one empty
            // pair, which the length check skips.
            String params= url.indexOf("?")+1>0&&url.length()>=0?url.substring(url.indexOf("?")+1,url.length()):"";

            String[] d = params.split("&");
            Bundle bundle=new Bundle();
            // A pair with no '=' or an empty value splits into one part and is dropped.
            for (int j = 0; j < d.length; j++) {
                String k[] = d[j].split("=");
                if (k.length>=2){
                    bundle.putString(k[0],k[1]);
                }
            }

            MLog.e("value",scheme+"---"+host+"---"+path+"---"+i+"---"+bundle.toString());
            if (!TextUtils.equals(scheme, "KHT")){//其他方式打开
                H5Fragment.H5Param p=new H5Fragment.H5Param();
                // The whole link is handed to the web page, not its parsed parts.
                p.url = urls[i];
                Bundle h5Bundle = new Bundle();
                h5Bundle.putSerializable("UI_PARAM", p);
                start(H5Fragment.newInstance(h5Bundle));
                return;
            }

            IntentParser mParser = IntentParser.instance();
            switch (host){
                case "native"://原生应用
                    mParser.messageParseToNative(this , path,bundle);
                    break;
            }


        }
    }
}
