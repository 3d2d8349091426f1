/*
 * Real-name verification screen. The user types a name and supplies an ID number, either typed or
 * filled from an ID-card OCR scan, and the fragment turns both into an AuthReq for AuthProcess.
 * lazyRequest loads the stored auth info by user id; on success it caches the reply and asks for
 * the face-recognition count. On submit, buildRequestParams validates the input and derives sex
 * and birthday from the ID number, preferring stored identity data when the account is already
 * verified. The camera permission requested at start gates scanning, and a 203 activity result
 * re-requests it through CameraErrorSolver_360.
 */
package com.talnotia.ui.securityCenter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.IdCardInfoExtractor;
import com.zenlenix.utils.IdCardValidator;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.CameraErrorSolver_360;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.ocr.OcrIdCardHelper;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthReq;
import com.bean.request.FaceCountReq;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.bean.response.FaceCountRsp;
import com.component.widget.SimDialog;
import com.pelvenor.picker.OptionPicker;
import com.pelvenor.picker.TimePicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.Date;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 姓名
 */
public class NameAuthFragment
        extends BaseMvpFragment<GlobalPresenter>
        implements GlobalContract.AuthInfoView, OcrIdCardHelper.IdCardResultListener,
        MPermissionUtils.OnPermissionListener,
        SimDialog.Callback,
        GlobalContract.FacedCountView {

    /**
     * Compared with cardType to decide whether the number is checked, and passed to
     * AuthHelper.find to get the request's idType.
     */
    public static final String ID_CARD = "大陆居民身份证";

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;

    @BindView(R.id.id_card_input)
    TextInputView mIdCardInput;

    @BindView(R.id.auth_name_input)
    TextInputView mNameInput;

    @BindView(R.id.auth_name_next_step)
    Button mNextStep;

    @BindView(R.id.face_auth_layout)
    LinearLayout mFaceAuthLayout;

    @BindView(R.id.face_verify)
    TextView mFaceVerify;

    /**
     * Travels in the arguments under "UI_PARAM"; backTargetFragment is transient, so it is not
     * written when the Param is serialized.
     */
    public static class Param implements Serializable {
        public String barTitle;                 // 标题
        public CHECK_TYPE type;                 // 操作类型
        /**
         * When non-null, an AUTH submission is sent as AUTH_GIFT_FACE instead of AUTH_NAME_FACE.
         */
        public CHECK_TYPE secondType;
        public transient ISupportFragment backTargetFragment;
    }

    /**
     * Must be non-null before initialize, which reads barTitle and switches on type;
     * captureAuthAccountInfo may overwrite type.
     */
    public Param uiParam;
    private OptionPicker optionPicker;
    private TimePicker mTimePicker;
    private String birthday = "";
    /**
     * Caps the ID field at 18 characters; the text watcher applies it on every change.
     */
    private InputFilter[] filters;
    private InputFilter[] noFilters;
    /**
     * Set only by the permission callbacks; scanning starts only while it is true.
     */
    private boolean mHasCameraPermission;
    private CameraErrorSolver_360 cameraErrorSolver_360;
    private SimDialog faceDialog;
    private OcrIdCardHelper mOcrIdCardHelper;


    /**
     * Set in initialize for four of the types; any other type, AUTH included, leaves it "" and the
     * watcher then skips the mainland-ID check.
     */
    public String cardType = "";


    public static NameAuthFragment newInstance(Bundle bundle) {
        NameAuthFragment fragment = new NameAuthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // The cast needs a Param under "UI_PARAM"; a missing key leaves uiParam null and
        // initialize fails on it.
        uiParam = (Param) bundle.getSerializable("UI_PARAM");
    }

    @Override
    protected void lazyRequest() {
        // The loading indicator is dismissed in onAuthInfoSuccess or onAuthInfoFail.
        loading();
        // An empty user id is sent when none is stored.
        mPresenter.authInfo(new UserIdReq(SpUtils.getString("USERID", "")), this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_name_auth;
    }

    @Override
    protected void initUiComponent() {
        // Created first because onActivityResult and onDestroyView call it without a null check.
        cameraErrorSolver_360 = CameraErrorSolver_360.newInstance(this);

        // The outcome reaches onPermissionGranted or onPermissionDenied only because
        // onRequestPermissionsResult forwards the result to MPermissionUtils.
        MPermissionUtils.requestPermissionsResult(this, 1001, new String[]{Manifest.permission
                .CAMERA}, this);

        // onAuthInfoSuccess returns early while this is still null.
        mAuthProcess = new AuthProcess(this);

        // The OCR helper is created on first tap if onPermissionGranted has not already made it.
        mIdCardInput.bindClick(view -> {
            if (mOcrIdCardHelper == null) {
                mOcrIdCardHelper = new OcrIdCardHelper(this, this);
            }

            if (mHasCameraPermission) {
                mOcrIdCardHelper.scanIdCardForeground(NameAuthFragment.this);
            } else {
                toastMessage(getString(R.string.openCameraAuthFromSetting));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);
        mBaseTitle.setMainTitle(uiParam.barTitle);
        mNameInput.rightImage(true);
        // No default branch; types not listed here keep cardType "", and a null type fails in the
        // switch.
        switch (uiParam.type) {
            case AUTH_FACE:
            case AUTH_NAME_FACE:
                cardType = ID_CARD;
                break;
            case JinShiManQi:           // 金仕满期
                cardType = ID_CARD;
                break;
            case SURVEY:                // 问卷
                cardType = ID_CARD;
                break;
        }

        // The keyboard is hidden before validation so the toasts from buildRequestParams are not
        // covered.
        mNextStep.setOnClickListener(view -> {
            hideSoftInput();
            nextStep();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Both arrays exist before the watcher is attached below, so the watcher never sees null
        // filters.
        filters = new InputFilter[]{new InputFilter.LengthFilter(18)};
        noFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
        mIdCardInput.getEditText().addTextChangedListener(mIdNoInputWatcher);
    }


    private void nextStep() {
        // 提交实名认证 (姓名、证件号、证件类型)
        captureAuthAccountInfo();
    }

    /**
     * Opens face verification as JinShiManQi whatever uiParam.type is, carrying over only the back
     * target.
     */
    private void startFaceAuth() {
        AuthFaceFragment.Param param = new AuthFaceFragment.Param();
        param.backTarget = uiParam.backTargetFragment;
        param.type = CHECK_TYPE.JinShiManQi;
        start(AuthFaceFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    public AuthReq req;

    /**
     * Enables the next button while an ID number is entered and checks mainland ID numbers
     */
    public SimpleWatch mIdNoInputWatcher = new SimpleWatch() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unlike the name, this is not trimmed, so spaces alone enable the button;
            // buildRequestParams trims and rejects them.
            boolean hasText = !TextUtils.isEmpty(s.toString());
            mNextStep.setEnabled(hasText);
            mNextStep.setBackgroundResource(hasText ? R.drawable.deep_yellow_shape_background :
                    R.drawable.light_yellow_shape_background);
            // Applied before the cardType check, so the 18-character cap also holds for non-ID
            // types.
            mIdCardInput.getEditText().setFilters(filters);
            // 非大陆居民身份证则不校验号码
            if (!TextUtils.equals(ID_CARD, cardType)) return;
            mIdCardInput.getEditText().setFilters(filters);
            if (IdCardValidator.isIdcard(s.toString())) {
                IdCardInfoExtractor extractor = new IdCardInfoExtractor(s.toString());
                extractor.getGender();
                Date birthday = extractor.getBirthday();
                String birthdayFormat = BaseUtils._convertDate(birthday);
            }

            if (uiParam.type == CHECK_TYPE.AUTH_FACE) {     // 认证人脸
            } else if (uiParam.type == CHECK_TYPE.AUTH_NAME_FACE) {
            }
        }
    };


    /**
     * ================== Auth Info ===========================
     */

    /**
     * 拦截实名接口   跳转到人脸识别页面流程
     */
    private AuthProcess mAuthProcess;

    /**
     * 提交实名认证
     */
    private void captureAuthAccountInfo() {
        // 组织实名认证请求参数
        AuthReq request = buildRequestParams();
        // A null request means validation already showed a toast.
        if (request == null) {
            return;
        }
        MLog.e("TAG", "AUTH FACE TYPE ===== type:" + uiParam.type + "//secondType:" + uiParam.secondType);

        // 认证实名
        if (CHECK_TYPE.AUTH == uiParam.type) {
            if (uiParam.secondType != null) {
                uiParam.type = CHECK_TYPE.AUTH_GIFT_FACE;
            } else {
                uiParam.type = CHECK_TYPE.AUTH_NAME_FACE;
            }
        }
        mAuthProcess.authFace(request, uiParam.type);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * 组织请求参数
     */
    @Override
    public AuthReq buildRequestParams() {
        // The trimmed name is what gets sent unless the stored-info override below replaces it.
        String s = mNameInput.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            toastMessage(getString(R.string.inputRealName));
            return null;
        }

        // idType always comes from ID_CARD, whatever cardType holds.
        String idType = AuthHelper.find(ID_CARD);
        String idCard = mIdCardInput.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            toastMessage(getString(R.string.inputCertificateNo));
            return null;
        }

        // 身份证提取出性别、出生年月日
        IdCardInfoExtractor extractor = new IdCardInfoExtractor(idCard);
        Date birthday = extractor.getBirthday();
        // Maps the extracted gender: "女" gives "1", "男" gives "0", and anything else gives "".
        String sex = TextUtils.equals(extractor.getGender(), "女") ? "1" :
                TextUtils.equals(extractor.getGender(), "男") ? "0" : "";
        String birthdayFormat = BaseUtils._convertDate(birthday);
        String userId = SpUtils.getString("USERID", "");
        String userPhone = SpUtils.getString("USER_PHONE", "");
        AuthReq request = new AuthReq(birthdayFormat, "", sex, idCard, idType, userPhone, s, "0", userId);
        // mAuthInfoResp is null until auth info loads, and the override is then skipped.
        if (mAuthInfoResp != null) {
            String s1 = mAuthInfoResp.getIsAuthenticated();
            String idType1 = mAuthInfoResp.getIdType();
            // For an account stored with isAuthenticated "1" and idType "01", the stored name and
            // number replace the typed ones; birthday and sex still come from the typed number.
            if (TextUtils.equals("1", s1) && TextUtils.equals("01", idType1)) {
                request.setRealName(mAuthInfoResp.getRealName());
                request.setIdNo(mAuthInfoResp.getIdNo());
            }
        }
        return request;
    }

    @Override
    public void onAuthInfoSuccess(String tag, AuthInfoResp mAuthInfoResp, String code, String desc) {
        cancelLoading();
        // If AuthProcess is not yet created, the reply is dropped and no face-count query is made.
        if (mAuthProcess == null) return;
        this.mAuthInfoResp = mAuthInfoResp;

        // A second loading phase, closed by onFacedCountSuc or onFacedCountFail.
        loading();
        //  判断是否可以进入人脸识别
        FaceCountReq req = new FaceCountReq();
        req.setSourceSys("KHT08");
        req.setServiceTypeM("实名认证");
        req.setServiceTypeS("人脸识别");
        mPresenter.facedCount(req, this);
    }

    /**
     * 人脸识别次数查询返回，结果码非 0000 时提示描述
     */
    @Override
    public void onFacedCountSuc(String tag, FaceCountRsp rsp, String code, String desc) {
        cancelLoading();
        // Checks the code inside rsp, not the code parameter; "0000" shows nothing, and any other
        // code toasts rsp's description.
        if (!TextUtils.equals(rsp.getCode(), "0000")) {
            toastMessage(rsp.getDesc());
        }
    }

    @Override
    public void onFacedCountFail(Throwable throwable, String tag, String p) {
        cancelLoading();
        toastMessage(p);
    }

    private AuthInfoResp mAuthInfoResp;

    /**
     * 获取账户信息失败
     */
    @Override
    public void onAuthInfoFail(Throwable throwable, String errorCode, String errorMsg) {
        // Only hides loading; mAuthInfoResp stays null, so submissions use the typed name and
        // number.
        cancelLoading();
    }

    /**
     * 识别身份证 Listener
     */
    @Override
    public void idCardResult(IDCardResult result) {
        // Only direction 0 is handled; other results are ignored without a message.
        if (result.getDirection() == 0) {
            boolean flag = true;
            Word sexService = result.getGender();
            Word name = result.getName();
            Word idCardNo = result.getIdNumber();
            Word bitrthDay = result.getBirthday();
            // A missing gender, birthday or ID number clears flag, and the three checks together
            // give at most one error toast.
            if (sexService == null || TextUtils.isEmpty(sexService.getWords())) {
                flag = false;
            }

            if (bitrthDay == null || TextUtils.isEmpty(bitrthDay.getWords())) {
                flag = false;
            } else {
                String bitrthDayStr = bitrthDay.getWords();
                MLog.e("NameAuth", "WORDS : " + bitrthDayStr);
                // Example: "19900101" becomes "1990-01-01"; a value that already has "-" or is
                // shorter than 8 characters is left as it is.
                bitrthDayStr = BaseUtils.filterZn(bitrthDayStr);
                if (!bitrthDayStr.contains("-") && bitrthDayStr.length() >= 8) {
                    bitrthDayStr = bitrthDayStr.substring(0, 4) + "-" + bitrthDayStr.substring(4, 6) + "-" + bitrthDayStr.substring(6, 8);
                }
            }

            if (idCardNo == null || TextUtils.isEmpty(idCardNo.getWords())) {
                flag = false;
            } else {
                // Only the ID number is written to the form; the scanned name is not filled in.
                mIdCardInput.setText(idCardNo.getWords());
            }

            if (!flag) {
                toastMessage(getString(R.string.discernError));
            }
        }
    }

    @Override
    public void onPermissionGranted() {
        // The OCR helper is created here too, so the first scan tap can reuse it.
        mHasCameraPermission = true;
        if (mOcrIdCardHelper == null) {
            mOcrIdCardHelper = new OcrIdCardHelper(this, this);
        }
    }

    @Override
    public void onPermissionDenied() {
        mHasCameraPermission = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.e("WR", "result code : " + resultCode);
        // 相机打开失败时重新申请相机权限
        if (resultCode == 203) {
            cameraErrorSolver_360.requestCameraPermission(NameAuthFragment.this);
            return;
        }

        if (mOcrIdCardHelper != null) {
            mOcrIdCardHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper exists only after a permission grant or a scan tap.
        if (mOcrIdCardHelper != null) {
            mOcrIdCardHelper.onDestroy();
        }
        cameraErrorSolver_360.destroy();
    }


    /**
     * 申请权限
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets MPermissionUtils call onPermissionGranted or onPermissionDenied for
        // request 1001.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void sureCallback() {
        // Confirming the SimDialog lets the camera solver open the system settings step;
        // cancelling does nothing.
        cameraErrorSolver_360.confirmSystemSet();
    }

    @Override
    public void cancelCallback() {

    }
}
