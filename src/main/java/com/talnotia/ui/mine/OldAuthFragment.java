/*
 * Lets the user choose mobile or email verification for a receipt request passed in under
 * "UI_PARAM". initIntent stores the ReceiptReq, lazyRequest asks GlobalPresenter for the contact
 * details, and onCollectiveContactSuc keeps the linkman info that the two click handlers use to
 * prefill the MsgCodeFragment they start. A contact already marked finished shows a toast and
 * leaves the screen, and back always starts RootFragment instead of popping this fragment.
 */
package com.talnotia.ui.mine;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.bean.request.ReceiptReq;
import com.bean.response.PolicyContactResp;
import com.component.stateLayout.StateLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OldAuthFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.CollectiveContactView {
  private static final String FINISH_FLAG="Y";
  @BindView(R.id.base_title)
  BaseTitle mBaseTitle;
  @BindView(R.id.state_layout)
  StateLayout mStateLayout;
  @BindView(R.id.cellphone_verify)
  TextView mCellphoneVerify;
  @BindView(R.id.email_verify)
  TextView mEmailVerify;
  private PolicyContactResp.LinkmanInfoBean linkmanInfo;
  private ReceiptReq receiptReq;

  public static OldAuthFragment newInstance(Bundle args) {
    OldAuthFragment fragment = new OldAuthFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int layoutRes() {
    return R.layout.layout_fragment_identity_verification;
  }

  @Override
  protected void initialize() {
    mBaseTitle.bindClick(view -> {
      back();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }, null);
    mCellphoneVerify.setOnClickListener(view -> {
      MsgCodeFragment.MsgCodeUiParam msgCodeUiParam=new MsgCodeFragment.MsgCodeUiParam();
      msgCodeUiParam.type=CHECK_TYPE.RECEIPT_MOBILE;
      // The mobile and email handlers differ only in type, businessNo and which contact field is
      // prefilled; both pass receiptReq along as extraData.
      msgCodeUiParam.businessNo="04";
      msgCodeUiParam.barTitle=(getContext().getString(R.string.input_verification_code_2));
      msgCodeUiParam.extraData=receiptReq;
      // linkmanInfo stays null until the contact request succeeds, so a tap before that starts
      // verification with no prefilled number.
      if(null!=linkmanInfo) msgCodeUiParam.mobile=linkmanInfo.getMp();
      start(MsgCodeFragment.newInstance(arg("UI_PARAM",msgCodeUiParam).build()));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    mEmailVerify.setOnClickListener(view -> {
      MsgCodeFragment.MsgCodeUiParam msgCodeUiParam=new MsgCodeFragment.MsgCodeUiParam();
      msgCodeUiParam.type=CHECK_TYPE.RECEIPT_EMAIL;
      msgCodeUiParam.businessNo="03";
      msgCodeUiParam.extraData=receiptReq;
      msgCodeUiParam.barTitle=(getContext().getString(R.string.input_verification_code_2));
      if(null!=linkmanInfo) msgCodeUiParam.email=linkmanInfo.getEmail();
      start(MsgCodeFragment.newInstance(arg("UI_PARAM",msgCodeUiParam).build()));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  @Override
  protected void lazyRequest() {
    loading();
    // The loading state started here is ended by cancelLoading in both the success and failure
    // callbacks.
    mPresenter.collectiveContact(receiptReq, this);
  }

  @Override
  protected void initIntent(Bundle bundle) {
    receiptReq = (ReceiptReq) bundle.getSerializable("UI_PARAM");
  }

  @Override
  protected GlobalPresenter createPresenter() {
    return new GlobalPresenter();
  }

  @Override
  public void onCollectiveContactSuc(String tag, PolicyContactResp data, String requestid, String code) {
    cancelLoading();
    // Kept for the click handlers, which read its mobile number or email.
    linkmanInfo = data.getLinkmanInfo();
    //已完成的验证无法继续进行
    if(TextUtils.equals(FINISH_FLAG,linkmanInfo.getIsFinish())){
      BaseUtils.toast(getContext().getString(R.string.hasIdentyCantTOO));
      back();
    }
  }

  @Override
  public void back() {
    // launch mode 2: reuse an existing RootFragment instance
    start(RootFragment.newInstance(null), 2);
  }

  @Override
  public void onCollectiveContactFail(Throwable e, String requestid, String code) {
    // Returns early when the views are already unbound, since mStateLayout is then null.
    if (mStateLayout == null) return;
    SystemClock.sleep(1000);
    cancelLoading();
    // The failure code is passed to the state layout's empty view.
    mStateLayout.showEmptyView(code);
  }
}
