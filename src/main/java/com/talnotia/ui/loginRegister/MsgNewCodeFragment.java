/*
 * Runs a verification-code entry screen in which a hidden EditText takes the typed digits and
 * mirrors each one into a row of boxes, with underlines marking the next slot. Its settings arrive
 * as a MsgNewCodeUiParam under "UI_PARAM" in the arguments, which initIntent copies into fields
 * before initialize and initUiComponent use them. initialize creates the CodeNewManager and asks
 * for a code at once, starting a 60-second countdown. Once every box is filled, the trimmed input
 * goes to CodeNewManager.finishInput behind a loading indicator. The presenter callbacks mostly
 * just dismiss that indicator.
 */
package com.talnotia.ui.loginRegister;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.PaymentChangeReq;
import com.bean.response.InsuranceChangePwdRsp;
import com.bean.response.InsuranceCodeRsp;
import com.component.widget.CountDownTextView;
import com.component.widget.SimDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class MsgNewCodeFragment extends
    BaseMvpFragment<GlobalPresenter> implements
    TextWatcher,
    GlobalContract.InsurancePwdResetView,
    GlobalContract.InsuranceChangePwdView,
    GlobalContract.InsuranceCodeView {

  private static final String TAG = "MSG CODE";

  @BindView(R.id.base_title) BaseTitle mBaseTitle;
  @BindView(R.id.countDownText) CountDownTextView mCountDownText;
  @BindView(R.id.check_phone_number) TextView mPhone;
  @BindView(R.id.transparent_input) EditText mTransparentInput;
  /**
   * The size of ps (four here) is the code length used in onTextChanged. underLines is indexed
   * with the same positions, so both lists must stay the same size.
   */
  @BindViews({R.id.ps1, R.id.ps2, R.id.ps3, R.id.ps4}) List<TextView> ps;
  @BindViews({R.id.under_line_1, R.id.under_line_2, R.id.under_line_3, R.id.under_line_4}) List<View> underLines;

  /**
   * This is set in initUiComponent and paints the underline of the slot waiting for the next
   * digit.
   */
  private int blueActiveColor;

  public MsgNewCodeUiParam codeUiParam;

  public String phone;
  public String email;
  public String barTitle;
  public String authMobile="";
  public PaymentChangeReq paymentReq;
  public BankAccountChangeReq bankReq;
  public CHECK_TYPE mCheckType;

  /**
   * 安全中心设置保险密码 验证码 旧密码
   */
  public String insuranceOldPwd = null;
  /**
   * 安全中心设置保险密码 验证码 新密码
   */
  public String insuranceNewPwd = null;
  /**
   * 找回保险密码 验证码密码
   */
  public String insuranceResetPwd = null;

  private SimDialog simDialog;


  /**
   * The bundle must hold a MsgNewCodeUiParam under "UI_PARAM". Otherwise initIntent reads a field
   * of null and throws.
   */
  public static MsgNewCodeFragment newInstance(Bundle bundle) {
    MsgNewCodeFragment fragment = new MsgNewCodeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initIntent(Bundle data) {
    codeUiParam = (MsgNewCodeUiParam) data.getSerializable("UI_PARAM");
    phone = codeUiParam.mobile;
    email = codeUiParam.email;
    barTitle = codeUiParam.barTitle;
    mCheckType = codeUiParam.type;
    insuranceOldPwd = codeUiParam.insuranceOldPwd;
    insuranceNewPwd = codeUiParam.insuranceNewPwd;
    insuranceResetPwd = codeUiParam.insuranceResetPwd;
  }

  private CodeNewManager codeNewManager;

  /**
   * codeNewManager must exist before the sendMsgCode call at the end, which uses it for
   * non-insurance types.
   */
  @Override protected void initialize() {
    bus();
    codeNewManager = new CodeNewManager(this);
    mBaseTitle.bindClick(v -> {
      back();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }, null);

    mTransparentInput.addTextChangedListener(this);
    mCountDownText.setOnClickListener(v -> {
      sendMsgCode();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // The first code is requested as the screen opens, without waiting for a tap on the countdown.
    sendMsgCode();
  }

  @Override protected void initUiComponent() {
    blueActiveColor = Color.parseColor("#0E6DCF");
    mBaseTitle.setMainTitle(barTitle);

    // A phone number takes priority over email, and an empty string is used when both are empty.
    // With a phone present, the next block replaces the raw number with a masked one in the same
    // call.
    String hasSend = TextUtils.isEmpty(phone) ? (TextUtils.isEmpty(email) ? "" : email) : phone;
    mPhone.setText(getContext().getString(R.string.your_auth_code_has_send) + hasSend);
    if (!TextUtils.isEmpty(phone)) {
      String hiddenPhone = BaseUtils.HideMobile(phone, "01");
      mPhone.setText(getContext().getString(R.string.your_auth_code_has_send) + hiddenPhone);
    }
  }

  /**
   * 发送验证码
   */
  private void sendMsgCode() {
    // The countdown starts before the type checks, so the two insurance password types still show
    // the 60-second timer even though no code is requested here.
    mCountDownText.show(App.app(), 60);
    if (mCheckType == CHECK_TYPE.INSURANCE_PWD_RESET) {
      return;
    }
    if (mCheckType == CHECK_TYPE.INSURANCE_CHANGE_PWD) {
      return;
    }
    codeNewManager.sendCode();
  }

  @Override protected GlobalPresenter createPresenter() {
    return new GlobalPresenter();
  }

  @Override protected int layoutRes() {
    return R.layout.login_check_new_fragment;
  }


  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This blanks the box at index min(length, size-1). After "123" becomes "12", box 2 is
    // cleared. When the text is full, the last box is cleared and then refilled by the loop below.
    ps.get(s.length() < ps.size() ? s.length() : ps.size() - 1).setText("");
    // All underlines go black first, so that at most one is highlighted afterwards.
    for (View underLine : underLines) {
      underLine.setBackgroundColor(Color.BLACK);
    }
    // The text must never be longer than ps.size(), or ps.get(i) throws.
    for (int i = 0; i < s.length(); i++) {
      ps.get(i).setText(s.charAt(i) + "");
    }
    // With four boxes and "12", the else branch keeps underline 1 black and highlights underline
    // 2. With "1234", no underline is highlighted and the code is submitted.
    if (s.length() == 0) {
      underLines.get(0).setBackgroundColor(blueActiveColor);
    } else if (s.length() == 1) {
      underLines.get(0).setBackgroundColor(Color.BLACK);
      underLines.get(1).setBackgroundColor(blueActiveColor);
    } else if (s.length() == ps.size()) {
      underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
      loading();
      // The input is read again from the EditText and trimmed, rather than taken from s.
      String input = mTransparentInput.getText().toString().trim();
      codeNewManager.finishInput(input);
      hideSoftInput();
    } else {
      underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
      underLines.get(s.length()).setBackgroundColor(blueActiveColor);
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }

  /**
   * The password change and reset results do nothing beyond closing the loading indicator.
   */
  @Override public void insuranceChangePwdSuc(String tag, InsuranceChangePwdRsp rsp, String method, String requestId) {
    cancelLoading();
  }

  @Override public void insuranceChangePwdFail(Throwable e, String method, String requestId) {
    cancelLoading();
  }

  @Override public void insurancePwdResetSuc(String tag, InsuranceChangePwdRsp rsp, String method, String requestId) {
    cancelLoading();
  }

  @Override public void insurancePwdResetFail(Throwable e, String method, String requestId) {
    cancelLoading();
  }


  @Override public void insuranceCodeSuc(String tag, InsuranceCodeRsp rsp, String reqId, String method) {
    cancelLoading();
    // Only the tag "0000" shows the success toast and updates the number. Any other tag just
    // closes the loading indicator.
    if (tag.equals("0000")) {
      toastMessage(getString(R.string.verifiCodeSendSucc));
      // 重新获取短信验证码的时候 需要修改手机号码
      String mobile = rsp.getCeller();
      if (!TextUtils.isEmpty(mobile)) {
        String phone = BaseUtils.HideMobile(mobile, "01");
        mPhone.setText(getString(R.string.your_auth_code_has_send) + phone);
      }
    }
  }

  @Override public void insuranceCodeFail(Throwable e, String reqId, String method) {
  }

  /**
   * A generic failure closes the loading indicator and shows the supplied message as a toast.
   */
  @Override public void onFail(Throwable e, String flag, String msg) {
    cancelLoading();
    toastMessage(msg);
  }

  /**
   * This travels in the arguments bundle as a Serializable. Every value stored in its fields,
   * including extraData and backTargetFragment, must itself be serializable for the bundle to be
   * saved.
   */
  public static class MsgNewCodeUiParam implements Serializable {

    public String barTitle;
    public String mobile;
    public String email;
    public String stateTip;

    public CHECK_TYPE type;
    public CHECK_TYPE secondType;

    public ISupportFragment backTargetFragment;

    /**
     * 额外参数 每个页面 自己的序列化对象
     */
    public Object extraData;


    /**
     * 安全中心设置保险密码 验证码 旧密码
     */
    public String insuranceOldPwd = null;
    /**
     * 安全中心设置保险密码 验证码 新密码
     */
    public String insuranceNewPwd = null;
    /**
     * 找回保险密码 验证码密码
     */
    public String insuranceResetPwd = null;
  }
}
