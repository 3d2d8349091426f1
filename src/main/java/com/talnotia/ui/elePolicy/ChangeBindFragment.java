/*
 * Screen for changing the phone number, email or user name bound to an account, backed by
 * GlobalPresenter requests. A CommonPicker chooses the input kind, which resets the field's hint,
 * input type and length limit and records a country code. Next sends a binding check for the typed
 * value, and its success opens a confirmation dialog that leads to a replace-binding request built
 * from the AuthReq passed in UI_PARAM. The face-auth span instead requests a face count; on code
 * "0000" the same dialog opens AuthFaceFragment. The replace result, success or failure, swaps
 * this fragment for a ResultStateFragment, and FACE_AUTH_STATE events from the event bus toggle
 * the call-number tip.
 */
package com.talnotia.ui.elePolicy;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlenix.base.AppProxy;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.SpanManager;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.CommonCodeHelper;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.picker.CommonPicker;
import com.talnotia.ui.securityCenter.AuthFaceFragment;
import com.bean.request.AuthReq;
import com.bean.request.CheckBindingByIdNoReq;
import com.bean.request.FaceCountReq;
import com.bean.request.ReplaceBindingByIdNoReq;
import com.bean.response.CheckBindingByIdNoRsp;
import com.bean.response.FaceCountRsp;
import com.bean.response.ReplaceBindingByIdNoRsp;
import com.component.widget.SimDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子保单->更换绑定手机号或邮箱
 */
public class ChangeBindFragment extends BaseMvpFragment<GlobalPresenter> implements SpanManager.ToAuthFace,
        GlobalContract.FacedCountView, GlobalContract.CheckBindingByIdNoView, GlobalContract.ReplaceBindingByIdNoView {
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.clear_input)
    ImageView ivClearInput;
    @BindView(R.id.tv_mobile_address)
    TextView tvMobileAddress;
    @BindView(R.id.tv_input_type)
    TextView tvInputType;
    @BindView(R.id.ll_choose_input_type)
    LinearLayout llChooseInputType;
    @BindView(R.id.tv_call_no_tips)
    TextView tvCallNoTips;
    @BindView(R.id.tv_auth_face)
    TextView tvAuthFace;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created in initialize before showTypeSelect, which needs it for findCommonString and
     * findInternatCode.
     */
    private CommonCodeHelper codeHelper;
    private CommonPicker commonPicker;
    /**
     * Reset on every picker choice from findInternatCode for the chosen label; sent with phone
     * numbers in checkBind and prefixed to the input in the dialog's confirm path.
     */
    private String internatCode = "";// 国家代码
    /**
     * Read from the UI_PARAM argument; its iSupportFragment is forwarded to every result page this
     * screen opens.
     */
    private UiParam uiParam;
    private boolean faceAuthFail = false;
    /**
     * Identity data taken from uiParam; Next and changeBindAccount do nothing while it is null.
     */
    private AuthReq authReq;

    /**
     * The bundle is expected to hold a UiParam under "UI_PARAM", which initIntent reads.
     */
    public static ChangeBindFragment newInstance(Bundle bundle) {
        ChangeBindFragment fragment = new ChangeBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    @Override
    protected void initIntent(Bundle bundle) {
        super.initIntent(bundle);
        uiParam = (UiParam) bundle.getSerializable("UI_PARAM");
        if (uiParam != null) {
            authReq = uiParam.authReq;
            // Id type "01" shows the face-auth span and any other non-empty type hides it; an
            // empty id type leaves its visibility unchanged. tvAuthFace is touched here, so the
            // views must be bound before this runs.
            if (!TextUtils.isEmpty(authReq.getIdType())) {
                if (TextUtils.equals(authReq.getIdType(), "01")) {
                    tvAuthFace.setVisibility(View.VISIBLE);
                } else {
                    tvAuthFace.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initialize() {
        bus();
        // Registration lets onEvent receive FACE_AUTH_STATE results on the main thread.
        bus().register(this);
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        codeHelper = new CommonCodeHelper(getContext());
        // Must follow the creation of codeHelper, because it applies the first input kind through
        // changeByChooseType.
        showTypeSelect();
        // The span's click calls authFace, which starts the face-count request.
        SpanManager.insertAuthFaceSpan(this, tvAuthFace, getString(R.string.auth_face_tip_1)
                , getString(R.string.auth_face), this::authFace);
        SpanManager.insertCallNoSpan(this, tvCallNoTips, getString(R.string.call_no_6_tip), "4000000000");
        etAccount.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses trimmed text, so whitespace-only input keeps Next disabled and the clear
                // button hidden.
                boolean isEnable = !TextUtils.isEmpty(etAccount.getText().toString().trim());
                if (isEnable) {
                    ivClearInput.setVisibility(View.VISIBLE);
                } else {
                    ivClearInput.setVisibility(View.GONE);
                }
                btnNext.setBackgroundResource(isEnable ? R.drawable.btn_blue_shape_background_5 : R.drawable.light_blue_shape_background);
                btnNext.setEnabled(isEnable);
            }
        });
        ivClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing also fires the text watcher above, which disables Next.
                etAccount.getText().clear();
                ivClearInput.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is sent while authReq is null or the trimmed input is empty; otherwise
                // checkBind starts the flow.
                if (authReq != null) {
                    String input = etAccount.getText().toString().trim();
                    MLog.e("选项框", "+++++" + input);
                    if (!TextUtils.isEmpty(input) && authReq != null) {
                        checkBind(input);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llChooseInputType.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (commonPicker != null) {
                    commonPicker.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 选择类型
     */
    private void showTypeSelect() {
        // The order matters: types[0] is the kind applied by default at startup.
        String[] types = {getString(R.string.code_inland_type), getString(R.string.code_Hongkong_type),
                getString(R.string.code_Macao_type), getString(R.string.policy_renew_account_name),
                getString(R.string.email)};
        commonPicker = new CommonPicker(getActivity(), CommonCodeHelper.commonList(types), getString(R.string.check_type2));
        commonPicker.setOnSelectListener((matchString, content) -> {
            MLog.e("选项框", "matchString:" + matchString + "/////content:" + content);
            changeByChooseType(matchString, content);
        });
        // Applies the first label so the field has a hint, input type and length limit before any
        // pick.
        changeByChooseType(codeHelper.findCommonString(types[0]), types[0]);
    }

    private void changeByChooseType(String matchString, String content) {
        // Clearing the field on each change keeps a value typed for one kind from staying under
        // another kind's filter.
        internatCode = "";
        etAccount.getText().clear();
        internatCode = codeHelper.findInternatCode(content);
        if (!TextUtils.isEmpty(matchString)) {
            // Example: "email" gives an email keyboard limited to 50 chars, "username" plain text
            // limited to 50, "+86" a phone keypad limited to 11, and any other non-empty code a
            // phone keypad limited to 8. An empty match string leaves hint, type and filters as
            // they were, though the label below is still updated.
            if (matchString.equals("email")) {
                etAccount.setHint(getContext().getString(R.string.input_phone_email_hint));
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else if (matchString.equals("username")) {
                etAccount.setHint(getContext().getString(R.string.input_account_name));
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else {
                etAccount.setHint(getContext().getString(R.string.login_phone_account_input_hint));
                if (TextUtils.equals("+86", matchString)) {
                    etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                }
                etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }
        tvInputType.setText(content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult result) {
        switch (result.type) {
            case FACE_AUTH_STATE: {
                // The event object must be a Boolean; false shows a centred long toast and reveals
                // the call-number tip, true hides that tip.
                boolean isSuc = (Boolean) result.object;
                if (!isSuc) {
                    Toast toast = Toast.makeText(AppProxy.getInstance(), getString(R.string.check_error_toast), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    //人脸验证失败则显示提示给他错误
                    tvCallNoTips.setVisibility(View.VISIBLE);
                } else {
                    tvCallNoTips.setVisibility(View.GONE);
                }
            }
            break;
            default:
                break;
        }
    }

    private void checkBind(String input) {
        loading();
        CheckBindingByIdNoReq req = new CheckBindingByIdNoReq();
        if (input.contains("@")
                && input.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")) {
            req.setEmail(input);
        } else {
            if (BaseUtils.checkTestCellPhone(input) || BaseUtils.checkTestOtherPhone(input)) {
                req.setPhone(input);
                req.setInternatCode(internatCode);
            } else {
                req.setUserName(input);
            }
        }
        mPresenter.checkBindingByIdNo(req, this);
    }

    private void faceList() {
        FaceCountReq req = new FaceCountReq();
        // The source system and both service-type values are fixed constants sent unchanged on
        // every face-count request.
        req.setSourceSys("KHT01");
        req.setServiceTypeM("\u592a\u5e73\u4eba\u5bff");
        req.setServiceTypeS("\u5bff\u9669\u56de\u8bbf");
        loading();
        mPresenter.facedCount(req, this);
    }

    @Override
    public void authFace() {
        faceList();
    }

    /**
     * nextClick true, used after the binding check, makes confirm run changeBindAccount; false,
     * used after the face count, makes confirm open AuthFaceFragment with type CHANGE_BIND and
     * authReq as extra data. The message wraps the masked current account from BaseUtils.
     */
    private void showChangeBindDialog(String input, boolean nextClick) {
        Component.ChangeBindDialog.buildWindow(getActivity(), getString(R.string.change_bind_dialog_1) +
                BaseUtils.hideAccount(BaseUtils.getAccount()) + getString(R.string.change_bind_dialog_2), new SimDialog.Callback() {
            @Override
            public void sureCallback() {
                if (nextClick){
                    changeBindAccount(internatCode + input);
                }else {
                    AuthFaceFragment.Param param = new AuthFaceFragment.Param();
                    param.type = CHECK_TYPE.CHANGE_BIND;
                    param.extraData = authReq;
                    start(AuthFaceFragment.newInstance(arg("UI_PARAM", param).build()));
                }
            }

            // Cancelling only closes the dialog and leaves the screen unchanged.
            @Override
            public void cancelCallback() {

            }
        }).show();
    }

    /**
     * The request is built from authReq's identity fields, the stored USERID (empty if absent) and
     * user type "1"; nothing is sent while authReq is null.
     */
    private void changeBindAccount(String input) {
        if (authReq != null) {
            loading();
            ReplaceBindingByIdNoReq req = new ReplaceBindingByIdNoReq();
            req.setBirthday(authReq.getBirthday());
            req.setGender(authReq.getGender());
            req.setIdNo(authReq.getIdNo());
            req.setIdType(authReq.getIdType());
            req.setRealName(authReq.getRealName());
            req.setUserId(SpUtils.getString("USERID", ""));
            req.setUserType("1");
            mPresenter.replaceBindingByIdNo(req, this);
        }
    }

    @Override
    public void onFacedCountSuc(String reqCode, FaceCountRsp data, String reqMsg, String extra) {
        cancelLoading();
        // A null title view means the views are gone, so nothing is shown. Codes other than
        // "0000" show the server's description.
        if (mBaseTitle != null) {
            if (TextUtils.equals(data.getCode(), "0000")) {
                // The dialog uses the stored current account rather than the input field, and an
                // empty account shows nothing.
                String input = BaseUtils.getAccount();
                if (!TextUtils.isEmpty(input))
                    showChangeBindDialog(input, false);
            } else {
                toastMessage(data.getDesc());
            }
        }
    }

    @Override
    public void onFacedCountFail(Throwable ex, String reqCode, String reqMsg) {
        cancelLoading();
        BaseUtils.toast(reqMsg);
    }

    @Override
    public void onCheckBindingByIdNoSuc(String reqCode, CheckBindingByIdNoRsp data, String reqMsg, String extra) {
        // The response data is not inspected; success re-reads the trimmed field and opens the
        // dialog in its next-click mode, and a null etAccount means the views are gone so nothing
        // is shown.
        cancelLoading();
        if (etAccount != null) {
            String input = etAccount.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                showChangeBindDialog(input, true);
            }
        }
    }

    @Override
    public void onCheckBindingByIdNoFail(Throwable ex, String reqCode, String reqMsg) {
        cancelLoading();
        // Shows the failure message as a centred long toast built on the application instance.
        Toast toast = Toast.makeText(AppProxy.getInstance(), reqMsg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onReplaceBindingByIdNoSuc(String reqCode, ReplaceBindingByIdNoRsp data, String reqMsg, String extra) {
        cancelLoading();
        if (etAccount != null) {
            // returnFlag true posts MINE_HEAD_REFRESH, saves AUTH_NAME_DONE as true and opens the
            // success page; false opens the failure page with the server's return message
            // appended. startWithPop swaps this fragment for the result page in both cases.
            if (data != null) {
                ISupportFragment fragment = null;
                if (data.isReturnFlag()) {
                    EventResult result = new EventResult();
                    result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
                    eventBus.post(result);
                    SpUtils.saveBoolean("AUTH_NAME_DONE", true);
                    ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
                    param.barTitle = getString(R.string.change_bind_result);
                    param.stateRes = R.mipmap.icon_feedback_ok;
                    param.title = getString(R.string.change_bind_succ);
                    param.subTitle = getString(R.string.change_bind_succ_tip);
                    param.btnTitle = getString(R.string.accomplish);
                    param.isChangeFail = false;
                    param.type = CHECK_TYPE.CHANGE_BIND;
                    param.iSupportFragment = uiParam.iSupportFragment;
                    fragment = ResultStateFragment.newInstance(arg("UI_PARAM", param).build());
                    startWithPop(fragment);
                } else {
                    ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
                    param.barTitle = getString(R.string.change_bind_result);
                    param.stateRes = R.mipmap.icon_feedback_fail;
                    param.title = getString(R.string.change_bind_fail);
                    param.subTitle = getString(R.string.error_info2) + data.getReturnMessage();
                    param.btnTitle = getString(R.string.accomplish);
                    param.isChangeFail = true;
                    param.type = CHECK_TYPE.CHANGE_BIND;
                    param.iSupportFragment = uiParam.iSupportFragment;
                    fragment = ResultStateFragment.newInstance(arg("UI_PARAM", param).build());
                    startWithPop(fragment);
                }
            }
        }
    }

    @Override
    public void onReplaceBindingByIdNoFail(Throwable ex, String reqCode, String reqMsg) {
        cancelLoading();
        // A request failure opens the same failure page as a false returnFlag, with reqMsg
        // appended instead of a server message, unless the views are already gone.
        if (mBaseTitle != null) {
            ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
            param.barTitle = getString(R.string.change_bind_result);
            param.stateRes = R.mipmap.icon_feedback_fail;
            param.title = getString(R.string.change_bind_fail);
            param.subTitle = getString(R.string.error_info2) + reqMsg;
            param.btnTitle = getString(R.string.accomplish);
            param.isChangeFail = true;
            param.type = CHECK_TYPE.CHANGE_BIND;
            param.iSupportFragment = uiParam.iSupportFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.change_bind_fragment_layout;
    }

    /**
     * Serializable so it can travel in the UI_PARAM bundle argument; authReq drives the requests
     * and iSupportFragment is forwarded to the result pages.
     */
    public static class UiParam implements Serializable {
        public ISupportFragment iSupportFragment;
        public boolean faceAuthFail;
        public AuthReq authReq;
    }
}
