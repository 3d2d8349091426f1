/*
 * Collects a user's real-name details (name, certificate type, certificate number, birthday and
 * gender) and submits them through GlobalPresenter, with the result routed according to
 * uiParam.type. It asks for camera permission when set up. When first shown, it fetches the saved
 * auth info and hands it to AuthCompleteInfoProcess to prefill the form. The certificate number
 * can be typed, and a text watcher checks resident-ID numbers and derives gender and birthday from
 * them. It can also be scanned by OcrIdCardHelper, whose result writes into the same inputs and so
 * passes through that watcher. Next step and face verify both build an AuthReq from the inputs,
 * and cardType, req, cifId and mAuthInfoResp carry state between these paths.
 */
package com.talnotia.ui.loginRegister;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.talnotia.ui.PickerManager;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.AuthCompleteInfoProcess;
import com.talnotia.ui.securityCenter.AuthFaceFragment;
import com.talnotia.ui.securityCenter.AuthHelper;
import com.talnotia.ui.securityCenter.TextInputView;
import com.bean.request.AuthReq;
import com.bean.request.UserIdReq;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthInfoResp;
import com.bean.response.LoginRsp;
import com.component.gesture.CustomLockView;
import com.component.widget.SimDialog;
import com.pelvenor.dataset.OptionDataSet;
import com.pelvenor.picker.OptionPicker;
import com.pelvenor.picker.TimePicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The fragment is its own listener for presenter results, OCR results, permission results and the
 * camera-error dialog buttons.
 */
public class CompleteInfoNameFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.AuthAccountView,
        GlobalContract.AuthInfoView, OcrIdCardHelper.IdCardResultListener,
        MPermissionUtils.OnPermissionListener, SimDialog.Callback {

    //完善信息页面
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.auth_name_input)
    public TextInputView mNameInput;
    @BindView(R.id.choose_card_type)
    public TextInputView mChooseTypeView;
    @BindView(R.id.id_card_input)
    public TextInputView mIdCardInput;
    @BindView(R.id.birthday_input)
    public TextInputView mBirthdayInput;
    @BindView(R.id.face_auth_layout)
    public LinearLayout mFaceAuthLayout;

    @BindView(R.id.auth_name_next_step)
    Button mNextStep;
    @BindView(R.id.gender_male)
    public RadioButton mGenderMale;
    @BindView(R.id.gender_female)
    public RadioButton mGenderFemale;
    @BindView(R.id.face_verify)
    TextView mFaceVerify;
    /**
     * These two views are the click targets for the card-type picker and the birthday picker, and
     * their enabled state decides whether the picker can open; the ID-number watcher turns them on
     * and off.
     */
    @BindView(R.id.card_type_space)
    public View mCardTypeSpace;
    @BindView(R.id.birthday_space)
    public View mBirthdaySpace;


    /**
     * Created in initUiComponent; the presenter callbacks return early while it is null.
     */
    private AuthCompleteInfoProcess mAuthProcess;
    /**
     * Read from the "UI_PARAM" argument; its type chooses which flows lock the card type, where
     * next step goes and how a failed submit is handled, and face verify can change it from AUTH
     * to AUTH_LOGIN_FACE.
     */
    public MsgCodeFragment.MsgCodeUiParam uiParam;

    /**
     * Login response taken from uiParam; skip reads its gesture count to pick between going back
     * and setting a gesture.
     */
    private LoginRsp data;
    private AuthInfoResp mAuthInfoResp;
    private OcrIdCardHelper mOcrIdCardHelper;
    /**
     * Set only by the permission callbacks; scanning an ID card is allowed only while it is true.
     */
    private boolean mHasCameraPermission;
    /**
     * The displayed text of the chosen certificate type, not a code; comparing it with ID_CARD
     * decides whether resident-ID checks apply, and it is passed to mAuthProcess.
     */
    public String cardType = "";
    /**
     * Filled by the birthday picker and by onAuthInfoSuccess, but buildRequestParams reads the
     * birthday input view, not this field.
     */
    String birthday = "";
    /**
     * The last request built by captureAuthAccountInfo; on an AUTH_FACE failure it is passed on as
     * the face screen's extra data.
     */
    public AuthReq req;
    /**
     * Localized label of the resident ID type, loaded from resources in initUiComponent; cardType
     * equals this string when that type is selected.
     */
    public String ID_CARD;

    private CameraErrorSolver_360 cameraErrorSolver_360;
    private OptionPicker optionPicker;
    private TimePicker mTimePicker;
    private InputFilter[] filters;
    private InputFilter[] noFilters;
    /**
     * True only while both gender buttons are being cleared, so their listeners don't re-check the
     * opposite button.
     */
    private boolean mClearingGender;


    /**
     * initIntent reads a MsgCodeUiParam under "UI_PARAM" and dereferences it, so the bundle must
     * carry one.
     */
    public static CompleteInfoNameFragment newInstance(Bundle args) {
        CompleteInfoNameFragment fragment = new CompleteInfoNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_completeinfo_name_layout;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        super.initIntent(bundle);
        uiParam = (MsgCodeFragment.MsgCodeUiParam) bundle.getSerializable("UI_PARAM");
        data = uiParam.loginRsp;
    }

    @Override
    protected void initUiComponent() {
        ID_CARD = mRootView.getContext().getString(R.string.peopelID);
        cameraErrorSolver_360 = CameraErrorSolver_360.newInstance(this);
        // Request code 1001; the system answer comes back through onRequestPermissionsResult,
        // which forwards to MPermissionUtils so that onPermissionGranted or onPermissionDenied
        // runs.
        MPermissionUtils.requestPermissionsResult(this,
                1001,
                new String[]{Manifest.permission.CAMERA}, this);
        mAuthProcess = new AuthCompleteInfoProcess(this);
        // Tapping the ID input creates the OCR helper on first use, then scans the card front only
        // when camera permission is held; otherwise a toast points the user to settings.
        mIdCardInput.bindClick(view -> {
            if (mOcrIdCardHelper == null) {
                mOcrIdCardHelper = new OcrIdCardHelper(this, this);
            }
            if (mHasCameraPermission) {
                mOcrIdCardHelper.scanIdCardForeground(CompleteInfoNameFragment.this);
            } else {
                toastMessage(getContext().getString(R.string.openCameraAuthFromSetting));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void lazyRequest() {
        super.lazyRequest();
        // Loading is cancelled in both onAuthInfoSuccess and onAuthInfoFail; the user id falls
        // back to an empty string when none is stored.
        loading();
        String  userID = SpUtils.getString("USERID", "");
        UserIdReq authReq = new UserIdReq(userID);
        mPresenter.authInfo(authReq, CompleteInfoNameFragment.this);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick((View v) -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        mBaseTitle.setMainTitle(uiParam.barTitle);
        mNameInput.rightImage(true);
        // These four flows lock the certificate type to the resident ID: the label is shown,
        // cardType is set and the picker is disabled. Other types leave cardType empty until the
        // user picks one.
        switch (uiParam.type) {
            case AUTH_FACE:
                mChooseTypeView.rightImage(true);
                cardType = ID_CARD;
                mChooseTypeView.setText(ID_CARD);
                mCardTypeSpace.setEnabled(false);
                break;
            case AUTH_NAME_FACE:
                mChooseTypeView.rightImage(true);
                cardType = ID_CARD;
                mChooseTypeView.setText(ID_CARD);
                mCardTypeSpace.setEnabled(false);
                break;
            case JinShiManQi:
                mChooseTypeView.rightImage(true);
                cardType = ID_CARD;
                mChooseTypeView.setText(ID_CARD);
                mCardTypeSpace.setEnabled(false);
                break;
            case SURVEY://问卷
                mChooseTypeView.rightImage(true);
                cardType = ID_CARD;
                mChooseTypeView.setText(ID_CARD);
                mCardTypeSpace.setEnabled(false);
                break;
            default:
                break;
        }


        // The option picker is built on first tap and then reused; a selection writes the option
        // text into both cardType and the type view. Changing the type does not re-run the ID
        // watcher until the number text changes.
        mCardTypeSpace.setOnClickListener(view -> {
            hideSoftInput();
            if (optionPicker == null) {
                List list1Item = AuthHelper.buildCardData();
                optionPicker = new PickerManager(getActivity()).buildOptionPicker(1, new
                                OptionPicker.OnOptionSelectListener() {
                                    @Override
                                    public void onOptionSelect(OptionPicker picker, int[] position,
                                                               OptionDataSet[] select) {
                                        cardType = select[0].getCharSequence() + "";
                                        mChooseTypeView.getEditText().setText(cardType);
                                    }
                                }, list1Item,
                        getContext().getString(R.string.chooseCertificateType));
            }
            optionPicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBirthdaySpace.setOnClickListener(view -> {
            hideSoftInput();
            if (mTimePicker == null) {
                PickerManager pickerManager = new PickerManager(getActivity());
                // The pattern interleaves "yyyy", "MM" and "dd" with localized year, month and day
                // labels; buildRequestParams later passes that displayed text through
                // BaseUtils.filterZn.
                SimpleDateFormat dateFormat = pickerManager.simpleDateFormat("yyyy"
                        + getContext().getString(R.string.year) + "MM" +
                        getContext().getString(R.string.month) + "dd" + getContext().getString(R.string.day));

                mTimePicker = pickerManager.buildTimePicker(7, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        birthday = dateFormat.format(date);
                        mBirthdayInput.getEditText().setText(birthday);
                    }
                }, getContext().getString(R.string.bron_date), null);
            }
            mTimePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Except while both are being cleared, each button sets the other to the opposite state,
        // so once either changes, exactly one of the two is checked.
        mGenderMale.setOnCheckedChangeListener((CompoundButton button, boolean isChecked1) -> {
            if (!mClearingGender) mGenderFemale.setChecked(!isChecked1);
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });
        //女
        mGenderFemale.setOnCheckedChangeListener((CompoundButton button, boolean isChecked1) -> {
            if (!mClearingGender) mGenderMale.setChecked(!isChecked1);
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });

        // buildRequestParams is called to check the inputs, and it toasts on the first empty
        // field. A plain AUTH flow is turned into AUTH_LOGIN_FACE, and that stays in uiParam for
        // later calls.
        mFaceVerify.setOnClickListener((View view) -> {
            if (buildRequestParams() != null) {
                MLog.e("TAG", "AUTH FACE TYPE : " + uiParam.type);
                if (CHECK_TYPE.AUTH == uiParam.type) {
                    uiParam.type = CHECK_TYPE.AUTH_LOGIN_FACE;
                }
                mAuthProcess.authFace(req, uiParam.type);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // An 18-character cap is used while the resident ID type is selected, and a 100-character
        // cap otherwise; the watcher swaps between them.
        filters = new InputFilter[]{new InputFilter.LengthFilter(18)};

        noFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};

        // Added after the filter arrays exist, because the watcher applies them on each change.
        mIdCardInput.getEditText().addTextChangedListener(mIdNoInputWatcher);
    }

    /**
     * Runs on every change to the ID text, including text set by OCR or by the auth-info prefill,
     * so those paths also re-derive gender and birthday.
     */
    public SimpleWatch mIdNoInputWatcher = new SimpleWatch() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEmpty = TextUtils.isEmpty(s.toString());
            // Next step is enabled, with the deep blue background, exactly when the ID text is
            // non-empty.
            mNextStep.setEnabled(!isEmpty);
            mNextStep.setBackgroundResource(!isEmpty ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);

            // The wide filter is applied first so non-ID types get the 100 cap; for them the
            // method returns here and leaves gender, birthday and pickers as they are.
            mIdCardInput.getEditText().setFilters(noFilters);
            if (!TextUtils.equals(ID_CARD, cardType)) {
                return;
            }
            mIdCardInput.getEditText().setFilters(filters);
            String sex;
            boolean isIdcard = IdCardValidator.isIdcard(s.toString());
            // For a valid resident ID, the extractor supplies gender and birthday and both are
            // locked. For example, gender "男" checks male and unchecks female, and any other value
            // checks female.
            if (isIdcard) {
                IdCardInfoExtractor me = new IdCardInfoExtractor(s.toString());
                sex = me.getGender();
                Date date = me.getBirthday();
                mGenderMale.setChecked("男".equals(sex));
                mGenderFemale.setChecked(!"男".equals(sex));
                String formatDate = BaseUtils._convertDate(date);
                mBirthdayInput.setText(formatDate);
                mGenderFemale.setEnabled(false);
                mGenderMale.setEnabled(false);
                mBirthdaySpace.setEnabled(false);
            } else {
                sex = "";
                // The card-type picker is enabled here only once 15 or more characters have been
                // typed. For the four flows that lock the type it is disabled again below.
                mCardTypeSpace.setEnabled(s.length() >= 15);
                mGenderMale.setEnabled(true);
                mGenderFemale.setEnabled(true);
                mBirthdaySpace.setEnabled(true);
                // Without this flag, unchecking male would fire its listener and check female, so
                // both could not end up cleared.
                mClearingGender = true;
                mGenderMale.setChecked(false);
                mGenderFemale.setChecked(false);
                mClearingGender = false;
                mBirthdayInput.setText("");
            }

            // Runs after both branches so the invalid-number branch cannot leave the picker
            // enabled in the four locked flows.
            switch (uiParam.type) {
                case AUTH_FACE:
                case AUTH_NAME_FACE:
                case JinShiManQi:
                case SURVEY:
                    mCardTypeSpace.setEnabled(false);
                    break;
            }

            // The birthday picker stays usable only while no birthday is shown. The gender buttons
            // are usable only when no gender was derived, which is whenever the number failed
            // validation.
            boolean isIdEmpty = TextUtils.isEmpty(mBirthdayInput.inputString());
            mBirthdaySpace.setEnabled(isIdEmpty);
            mGenderFemale.setEnabled(TextUtils.isEmpty(sex));

            mGenderMale.setEnabled(TextUtils.isEmpty(sex));

        }
    };

    @Override
    public void back() {
        // Returns to the RootFragment in the stack using the SINGLETASK launch mode, rather than a
        // plain pop.
        start(findFragment(RootFragment.class), ISupportFragment.SINGLETASK);
    }

    @OnClick({R.id.auth_name_next_step, R.id.tv_skip})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                startToGesturePswFragment();
                break;
            case R.id.auth_name_next_step:
                hideSoftInput();
                nextStep();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void nextStep() {
        // JinShiManQi goes straight to face authentication without submitting the form; every
        // other type submits the account info first.
        switch (uiParam.type) {
            case JinShiManQi:
                startFaceAuth();
                break;
            default:
                //跳转
                captureAuthAccountInfo();
                break;
        }
    }

    /**
     * 开始启动人脸识别
     */
    private void startFaceAuth() {
        // Only the type is set, so none of the entered details go to the face screen.
        AuthFaceFragment.Param param = new AuthFaceFragment.Param();
        param.type = CHECK_TYPE.JinShiManQi;
        start(AuthFaceFragment.newInstance(arg("UI_PARAM", param)
                .build()));
    }

    /**
     * 提交实名认证信息
     */
    private void captureAuthAccountInfo() {
        // A null request means a check failed and its toast was shown, so no loading is started
        // and nothing is sent.
        req = buildRequestParams();
        if (req != null) {
            loading();
            MLog.toJson(req);
            mPresenter.authAccount(req, CompleteInfoNameFragment.this);
        }
    }

    @Override
    public AuthReq buildRequestParams() {
        // Checks run in order: name, certificate type code, number and birthday. The first empty
        // one toasts and returns null.
        String name = mNameInput.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toastMessage(getContext().getString(R.string.inputRealName));
            return null;
        }
        // AuthHelper.find maps the displayed type text to a code; an empty result is treated as no
        // type chosen.
        String cardCode = AuthHelper.find(mChooseTypeView.inputString()) ;
        if (TextUtils.isEmpty(cardCode)) {
            toastMessage(getContext().getString(R.string.pleaseChooseCertificateType));
            return null;
        }

        String idCardNum = mIdCardInput.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(idCardNum)) {
            toastMessage(getContext().getString(R.string.inputCertificateNo));
            return null;
        }
        String bronDate = BaseUtils.filterZn(mBirthdayInput.inputString());
        if (TextUtils.isEmpty(bronDate)) {
            toastMessage(getContext().getString(R.string.chooseBronDate));
            return null;
        }
        // "1" only when female is checked, so "0" is sent both for male and when neither button is
        // checked.
        String sex = mGenderFemale.isChecked() ? "1" : "0";

        String userID = SpUtils.getString("USERID", "");
        AuthReq authReq = new AuthReq(bronDate, "", sex, idCardNum,
                cardCode, "", name, "0", userID);
        // cifId comes from onAuthInfoSuccess and is null if that call has not succeeded.
        authReq.setCusCifID(cifId);

        // When the saved info says authenticated "1" with id type "01", the server's name and ID
        // number replace the typed ones, so edits to those two fields are not sent.
        if(null != mAuthInfoResp) {
            String isAuthenticated = mAuthInfoResp.getIsAuthenticated();
            String idType = mAuthInfoResp.getIdType();
            if(TextUtils.equals("1", isAuthenticated) && TextUtils.equals("01", idType)) {
                //已经实名认证了不需要再改变实名了
                authReq.setRealName(mAuthInfoResp.getRealName());
                authReq.setIdNo(mAuthInfoResp.getIdNo());
            }
        }
        return authReq;
    }

    /**
     * 跳转到手势页面
     */
    private void startToGesturePswFragment() {
        // With no gestures set the user goes back to the root screen; otherwise gesture setup
        // opens in password-setting mode and replaces this fragment (startWithPop).
        if (data.getGestureCodeNum() == 0) {
            back();
        } else {
            GesturePswFragment.GestureUiParam param = new GesturePswFragment.GestureUiParam();
            param.barTitle = getContext().getString(R.string.gesture);
            param.check_type = CHECK_TYPE.LOGIN;
            param.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
            startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", param)
                    .build()));
        }
    }

    @Override
    public void onAuthAccountSuc(String act, AuthAccountResp resp, String code, String
            msg) {
        cancelLoading();
        MLog.e("实名认证", "suc:" + (mAuthProcess == null) + "---" + cardType + "---execute>>>>" +
                resp.toString());
        if (mAuthProcess == null) {
            return;
        }
        // cardType is passed so the process can tell the resident ID flow from other certificate
        // types.
        mAuthProcess.execute(resp, cardType);

    }

    @Override
    public void onAuthAccountFail(Throwable ex, String act, String code) {
        cancelLoading();
        MLog.e("实名认证", "fail:" + (mAuthProcess == null) + "---" + cardType + "---execute>>>>" +
                data.toString());
        if (mAuthProcess == null) {
            return;
        }

        // On failure, the AUTH_FACE flow moves on to face authentication carrying the last
        // submitted req. Other flows hand off to mAuthProcess, split by whether the resident ID
        // type was selected.
        switch (uiParam.type) {
            case AUTH_FACE:
                AuthFaceFragment.Param param = new AuthFaceFragment.Param();
                param.type = CHECK_TYPE.AUTH_FACE;
                param.extraData = req;
                start(AuthFaceFragment.newInstance(arg("UI_PARAM", param)
                        .build()));
                break;
            default:
                if (TextUtils.equals(ID_CARD, cardType)) {
                    mAuthProcess.onSelectIdCardCifInfoNull(null, cardType);
                } else {
                    mAuthProcess.onNotIdCardCifInfoNull(null, cardType);
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // The helper is created here as well as on tap, so onActivityResult has somewhere to
        // forward scan results.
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
    public void idCardResult(IDCardResult result) {
        // Results with any other direction value are ignored without a toast.
        if (result.getDirection() == 0) {
            //识别本人身份证信息 回填
            boolean check = true;
            Word genderWord = result.getGender();
            Word name = result.getName();
            Word bronDateWord = result.getBirthday();
            Word idNumWord = result.getIdNumber();

            if (genderWord == null || TextUtils.isEmpty(genderWord.getWords())) {
                check = false;
            } else {
                mGenderMale.setChecked("男".equals(genderWord.getWords()));
                mGenderFemale.setChecked("女".equals(genderWord.getWords()));
            }

            // If cifId is non-empty the scanned name is not used and check is cleared, so the
            // error toast appears even when the name was read.
            if (TextUtils.isEmpty(cifId) && name != null && !TextUtils.isEmpty(name.getWords())) {
                mNameInput.setText(name.getWords());
            } else {
                check = false;
            }


            if ((bronDateWord != null) && !TextUtils.isEmpty(bronDateWord.getWords())) {
                String words = bronDateWord.getWords();
                //包含汉子
                MLog.e("NameAuth", "WORDS : " + words);
                //出生日期
                String replaceWords = BaseUtils.filterZn(words);
                // A birthday without "-" must be at least 8 digits in yyyyMMdd form, e.g.
                // "19900102" becomes "1990-01-02". Fewer digits count as an unreadable
                // birthday.
                if (!replaceWords.contains("-") && replaceWords.length() < 8) {
                    check = false;
                } else {
                    if (!replaceWords.contains("-")) {
                        String year = replaceWords.substring(0, 4);
                        String month = replaceWords.substring(4, 6);
                        String day = replaceWords.substring(6, 8);
                        replaceWords = year + "-" + month + "-" + day;
                    }
                    mBirthdayInput.setText(replaceWords);
                }
            } else {
                check = false;
            }


            if (idNumWord == null || TextUtils.isEmpty(idNumWord.getWords())) {
                check = false;
            } else {
                // Setting this text fires the ID watcher. For the resident ID type it re-derives
                // gender and birthday from the number, and it clears them if the number fails
                // validation, overriding what OCR filled in above.
                mIdCardInput.setText(idNumWord.getWords());
            }

            if (!check) {
                //不能识别
                toastMessage(getContext().getString(R.string.discernError));
            }
        }
    }

    /**
     * Customer id from the saved auth info; it is sent with each request and blocks the OCR name
     * fill while set.
     */
    private String cifId;

    @Override
    public void onAuthInfoSuccess(String act, AuthInfoResp resp, String code,
                                  String msg) {
        cancelLoading();
        MLog.e("实名认证", "初始化信息suc:" + (mAuthProcess == null) + "---" + cardType + "---execute>>>>"
                + resp.toString());
        if (mAuthProcess == null) {
            return;
        }

        // The response is kept so buildRequestParams can keep an authenticated name and number.
        // resetCompleteNameInfoData then fills the form from it.
        this.mAuthInfoResp = resp;
        birthday = resp.getBirthday();
        cifId = resp.getCifId();
        mAuthProcess.resetCompleteNameInfoData(resp);
    }

    @Override
    public void onAuthInfoFail(Throwable ex, String act, String code) {
        // mAuthInfoResp and cifId stay unset, so requests go out with the typed name and number
        // and a null cifId.
        cancelLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        MLog.e("WR", "result code : " + resultCode);
        // Result code 203 is routed to the camera-error helper to ask for camera permission again;
        // any other result goes to the OCR helper if one exists.
        if (resultCode == 203) {
            cameraErrorSolver_360.requestCameraPermission(this);
        } else {
            if (mOcrIdCardHelper != null) {
                mOcrIdCardHelper.onActivityResult(requestCode, resultCode, data);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The forwarding is what makes MPermissionUtils call onPermissionGranted or
        // onPermissionDenied.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is released and nulled; a later tap or permission grant creates a new one.
        if (mOcrIdCardHelper != null) {
            mOcrIdCardHelper.onDestroy();
            mOcrIdCardHelper = null;
        }
        cameraErrorSolver_360.destroy();
    }

    @Override
    public void sureCallback() {
        // The dialog's confirm button is passed to the camera-error helper; cancel does nothing.
        cameraErrorSolver_360.confirmSystemSet();
    }


    @Override
    public void cancelCallback() {

    }

    /**
     * A serializable holder for a check type, a title and a fragment to return to; this class
     * never reads it.
     */
    public static class Param implements Serializable {
        public CHECK_TYPE type;
        public String barTitle;
        public ISupportFragment backTargetFragment;
    }
}
