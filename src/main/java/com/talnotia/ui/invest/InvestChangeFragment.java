/*
 * Shows an investment contract and lets the user enter a new percentage split across its funds
 * before an identity check. On start it reads the contract bean from its arguments and asks the
 * presenter for identity data and for the contract's current fund rates. The rates fill two lists:
 * a copy of the old values, shown by the first adapter, and the live list, reset to zero and
 * edited through the second adapter. Each edit recomputes the remainder in mPercent. The alter
 * button proceeds only when that remainder is 0 and identity data has arrived, then picks face
 * check, mobile-code check or an empty-auth screen.
 */
package com.talnotia.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.AuthEmptyFragment;
import com.talnotia.ui.securityCenter.AuthFaceFragment;
import com.talnotia.ui.securityCenter.AuthListFragment;
import com.bean.request.AuthReq;
import com.bean.request.FaceCountReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.InvestQueryReq;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.bean.response.FaceCountRsp;
import com.bean.response.InvestCompactRsp;
import com.bean.response.InvestQueryRsp;
import com.component.superText.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class InvestChangeFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.InvestQueryView,
        InvestChangeNewAdapter.InputTextListener, GlobalContract.AuthInfoView, GlobalContract.FacedCountView {

    /**
     * Read-only rows showing the original fund rates, filled from oldData.
     */
    private InvestChangeAdapter mAdapter1;
    /**
     * Editable rows over rspData's asset list; each typed rate comes back through onInputText.
     */
    private InvestChangeNewAdapter mAdapter2;

    /**
     * Contract chosen on the previous screen, read from the "UI_PARAM" argument; its ID-card and
     * mobile flags decide the next step in intentNextStep.
     */
    private InvestCompactRsp.InvestChangeBean investChangeBean;
    /**
     * oldData keeps copies of the queried rates for display, while rspData holds the live beans
     * whose rates the user overwrites and from which the change request is built.
     */
    private InvestQueryRsp oldData, rspData;
    /**
     * Identity data from the auth-info call; it stays null until onAuthInfoSuccess, and while it
     * is null the alter button does nothing.
     */
    private AuthInfoResp authData;

    /**
     * These views are assigned by InvestChangeFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.invest_change_productName)
    TextView mProductName;
    @BindView(R.id.invest_change_no)
    SuperTextView mNo;
    @BindView(R.id.invest_change_companyName)
    SuperTextView mCompanyName;
    @BindView(R.id.invest_change_applyPurpose)
    SuperTextView mApplyPurpose;
    @BindView(R.id.invest_change_key)
    SuperTextView investChangeKey;
    @BindView(R.id.invest_change_recyclerView)
    RecyclerView mRecyclerView1;
    @BindView(R.id.invest_change_recyclerView_new)
    RecyclerView mRecyclerView2;
    @BindView(R.id.invest_change_percent)
    EditText mPercent;
    @BindView(R.id.alter_btn)
    Button alterBtn;

    /**
     * Callers must put an InvestCompactRsp.InvestChangeBean under "UI_PARAM" in args, because
     * initialize casts that entry directly.
     */
    public static InvestChangeFragment newInstance(Bundle args) {
        InvestChangeFragment fragment = new InvestChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_invest_change;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(view -> {
            hideSoftInput();
            back();
        }, null);

        investChangeBean = (InvestCompactRsp.InvestChangeBean) getArguments().getSerializable("UI_PARAM");
        mProductName.setText(investChangeBean.getProductName());
        mNo.setRightString(investChangeBean.getContractsCode());
        mCompanyName.setRightString(investChangeBean.getCompanyName());
        mApplyPurpose.setRightString(investChangeBean.getApplyIntegerend());
        oldData = new InvestQueryRsp();

        //获取用户信息
        String userId = SpUtils.getString("USERID", "");
        // The auth-info call and the investment query are sent one after the other without
        // waiting. Only the query shows the loading indicator, and both of its callbacks cancel
        // it.
        mPresenter.authInfo(new UserIdReq(userId), this);

        loading();
        InvestQueryReq req = new InvestQueryReq();
        req.setContractsCode(investChangeBean.getContractsCode());
        req.setPratyNo(investChangeBean.getPratyNo());
        mPresenter.investQuery(req, this);
    }

    @Override
    protected void initUiComponent() {
        mAdapter1 = new InvestChangeAdapter(getContext());
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView1.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView1.setAdapter(mAdapter1);

        // Passing this fragment as the InputTextListener is how rates typed in the second list
        // reach rspData.
        mAdapter2 = new InvestChangeNewAdapter(getContext(), this);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView2.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView2.setAdapter(mAdapter2);
    }

    @Override
    protected void initListener() {
        mPercent.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        alterBtn.setOnClickListener(v -> {
            hideSoftInput();
            // The remainder text must be exactly "0", meaning the new rates add up to 100. Rates
            // of 40 and 60 pass; 40 and 50 leave 10, so the tip is shown and the click stops here.
            if (!TextUtils.equals(mPercent.getText().toString().trim(), "0")) {
                toastMessage(getString(R.string.invest_new_tip));
                return;
            }
            // A click before auth info arrives, or after it failed, is ignored without a message.
            if (null == this.authData)
                return;
            intentNextStep();
        });
    }

    //根据用户信息进入下一屏
    private void intentNextStep() {
        // This branch only sends the face-count request; navigation to the face check happens
        // later in onFacedCountSuc.
        if (investChangeBean.getContainIdCard()) {//人脸识别
            loading();
            FaceCountReq req = new FaceCountReq();
            req.setSourceSys("KHT04");
            req.setServiceTypeM("养老金业务");
            req.setServiceTypeS("投资分配变更");
            mPresenter.facedCount(req, this);
        } else if (investChangeBean.getContainMobile()) {//手机验证码
            // With a mobile flag but no ID-card flag, the change request is built right away and
            // passed, together with authData, to AuthListFragment.
            MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
            uiParam.type = CHECK_TYPE.INVEST_CHANGE;
            uiParam.businessNo = "10";
            uiParam.extraData = this.authData;
            InvestChangeReq req = new InvestChangeReq();
            req.setApplyId(rspData.getAddInvest().getApplyId());
            // Each checklist entry copies only the rate, fund name and fund id; the invest sum and
            // last amount are not sent.
            List<InvestChangeReq.RnterChecklistBean> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < rspData.getAssetInquiry().size(); i++) {
                InvestQueryRsp.AssetInquiryBean source = rspData.getAssetInquiry().get(i);
                InvestChangeReq.RnterChecklistBean model = new InvestChangeReq.RnterChecklistBean();
                model.setInvestRate(source.getInvestRate());
                model.setFundName(source.getFundName());
                model.setFundId(source.getFundId());
                list.add(model);
            }
            req.setRnterChecklist(list);
            uiParam.secondExtraData = req;
            MLog.e("InvestChangeReq", req.toString());
            start(AuthListFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        } else {
            // With neither flag set, AuthEmptyFragment opens and this screen is popped, so going
            // back skips it.
            startWithPop(AuthEmptyFragment.newInstance(null));
        }
    }

    /**
     * Copies five identity fields from authData into an AuthReq, so it depends on
     * onAuthInfoSuccess having already stored authData.
     */
    @Override
    protected AuthReq buildRequestParams() {
        AuthInfoResp data = this.authData;
        AuthReq req = new AuthReq();
        req.setBirthday(data.getBirthday());
        req.setGender(data.getGender());
        req.setIdNo(data.getIdNo());
        req.setIdType(data.getIdType());
        req.setRealName(data.getRealName());
        return req;
    }

    @Override
    public void onInvestQuerySuc(String message, InvestQueryRsp data, String tag, String msg) {
        cancelLoading();
        // Each asset is copied into a new bean so that zeroing rspData's rates below does not also
        // change the rows shown as the old allocation.
        List<InvestQueryRsp.AssetInquiryBean> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < data.getAssetInquiry().size(); i++) {
            InvestQueryRsp.AssetInquiryBean model = new InvestQueryRsp.AssetInquiryBean();
            model.setInvestRate(data.getAssetInquiry().get(i).getInvestRate());
            model.setFundId(data.getAssetInquiry().get(i).getFundId());
            model.setFundName(data.getAssetInquiry().get(i).getFundName());
            model.setInvestSum(data.getAssetInquiry().get(i).getInvestSum());
            model.setLastSumCurFundAmt(data.getAssetInquiry().get(i).getLastSumCurFundAmt());
            list.add(model);
        }

        oldData.setAssetInquiry(list);
        mAdapter1.clear();
        mAdapter1.addAll(oldData.getAssetInquiry());

        // The response's own beans become the editable list. Every rate is reset to "0" so the
        // user starts from an empty split, and percentState then shows a remainder of 100.
        rspData = data;
        for (int i = 0; i < rspData.getAssetInquiry().size(); i++) {
            rspData.getAssetInquiry().get(i).setInvestRate("0");
        }
        mAdapter2.clear();
        mAdapter2.addAll(rspData.getAssetInquiry());
        percentState();
    }

    @Override
    public void onInvestQueryFail(Throwable t, String message, String tag) {
        // Only the loading indicator is cleared; both lists keep whatever they held and no message
        // is shown.
        cancelLoading();
    }

    @Override
    public void onInputText(int position, String text) {
        MLog.e("invest", position + "----" + text);
        // Stores the typed rate in rspData at the row's index and points the adapter's list at
        // rspData's list. It then recomputes the remainder, so typing 30 into one row of an
        // all-zero split shows 70.
        rspData.getAssetInquiry().get(position).setInvestRate(text);
        mAdapter2.mList = rspData.getAssetInquiry();
        percentState();
    }

    /**
     * Writes 100 minus the sum of the new rates into the remaining field, counting a null, empty or
     * non-integer rate as 0. For example, rates of 30 and 50 leave 20.
     */
    private void percentState() {
        int percentNum = 0;
        for (int i = 0; i < rspData.getAssetInquiry().size(); i++) {
            InvestQueryRsp.AssetInquiryBean model = rspData.getAssetInquiry().get(i);
            percentNum += parseRate(model.getInvestRate());
        }
        // The sum is computed first, but mPercent is nulled when bindings are cleared, so a call
        // that arrives after that skips the update.
        if (mPercent == null) return;
        mPercent.setText("" + (100 - percentNum));
    }

    private static int parseRate(String rate) {
        try {
            return Integer.parseInt(rate);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onAuthInfoSuccess(String strData, AuthInfoResp data, String message, String tag) {
        this.authData = data;
    }

    /**
     * The message is shown, and authData stays null, so the alter button keeps ignoring clicks.
     */
    @Override
    public void onAuthInfoFail(Throwable t, String message, String tag) {
        toastMessage(message);

    }

    //人脸识别
    @Override
    public void onFacedCountSuc(String data, FaceCountRsp strData, String message, String tag) {
        cancelLoading();
        // Only a response code of "0000" leads on. The change request is then built from rspData
        // the same way as in the mobile branch and handed to AuthFaceFragment; any other code
        // shows the response's description.
        if (TextUtils.equals(strData.getCode(), "0000")) {
            AuthFaceFragment.Param uiParam = new AuthFaceFragment.Param();
            uiParam.barTitle = getContext().getString(R.string.faceCheck);
            uiParam.type = CHECK_TYPE.INVEST_CHANGE;
            InvestChangeReq req = new InvestChangeReq();
            req.setApplyId(rspData.getAddInvest().getApplyId());
            List<InvestChangeReq.RnterChecklistBean> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < rspData.getAssetInquiry().size(); i++) {
                InvestQueryRsp.AssetInquiryBean source = rspData.getAssetInquiry().get(i);
                InvestChangeReq.RnterChecklistBean model = new InvestChangeReq.RnterChecklistBean();
                model.setInvestRate(source.getInvestRate());
                model.setFundName(source.getFundName());
                model.setFundId(source.getFundId());
                list.add(model);
            }
            req.setRnterChecklist(list);
            uiParam.secondExtraData = req;
            MLog.e("InvestChangeReq", req.toString());
            start(AuthFaceFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        } else {
            toastMessage(strData.getDesc());
        }
    }

    @Override
    public void onFacedCountFail(Throwable t, String message, String tag) {
        // Clears the loading indicator that intentNextStep started before the face-count request.
        cancelLoading();
        toastMessage(tag);
    }
}
