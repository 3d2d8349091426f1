/*
 * Runs a face-liveness check for many business flows and routes its outcome by the flow type in
 * uiParam. initialize asks for the camera permission and starts capture through
 * CameraErrorSolver_360. onActivityResult takes the first image plus up to two liveness images,
 * Base64-encodes them, caches them in SpUtils and sends a face request built for the current type
 * through GlobalPresenter. The presenter callbacks then show a ResultStateFragment, go back with a
 * toast, or chain a follow-up request (policy contact change, account rebinding, annuity sync,
 * message-code screen). The life/old-age flags in SpUtils choose which policy systems take part,
 * and isLifeMEChangeSuc and lifeCheckFile carry the life-change outcome into the old-age
 * callbacks.
 */
package com.talnotia.ui.securityCenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;

import com.raltenix.FaceAuthHelper;
import com.raltenix.app.entry.UserInfo;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.Base64Util;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.CameraErrorSolver_360;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthFaceReq;
import com.bean.request.AuthReq;
import com.bean.request.IndividualApplyInfoSyncReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.InsuranceMELifeChangeReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.ReplaceBindingByIdNoReq;
import com.bean.response.AuthFaceResp;
import com.bean.response.AuthResp;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.ExpireSyncResp;
import com.bean.response.InsuranceMELOldChangeRsp;
import com.bean.response.InsuranceMELifeChangeRsp;
import com.bean.response.InvestChangeRsp;
import com.bean.response.LoginRsp;
import com.bean.response.ReplaceBindingByIdNoRsp;
import com.bean.response.ResultInsuranceChangeRsp;
import com.component.widget.SimDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe : 人脸识别Fragment
 */
public class AuthFaceFragment extends BaseMvpFragment<GlobalPresenter>
        implements GlobalContract.FaceAuthView, GlobalContract.AuthRealNameView,
        GlobalContract.InsuranceMELOldChangeView, GlobalContract.InsuranceMELifeChangeView, SimDialog.Callback
        , GlobalContract.InvestChangeView, GlobalContract.ExpireSyncView, GlobalContract.ReplaceBindingByIdNoView {

    /**
     * onFaceAuthSuc compares rsp.getResultFs() with this value through TextUtils.equals, so any
     * other value, null included, is handled as a failed check.
     */
    public static final String RESULT_PASS = "Y";
    public static final String RESULT_FAIL = "N";
    /**
     * Request code handed to MPermissionUtils in startAuth; onRequestPermissionsResult forwards
     * results back to MPermissionUtils so that it can call the listener registered there.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Set from the "UI_PARAM" argument in initIntent. Its type picks the branch in
     * onActivityResult, sendResult and the callbacks, and backTarget is where the result screens
     * return to. The callbacks dereference it without null checks, so it must be set before any
     * result arrives.
     */
    private Param uiParam;

    /**
     * The bundle should hold a Param under "UI_PARAM". initIntent casts whatever is stored there,
     * and later code uses uiParam directly.
     */
    public static AuthFaceFragment newInstance(Bundle bundle) {
        AuthFaceFragment fragment = new AuthFaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hosts the back button wired in initialize; the rebinding callbacks also treat a null value
     * here as a sign that the view is gone and skip their UI work.
     */
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.face_auth_test)
    Button mFaceAuth;

    private static final String TAG = "AuthFaceFragment";
    /**
     * Written by the life change callbacks (true on success, false on failure). The old-age
     * callbacks read it to pick the title and icon when the life flag is also set.
     */
    public boolean isLifeMEChangeSuc = false;
    private ElectricPolicyListResp.Bean policyBean;
    /**
     * Return message of a successful life change. The old-age result screens show it as the result
     * message, so it stays "" when the life change failed or never ran.
     */
    public String lifeCheckFile = "";

    /**
     * Order matters: the solver is created before startAuth, because the permission listener calls
     * into it. A fresh 16-character trackID is generated on each initialize; if put throws
     * JSONException, the stack trace is printed and jsonObject stays null.
     */
    @Override
    protected void initialize() {
        bus();
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        cameraErrorSolver_360 = CameraErrorSolver_360.newInstance(this);
        randomChar = BaseUtils.createRandomChar(16);
        try {
            jsonObject = new JSONObject().put("trackID", randomChar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startAuth();

    }

    /**
     * When the permission is granted, the solver starts capture, and its result comes back through
     * onActivityResult via the solver's FaceAuthHelper. When it is denied, the solver's permission
     * request runs, the same path used for result code 203.
     */
    private void startAuth() {
        MPermissionUtils.requestPermissionsResult(this, CAMERA_PERMISSIONS_REQUEST_CODE
                , new String[]{Manifest.permission.CAMERA}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        cameraErrorSolver_360.startAuth();


                    }

                    @Override
                    public void onPermissionDenied() {
                        cameraErrorSolver_360.requestCameraPermission(AuthFaceFragment.this);
                    }
                });
    }

    @Override
    protected void initIntent(Bundle extras) {
        // A bundle without the key gives a null uiParam, which fails on first use in the
        // callbacks.
        uiParam = (Param) extras.getSerializable("UI_PARAM");
    }

    /**
     * Used for the identity-based types (AUTH_FACE, the AUTH variants and CHANGE_BIND), so their
     * extraData must be an AuthReq or the cast throws. Gender maps "0" to "M" and anything else,
     * null included, to "F": "1" gives "F".
     */
    @Override
    protected AuthFaceReq buildRequestParams() {
        AuthFaceReq req = new AuthFaceReq();
        AuthReq parm = (AuthReq) uiParam.extraData;
        req.setBirthDate(parm.getBirthday());
        req.setGender(TextUtils.equals("0", parm.getGender()) ? "M" : "F");
        req.setPartyName(parm.getRealName());
        req.setRegistrationCategory(parm.getIdType());
        req.setRegistrationCode(parm.getIdNo());

        MLog.toJson(req);

        return req;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * Posts MINE_HEAD_REFRESH on the event bus, so subscribers showing the user's header can
     * reload after face auth is recorded as done.
     */
    public void refreshFaceAuthResult() {
        EventResult event = new EventResult();
        event.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        bus().post(event);
    }

    /**
     * 人脸识别成功回调
     */
    @Override
    public void onFaceAuthSuc(String requestCode, AuthFaceResp rsp, String resultCodeName, String message) {
        // Dismisses the loading shown before faceAuth was sent.
        cancelLoading();
        boolean success = TextUtils.equals(rsp.getResultFs(), RESULT_PASS);
        // Only a passed check for these five types goes through sendResult. A failed check for
        // them, and any result for other types, falls through to the result screen below. A failed
        // CHANGE_BIND result here therefore shows the failure screen instead of calling
        // faceAuthFail.
        if (success && (uiParam.type == CHECK_TYPE.CHANGE_BIND || uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF
                || uiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF || uiParam.type == CHECK_TYPE.INVEST_CHANGE
                || uiParam.type == CHECK_TYPE.INSURANCE_OPEN)) {
            sendResult(rsp, success, message);
            return;
        }
        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
        if (success) {
            // The done flag and the header refresh happen before navigation, so the screen
            // returned to already sees the new state.
            SpUtils.saveBoolean("AUTH_FACE_DONE", success);
            refreshFaceAuthResult();
            childUiParam.stateRes = R.mipmap.icon_feedback_ok;
            childUiParam.title = getContext().getString(R.string.identySucc);
            childUiParam.subTitle = "";
            childUiParam.btnTitle = getContext().getString(R.string.accomplish);
            // With no backTarget, for example after Param was serialized and its transient field
            // lost, the result screen returns to a new SecurityCenterFragment.
            childUiParam.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);

            // The success path returns here with an empty subtitle. The failure path reuses the
            // shared button and back-target setup below.
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
            return;
        } else {
            childUiParam.stateRes = R.mipmap.icon_feedback_fail;
            childUiParam.title = getContext().getString(R.string.identyError);
            childUiParam.subTitle = getContext().getString(R.string.identyError);
        }
        childUiParam.btnTitle = getContext().getString(R.string.accomplish);
        childUiParam.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);

        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));

    }

    /**
     * 人脸识别失败回调
     */
    @Override
    public void onFaceAuthFail(Throwable e, String resultCodeName, String message) {
        // For CHANGE_BIND the user is sent straight back and a FACE_AUTH_STATE=false event is
        // posted. Every other type gets a failure result screen that carries the type, loginRsp
        // and flag 0.
        if(uiParam.type== CHECK_TYPE.CHANGE_BIND){
            faceAuthFail();
        }else {
            cancelLoading();
            ResultStateFragment.UiParam auth_faildParam = new ResultStateFragment.UiParam();
            auth_faildParam.type = uiParam.type;
            auth_faildParam.barTitle = getString(R.string.identificationResult);
            auth_faildParam.loginRsp = uiParam.loginRsp;
            auth_faildParam.flag = 0;
            auth_faildParam.barTitle = getString(R.string.identificationResult);
            auth_faildParam.stateRes = R.mipmap.icon_feedback_fail;
            auth_faildParam.title = getContext().getString(R.string.faceVerifyError);
            auth_faildParam.btnTitle = getContext().getString(R.string.accomplish);
            auth_faildParam.subTitle = getContext().getString(R.string.faceVerifyError);
            auth_faildParam.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", auth_faildParam).build()));
        }
    }

    @Override
    public void onFaceAuthByUserIdFail(Throwable e, String resultCodeName, String message) {
        // Handles failures of the identity-free requests sent through faceAuthNoNumber. Each
        // listed type shows the same toast and goes back; any other type only dismisses the
        // loading indicator and stays on this screen.
        cancelLoading();
        //处理金世满期领取
        if (uiParam.type == CHECK_TYPE.JinShiManQi) {
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
        if (uiParam.type == CHECK_TYPE.SURVEY_SIGN) {
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
        if (uiParam.type == CHECK_TYPE.SURVEY) {
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
        //处理保单手机号、邮箱、地址变更
        if (uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF || uiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF
                || uiParam.type == CHECK_TYPE.INSURANCE_LOCATION||uiParam.type == CHECK_TYPE.INSURANCE_LOCATION_OLD) {
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
        //处理投资分配变更
        if (uiParam.type == CHECK_TYPE.INVEST_CHANGE) {
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
        if (uiParam.type == CHECK_TYPE.INSURANCE_OPEN){
            toastMessage(getContext().getString(R.string.faceVerifyError));
            back();
            return;
        }
    }


    /**
     * Second stage after a passed check: it chooses the follow-up for each type. Where a request
     * is sent, loading is shown and the matching presenter callback later dismisses it and shows
     * the outcome.
     */
    private void sendResult(AuthFaceResp rsp, boolean
            isSuc, String message) {
        switch (uiParam.type) {
            case AUTH_NAME_FACE:
            case AUTH_LOGIN_FACE:
            case AUTH_GIFT_FACE:
                // Only marks the shared AuthReq in extraData with source "1"; this branch sends no
                // request.
                loading();
                AuthReq parm = (AuthReq) uiParam.extraData;
                parm.setSource("1");
                break;
            case INSURANCE_PHONE_CIF:
                loading();
                // A one-entry personal list holding the new mobile, verifyType "03" and changeType
                // "1" goes to the old-age change. Its outcome arrives in
                // onInsuranceMELOldChangeSuc or onInsuranceMELOldChangeFail.
                List<InsuranceMELOldChangeReq.PersionalListBean> list1 = new ArrayList<>();
                InsuranceMELOldChangeReq parm1 = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean i1 = new InsuranceMELOldChangeReq.PersionalListBean();
                i1.setMp(uiParam.mobile);
                list1.clear();
                list1.add(i1);
                parm1.setPersionalList(list1);
                parm1.setVerifyType("03");
                parm1.setChangeType("1");
                mPresenter.insuranceMELOldChange(parm1, this);

                break;
            case INSURANCE_EMAIL_CIF:
                loading();
                boolean isSet_LIFE = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);
                boolean isSet_OLD = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
                // The life flag wins. With both flags set, the life change goes first, its
                // callback then sends the old-age change, and onInsuranceMELOldChange* shows the
                // combined result. With only the old-age flag, that change is sent directly; with
                // neither flag, nothing is sent.
                if (isSet_LIFE ){
                    InsuranceMELifeChangeReq req = new InsuranceMELifeChangeReq();
                    req.setEmail(uiParam.email);
                    req.setChangeType("2");
                    req.setIsFace("1");
                    req.setVerifyType("03");
                    mPresenter.insuranceMELifeChange(req, this);
                }else if (isSet_OLD){
                    List<InsuranceMELOldChangeReq.PersionalListBean> list = new ArrayList<>();
                    InsuranceMELOldChangeReq parm2 = new InsuranceMELOldChangeReq();
                    InsuranceMELOldChangeReq.PersionalListBean i2 = new InsuranceMELOldChangeReq.PersionalListBean();
                    i2.setEmail(uiParam.email);
                    list.clear();
                    list.add(i2);
                    parm2.setPersionalList(list);
                    parm2.setVerifyType("03");
                    parm2.setChangeType("2");
                    mPresenter.insuranceMELOldChange(parm2, this);
                }
                break;
            case JinShiManQi:
                loading();
                // secondExtraData must be an IndividualApplyInfoSyncReq; the outcome arrives in
                // onApplyInfoSyncSuc or onApplyInfoSyncFail.
                IndividualApplyInfoSyncReq parm3 = (IndividualApplyInfoSyncReq) uiParam.secondExtraData;

                mPresenter.applyInfoSyncFace(parm3, this);
                break;
            // The survey types have no follow-up step here.
            case SURVEY:
            case SURVEY_SIGN:
                break;
            case INVEST_CHANGE:
                loading();
                // secondExtraData must be an InvestChangeReq for this cast.
                mPresenter.investChange((InvestChangeReq) uiParam.secondExtraData, this);

                break;
            case INSURANCE_OPEN:
                // Sends no request. Control passes to MsgCodeFragment, which replaces this screen
                // and receives the mobile, businessNo "21", the original secondExtraData and the
                // same back target.
                MsgCodeFragment.MsgCodeUiParam uiParam2 = new MsgCodeFragment.MsgCodeUiParam();
                uiParam2.barTitle = getString(R.string.msg_check_code);
                uiParam2.stateTip = getString(R.string.check_suc);
                uiParam2.type = CHECK_TYPE.INSURANCE_OPEN;
                uiParam2.businessNo = "21";
                uiParam2.mobile = uiParam.mobile;
                uiParam2.extraData = uiParam.secondExtraData;
                uiParam2.backTargetFragment = uiParam.backTarget;
                Bundle bb = new Bundle();
                bb.putSerializable("UI_PARAM", uiParam2);
                startWithPop(MsgCodeFragment.newInstance(bb));
                break;

            case CHANGE_BIND:
                // Reached from onFaceAuthSuc only with a passed check, so in that path the binding
                // replacement runs.
                if(!isSuc){
                    faceAuthFail();
                }else {
                    changeBindAccount();
                }
                break;
            case AUTH_FACE:
                // Builds the same screens as onFaceAuthSuc, except that the success subtitle
                // repeats the title.
                ResultStateFragment.UiParam paramFace = new ResultStateFragment.UiParam();
                if (isSuc) {
                    MLog.e("人脸识别", "已实名认证");
                    SpUtils.saveBoolean("AUTH_FACE_DONE", isSuc);
                    refreshFaceAuthResult();
                    paramFace.stateRes = R.mipmap.icon_feedback_ok;
                    paramFace.title = getContext().getString(R.string.identySucc);
                    paramFace.subTitle = getContext().getString(R.string.identySucc);
                    paramFace.btnTitle = getContext().getString(R.string.accomplish);
                    paramFace.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);
                    startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", paramFace).build()));
                    return;
                } else {
                    paramFace.stateRes = R.mipmap.icon_feedback_fail;
                    paramFace.title = getContext().getString(R.string.identyError);
                    paramFace.subTitle = getContext().getString(R.string.identyError);
                }
                paramFace.btnTitle = getContext().getString(R.string.accomplish);
                paramFace.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);

                startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", paramFace).build()));

                break;
            default:
                // SINGLETASK is the fragmentation library's launch mode that reuses an existing
                // SecurityCenterFragment instance in the stack instead of stacking a new one.
                start(SecurityCenterFragment.newInstance(null), ISupportFragment.SINGLETASK);
                break;
        }
    }

    /**
     * Re-binds the account to the verified identity and copies the identity fields from the
     * AuthReq. Gender is passed in its raw form here, not mapped to M/F as in buildRequestParams.
     * With a null extraData nothing is sent and no loading is shown.
     */
    private void changeBindAccount() {

        AuthReq parm = (AuthReq) uiParam.extraData;
        if(parm!=null){
            loading();
            ReplaceBindingByIdNoReq req = new ReplaceBindingByIdNoReq();
            req.setBirthday(parm.getBirthday());
            req.setGender(parm.getGender());
            req.setIdNo(parm.getIdNo());
            req.setIdType(parm.getIdType());
            req.setRealName(parm.getRealName());
            // A missing stored user id is sent as "".
            req.setUserId(SpUtils.getString("USERID",""));
            req.setUserType("0");
            mPresenter.replaceBindingByIdNo(req,this);

        }
    }

    /**
     * Holds the trackID object built in initialize; stays null if building it threw.
     */
    private JSONObject jsonObject;
    private String randomChar = "";
    /**
     * Created in initialize and released in onDestroyView; used by the permission flow,
     * onActivityResult and sureCallback.
     */
    private CameraErrorSolver_360 cameraErrorSolver_360;

    /**
     * Goes back first, then posts FACE_AUTH_STATE with false, so the screen underneath learns that
     * face auth failed.
     */
    private void faceAuthFail() {
        back();

        EventResult event = new EventResult();
        event.type = CHECK_TYPE.FACE_AUTH_STATE;
        event.object = false;
        bus().post(event);
    }


    /**
     * A cancelled capture leaves the screen for any request code. When the solver has no helper,
     * the result is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_CANCELED) {
            back();
            return;
        }

        FaceAuthHelper faceAuthHelper = cameraErrorSolver_360.faceAuthHelper();
        if (faceAuthHelper != null) {
            // Checked before forwarding to the helper: 203 makes the solver ask for the camera
            // permission again.
            if (resultCode == 203) {
                cameraErrorSolver_360.requestCameraPermission(this);
                return;
            }
            // Forwarded before the 202 check, so the toast below reads the message from the helper
            // after it has handled the result.
            faceAuthHelper.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 202) {
                toastMessage(faceAuthHelper.getMessage());
                back();
                return;
            }

            // The capture stores its images in the shared UserInfo: a first image and a set of
            // liveness images.
            UserInfo userInstance = UserInfo.getUserInfo();
            Bitmap header = userInstance.getFirstImage();
            Set<Bitmap> bitmaps = userInstance.getLivenessImgs();
            // 首张图片加最多两张活体图片，压缩后转为Base64
            if (bitmaps != null && resultCode == 201) {
                MLog.e(TAG, "size : " + bitmaps.size());
                // Slot 0 is the first image. Slots 1 and 2 take liveness images in the set's
                // iteration order, each scaled with getZoomImage(…, 40) and Base64-encoded. One
                // liveness image gives [first, img1, null]; five give [first, img1, img2], and the
                // rest are dropped.
                String[] picPaths = new String[3];
                picPaths[0] = Base64Util.bitmap2String(BaseUtils.getZoomImage(header, 40));
                Iterator<Bitmap> iterator = bitmaps.iterator();
                for (int i = 1; i < picPaths.length; i++) {
                    if (iterator.hasNext()) {
                        picPaths[i] = Base64Util.bitmap2String(BaseUtils.getZoomImage(iterator.next(), 40));
                        MLog.e(TAG, "第 " + i + " 张图片");
                    } else {
                        picPaths[i] = null;
                    }
                }

                MLog.e(TAG, "第一张图片 ：" + picPaths[0]);


                // The encoded photos are cached as a JSON array under "DATA_FACE_STRING" before
                // the request is sent.
                SpUtils.saveString("DATA_FACE_STRING", new Gson().toJson(picPaths));

                MLog.e("WR", "REQUEST CODE --> " + requestCode);
                // Shown before the request; the result callbacks dismiss it.
                loading();
                MLog.e("实名认证", "AuthFaceFragment---onActivityResult:" + uiParam.type);
                // Read once here for the email and location branches; sendResult and the change
                // callbacks read the same flags again later.
                boolean life = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);
                boolean oldAge = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE",false);
                switch (uiParam.type) {
                    // Identity-based check. Identity comes from AuthReq and the photos from this
                    // capture; the outcome arrives in onFaceAuthSuc or onFaceAuthFail.
                    case AUTH_FACE:
                        AuthFaceReq faceParam = buildRequestParams();
                        faceParam.setPhotos(picPaths);
                        mPresenter.faceAuth(faceParam, this);
                        break;
                    case AUTH:
                    case AUTH_NAME_FACE:
                    case AUTH_LOGIN_FACE:
                    case AUTH_GIFT_FACE:
                        faceParam = buildRequestParams();
                        faceParam.setPhotos(picPaths);
                        mPresenter.faceAuth(faceParam, this);
                        break;
                    // The faceAuthNoNumber requests carry no identity fields, only photos, a
                    // source system and a main/sub service type; their failures arrive in
                    // onFaceAuthByUserIdFail.
                    case JinShiManQi:
                        AuthFaceReq parmJSMQ = new AuthFaceReq();

                        parmJSMQ.setPhotos(picPaths);
                        parmJSMQ.setSourceSys("KHT04");
                        parmJSMQ.setServiceTypeM("养老金业务");
                        parmJSMQ.setServiceTypeS("金世满期领取");

                        mPresenter.faceAuthNoNumber(parmJSMQ, this);
                        break;
                    case SURVEY:
                    case SURVEY_SIGN:
                        AuthFaceReq parmSurvey = new AuthFaceReq();

                        parmSurvey.setPhotos(picPaths);
                        parmSurvey.setSourceSys("KHT01");
                        parmSurvey.setServiceTypeM("示例保险");
                        parmSurvey.setServiceTypeS("寿险回访");

                        mPresenter.faceAuthNoNumber(parmSurvey, this);
                        break;
                    case INSURANCE_PHONE_CIF:
                        AuthFaceReq parm1 = new AuthFaceReq();
                        parm1.setPhotos(picPaths);
                        parm1.setSourceSys("KHT04");
                        parm1.setServiceTypeM("业务办理");
                        parm1.setServiceTypeS("手机号变更");
                        mPresenter.faceAuthNoNumber(parm1, this);
                        break;
                    case INSURANCE_EMAIL_CIF:
                        AuthFaceReq parm2 = new AuthFaceReq();
                        parm2.setPhotos(picPaths);
                        // Source system by flags: both set gives KHT05, life only KHT01, old-age
                        // only KHT04. With neither flag the request goes out with only the photos.
                        if (life&&oldAge){
                            parm2.setSourceSys("KHT05");
                            parm2.setServiceTypeM("业务办理");
                            parm2.setServiceTypeS("邮箱变更");
                        }else if (life){
                            parm2.setSourceSys("KHT01");
                            parm2.setServiceTypeM("业务办理");
                            parm2.setServiceTypeS("邮箱变更");
                        }else if (oldAge){
                            parm2.setSourceSys("KHT04");
                            parm2.setServiceTypeM("业务办理");
                            parm2.setServiceTypeS("邮箱变更");
                        }

                        mPresenter.faceAuthNoNumber(parm2, this);
                        break;
                    case INVEST_CHANGE:
                        AuthFaceReq parm3 = new AuthFaceReq();
                        parm3.setPhotos(picPaths);
                        parm3.setSourceSys("KHT04");
                        parm3.setServiceTypeM("养老金业务");
                        parm3.setServiceTypeS("投资分配变更");
                        mPresenter.faceAuthNoNumber(parm3, this);
                        break;
                    case INSURANCE_OPEN:
                        AuthFaceReq parm4 = new AuthFaceReq();
                        parm4.setPhotos(picPaths);
                        parm4.setSourceSys("KHT01");
                        parm4.setServiceTypeM("示例保险");
                        parm4.setServiceTypeS("保险服务密码开通");
                        mPresenter.faceAuthNoNumber(parm4, this);
                        break;
                    case CHANGE_BIND:
                        AuthFaceReq parm5 = buildRequestParams();
                        parm5.setPhotos(picPaths);
                        mPresenter.faceAuth(parm5, this);
                        break;
                    case INSURANCE_LOCATION:
                        AuthFaceReq faceReq2 = new AuthFaceReq();
                        faceReq2.setPhotos(picPaths);
                        // Both flags give KHT05 and life alone KHT01. Any other combination sends
                        // the photos with no source or service type; INSURANCE_LOCATION_OLD below
                        // uses KHT04.
                        if (life&&oldAge){
                            faceReq2.setSourceSys("KHT05");
                            faceReq2.setServiceTypeM("业务办理");
                            faceReq2.setServiceTypeS("地址变更");
                        }else if (life){
                            faceReq2.setSourceSys("KHT01");
                            faceReq2.setServiceTypeM("业务办理");
                            faceReq2.setServiceTypeS("地址变更");
                        }
                        mPresenter.faceAuthNoNumber(faceReq2,this);
                        break;
                    case INSURANCE_LOCATION_OLD:
                        AuthFaceReq faceReq3 = new AuthFaceReq();
                        faceReq3.setPhotos(picPaths);
                        faceReq3.setSourceSys("KHT04");
                        faceReq3.setServiceTypeM("业务办理");
                        faceReq3.setServiceTypeS("地址变更");
                        mPresenter.faceAuthNoNumber(faceReq3,this);
                        break;
                    default:
                        break;
                }

            }
        }

    }


    /**
     * Logs each permission with its grant value, then forwards to MPermissionUtils, which calls
     * the listener registered in startAuth.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MLog.e(TAG, "request code : " + requestCode);
        for (int i = 0; i < permissions.length; i++) {
            MLog.e(TAG, "permission : " + permissions[i] + "    grants  : " + grantResults[i]);
        }
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The solver is released before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        cameraErrorSolver_360.destroy();
        super.onDestroyView();
    }


    /**
     * A respCode of "0000" marks both name and face auth as done, posts a header refresh and sets
     * flag 1. Any other code gives the failure screen with flag 0. Both carry the type and
     * loginRsp to the result screen.
     */
    @Override
    public void onAuthRealNameSuc(String requestCode, AuthResp rsp, String message, String method) {
        cancelLoading();
        ResultStateFragment.UiParam auth_resultParam = new ResultStateFragment.UiParam();
        auth_resultParam.type = uiParam.type;
        auth_resultParam.barTitle = getString(R.string.identificationResult);
        auth_resultParam.loginRsp = uiParam.loginRsp;
        if (TextUtils.equals(rsp.getRespCode(), "0000")) {
            auth_resultParam.flag = 1;
            SpUtils.saveBoolean("AUTH_NAME_DONE",true);
            EventResult event = new EventResult();
            event.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(event);
            auth_resultParam.stateRes = R.mipmap.icon_feedback_ok;
            auth_resultParam.title = getContext().getString(R.string.identificationResult);
            auth_resultParam.title = getContext().getString(R.string.identySucc);
            auth_resultParam.subTitle = getContext().getString(R.string.identySucc) ;
            SpUtils.saveBoolean("AUTH_NAME_DONE",true);
            SpUtils.saveBoolean("AUTH_FACE_DONE",true);
            refreshFaceAuthResult();
        } else {
            auth_resultParam.flag = 0;
            auth_resultParam.stateRes = R.mipmap.icon_feedback_fail;
            auth_resultParam.title = getContext().getString(R.string.identyError);
            auth_resultParam.subTitle = getContext().getString(R.string.identyError) ;
        }
        auth_resultParam.btnTitle = getContext().getString(R.string.accomplish);
        auth_resultParam.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", auth_resultParam).build()));
    }


    /**
     * For resultCodeName "0004", the screen also receives the AuthReq, extraString "0004",
     * isAuthFace=true and the server message as subtitle. Any other code shows the generic failure
     * text.
     */
    @Override
    public void onAuthRealNameFail(Throwable e, String resultCodeName, String message) {
        cancelLoading();
        ResultStateFragment.UiParam auth_faildParam = new ResultStateFragment.UiParam();
        auth_faildParam.barTitle = getContext().getString(R.string.identificationResult);
        auth_faildParam.type = uiParam.type;
        auth_faildParam.flag = 0;
        auth_faildParam.loginRsp = uiParam.loginRsp;
        auth_faildParam.stateRes = R.mipmap.icon_feedback_fail;
        auth_faildParam.title = getContext().getString(R.string.identyError);
        auth_faildParam.subTitle = getContext().getString(R.string.identyError);
        auth_faildParam.btnTitle = getContext().getString(R.string.accomplish);
        auth_faildParam.iSupportFragment = uiParam.backTarget != null ? uiParam.backTarget : SecurityCenterFragment.newInstance(null);

        if (TextUtils.equals(resultCodeName, "0004")) {
            auth_faildParam.extraString = "0004";
            auth_faildParam.extraData = (AuthReq) uiParam.extraData;
            auth_faildParam.isAuthFace = true;
            auth_faildParam.subTitle = message;
        } else {
            auth_faildParam.subTitle = getContext().getString(R.string.identyError);
        }

        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", auth_faildParam).build()));

    }

    /**
     * 电子保单 , 寿险修改成功 , 继续修改旧保单
     */
    @Override
    public void onInsuranceMELifeChangeSuc(String requsetCode, InsuranceMELifeChangeRsp rsp, String message, String nothing) {
        // Skips all work when the fragment has no context, such as after it was detached while the
        // request was in flight.
        if (getContext() == null) {
            return;
        }
        isLifeMEChangeSuc = true;
        lifeCheckFile = rsp.getReturnMessage();


        boolean isSet_OLD = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
        // The old-age change still runs after a successful life change when that flag is set, so
        // the final screen comes from the old-age callbacks. Loading stays visible until then.
        if (isSet_OLD) {
            List<InsuranceMELOldChangeReq.PersionalListBean> list = new ArrayList<>();
            InsuranceMELOldChangeReq parm2 = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean i2 = new InsuranceMELOldChangeReq.PersionalListBean();
            i2.setEmail(uiParam.email);
            list.clear();
            list.add(i2);
            parm2.setPersionalList(list);
            parm2.setVerifyType("03");
            parm2.setChangeType("2");
            mPresenter.insuranceMELOldChange(parm2, this);

        } else {
            cancelLoading();
            ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
            childUiParam.barTitle = getString(R.string.receive_change_result);
            childUiParam.stateRes = R.mipmap.icon_feedback_ok;
            childUiParam.title = getString(R.string.change_result_success);
            childUiParam.subTitle = getString(R.string.change_info_list);
            childUiParam.btnTitle = getContext().getString(R.string.back);
            childUiParam.type = uiParam.type;
            childUiParam.layout = R.layout.layout_fragment_insurance_alter;
            childUiParam.iSupportFragment = uiParam.backTarget;
            childUiParam.msgCode = uiParam.msgCode;
            ResultInsuranceChangeRsp bean = new ResultInsuranceChangeRsp();
            bean.setResultMessage(rsp.getReturnMessage());
            bean.setCheckText(getString(R.string.whatch_payment));
            // An empty or null mobile means this was the email flow, so the new email is shown
            // instead.
            bean.setChangeInfo(TextUtils.isEmpty(uiParam.mobile) ? uiParam.email : uiParam.mobile);
            childUiParam.extraData = bean;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
        }
    }

    /**
     * 电子保单 ,寿险修改失败 , 继续修改旧保单
     */
    @Override
    public void onInsuranceMELifeChangeFail(Throwable e, String resultCodeName, String message) {
        if (getContext() == null) {
            return;
        }
        isLifeMEChangeSuc = false;
        boolean isSet_OLD = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
        // A failed life change does not stop the old-age change. With isLifeMEChangeSuc now false,
        // the old-age callbacks show a partial or full failure.
        if (isSet_OLD) {
            List<InsuranceMELOldChangeReq.PersionalListBean> list = new ArrayList<>();
            InsuranceMELOldChangeReq parm2 = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean i2 = new InsuranceMELOldChangeReq.PersionalListBean();
            i2.setEmail(uiParam.email);
            list.clear();
            list.add(i2);
            parm2.setPersionalList(list);
            parm2.setVerifyType("03");
            parm2.setChangeType("2");
            mPresenter.insuranceMELOldChange(parm2, this);

        } else {
            cancelLoading();
            ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
            childUiParam.barTitle = getString(R.string.receive_change_result);
            childUiParam.stateRes = R.mipmap.icon_feedback_fail;
            childUiParam.title = getString(R.string.change_result_fail);
            childUiParam.subTitle = message;
            childUiParam.btnTitle = getContext().getString(R.string.back);
            childUiParam.iSupportFragment = uiParam.backTarget;
            childUiParam.type = uiParam.type;
            childUiParam.isChangeFail = true;
            ResultInsuranceChangeRsp bean = new ResultInsuranceChangeRsp();
            bean.setResultMessage(message);
            bean.setCheckText(getString(R.string.whatch_payment));
            childUiParam.extraData = bean;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
        }
    }

    /**
     * 修改旧保单成功
     */
    @Override
    public void onInsuranceMELOldChangeSuc(String requsetCode, InsuranceMELOldChangeRsp rsp, String
            message, String nothing) {

        // Loading is dismissed before the context check, so it closes even when the fragment is
        // detached.
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        boolean isSet_LIFE = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);

        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
        ResultInsuranceChangeRsp bean = new ResultInsuranceChangeRsp();
        bean.setResultMessage(lifeCheckFile);
        bean.setCheckText(getString(R.string.life_check_file));
        // Only the phone and email types attach the change details; other types reach the result
        // screen with no extraData.
        if (uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF) {
            bean.setChangeInfo(uiParam.mobile);
            childUiParam.extraData = bean;
        } else if (uiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF) {
            bean.setChangeInfo(uiParam.email);
            childUiParam.extraData = bean;
        }
        if (isSet_LIFE) {
            childUiParam.barTitle = getString(R.string.receive_change_result);
            childUiParam.stateRes = R.mipmap.icon_feedback_ok;
            // Life flag set and both steps succeeded: full success. Life failed but old-age
            // succeeded: "submitted" title with the mixed-outcome subtitle.
            if (isLifeMEChangeSuc) {
                childUiParam.title =
                        getString(R.string.change_result_success);
                childUiParam.subTitle = getString(R.string.change_info_list);
            } else {
                childUiParam.title = getString(R.string.change_submit_suc);
                childUiParam.subTitle = getContext().getString(R.string.insurance_life_titleErrorTinsurance_life_titleSucc);
            }
            childUiParam.btnTitle = getString(R.string.back);
            childUiParam.type = uiParam.type;
            childUiParam.layout = R.layout.layout_fragment_insurance_alter;
            childUiParam.iSupportFragment = uiParam.backTarget;
            childUiParam.msgCode = uiParam.msgCode;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
        } else {
            childUiParam.barTitle = getString(R.string.receive_change_result);
            childUiParam.stateRes = R.mipmap.icon_feedback_ok;
            childUiParam.title = getString(R.string.change_result_success);
            childUiParam.subTitle = getString(R.string.change_info_list);
            childUiParam.btnTitle = getString(R.string.back);
            childUiParam.type = uiParam.type;
            childUiParam.layout = R.layout.layout_fragment_insurance_alter;
            childUiParam.iSupportFragment = uiParam.backTarget;
            childUiParam.msgCode = uiParam.msgCode;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));


        }
    }

    /**
     * 修改旧保单失败
     */
    @Override
    public void onInsuranceMELOldChangeFail(Throwable e, String resultCodeName, String message) {
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        // Outcome table: life set and life succeeded gives an ok icon with the mixed subtitle;
        // life set and failed, or no life flag, gives the failure screen with this call's message.
        boolean isSet_LIFE = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);

        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
        ResultInsuranceChangeRsp bean = new ResultInsuranceChangeRsp();
        bean.setResultMessage(lifeCheckFile);
        bean.setCheckText(getString(R.string.life_check_file));
        if (uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF) {
            bean.setChangeInfo(uiParam.mobile);
            childUiParam.extraData = bean;
        } else if (uiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF) {
            bean.setChangeInfo(uiParam.email);
            childUiParam.extraData = bean;
        }
        if (isSet_LIFE) {
            childUiParam.barTitle = getString(R.string.receive_change_result);
            if (isLifeMEChangeSuc) {
                childUiParam.stateRes = R.mipmap.icon_feedback_ok;

                childUiParam.title = getString(R.string.change_submit_suc);
                childUiParam.subTitle = getString(R.string.insurance_life_titleSuccTinsurance_life_titleError);
                childUiParam.type = uiParam.type;
                childUiParam.layout = R.layout.layout_fragment_insurance_alter;
                childUiParam.msgCode = uiParam.msgCode;
            } else {
                childUiParam.stateRes = R.mipmap.icon_feedback_fail;
                childUiParam.title = getString(R.string.change_result_fail);
                // Both steps failed, so the old-age change's failure message is shown.
                childUiParam.subTitle = message;
                childUiParam.type = uiParam.type;
                childUiParam.isChangeFail = true;
            }
            childUiParam.btnTitle = getString(R.string.back);

            childUiParam.iSupportFragment = uiParam.backTarget;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
        } else {
            childUiParam.barTitle = getString(R.string.receive_change_result);
            childUiParam.stateRes = R.mipmap.icon_feedback_fail;
            childUiParam.title = getString(R.string.change_result_fail);
            childUiParam.subTitle = message;
            childUiParam.btnTitle = getString(R.string.back);
            childUiParam.iSupportFragment = uiParam.backTarget;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
        }
    }

    /**
     * Shows the returned ExpireSyncResp in the dedicated annuity layout, with the type forced to
     * JinShiManQi.
     */
    @Override
    public void onApplyInfoSyncSuc(String requsetCode, ExpireSyncResp extraData, String message, String nothing) {
        cancelLoading();
        if (getContext() == null) {
            return;
        }

        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
        childUiParam.type = CHECK_TYPE.JinShiManQi;
        childUiParam.barTitle = getString(R.string.application_result);
        childUiParam.stateRes = R.mipmap.icon_feedback_ok;
        childUiParam.title = getString(R.string.end_time_application_succ);
        childUiParam.subTitle = getString(R.string.archival_information_list);
        childUiParam.btnTitle = getString(R.string.accomplish);
        childUiParam.extraData = extraData;
        childUiParam.layout = R.layout.layout_fragment_jinshi_info;
        childUiParam.iSupportFragment = uiParam.backTarget;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));

    }

    @Override
    public void onApplyInfoSyncFail(Throwable e, String resultCodeName, String message) {

        cancelLoading();
        if (getContext() == null) {
            return;
        }
        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();

        childUiParam.barTitle = getString(R.string.application_result);
        childUiParam.stateRes = R.mipmap.icon_feedback_fail;
        childUiParam.title = getString(R.string.end_time_application_error);
        childUiParam.subTitle = message;
        childUiParam.btnTitle = getString(R.string.back);
        childUiParam.iSupportFragment = uiParam.backTarget;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));

    }

    @Override
    public void sureCallback() {
        cameraErrorSolver_360.confirmSystemSet();
        back();
    }

    @Override
    public void cancelCallback() {
        back();
    }


    @Override
    public void onReplaceBindingByIdNoSuc(String requestCode, ReplaceBindingByIdNoRsp rsp, String message, String nothing) {
        cancelLoading();
        if (mBaseTitle == null) {
            return;
        }
        if(rsp!=null){
            if (rsp.isReturnFlag()){
                EventResult event = new EventResult();
                event.type = CHECK_TYPE.MINE_HEAD_REFRESH;
                eventBus.post(event);
                SpUtils.saveBoolean("AUTH_NAME_DONE",true);
                SpUtils.saveBoolean("AUTH_FACE_DONE",true);
                ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();

                childUiParam.barTitle = getString(R.string.change_bind_result);
                childUiParam.stateRes = R.mipmap.icon_feedback_ok;
                childUiParam.title = getString(R.string.change_bind_succ) ;
                childUiParam.subTitle = getString(R.string.change_bind_succ_tip);
                childUiParam.btnTitle = getString(R.string.accomplish);
                childUiParam.isChangeFail = false;
                childUiParam.iSupportFragment = uiParam.backTarget;
                childUiParam.type = CHECK_TYPE.CHANGE_BIND;
                startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));
            }else {
                ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
                childUiParam.barTitle = getString(R.string.change_bind_result);
                childUiParam.stateRes = R.mipmap.icon_feedback_fail;
                childUiParam.title = getString(R.string.change_bind_fail) ;
                childUiParam.subTitle = getString(R.string.error_info2)+rsp.getReturnMessage();
                childUiParam.btnTitle = getString(R.string.accomplish);
                childUiParam.isChangeFail = true;
                childUiParam.iSupportFragment = uiParam.backTarget;
                childUiParam.type = CHECK_TYPE.CHANGE_BIND;
                startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));

            }

        }
    }

    @Override
    public void onReplaceBindingByIdNoFail(Throwable e, String requestCode, String message) {
        cancelLoading();
        if (mBaseTitle == null) {
            return;
        }
        ResultStateFragment.UiParam childUiParam = new ResultStateFragment.UiParam();
        childUiParam.barTitle = getString(R.string.change_bind_result);
        childUiParam.stateRes = R.mipmap.icon_feedback_fail;
        childUiParam.title = getString(R.string.change_bind_fail) ;
        childUiParam.subTitle = getString(R.string.error_info2)+message;
        childUiParam.btnTitle = getString(R.string.accomplish);
        childUiParam.isChangeFail = true;
        childUiParam.iSupportFragment = uiParam.backTarget;
        childUiParam.type = CHECK_TYPE.CHANGE_BIND;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", childUiParam).build()));


    }

    /**
     * Flow parameters passed through the Bundle. extraData holds the AuthReq for identity-based
     * flows; secondExtraData holds the follow-up request object. backTarget is transient, so it is
     * lost whenever a Param is actually serialized, and the screens then use their fallback or a
     * null target.
     */
    public static class Param implements Serializable {
        public CHECK_TYPE type;
        public String barTitle;
        public LoginRsp loginRsp;
        public String mobile;
        public Object extraData;
        public Object secondExtraData;
        public transient ISupportFragment backTarget;
        public String email;
        public String msgCode;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_face_auth;
    }

    @Override
    public void onInvestChangeSuc(String requestCode, InvestChangeRsp rsp, String message, String nothing) {

    }

    @Override
    public void onInvestChangeFail(Throwable e, String resultCodeName, String message) {

    }
}
