/*
 * Shows one help-center category as an expandable question list and handles form downloads and
 * e-mail requests. The host must call the bind methods before initialize runs, because initialize
 * reads datalist, baseId and hklist. initialize wraps the entries as RecyclerViewData rows. When
 * baseId is 5 it swaps in the first tab's entries and shows two tab buttons that switch between
 * hklist and macaolist. Every switch clears and refills the single recyclerViewDataList held by
 * the adapter, then notifies the adapter. Form-icon taps come back through OnItemClickListener,
 * which either opens the e-mail dialog or asks the presenter to download the file; the file is
 * written on a worker thread and then opened through the parent fragment.
 */
package com.talnotia.ui.helpcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.base.ListBaseFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DownloadManager;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.talnotia.ui.Component;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.DoSendEmailReq;
import com.bean.response.DoSendEmailRsp;
import com.bean.response.HelpCenterRsp;
import com.component.stateLayout.StateLayout;
import com.component.widget.SimDialog;
import com.component.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.component.widget.expandablerecyclerview.listener.OnRecyclerViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class QuestionPageFragment extends ListBaseFragment<GlobalPresenter, HelpCenterRsp.InfoBean, QuestionPageAdapter.QuestionPageHolder, QuestionPageAdapter> implements View.OnClickListener, QuestionPageAdapter.MyCallback, DownloadManager.DownHelpCallback, DownloadManager.DownHelpResultCallback, GlobalContract.DoSendEmailView, OnRecyclerViewListener.OnItemClickListener {

    @BindView(R.id.refresh_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSrl;
    @BindView(R.id.layout_hk)
    LinearLayout tablayout;
    @BindView(R.id.button_hk)
    Button hkTab;
    @BindView(R.id.button_macao)
    Button macaoTab;

    private int index;
    private List<HelpCenterRsp.InfoBean> datalist;
    private List<RecyclerViewData> recyclerViewDataList;
    /**
     * Rebuilt on every form tap and holds only the tapped entry's infoId.
     */
    private Map<String, Object> params;
    /**
     * The most recently tapped form entry; downHelpStart checks it.
     */
    private HelpCenterRsp.InfoBean infoBean;
    private SimDialog mEmailSimDialog;
    /**
     * Starts as true so that it matches the first tab, which is shown on entry.
     */
    private boolean isHkTab = true;
    private List<HelpCenterRsp.BaseBean.TabBean> tablelist;
    private List<HelpCenterRsp.InfoBean> hklist;
    private List<HelpCenterRsp.InfoBean> macaolist;
    private CommonQuestionsListFragment parentFragment;
    /**
     * Disk name for the next download, derived in OnItemClickListener and read in downHelpStart.
     */
    private String filename;
    private QuestionPageAdapter2 adapter2;
    /**
     * The value 5 switches initialize into the tabbed layout.
     */
    private int baseId;

    @Override
    protected void initUiComponent() {

    }

    public static QuestionPageFragment newInstance(Bundle args) {
        QuestionPageFragment fragment = new QuestionPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void bind(int index) {
        this.index = index;
    }

    public void bindData(List<HelpCenterRsp.InfoBean> list) {
        this.datalist = list;
    }

    public void bindBaseId(int baseId) {
        this.baseId = baseId;
    }

    /**
     * Each call creates fresh lists. Tab 0 fills hklist and tab 1 fills macaolist; any further
     * tabs are ignored. A null tab or a null list leaves the matching list empty.
     */
    public void bindData2(List<HelpCenterRsp.BaseBean.TabBean> list) {
        hklist = new ArrayList<>();
        macaolist = new ArrayList<>();
        this.tablelist = list;
        if (null != list && list.size() > 0) {
            if(list.get(0) != null){
                hklist.clear();
                hklist.addAll(setDatalist(list.get(0).getSubList()));
            }
            if(list.size() > 1 && list.get(1) != null) {
                macaolist.clear();
                macaolist.addAll(setDatalist(list.get(1).getSubList()));
            }
        }
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_question_page;
    }

    @Override
    protected void initialize() {
        refreshLayout = mSrl;
        stateLayout = mStateLayout;

        // Requires the parent to be a CommonQuestionsListFragment; openFile later starts pages
        // through it.
        parentFragment = (CommonQuestionsListFragment) getParentFragment();
        recyclerViewDataList = new ArrayList<>();
        recyclerViewDataList.clear();
        // If datalist was never bound it is null, and setRecyclerViewData then returns an empty
        // list.
        recyclerViewDataList.addAll(setRecyclerViewData(datalist));

        adapter2 = new QuestionPageAdapter2(getContext(), recyclerViewDataList, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter2);

        //进入展示tab的页面,直接显示港卡
        if(baseId == 5) {
            // In tabbed mode, a missing or empty first tab shows the empty state. Otherwise the
            // rows are replaced with the first tab's entries. The tab bar is shown in either case.
            if(hklist == null ||hklist.size() == 0){
                stateLayout.showEmptyView();
            }else{
                stateLayout.showContentView();
                recyclerViewDataList.clear();
                recyclerViewDataList.addAll(setRecyclerViewData(hklist));
                adapter2.notifyRecyclerViewData();
            }

            tablayout.setVisibility(View.VISIBLE);
        }

        openRefreshAndLoadMore(false, false);

    }

    @Override
    protected void initListener() {
        hkTab.setOnClickListener(this);
        macaoTab.setOnClickListener(this);

        // Routes the adapter's group and child taps to onGroupItemClick and onChildItemClick
        // below.
        adapter2.setOnItemClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each tab button records which tab is active, then restyles both buttons and reloads the
        // list.
        switch (v.getId()) {
            //港卡
            case R.id.button_hk:
                isHkTab = true;
                updateButtonStatsus();
                break;

            //澳卡
            case R.id.button_macao:
                isHkTab = false;
                updateButtonStatsus();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The active tab gets the selected background with white text, and the other gets the normal
     * background with the blue text colour. The rows are then replaced from that tab's list; if
     * bindData2 was never called, the list is null and the result is empty.
     */
    private void updateButtonStatsus() {
        if (isHkTab) {
            hkTab.setBackgroundResource(R.drawable.shape_button_sel_tp_hk);
            macaoTab.setBackgroundResource(R.drawable.shape_button_nor_tp_macao);
            hkTab.setTextColor(getResources().getColor(R.color.white));
            macaoTab.setTextColor(getResources().getColor(R.color.text_0E6DCF));

            recyclerViewDataList.clear();
            recyclerViewDataList.addAll(setRecyclerViewData(hklist));
            adapter2.notifyRecyclerViewData();
        } else {
            hkTab.setBackgroundResource(R.drawable.shape_button_nor_tp_hk);
            macaoTab.setBackgroundResource(R.drawable.shape_button_sel_tp_macao);
            hkTab.setTextColor(getResources().getColor(R.color.text_0E6DCF));
            macaoTab.setTextColor(getResources().getColor(R.color.white));

            recyclerViewDataList.clear();
            recyclerViewDataList.addAll(setRecyclerViewData(macaolist));
            adapter2.notifyRecyclerViewData();
        }
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onItemClick(HelpCenterRsp.InfoBean data, int position) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Flattens sections into one list. Each section adds a heading bean with only subName and
     * subId set, followed by its info entries. Example: two sections with 2 and 0 entries give
     * four items: heading A, a1, a2, heading B.
     */
    private List<HelpCenterRsp.InfoBean> setDatalist(List<HelpCenterRsp.BaseBean.SubBean> list) {
        List<HelpCenterRsp.InfoBean> mlist = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HelpCenterRsp.InfoBean subbean = new HelpCenterRsp.InfoBean(); //addsubname as Bean
                subbean.setSubName(list.get(i).getSubName());
                subbean.setSubId(list.get(i).getSubId());
                mlist.add(subbean);
                if(null != list.get(i).getInfoList()) {
                    mlist.addAll(list.get(i).getInfoList());//add QA'S Bean
                }
            }
        }
        return mlist;
    }

    /**
     * Each bean becomes its own group. Null or empty input gives an empty list.
     */
    private List<RecyclerViewData> setRecyclerViewData(List<HelpCenterRsp.InfoBean> list) {
        List<RecyclerViewData> mlist = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HelpCenterRsp.InfoBean subbean = list.get(i);
                // items with content type 2 cannot be expanded
                boolean isExpand = subbean.getContentType() == 2 ? false : true;
                // The only child is the group bean itself; the adapter's child binder loads its
                // content.
                List childlist = new ArrayList();
                childlist.add(subbean);
                mlist.add(new RecyclerViewData(subbean, childlist, false, isExpand));
            }
        }
        return mlist;
    }

    /**
     * Remembers the clicked bean, its infoId and a file name, then opens the e-mail dialog for
     * "email" or starts the download. Names longer than 49 characters keep only their last 49.
     * For example, a 60-character name keeps characters 11 to 59. Line breaks are stripped after
     * the cut, so the result can be shorter.
     */
    @Override
    public void OnItemClickListener(HelpCenterRsp.InfoBean data, String str) {
        params = new HashMap<>();
        params.put("infoId", data.getInfoId());

        infoBean = data;
        filename = infoBean.getFileName() == null ? null : infoBean.getFileName().trim();
        if (null != filename && filename.length() > 49) {
            int startindex = filename.length() - 49;
            filename = filename.substring(startindex, filename.length());
        }
        if (null != filename) {
            filename = filename.replaceAll("\r|\n", "");
        }
        // Any tag other than "email", including "download", takes the download path.
        if ("email".equals(str)) {
            sendEmailClick(params, data.getInfoId());
        } else {
            // The loading indicator stays up until downHelpFail or downHelpFinish cancels it.
            loading();
            mPresenter.downloadFile(params, this, this);
        }
    }

    @Override
    public void downHelpStart(ResponseBody responseBody) {
        // Shows a network-error toast when no entry has been tapped yet; the write below runs
        // either way.
        if (null == infoBean) {
            toastMessage(getString(R.string.net_error2));
        }
        // Writes the body to disk on a worker thread under the trimmed filename, with this
        // fragment as the callback that reports the outcome.
        ThreadUtils.runSub(() -> new DownloadManager().writeHelpDisk(responseBody, filename, QuestionPageFragment.this));
    }

    @Override
    public void downHelpFail() {
        cancelLoading();
        toastMessage(getString(R.string.download_failed));
    }

    @Override
    public void downHelpFinish(String filePath) {
        cancelLoading();
        toastMessage(getString(R.string.download_finish));
        openFile(filePath);
    }

    /**
     * Passes the saved path under "pdfPath" and opens the viewer page through the parent fragment.
     */
    private void openFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("pdfPath", filePath);
        parentFragment.start(DisplagViewFragment.newInstance(bundle));
    }

    /**
     * The dialog is built on the first call and reused afterwards. The edit callback is attached
     * on each call, so it sends this call's infoId.
     */
    private void sendEmailClick(Map<String, Object> params, String infoId) {
        if (mEmailSimDialog == null) {
            // Built with the send-to-email title and message. The sure and cancel callbacks do
            // nothing, so the send is driven only by editCallback.
            mEmailSimDialog = Component.SendEmailTipDialog.buildWindow(getActivity(), getString(R.string.send_to_email), getString(R.string.send_to_mailbox), new SimDialog.Callback() {
                @Override
                public void sureCallback() {

                }

                @Override
                public void cancelCallback() {

                }
            }, new SimpleWatch() {
                @Override
                public void onTextChanged(CharSequence strNew, int start, int lengthBefore, int lengthAfter) {
                    String temp = strNew.toString();
                    if (BaseUtils.isContainChinese(temp)) {

                    }
                    if (TextUtils.isEmpty(strNew.toString())) {

                    }
                }
            }, 50);
            mEmailSimDialog.setCancelBtnColor(Color.LTGRAY);
        }
        // A valid address builds a request carrying this call's infoId, shows loading, sends the
        // request and clears the field. An invalid address shows a toast and reopens the dialog if
        // it has closed.
        mEmailSimDialog.editCallback = editText -> {
            //校验是否是正确的邮箱
            String email_str = editText.getText().toString().trim();
            if (BaseUtils.isEmail(email_str)) {
                DoSendEmailReq doSendEmailReq = new DoSendEmailReq();
                doSendEmailReq.setEmail(email_str);
                doSendEmailReq.setInfoId(infoId);
                loading();
                mPresenter.doSendEmail(doSendEmailReq, this);
                editText.setText("");
            } else {
                BaseUtils.toast(getString(R.string.The_mailbox_address_is_incorrect));
                if (!mEmailSimDialog.isShowing()) {
                    mEmailSimDialog.show();
                }
            }
        };
        mEmailSimDialog.show();
    }

    @Override
    public void doSendEmailSuc(String subUrl, DoSendEmailRsp doSendEmailRsp, String data, String infoId) {
        cancelLoading();
        // Only the code "0000" counts as success; any other code shows the failure toast.
        if ("0000".equals(doSendEmailRsp.getCode())) {
            toastMessage(getString(R.string.send_suc));
        } else {
            toastMessage(getString(R.string.send_fail));
        }
    }

    @Override
    public void doSendEmailFail(Throwable e, String subUrl, String msg) {
        cancelLoading();
        // Shows the message supplied by the presenter for the failed send.
        toastMessage(msg);
    }

    @Override
    public void onGroupItemClick(int position, int groupPosition, View view, boolean expand) {
        MLog.e("QuestionPageFragment", "groupPosition=" + groupPosition);
        // A group tap moves the blue arrow through the adapter's toggle.
        adapter2.setSelectPosition(groupPosition);
    }

    @Override
    public void onChildItemClick(int position, int groupPosition, int childPosition, View view) {

    }

}
