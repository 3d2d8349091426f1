/*
 * Shows whether the user still needs phone verification and real-name verification, and opens the
 * page for each step still pending. All state lives in the response code authCode: it starts at
 * "3003", may come from the arguments, and is refreshed from the presenter's checkStatus each time
 * the page becomes visible. initState repaints the two labels and the done button from that code.
 * The done button, the title back action and system back all post an EventResult through goBack
 * before leaving: AUTH_BACK when the code is "0000", otherwise GENERAL_BACK.
 */
package com.talnotia.ui.loginRegister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.AlterLook;
import com.talnotia.ui.securityCenter.NameAuthFragment;
import com.bean.response.SignInResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

public class CompleteInfoFragment extends BaseMvpFragment<GlobalPresenter>
        implements View.OnClickListener, GlobalContract.CheckStatusView {

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;

    @BindView(R.id.btn_check_bag)
    Button btnCheckBag;

    @BindView(R.id.tv_mobile_auth)
    TextView tvMoblieAuth;

    @BindView(R.id.tv_name_auth)
    TextView tvNameAuth;

    private CompleteInfoParam completeInfoParam;
    /**
     * "3001" means only phone is verified, "3002" only real name, "3003" neither; initState treats
     * any other code as both verified.
     */
    private String authCode = "3003";

    public static CompleteInfoFragment newInstance(Bundle args) {
        CompleteInfoFragment fragment = new CompleteInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // Without arguments (the result page's start) or with a null code the default stays.
        if (bundle == null) return;
        // A bundle that is passed must carry a CompleteInfoParam under UI_PARAM, because its code
        // is read without a null check on the param itself.
        completeInfoParam = (CompleteInfoParam) bundle.getSerializable("UI_PARAM");
        if (completeInfoParam.code != null) {
            authCode = completeInfoParam.code;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_complete_info;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The flag defaults to "0", which is non-empty, so the status check runs when the flag is
        // absent. Only an empty stored value skips it. This check also runs after returning from
        // the name-auth page, which refreshes the labels.
        if (!TextUtils.isEmpty(SpUtils.getString("NEW_USER_FLAG", "0"))) {
            loading();
            mPresenter.checkStatus(this);
        }
    }

    @Override
    protected void initialize() {
        // The title back action goes through goBack so the result event is posted rather than just
        // popping the page.
        mBaseTitle.bindClick(v -> {
            goBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        , null);

        initState();
        bus();
        tvMoblieAuth.setOnClickListener(this);
        tvNameAuth.setOnClickListener(this);
        btnCheckBag.setOnClickListener(this);
    }

    private void goBack() {
        EventResult result = new EventResult();
        // Only the exact code "0000" counts as authenticated here, even though initState also
        // shows every other unknown code as fully verified.
        if ("0000".equals(authCode)) {
            result.type = CHECK_TYPE.AUTH_BACK;
        } else {
            result.type = CHECK_TYPE.GENERAL_BACK;
        }
        eventBus.post(result);
        back();
    }
    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    private void initState() {
        // authCode is never null, since it is only replaced by non-null values in initIntent and
        // onCheckStatusSuc.
        switch (authCode) {
            case "3001":
                // 只有手机验证
                tvNameAuth.setBackground(getResources().getDrawable(R.mipmap.to_complete_bg));
                tvNameAuth.setTextColor(getResources().getColor(R.color.white));
                tvNameAuth.setText(getContext().getString(R.string.noAuthToAuth));

                tvMoblieAuth.setBackground(null);
                tvMoblieAuth.setTextColor(getResources().getColor(R.color.gray));
                tvMoblieAuth.setText(getContext().getString(R.string.have_identification));
                // The done button stays hidden while any step is pending and shows only in the
                // both-verified default case.
                btnCheckBag.setVisibility(View.GONE);

                break;
            case "3002":
                // 只有实名验证
                tvMoblieAuth.setBackground(getResources().getDrawable(R.mipmap.to_complete_bg));
                tvMoblieAuth.setTextColor(getResources().getColor(R.color.white));
                tvMoblieAuth.setText(getContext().getString(R.string.noAuthToAuth));

                tvNameAuth.setBackground(null);
                tvNameAuth.setTextColor(getResources().getColor(R.color.gray));
                tvNameAuth.setText(getContext().getString(R.string.have_identification));
                btnCheckBag.setVisibility(View.GONE);

                break;
            case "3003":
                // 都都没验证
                tvMoblieAuth.setBackground(getResources().getDrawable(R.mipmap.to_complete_bg));
                tvMoblieAuth.setTextColor(getResources().getColor(R.color.white));
                tvMoblieAuth.setText(getContext().getString(R.string.noAuthToAuth));

                tvNameAuth.setBackground(getResources().getDrawable(R.mipmap.to_complete_bg));
                tvNameAuth.setTextColor(getResources().getColor(R.color.white));
                tvNameAuth.setText(getContext().getString(R.string.noAuthToAuth));
                btnCheckBag.setVisibility(View.GONE);

                break;
            default:
                // 都都验证
                tvMoblieAuth.setBackground(null);
                tvMoblieAuth.setTextColor(getResources().getColor(R.color.gray));
                tvMoblieAuth.setText(getContext().getString(R.string.have_identification));

                tvNameAuth.setBackground(null);
                tvNameAuth.setTextColor(getResources().getColor(R.color.gray));
                tvNameAuth.setText(getContext().getString(R.string.have_identification));
                btnCheckBag.setVisibility(View.VISIBLE);

                break;
        }
    }


    /**
     * Each label reacts only while its own step is pending; taps on a verified label do nothing
     * but still get tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_check_bag:
                goBack();
                break;

            // 手机验证
            case R.id.tv_mobile_auth:
                // Phone is pending for "3002" and "3003". startWithPop replaces this page with the
                // phone-change page, whereas name auth uses start and keeps this page underneath.
                if ("3002".equals(authCode) || "3003".equals(authCode)) {
                    AlterLook.AlterUiParam param = new AlterLook.AlterUiParam();
                    param.barTitle = getContext().getString(R.string.changePhone);
                    param.baseKey1 = getContext().getString(R.string.newPhone);
                    param.baseKey2 = getContext().getString(R.string.inputNewPhone);
                    param.baseKey3 = getContext().getString(R.string.next);
                    param.baseKey4 = true;
                    param.baseKey5 = true;
                    param.baseKey6 = "";
                    param.type = CHECK_TYPE.PRIVATE_ALTER_PHONE;
                    startWithPop(AlterLook.newInstance(arg("UI_PARAM", param).build()));
                }
                break;

            // 实名验证
            case R.id.tv_name_auth:
                if ("3001".equals(authCode) || "3003".equals(authCode)) {
                    NameAuthFragment.Param param2 = new NameAuthFragment.Param();
                    param2.type = CHECK_TYPE.AUTH;
                    // The second type asks the name-auth page for its face-verification variant.
                    param2.secondType = CHECK_TYPE.AUTH_GIFT_FACE;
                    param2.barTitle = getContext().getString(R.string.real_name_authentication);
                    start(NameAuthFragment.newInstance(arg("UI_PARAM", param2).build()));
                }
                break;

            default:
                break;

        }
        // Tracking runs after the switch, so every click is recorded whatever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckStatusSuc(String number, SignInResp data, String phone, String status) {
        cancelLoading();
        // A null response code keeps the current display instead of falling into the both-verified
        // default.
        if (data.getRspCode() != null) {
            // The views may already be unbound when the reply arrives, and in that case the new
            // code is dropped and not stored.
            if(tvNameAuth!=null&&tvMoblieAuth!=null) {
                authCode = data.getRspCode();
                initState();
            }
        }
    }

    @Override
    public void onCheckStatusFail(Throwable t, String number, String msg) {
        cancelLoading();
    }

    /**
     * Serializable so it can travel in the argument Bundle under UI_PARAM.
     */
    public static class CompleteInfoParam implements Serializable {
        public String code;
    }

    @Override
    public boolean onBackPressedSupport() {
        goBack();
        return true;
    }
}
