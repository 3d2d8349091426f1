/*
 * Shows one configurable result screen: a serialized UiParam read from the arguments sets the
 * titles, image and button, and uiView adds per-type extras such as a ViewStub layout or a "check
 * file" link. The finish button, and for CHANGE_BIND the back arrow, go through finishClick, which
 * picks the next screen from uiParam.type and flag plus the static IntentParser.jsonUnit and
 * IntentParser.type. Presenter callbacks for account changes, time limits, auth info and rebinding
 * each build a new UiParam and replace this screen with a fresh ResultStateFragment through
 * startWithPop. initIntent must run before initialize, because nearly every method reads uiParam.
 */
package com.talnotia.ui.elePolicy;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.SpanManager;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.CompleteInfoFragment;
import com.talnotia.ui.loginRegister.CompleteInfoNameFragment;
import com.talnotia.ui.loginRegister.GesturePswFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.bean.request.AuthReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.ReplaceBindingByIdNoReq;
import com.bean.response.AuthInfoResp;
import com.bean.response.ExpireSyncResp;
import com.bean.response.InvoiceQueryRsp;
import com.bean.response.LoginRsp;
import com.bean.response.ModifyAccountRsp;
import com.bean.response.ModifyTimeLimitRsp;
import com.bean.response.ReplaceBindingByIdNoRsp;
import com.bean.response.ResultInsuranceChangeRsp;
import com.bean.response.SearchResultRsp;
import com.component.gesture.CustomLockView;
import com.component.widget.SimDialog;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 结果态模板界面
 */

public class ResultStateFragment extends BaseMvpFragment<GlobalPresenter>
        implements GlobalContract.ModifyAccountView, GlobalContract.ModifyTimeLimitView,
        GlobalContract.AuthInfoView, GlobalContract.ReplaceBindingByIdNoView,
        SpanManager.ReChangeBind {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.result_state_Image)
    ImageView stateImage;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;
    @BindView(R.id.sub_title)
    TextView mSubTitle;
    @BindView(R.id.check_file)
    TextView mCheckFile;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.view_stub)
    ViewStub viewStub;

    private String OldbankAccount;
    /**
     * Copied from uiParam in initIntent; toNext uses it to choose between a confirmation dialog
     * and opening ChangeBindFragment.
     */
    private boolean isAuthFace = false;
    /**
     * Copied from uiParam; its runtime type depends on the flow. modifyAccount,
     * onModifyTimeLimitSuc and inflateInsuranceFailView cast it to ResultInsuranceChangeRsp,
     * toNext to AuthReq and inflateExpireView to ExpireSyncResp, so a mismatch throws
     * ClassCastException at the cast.
     */
    private Object extraData;
    private View inflate;
    private boolean isInflate = false;
    /**
     * Set once in initIntent and dereferenced by almost every method afterwards.
     */
    private UiParam uiParam;
    private Handler handler;

    /**
     * Read only by inflateOpenInVoiceView to decide whether the invoice status link is shown.
     */
    private InvoiceQueryRsp invoiceQueryRsp;
    @BindView(R.id.call_service)
    TextView mCallService;
    @BindView(R.id.change_bind)
    TextView mChangeBind;

    /**
     * Callers put a UiParam under the key "UI_PARAM", built with arg("UI_PARAM", param).build();
     * initIntent reads it back under that key.
     */
    public static ResultStateFragment newInstance(Bundle args) {
        ResultStateFragment resultStateFragment = new ResultStateFragment();
        resultStateFragment.setArguments(args);
        return resultStateFragment;
    }

    @Override
    protected void initIntent(Bundle args) {
        // Without a UiParam under "UI_PARAM" this yields null, and the next line throws
        // NullPointerException.
        uiParam = (UiParam) args.getSerializable("UI_PARAM");
        extraData = uiParam.extraData;
        isAuthFace = uiParam.isAuthFace;
        invoiceQueryRsp = uiParam.invoiceQueryRsp;
    }

    @Override
    protected void initialize() {
        // Common setup runs first: the title bar loses its left image and click handlers, the
        // texts and image come from uiParam, and only then does uiView apply per-type changes, so
        // those changes win over the defaults.
        bus();
        MLog.e("EventBus通知", "结果页，jsonunit是否为空：" + (IntentParser.jsonUnit == null));

        mBaseTitle.hideLeftImage();
        // Clears both title handlers; inflateChangeBindView and inflateOpenInVoiceView rebind the
        // left click later for their types.
        mBaseTitle.bindClick(null, null);
        mBtnFinish.setOnClickListener(v -> {
            finishClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckFile.setOnClickListener(v -> {
            checkFile();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBaseTitle.setMainTitle(uiParam.barTitle);
        mTitle.setText(uiParam.title);
        mSubTitle.setText(uiParam.subTitle);
        mBtnFinish.setText(uiParam.btnTitle);
        stateImage.setImageResource(uiParam.stateRes);
        // Only the exact code "0004" adds the extra spans; the change-bind span calls back into
        // changeBind, which this class also implements for SpanManager.ReChangeBind.
        handler = new Handler();

        uiView();

        //修改登录密码结果页
        String extraString = uiParam.extraString;
        if (!TextUtils.isEmpty(extraString) && TextUtils.equals(extraString, "0004")) {
            //刷新文案
            SpanManager.insertLoginAndForgetPsw(this, uiParam.subTitle, mSubTitle);
            //插入“换绑”span
            SpanManager.insertChangeBindSpan(this, mChangeBind, getString(R.string.change_bind_tip_1),
                    getString(R.string.change_bind), this::changeBind);
            //插入客服电话span
            SpanManager.insertCallServiceSpan(this, mCallService, getString(R.string.call_service_tip_1)
                    , "5550100");
        }
    }

    private void checkFile() {
        if (uiParam.type == null) return;
    }

    /**
     * Routes the finish button. Example: type CHANGE_BIND, IntentParser.jsonUnit set, isChangeFail
     * false gives doChangeBindNext(true), which jumps to IntentParser.type. With type null or any
     * unlisted type, flag 1 means success and any other flag means failure, and with no jsonUnit
     * it falls back to back().
     */
    private void finishClick() {
        MLog.e("EventBus通知", "type:" + uiParam.type + "//" + "jsonunit是否为空:" + (IntentParser.jsonUnit == null));
        // 点击快速登录
        if (uiParam.type == CHECK_TYPE.AUTH_LOGIN_FACE) {
            // Flag 1 matches UiParam.FLAG_COMMON_SUC; with flag 1, startToGesturePswFragment needs
            // uiParam.loginRsp to be non-null.
            if (uiParam.flag == 1) {
                // 即快速登陆成功
                startToGesturePswFragment();
            } else {
                // 去完成信息
                start(CompleteInfoNameFragment.newInstance(null), 2);
            }
        }
        //点击快速领取
        else if (uiParam.type == CHECK_TYPE.AUTH_GIFT_FACE) {
            //去完善信息
            start(CompleteInfoFragment.newInstance(null), 2);
        }
        //换绑结果页点击完成
        else if (uiParam.type == CHECK_TYPE.CHANGE_BIND) {
            // A non-null static jsonUnit marks a pending jump saved by IntentParser; the success
            // or failure of the rebind decides where it lands.
            if (IntentParser.jsonUnit != null) {
                doChangeBindNext(!uiParam.isChangeFail);
            }
            //没有待跳转的数据时，回到来源界面（无来源时回到根界面）
            else {
                // iSupportFragment is null when the caller gave no origin or after the transient
                // field was lost on restore; a new RootFragment is started instead.
                if (uiParam.iSupportFragment == null) {
                    RootFragment rootFragment = RootFragment.newInstance(null);
                    start(rootFragment, 2);
                } else {
                    start(uiParam.iSupportFragment, 2);
                }
            }
        } else {
            // Flag 1 maps to success; 2, 3 or an unset 0 all map to failure.
            if (IntentParser.jsonUnit != null) {
                if (uiParam.flag == 1) {
                    doChangeBindNext(true);
                } else {
                    doChangeBindNext(false);
                }
            } else {
                back();
            }
        }
    }

    /**
     * Returns to the origin screen kept in uiParam when there is one, otherwise uses the base back
     * behaviour.
     */
    @Override
    public void back() {
        if (uiParam.iSupportFragment != null) {
            start(uiParam.iSupportFragment, 2);
        } else {
            super.back();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (uiParam.type == CHECK_TYPE.CHANGE_BIND) {
            start(SecurityCenterFragment.newInstance(null), 2);
        }
        return super.onBackPressedSupport();
    }

    /**
     * Everything stored here travels in the argument Bundle, so the runtime type of each object
     * field must be Serializable when the Bundle is saved. This covers extraData, loginRsp
     * and invoiceQueryRsp. iSupportFragment is transient and is null after a restore.
     */
    public static class UiParam implements Serializable {
        /**
         * finishClick compares flag with the literal 1, so FLAG_COMMON_SUC must stay equal to 1
         * for success pages to take the success branch.
         */
        public static int FLAG_COMMON_SUC = 1;
        public static int FLAG_COMMON_FAIL = 2;
        public static int FLAG_COMMON_IN = 3;

        /**
         * Passed to setImageResource in initialize and again by some uiView branches.
         */
        @DrawableRes
        public int stateRes;
        public String title;
        public String subTitle;
        public String btnTitle;
        /**
         * Used only by inflateExpireView as the ViewStub layout; that layout must contain
         * success_applyNumber and success_applyDate.
         */
        @LayoutRes
        public int layout;
        public Object extraData;
        public boolean isAuthFace;

        /**
         * Null is allowed: uiView then adds nothing and finishClick takes its final branch.
         */
        public CHECK_TYPE type;
        public String extraString;
        public int flag;//标志是来自于结果态的操作分支

        /**
         * Sent as the phone or mail verification code in onModifyTimeLimitSuc.
         */
        public String msgCode;
        public LoginRsp loginRsp;
        public transient ISupportFragment iSupportFragment;
        /**
         * Selects the failure views in uiView for the INSURANCE_* and CHANGE_BIND types, and the
         * failure jump in finishClick for CHANGE_BIND.
         */
        public boolean isChangeFail;//判断是否是替换失败
        public InvoiceQueryRsp invoiceQueryRsp;


        public String barTitle;
    }

    /**
     * 快速登录成功后：没有手势密码时按searchManager里保存的数据跳转，否则进入手势密码设置界面
     */
    private void startToGesturePswFragment() {
        // A gesture code count of 0 hands the jump to SearchManager; any other count opens the
        // gesture screen in SETTING_PASSWORD mode with check type LOGIN, replacing this page.
        if (uiParam.loginRsp.getGestureCodeNum() == 0) {//若没有手势密码
            new SearchManager(this).JumpToFragment();
        } else {//若已有手势密码
            GesturePswFragment.GestureUiParam gestureUiParam = new GesturePswFragment.GestureUiParam();
            gestureUiParam.barTitle = getContext().getString(R.string.gesture);
            gestureUiParam.check_type = CHECK_TYPE.LOGIN;
            gestureUiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
            startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", gestureUiParam).build()));
        }
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * 修改账户(手机/邮箱)成功之后所需要更新的内容
     * 1.更新本地手机或邮箱信息
     * 2.更新选择的国家代码（默认0086）
     */
    @Override
    public void modifyAccount(String rq, ModifyAccountRsp rsp, String chainName, String showMsg) {
        cancelLoading();
        ResultInsuranceChangeRsp data = (ResultInsuranceChangeRsp) extraData;
        //修改聚合信息中的手机号码
        if (uiParam.type == CHECK_TYPE.INSURANCE_PHONE || uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF) {
            SpUtils.saveString("USER_PHONE", data.getChangeInfo());
        }
        //修改聚合信息中的邮箱账号
        else {
            SpUtils.saveString("USER_EMAIL", data.getChangeInfo());
        }
        // Written on every success, whichever account field changed.
        SpUtils.saveString("USER_CODE", "0086");

        EventResult er = new EventResult();
        er.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
        eventBus.post(er);

        UiParam param = new UiParam();
        param.barTitle = getString(R.string.receive_change_result);
        param.stateRes = R.mipmap.icon_feedback_ok;
        param.title = getString(R.string.change_result_success);
        param.subTitle = getString(R.string.change_info_list);
        param.btnTitle = getString(R.string.accomplish);
        param.type = uiParam.type;
        param.layout = R.layout.layout_fragment_insurance_alter;
        param.extraData = uiParam.extraData;
        param.iSupportFragment = uiParam.iSupportFragment;
        param.flag = UiParam.FLAG_COMMON_SUC;
        // startWithPop removes this page, so back from the new result page does not return here.
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    @Override
    public void onModifyFail(Throwable tr, String token, String show) {
        cancelLoading();
        UiParam param = new UiParam();
        param.barTitle = getString(R.string.receive_change_result);
        param.stateRes = R.mipmap.icon_feedback_fail;
        param.title = getString(R.string.change_result_fail);
        param.subTitle = show;
        param.btnTitle = getString(R.string.back);
        param.iSupportFragment = uiParam.iSupportFragment;
        param.flag = UiParam.FLAG_COMMON_FAIL;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    //获取认证信息
    @Override
    public void onAuthInfoSuccess(String rq, AuthInfoResp rsp, String chainName, String showMsg) {
        cancelLoading();
        // A null source list shows the same toast as a list with no recognised IDs.
        if (rsp.getSources() == null) {
            BaseUtils.showToast(getString(R.string.result_state_only_life_age));
            return;
        }
        List<AuthInfoResp.SourcesBean> sources = rsp.getSources();
        int lifeFlag = 0;
        int accountFlag = 0;
        int assertFlag = 0;
        // Each recognised source ID only ever sets its flag to 1, so repeated IDs change nothing.
        for (int i = 0; i < sources.size(); i++) {
            switch (sources.get(i).getSourceId()) {
                case "901000":
                    lifeFlag = 1;
                    break;
                case "903000":
                case "904000":
                case "906000":
                    accountFlag = 1;
                    break;
                case "902000":
                    assertFlag = 1;
                    break;
                default:
                    break;
            }
        }
        // Life or account sources take priority. Example: IDs 902000 and 903000 set accountFlag,
        // so the service tab opens even though assertFlag is also set. Only 902000 shows the asset
        // toast, and none of these IDs shows the default toast.
        if (lifeFlag != 0 || accountFlag != 0) {
            RootFragment mRootFragment = findFragment(RootFragment.class);
            // With no RootFragment in the stack nothing happens and no toast is shown.
            if (mRootFragment != null) {
                // The tab is selected and notified before RootFragment is started, so it comes up
                // already on the service page.
                int pagePosition = mRootFragment.getPagePosition("servicePage");
                mRootFragment.selectTab(pagePosition);
                mRootFragment.onTabSelected(pagePosition);
                start(mRootFragment, 2);
            }
        } else {
            if (assertFlag != 0) {
                BaseUtils.showToast(getString(R.string.result_state_only_assert));
                return;
            } else {
                BaseUtils.showToast(getString(R.string.result_state_only_life_age));
            }
        }

    }

    @Override
    public void onAuthInfoFail(Throwable tr, String token, String show) {
        cancelLoading();
        toastMessage(show);
    }

    /**
     * Chains the time-limit check into the real change request; the loading indicator is left on
     * here and is cancelled by modifyAccount or onModifyFail.
     */
    @Override
    public void onModifyTimeLimitSuc(String rq, ModifyTimeLimitRsp rsp, String chainName, String showMsg) {
        ModifyAccountReq modifyAccountReq = new ModifyAccountReq();
        ResultInsuranceChangeRsp data = (ResultInsuranceChangeRsp) extraData;
        if (uiParam.type == CHECK_TYPE.INSURANCE_PHONE
                || uiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF) {
            modifyAccountReq.setPhone(data.getChangeInfo());
            modifyAccountReq.setMobileVerifyCode(uiParam.msgCode);
        } else {
            modifyAccountReq.setEmail(data.getChangeInfo());
            modifyAccountReq.setMailVerifyCode(uiParam.msgCode);
        }

        mPresenter.modifyAccount(modifyAccountReq, this);
    }

    @Override
    public void onModifyTimeLimitFail(Throwable tr, String token, String show) {
        cancelLoading();
        UiParam param = new UiParam();
        param.barTitle = getString(R.string.receive_change_result);
        param.stateRes = R.mipmap.icon_feedback_fail;
        param.title = getString(R.string.change_result_fail);
        param.subTitle = show;
        param.btnTitle = getString(R.string.back);
        param.iSupportFragment = uiParam.iSupportFragment;
        param.flag = UiParam.FLAG_COMMON_FAIL;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    /**
     * 获取用户账号，不为空时进入换绑流程
     */
    @Override
    public void changeBind() {
        String mPhone = BaseUtils.getAccount();
        MLog.e("选项框", ">>>>" + mPhone);
        if (!TextUtils.isEmpty(mPhone)) {
            toNext(mPhone);
        }
    }

    /**
     * 1.人脸认证：弹出换绑确认框 2.否则进入换绑界面
     *
     * @param mPhone
     */
    private void toNext(String mPhone) {
        cancelLoading();
        AuthReq ar = (AuthReq) extraData;
        // A null mBaseTitle means the views are not bound, and the whole step is skipped.
        if (mBaseTitle != null) {
            if (isAuthFace) {
                // Shows the masked account in the prompt; confirming calls changeBindAccount, and
                // cancelling does nothing.
                Component.ChangeBindDialog.buildWindow(getActivity(),
                        getString(R.string.change_bind_dialog_1) + BaseUtils.hideAccount(mPhone) + getString
                                (R.string.change_bind_dialog_2),

                        new SimDialog.Callback() {
                            //确定回调函数
                            @Override
                            public void sureCallback() {
                                changeBindAccount();
                            }

                            //取消回调函数
                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
            } else {
                AuthReq authReq = (AuthReq) extraData;
                // Without an AuthReq in extraData no screen is opened.
                if (authReq != null) {
                    ChangeBindFragment.UiParam changeBindUiParam = new ChangeBindFragment.UiParam();
                    changeBindUiParam.authReq = authReq;
                    startWithPop(ChangeBindFragment.newInstance(arg("UI_PARAM", changeBindUiParam).build()));
                }
            }
        }
    }

    /**
     * 按认证信息中的证件信息发起换绑请求
     */
    private void changeBindAccount() {
         // uiParam.extraData is the same object as the extraData field; null skips the request and
         // leaves no loading shown.
         AuthReq authReq = (AuthReq) uiParam.extraData;
        if (authReq != null) {
            loading();
            ReplaceBindingByIdNoReq replaceBindingByIdNoReq = new ReplaceBindingByIdNoReq();
            replaceBindingByIdNoReq.setBirthday(authReq.getBirthday());
            replaceBindingByIdNoReq.setGender(authReq.getGender());
            replaceBindingByIdNoReq.setIdNo(authReq.getIdNo());
            replaceBindingByIdNoReq.setIdType(authReq.getIdType());
            replaceBindingByIdNoReq.setRealName(authReq.getRealName());
            replaceBindingByIdNoReq.setUserId(SpUtils.getString("USERID", ""));
            replaceBindingByIdNoReq.setUserType("0");
            // The presenter reports back through onReplaceBindingByIdNoSuc or
            // onReplaceBindingByIdNoFail, and both cancel the loading started above.
            mPresenter.replaceBindingByIdNo(replaceBindingByIdNoReq, this);
        }
    }

    //换绑请求成功
    @Override
    public void onReplaceBindingByIdNoSuc(String rq, ReplaceBindingByIdNoRsp rsp, String chainName, String showMsg) {
        // Loading is cancelled before the early returns, so the indicator is gone even when no
        // page follows.
        cancelLoading();
        if (mBaseTitle == null) {
            return;
        }
        if (rsp == null) {
            return;
        }
        // The server's return flag, not the transport result, decides success. Success marks both
        // auth steps done, posts MINE_HEAD_REFRESH and shows the success page; a false flag shows
        // the failure page with the server message.
        if (rsp.isReturnFlag()) {
            EventResult er = new EventResult();
            er.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(er);
            SpUtils.saveBoolean("AUTH_NAME_DONE", true);
            SpUtils.saveBoolean("AUTH_FACE_DONE", true);
            UiParam param = new UiParam();
            param.barTitle = getString(R.string.change_bind_result);
            param.stateRes = R.mipmap.icon_feedback_ok;
            param.title = getString(R.string.change_bind_succ);
            param.subTitle = getString(R.string.change_bind_succ_tip);
            param.btnTitle = getString(R.string.accomplish);
            param.isChangeFail = false;
            param.type = CHECK_TYPE.CHANGE_BIND;
            // The origin is carried forward so finishClick on the new page can still return to it.
            param.iSupportFragment = uiParam.iSupportFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
        } else {
            UiParam param = new UiParam();
            param.barTitle = getString(R.string.change_bind_result);
            param.stateRes = R.mipmap.icon_feedback_fail;
            param.title = getString(R.string.change_bind_fail);
            // String concatenation renders a null return message as "null".
            param.subTitle = getString(R.string.error_info2) + rsp.getReturnMessage();
            param.btnTitle = getString(R.string.accomplish);
            param.isChangeFail = true;
            param.type = CHECK_TYPE.CHANGE_BIND;
            param.iSupportFragment = uiParam.iSupportFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
        }

    }

    //换绑请求失败
    @Override
    public void onReplaceBindingByIdNoFail(Throwable tr, String token, String show) {
        // Builds the same CHANGE_BIND failure page as a false return flag, using the transport
        // error text.
        cancelLoading();
        if (mBaseTitle == null) {
            return;
        }
        UiParam param = new UiParam();
        param.barTitle = getString(R.string.change_bind_result);
        param.stateRes = R.mipmap.icon_feedback_fail;
        param.title = getString(R.string.change_bind_fail);
        param.subTitle = getString(R.string.error_info2) + show;
        param.btnTitle = getString(R.string.accomplish);
        param.isChangeFail = true;
        param.type = CHECK_TYPE.CHANGE_BIND;
        param.iSupportFragment = uiParam.iSupportFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    /**
     * 换绑结果页点击完成后，按IntentParser中保存的数据继续跳转
     *
     * @param flag true代表替换成功
     *             false代表替换失败
     */
    private void doChangeBindNext(boolean flag) {
        //替换成功
        if (flag) {
            jumpToChildFragment(IntentParser.type);
        }
        //替换失败
        else {
            //失败 -->> 跳转到主页面
            if (IntentParser.type == CHECK_TYPE.PARSE_INTENT) {
                jumpToChildFragment(CHECK_TYPE.PARSE_INTENT_HOME_PAGE);
            }
            //失败 -->> 跳转到搜索界面
            else {
                jumpToChildFragment(CHECK_TYPE.PARSE_INTENT_SEARCH_PAGE);
            }
        }
    }

    /**
     * SearchManager performs the jump first, then the event carrying the static jsonUnit is posted
     * under the given type for subscribers to handle.
     */
    public void jumpToChildFragment(CHECK_TYPE type) {
        //跳转到子界面
        SearchManager searchManager = new SearchManager(this);
        searchManager.JumpToFragment();

        EventResult er = new EventResult();
        er.type = type;
        er.object = IntentParser.jsonUnit;
        Object jsonUnit = null;
        // The cast only feeds the log line, but a jsonUnit of the wrong runtime type for
        // IntentParser.type throws ClassCastException here, before the event is posted.
        if (IntentParser.type == CHECK_TYPE.PARSE_INTENT) {
            jsonUnit = (JsonUnit)er.object;
        } else {
            jsonUnit = (SearchResultRsp.ContentBean)er.object;
        }
        MLog.e("EventBus通知", "ResultStateFragment.java:" + (jsonUnit==null?"无数据":jsonUnit.toString()));
        eventBus.post(er);
    }

    /**
     * 布局文件
     *
     * @return
     */
    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_result_state;
    }

    //展开一系列结果态界面
    private void uiView() {
        MLog.e("EventBus通知", "UIPARAM.TYPE:" + uiParam.type);
        // Pages built with no type, such as the modify failure pages, keep only the common setup
        // from initialize.
        if (uiParam.type == null) return;
        switch (uiParam.type) {
            case POLICY_SIGN:
                inflatePolicySignView();
                break;
            //账户变更-->> 邮箱,手机
            case CHANGE_PHONE:
            case CHANGE_EMAIL:
                inflateAccountChangeView();
                break;
            //账户变更-->> 缴费,开户行
            case PAYMENT_ACCOUNT_CHANGE:
            case BANK_ACCOUNT_CHANGE:
                inflateInsuranceChangeView();
                break;
            //投资变更
            case INVEST_CHANGE:
                inflateInvestChangeView();
                break;
            case INSURANCE_BONUS_ITEM1:
                inflateBonusReceiveView();
                break;
            case INSURANCE_SURVIVAL_ITEM1:
                inflateSubsistReceiveView();
                break;
            case POLICY_RENEW:
                inflatePolicyRenewView();
                break;
            case JinShiManQi:
                inflateExpireView();
                break;
            case INSURANCE_BONUS_ITEM2:
            case INSURANCE_BONUS_ITEM3:
            case INSURANCE_SURVIVAL_ITEM2:
            case INSURANCE_SURVIVAL_ITEM3:
                // These types add no layout; they just show the "check file" link.
                stateImage.setImageResource(uiParam.stateRes);
                mCheckFile.setVisibility(View.VISIBLE);
                break;
            //修改联系电话/邮箱
            case INSURANCE_PHONE:
            case INSURANCE_PHONE_CIF:
            case INSURANCE_EMAIL_CIF:
                // The failure view reads its link text from extraData, which must then be a
                // ResultInsuranceChangeRsp.
                if (uiParam.isChangeFail == true) {
                    inflateInsuranceFailView();
                } else {
                    inflateInsuranceAlterView();
                }
                break;
            case CABINET_RESERVE_RESPONSE:
                inflateCabinetReserver();
                break;
            case CABINET_RESERVEMODIFY_RESPONSE:
                inflateUpdateOrder();
                break;
            case INSURANCE_LOCATION:
                // The link is shown only when extra data came with the page.
                if (extraData != null) {
                    mCheckFile.setVisibility(View.VISIBLE);
                }
                break;
            case OPEN_INVOICE:
                inflateOpenInVoiceView();
                break;
            case CHANGE_BIND:
                inflateChangeBindView();
                break;
            default:
                break;
        }
    }

    /**
     * 换绑结果界面
     */
    private void inflateChangeBindView() {
        //失败时插入客服电话
        if (uiParam.isChangeFail) {
            SpanManager.insertCallNoSpan2(this, mCallService, getString(R.string.call_no_tip),
                    "5550100");
        }
        // The back arrow runs the same routing as the finish button, so the two cannot lead to
        // different screens.
        mBaseTitle.bindClick(v -> {
            finishClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        mBaseTitle.showLeftImage();
        mBaseTitle.setMainTitle(uiParam.barTitle);
        mTitle.setText(uiParam.title);
        mSubTitle.setText(!TextUtils.isEmpty(uiParam.subTitle) ? uiParam.subTitle : "");
        mBtnFinish.setText(uiParam.btnTitle);
        stateImage.setImageResource(uiParam.stateRes);
    }

    /**
     * 申请开具发票
     */
    private void inflateOpenInVoiceView() {
        mBaseTitle.showLeftImage();
        // The back arrow here uses back(), so it returns to iSupportFragment when one is set.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        // The link ends GONE, along with the finish button, unless the invoice query holds at
        // least one detail entry.
        mCheckFile.setVisibility(View.INVISIBLE);
        mCheckFile.setText(getString(R.string.check_invoice_status));
        mCheckFile.setVisibility(View.GONE);
        mBtnFinish.setVisibility(View.GONE);
        if (invoiceQueryRsp != null
                && invoiceQueryRsp.getInvoiceDetailsList() != null
                && invoiceQueryRsp.getInvoiceDetailsList().size() > 0) {
            mCheckFile.setVisibility(View.VISIBLE);
        }
    }

    private void inflateInsuranceFailView() {
        ResultInsuranceChangeRsp data = (ResultInsuranceChangeRsp) extraData;
        mCheckFile.setText(data.getCheckText());
        mCheckFile.setVisibility(View.VISIBLE);
    }

    private void inflateCabinetReserver() {

    }

    private void inflateUpdateOrder() {

    }

    private void inflateExpireView() {
        // A ViewStub can be inflated only once and needs its layout set first; this runs once per
        // page from uiView.
        viewStub.setLayoutResource(uiParam.layout);
        View inflate = viewStub.inflate();
        TextView successApplyNumber = (TextView) inflate.findViewById(R.id.success_applyNumber);
        TextView successApplyDate = (TextView) inflate.findViewById(R.id.success_applyDate);
        // extraData must be an ExpireSyncResp for JinShiManQi pages; its ID and date fill the two
        // inflated fields.
        ExpireSyncResp data = (ExpireSyncResp) extraData;
        successApplyNumber.setText(data.getApplyId());
        successApplyDate.setText(data.getApplyDate());
    }

    private void inflateInsuranceAlterView() {
    }

    private void inflateAccountChangeView() {
    }

    private void inflateInsuranceChangeView() {
    }

    private void inflateInvestChangeView() {
    }


    private void inflateSubsistReceiveView() {
    }


    private void inflateBonusReceiveView() {
    }

    private void inflatePolicySignView() {
    }

    private void inflatePolicyRenewView() {
    }


}
