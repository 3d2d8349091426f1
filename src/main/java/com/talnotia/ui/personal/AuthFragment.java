/*
 * Lets an employee certify by email or job number, or shows an already certified profile.
 * initialize reads the arguments bundle and calls refreshView, which chooses between the read-only
 * information panel and the input panel and sets the input filters. Text changes and channel taps
 * then enable or disable the confirm button through updateBtn. Confirm either sends an
 * EmployeeInfoDetail to GlobalPresenter.certificate, whose callbacks set isAuth and redraw the
 * view, or, once certified, moves on to PrivateInfo; isAuth, employeetypestatus and channelindex
 * are shared by all these paths.
 */
package com.talnotia.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.response.AuthShowViewRsp;
import com.bean.response.EmployeeInfo;
import com.component.superText.SuperTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AuthFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, TextWatcher,GlobalContract.CertificateView {


    @BindView(R.id.bgview)
    ImageView mBgView;
    @BindView(R.id.view_need_offset)
    RelativeLayout mViewNeedOffset;
    @BindView(R.id.left_image)
    ImageView mLeftBar;
    @BindView(R.id.clear_input)
    ImageView mClear;
    @BindView(R.id.phone_input)
    EditText mValueInput;
    @BindView(R.id.tv_tips)
    TextView mTips;
    @BindView(R.id.btn_confirm)
    Button mConfirm;
    @BindView(R.id.layout_input)
    RelativeLayout mInputLayout;
    @BindView(R.id.layout_information)
    LinearLayout mInformationLayout;
    @BindView(R.id.company)
    SuperTextView mCompany;
    @BindView(R.id.affiliation)
    SuperTextView mAffiliation;
    @BindView(R.id.department)
    SuperTextView mDepartment;
    @BindView(R.id.awefwef)
    SuperTextView mPost;
    @BindView(R.id.employee_type)
    SuperTextView mEmployeeType;
    @BindView(R.id.channel)
    SuperTextView mChannel;
    @BindView(R.id.job_number)
    SuperTextView mJobNumber;
    @BindView(R.id.certified_mail)
    MyTextView mEmail;
    @BindView(R.id.line_layout)
    LinearLayout mLineLayout;
    @BindView(R.id.personal_insurance)
    EmployeeCheckView mPersonalInsurance;
    @BindView(R.id.bancassurance)
    EmployeeCheckView mBancassurance;
    @BindView(R.id.renewal)
    EmployeeCheckView mRenewal;
    @BindView(R.id.electricity)
    EmployeeCheckView mElectricity;
    @BindView(R.id.layou_email)
    RelativeLayout mEmailLayout;
    private RootAct rootAct;


    /**
     * Profile passed in the arguments; shown when the fragment opens in certified mode.
     */
    private EmployeeInfo.EmployeeInfoDetail info;
    /**
     * 1 selects email certification and 2 job-number certification; any other value leaves the
     * input panel without hint, tip or filters.
     */
    private int employeetypestatus = -1;
    /**
     * Sent unchanged as the company code in the certification request.
     */
    private int companystatus = -1;
    private boolean isAuth = false;
    /**
     * Display names indexed by company code minus one, so code "1" maps to the first entry.
     */
    private String[] companys = new String[]{"Example Life", "Example Property", "Example Pension"};
    private String[] channels = new String[]{"个险", "银保", "续收", "电商"};
    /**
     * Index of the selected channel into mChannelChecks and channels, or -1 when none is selected;
     * it is sent as index plus one.
     */
    private int channelindex = -1;
    private EmployeeCheckView[] mChannelChecks;
    /**
     * A non-empty value skips the white status bar reset in back.
     */
    private String iSupportFragment;

    public static AuthFragment newInstance(Bundle bundle) {
        AuthFragment fragment = new AuthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_auth;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (rootAct != null) {
            rootAct.setStatusBar(Color.parseColor("#F4EBE2"));
        }
    }

    @Override
    protected void initialize() {
        rootAct = (RootAct) getActivity();
        // Built here rather than at declaration because the view fields are still null when field
        // initializers run; the order must match the indexes 0 to 3 that onClick passes to
        // switchChannel.
        mChannelChecks = new EmployeeCheckView[]{mPersonalInsurance, mBancassurance, mRenewal, mElectricity};
        // The arguments bundle is required; missing int keys read as 0, which matches neither
        // certification type.
        Bundle bundle = getArguments();
        info = (EmployeeInfo.EmployeeInfoDetail) bundle.getSerializable("employeeInfo");
        isAuth = bundle.getBoolean("isAuth");
        companystatus = bundle.getInt("companystatus");
        employeetypestatus = bundle.getInt("employeetypestatus");
        iSupportFragment = bundle.getString("iSupportFragment");
        refreshView(isAuth, info);


    }

    @Override
    protected void initListener() {
        // Clicks on these views reach this fragment's onClick through listeners set here, since
        // the binding class sets only fields.
        mLeftBar.setOnClickListener(this);
        mClear.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        mValueInput.addTextChangedListener(this);
        mClear.setOnClickListener(this);

        mPersonalInsurance.setOnClickListener(this);
        mBancassurance.setOnClickListener(this);
        mRenewal.setOnClickListener(this);
        mElectricity.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_image:
                back();
                break;
            case R.id.clear_input:
                hideSoftInput();
                mValueInput.setText("");
                mClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_confirm:
                onClickBtn();
                break;
            case R.id.personal_insurance:
                switchChannel(0);
                break;
            case R.id.bancassurance:
                switchChannel(1);
                break;
            case R.id.renewal:
                switchChannel(2);
                break;
            case R.id.electricity:
                switchChannel(3);
                break;
            default:
                break;
        }
        // Every click is reported to the SensorsData tracker after its action runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed so that whitespace alone does not enable the button.
        String input = s.toString().trim();
        boolean enable = false;
        // Email mode needs only text; any other mode also needs a channel, so typing "123" with no
        // channel selected leaves the button disabled.
        if (employeetypestatus == 1) {
            enable = !TextUtils.isEmpty(input);
        } else {
            if (!TextUtils.isEmpty(input) && channelindex != -1) {
                enable = true;
            }
        }
        updateBtn(enable);
    }

    private void refreshView(boolean isAuth, EmployeeInfo.EmployeeInfoDetail infoDetail) {
        // In certified mode the input is hidden and confirm is always enabled and relabelled as
        // back, so onClickBtn navigates instead of submitting.
        if (isAuth) {
            mInputLayout.setVisibility(View.GONE);
            mInformationLayout.setVisibility(View.VISIBLE);
            mLineLayout.setVisibility(View.GONE);
            updateBtn(true);
            mConfirm.setText(getString(R.string.back));

            if (infoDetail != null) {
                // Employee type "1" shows the email row and hides job number and channel; any
                // other value shows job number and channel instead.
                boolean isEmployeeType = "1".equals(infoDetail.getEmployeeType());
                mJobNumber.setVisibility(isEmployeeType ? View.GONE : View.VISIBLE);
                mEmailLayout.setVisibility(isEmployeeType ? View.VISIBLE : View.GONE);
                mChannel.setVisibility(isEmployeeType ? View.GONE : View.VISIBLE);

                try {
                    // Codes are one-based: company "2" gives index 1. A null or non-numeric code
                    // throws NumberFormatException, and "0" or a code past the array throws an
                    // index exception; both cases show "-".
                    int c = Integer.valueOf(infoDetail.getCompany()) - 1;
                    mCompany.setRightString(companys[c]);
                } catch (Exception e) {
                    mCompany.setRightString("-");
                    e.printStackTrace();
                }

                try {
                    // The same one-based lookup as the company, matching the channelindex + 1 that
                    // onClickBtn sends.
                    int ch = Integer.valueOf(infoDetail.getChannel()) - 1;
                    mChannel.setRightString(channels[ch]);
                } catch (Exception e) {
                    mChannel.setRightString("-");
                    e.printStackTrace();
                }
                mJobNumber.setRightString(TextUtils.isEmpty(infoDetail.getAccount()) ? "-" : infoDetail.getAccount());
                mEmail.setMText(TextUtils.isEmpty(infoDetail.getEmail()) ? "-" : infoDetail.getEmail());
                mEmployeeType.setRightString(isEmployeeType ? "内勤员工" : "外勤员工");
            }

        } else {
            mInputLayout.setVisibility(View.VISIBLE);
            mInformationLayout.setVisibility(View.GONE);
            // These params are applied only in job-number mode, placing the input below the
            // channel row with dp margins converted to pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (employeetypestatus == 1) { //邮箱认证
                mLineLayout.setVisibility(View.GONE);
                mValueInput.setHint(getString(R.string.email_authcheck_tip));
                mTips.setText(getString(R.string.auth_tip1));
                initEmailLimit(1);

            } else if (employeetypestatus == 2) { //工号认证
                params.setMargins(BaseUtils.dip2px(24.0F), BaseUtils.dip2px(20.0F), BaseUtils.dip2px(25.0F), BaseUtils.dip2px(80.0F));
                params.addRule(RelativeLayout.BELOW, R.id.line_layout);
                mInputLayout.setLayoutParams(params);
                mLineLayout.setVisibility(View.VISIBLE);
                mValueInput.setHint(getString(R.string.jobnumber_authcheck_tip));
                mTips.setText(getString(R.string.auth_tip2));
                initEmailLimit(2);
            }
        }
    }

    /**
     * 个险、银保、续收、电商
     *
     * @param index channel position
     */
    private void switchChannel(int index) {
        // Tapping the selected channel again deselects it, and tapping another checks it and
        // unchecks the previous one. From index 1, tapping 3 leaves only 3 checked; tapping 1
        // again instead leaves channelindex at -1.
        if (channelindex == index) {
            mChannelChecks[index].setChecked(1,false);
            channelindex = -1;
        } else {
            mChannelChecks[index].setChecked(1,true);
            if (channelindex != -1) {
                mChannelChecks[channelindex].setChecked(1,false);
            }
            channelindex = index;
        }

        // Unlike onTextChanged, this check always requires a channel, whatever the employee type.
        String input = mValueInput.getText().toString().trim();
        if (TextUtils.isEmpty(input) || channelindex == -1 ) {
            updateBtn(false);
        }else{
            updateBtn(true);
        }

    }

    /**
     * Type 1 allows letters, digits, '@' and '.', and any other type allows letters and digits
     * only; both cap the input at 50 characters.
     */
    private void initEmailLimit(int type) {
        final String digits;
        if (type == 1) {
            digits = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@.";
        } else {
            digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        mValueInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();

                for (int i = 0; i < source.length(); i++) {
                    if (digits.indexOf(source.charAt(i)) >= 0) {
                        buffer.append(source.charAt(i));
                    }
                }
                return buffer;
            }
        }, new InputFilter.LengthFilter(50)});
        mValueInput.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * The enabled state and the background change together, so the button looks disabled whenever
     * it cannot be pressed.
     */
    private void updateBtn(boolean hasInput) {
        if (hasInput) {
            mConfirm.setEnabled(true);
            mConfirm.setBackgroundResource(R.drawable.btn_blue_bigshape_background);
        } else {
            mConfirm.setEnabled(false);
            mConfirm.setBackgroundResource(R.drawable.light_blue_shape_background);
        }
    }

    private void onClickBtn() {
        // Once certified, the button moves forward to PrivateInfo and resets the status bar to
        // white.
        if (isAuth) {
            start(PrivateInfo.newInstance(null), 2);
            if (rootAct != null) {
                rootAct.setStatusBar(Color.WHITE);
            }
        } else {
            // Builds the request from the arguments and the current choices. The channel is
            // channelindex plus one, so no selection is sent as "0" and the first channel as "1".
            EmployeeInfo.EmployeeInfoDetail infoDetail = new EmployeeInfo.EmployeeInfoDetail();
            infoDetail.setCompany(String.valueOf(companystatus));
            infoDetail.setEmployeeType(String.valueOf(employeetypestatus));
            infoDetail.setChannel(String.valueOf(channelindex + 1));
            String input = mValueInput.getText().toString();

            // Only the field that matches the certification type receives the input; other types
            // send neither email nor account.
            if (employeetypestatus == 1) {
                infoDetail.setEmail(input);
            } else if (employeetypestatus == 2) {
                infoDetail.setAccount(input);
            }
            // The loading indicator shown here is cancelled in both onCertificateSuc and
            // onCertificateFail.
            loading();
            mPresenter.certificate(infoDetail, this);
        }

    }

    @Override
    public void onCertificateSuc(String errcode, AuthShowViewRsp data, String errmsg, String transactionNo) {
        cancelLoading();
        // Only errcode "0000" with flag "1" counts as success. Flag "0" shows a type-specific
        // failure message, any other flag shows errmsg, and null data shows nothing.
        if ("0000".equals(errcode)) {
            //1--成功，0--不成功
            if (data != null) {
                if ("1".equals(data.getFlag())) {
                    // isAuth is set before the redraw, so confirm and back now go to PrivateInfo
                    // instead of submitting or popping.
                    isAuth = true;
                    toastMessage(getString(R.string.bind_suc));
                    // Redraw errors are caught, so the success toast and isAuth stay in effect
                    // even if the returned profile cannot be displayed.
                    try {
                        refreshView(isAuth, data.getEmployeeInfoDTO());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("0".equals(data.getFlag())) {
                    if (employeetypestatus == 1) {
                        toastMessage(getString(R.string.bind_fail1));
                    } else {
                        toastMessage(getString(R.string.bind_fail2));
                    }
                } else {
                    toastMessage(errmsg);
                }
            }

        } else {
            toastMessage(errmsg);
        }
    }

    @Override
    public void onCertificateFail(Throwable throwable, String errcode, String errmsg) {
        cancelLoading();
        toastMessage(errmsg);
    }

    @Override
    public void back() {
        if (rootAct != null) {
            // White is restored only when no iSupportFragment value was passed in.
            if (TextUtils.isEmpty(iSupportFragment)) {
                rootAct.setStatusBar(Color.WHITE);
            }
        }

        // A certified user goes on to PrivateInfo instead of returning to the previous screen.
        if (isAuth) {
            start(PrivateInfo.newInstance(null), 2);
            rootAct.setStatusBar(Color.WHITE);
        } else {
            super.back();
        }
    }
}
