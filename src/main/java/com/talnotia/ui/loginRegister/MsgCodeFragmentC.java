/*
 * Shows the code-entry screen. Typing goes into a hidden EditText, and textChange mirrors each
 * character into six boxes and moves a blue underline to the next box. When the sixth character
 * arrives it submits the code through a MessageCodeControl chosen from the check type and
 * secondType. A 60-second countdown view resends the code on tap. initIntent copies phone, email,
 * title and type from the MsgCodeUiParam under "UI_PARAM", and initUiComponent and initialize read
 * those copies.
 */
package com.talnotia.ui.loginRegister;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SimpleWatch;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.BonusReceiveReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.SubsistReceiveReq;
import com.component.widget.CountDownTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class MsgCodeFragmentC extends BaseMvpFragment<GlobalPresenter> {

    private static final String TAG = "MSG CODE";

    public static MsgCodeFragmentC newInstance(Bundle args) {
        MsgCodeFragmentC fragment = new MsgCodeFragmentC();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.countDownText)
    CountDownTextView mCountDownText;

    @BindView(R.id.check_phone_number)
    TextView mAccount;

    @BindView(R.id.transparent_input)
    EditText mTransparentInput;

    @BindViews({R.id.ps1, R.id.ps2, R.id.ps3, R.id.ps4, R.id.ps5, R.id.ps6})
    List<TextView> ps;

    @BindViews({R.id.under_line_1, R.id.under_line_2, R.id.under_line_3, R.id.under_line_4, R.id.under_line_5, R.id.under_line_6})
    List<View> underLines;

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;

    /**
     * Filled in initUiComponent; textChange paints the active underline with it.
     */
    private int blueActiveColor;

    public BonusReceiveReq bonusReceiveReq;

    public SubsistReceiveReq subsistReceiveReq;

    public BankAccountChangeReq bankReq;

    public PaymentChangeReq paymentReq;

    public PolicyRenewReq policyRenewReq;

    public CHECK_TYPE mCheckType;

    public String phone;

    public String email;

    public MsgCodeUiParam codeUiParam;

    public String authMobile = "";

    @Override
    protected void initUiComponent() {
        blueActiveColor = Color.parseColor("#0E6DCF");
        if (barTitle != null) {
            mBaseTitle.setMainTitle(barTitle);
        }
        if (!TextUtils.isEmpty(phone)) {
            // If both phone and email are set, the email branch below overwrites this masked phone
            // text.
            account = BaseUtils.HideMobile(phone, "01");
        }
        if (!TextUtils.isEmpty(email)) {
            account = BaseUtils.HideEmail(email) + ",\n" + getContext().getString(R.string.pleaseLoginEmailToSee);
        }
        mAccount.setText(getContext().getString(R.string.your_auth_code_has_send) + account);
    }

    /**
     * present 控制器
     */
    private MessageCodeControl.IMessageCodeControl mIMessageControl;

    @Override
    protected void initialize() {
        bus();

        // The control is built from the primary type and secondType; sendMsgCode and textChange
        // use it for every later send and check.
        mIMessageControl = new MessageCodeControl()
                .buildControl(null, mCheckType, codeUiParam.secondType);

        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        mTransparentInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChange(s);
            }
        });

        if (phone != null) {
            mCountDownText.setMsgType(1);
        } else {
            mCountDownText.setMsgType(2);
        }

        mCountDownText.setOnClickListener(v -> {
            sendMsgCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The countdown starts on open for every type.
        mCountDownText.show(App.app(), 60);
        // For these four types no code is sent on open, since the code was requested before this
        // screen was shown. Every other type sends one at once.
        if (mCheckType == CHECK_TYPE.LOGIN) {
            return;
        } else if (mCheckType == CHECK_TYPE.REGISTER) {
            return;
        } else if (mCheckType == CHECK_TYPE.WECHAT_LOGIN) {
            return;
        } else if (mCheckType == CHECK_TYPE.LOGIN_FORGET_PWD) {
            return;
        }

        mIMessageControl.sendCode(null);
    }

    @Override
    protected void initIntent(Bundle arg) {
        codeUiParam = (MsgCodeUiParam) arg.getSerializable("UI_PARAM");
        phone = codeUiParam.mobile;
        email = codeUiParam.email;
        barTitle = codeUiParam.barTitle;
        mCheckType = codeUiParam.type;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onDestroyView() {
        // Drops the click listener, whose lambda refers to this fragment, before the view is torn
        // down.
        if (mCountDownText != null) {
            mCountDownText.setOnClickListener(null);
        }
        super.onDestroyView();
    }

    /**
     * Restarts the 60-second countdown, then asks the control to send a new code.
     */
    private void sendMsgCode() {
        mCountDownText.show(App.app(), 60);
        // 发送短信回调
        mIMessageControl.sendCode(null);
    }

    public String barTitle;

    String account = "";

    public String tel = "";

    @Override
    protected int layoutRes() {
        return R.layout.login_check_fragment;
    }

    public void textChange(CharSequence s) {
        // Clears the box at index length, capped at the last box, so a deleted character
        // disappears. For example, "123" becoming "12" clears box 2, and the loop then rewrites
        // boxes 0 and 1.
        ps.get(s.length() < ps.size() ? s.length() : ps.size() - 1).setText("");
        for (View line : underLines) {
            line.setBackgroundColor(Color.BLACK);
        }
        for (int i = 0; i < s.length(); i++) {
            ps.get(i).setText(s.charAt(i) + "");
        }

        // All underlines were just reset to black, and the blue one marks the next box to fill. At
        // the full six characters, no box is blue and the trimmed text goes to the control's
        // invalidate check.
        if (s.length() == 0) {
            underLines.get(0).setBackgroundColor(blueActiveColor);
        } else if (s.length() == 1) {
            underLines.get(0).setBackgroundColor(Color.BLACK);
            underLines.get(1).setBackgroundColor(blueActiveColor);
        } else if (s.length() == ps.size()) {
            // 最后一个字符输入即可
            underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
            loading();
            String code = mTransparentInput.getText().toString().trim();
            mIMessageControl.invalidate(null, code);
            // 隐藏软件盘
            hideSoftInput();
        } else {
            underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
            underLines.get(s.length()).setBackgroundColor(blueActiveColor);
        }
    }

    /**
     * Serializable so it can be placed in a Bundle under "UI_PARAM" and cast back in initIntent.
     */
    public static class MsgCodeUiParam implements Serializable {
        public String insuranceEmail;
        public String insuranceMobile;
        public String mobile;
        public String email;
        public CHECK_TYPE type;
        public String stateTip;
        public String barTitle;
        public Object extraData;
        public Object secondExtraData;
        public CHECK_TYPE secondType;
        public String businessNo;
        public ISupportFragment backTargetFragment;
    }

}
