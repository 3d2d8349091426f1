package com.talnotia.ui.mine;
import android.util.Log;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
import com.bean.request.AnnuityReceiveReq;
import com.bean.request.BonusChooseWayReq;
import com.bean.request.BonusReceiveReq;
import com.bean.request.BonusReceiveWayReq;
import com.bean.request.CheckCodeReq;
import com.bean.request.CodeReq;
import com.bean.request.CouponDetailsReq;
import com.bean.request.CouponListReq;
import com.bean.request.CouponReceiveReq;
import com.bean.request.GestureLoginReq;
import com.bean.request.GesturePwdReq;
import com.bean.request.GestureStatusSetReq;
import com.bean.request.InsuranceChangeRecordDetailsReq;
import com.bean.request.ModifyPwdReq;
import com.bean.request.QueryUserReq;
import com.bean.request.SubsistReceiveReq;
import com.bean.request.SubsistReceiveWayReq;
import com.bean.request.SyncUserIconReq;
import com.bean.response.AnnuityPayAlterRsp;
import com.bean.response.AnnuityReceiveChangeListRsp;
import com.bean.response.BonusChooseWayUpdateRsp;
import com.bean.response.BonusPayRsp;
import com.bean.response.CheckCodeRsp;
import com.bean.response.CodeRsp;
import com.bean.response.CouponDetailsRsp;
import com.bean.response.CouponListRsp;
import com.bean.response.CouponReceiveRsp;
import com.bean.response.CusAccountRsp;
import com.bean.response.ExitRsp;
import com.bean.response.GesturePwdRsp;
import com.bean.response.InsuranceChangeRecordDetailsRsp;
import com.bean.response.InsuranceChangeRecordListRsp;
import com.bean.response.LoginRsp;
import com.bean.response.MobileRsp;
import com.bean.response.ModifyPwdRsp;
import com.bean.response.QueryUserRsp;
import com.bean.response.ReceiveWayUpdateRsp;
import com.bean.response.SubsistPayingRsp;
import com.bean.response.SyncUserResp;
import com.bean.response.UserIdResp;

// Presenter methods that send network requests for the account, coupon, bonus, gesture and login
// features, and pass each result or error on to the matching view callback.
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    /**
     * Every method in this class follows the same pattern. It registers the view, sends one
     * request, then forwards success, business failure and network error to the view. A null v is
     * tolerated: the request is still sent and each result is dropped by the null checks.
     */
    @Override
    public void annuityReceiveChangeList(final GlobalContract.AnnuityReceiveChangeListView v) {
        // register(v) runs before the request is sent, in every method of this class.
        register(v);
        // No argument is passed to this API call. insuranceChangeRecordList, queryMobile and
        // safeExit pass a fresh Object instead.
        mApi.annuityReceiveChangeList().compose(NetWorkUtil.<AnnuityReceiveChangeListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AnnuityReceiveChangeListRsp>(new SubscriberWrapper.CallBackListener<AnnuityReceiveChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, AnnuityReceiveChangeListRsp bean, String message, String data) {
                        if (v != null) {
                            v.annuityReceiveChangeListSuc(code, bean, message, data);
                        }
                    }

                    // onFailed carries the code and message from the response. onError below
                    // carries only an int code.
                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }
                    // The int code is not forwarded: onNetError() takes no arguments, so views
                    // cannot tell one network error from another. Most methods here do the same.
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void annuityPayAlter(AnnuityReceiveReq request, final GlobalContract.AnnuityPayAlterView v) {
        register(v);
        // request.toString() is called with no null check, so request must be non-null. Otherwise
        // this throws before the API call is made and no view callback ever runs.
        MLog.e("如参数",request.toString());
        mApi.annuityPayAlter(request).compose(NetWorkUtil.<AnnuityPayAlterRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AnnuityPayAlterRsp>(new SubscriberWrapper.CallBackListener<AnnuityPayAlterRsp>() {
                    @Override
                    public void onSuccess(String code, AnnuityPayAlterRsp bean, String message, String data) {
                        // bean.toString() runs before v is checked, so a null bean throws here and
                        // annuityPayAlterSuc is not reached. The log line has to stay after the
                        // view call, or go, if bean may be null.
                        Log.e("年金领取变更成功","success"+bean.toString());
                        if (v != null) {
                            v.annuityPayAlterSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        // This is logged under the same tag as the success line above and told
                        // apart only by the "failed" prefix.
                        Log.e("年金领取变更成功","failed"+code+"/"+message);
                        if (v != null) {
                            // Business failures go to the dedicated annuityPayAlterFail callback,
                            // not the generic onFail.
                            v.annuityPayAlterFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void insuranceChangeRecordList(final GlobalContract.InsuranceChangeRecordListView v) {
        register(v);
        // A new Object() is passed because this API method takes an argument while this query
        // takes no input from the caller.
        mApi.insuranceChangeRecordList(new Object()).compose(NetWorkUtil.<InsuranceChangeRecordListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceChangeRecordListRsp>(new SubscriberWrapper.CallBackListener<InsuranceChangeRecordListRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangeRecordListRsp bean, String message, String data) {
                        if (v != null) {
                            v.insuranceChangeRecordListSuc(code,bean,message,data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e,code,message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void insuranceChangeRecordDetails(InsuranceChangeRecordDetailsReq req, final GlobalContract.InsuranceChangeRecordDetailsView v) {
        register(v);
        mApi.insuranceChangeRecordDetails(req).compose(NetWorkUtil.<InsuranceChangeRecordDetailsRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceChangeRecordDetailsRsp>(new SubscriberWrapper.CallBackListener<InsuranceChangeRecordDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangeRecordDetailsRsp bean, String message, String data) {

                        if (v != null) {
                            v.insuranceChangeRecordDetailsSuc(code,bean,message,data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e,code,message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * 获取可领取的积累
     * @param v
     */
    @Override
    public void queryCusAccountList(final GlobalContract.CusAccountView v) {
        // This is the only method in this class whose network error goes to the failure callback
        // instead of onNetError(). A view that handles both failure kinds alike needs only
        // cusAccountFail.
        register(v);
        mApi.queryCusAccountList().compose(NetWorkUtil.<CusAccountRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CusAccountRsp>(new SubscriberWrapper.CallBackListener<CusAccountRsp>() {
                    @Override
                    public void onSuccess(String code, CusAccountRsp bean, String message, String data) {
                        if (v != null) {
                            v.cusAccountSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.cusAccountFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        // onError reuses cusAccountFail with a null Throwable, the int code turned
                        // into a string and an empty message. For example, code 500 reaches the
                        // view as e = null, code = "500", message = "". Any cusAccountFail
                        // implementation must therefore accept a null e and must not read the
                        // message as a server text.
                        if (v != null) {
                            v.cusAccountFail(null, code + "", "");
                        }
                    }
                }));
    }

    @Override
    public void queryMobile(final GlobalContract.PhoneView v) {
        register(v);
        // As in insuranceChangeRecordList, a fresh Object is passed as the argument.
        mApi.queryMobile(new Object()).compose(NetWorkUtil.<MobileRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MobileRsp>(new SubscriberWrapper.CallBackListener<MobileRsp>() {
                    @Override
                    public void onSuccess(String code, MobileRsp bean, String message, String data) {
                        if (v != null) {
                            v.phoneSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void bonusPay(BonusReceiveReq request, final GlobalContract.BonusPayView v) {
        register(v);
        mApi.bonusPay(request).compose(NetWorkUtil.<BonusPayRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<BonusPayRsp>(new SubscriberWrapper.CallBackListener<BonusPayRsp>() {
                    @Override
                    public void onSuccess(String code, BonusPayRsp bean, String message, String data) {
                        if (v != null) {
                            v.bonusPaySuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures go to the dedicated bonusPayFail callback, while
                            // network errors still use the generic onNetError().
                            v.bonusPayFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void subsistPaying(SubsistReceiveReq request, final GlobalContract.SubsistPayingView v) {
        register(v);
        mApi.subsistPaying(request).compose(NetWorkUtil.<SubsistPayingRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SubsistPayingRsp>(new SubscriberWrapper.CallBackListener<SubsistPayingRsp>() {
                    @Override
                    public void onSuccess(String code, SubsistPayingRsp bean, String message, String data) {
                        if (v != null) {
                            v.subsistPayingSuc(code, bean,message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures go to subsistPayingFail, and network errors to
                            // onNetError().
                            v.subsistPayingFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * 设置红利领取方式
     *
     * @param bonusReceiveReq
     * @param v
     */
    @Override
    public void updateBonusReceiveMode(BonusReceiveWayReq bonusReceiveReq, final GlobalContract.BonusReceiveWayUpdateView v) {
        register(v);
        // This shares ReceiveWayUpdateRsp with updateSubsistReceiveMode. The two differ only in
        // the request type, the API method and the view callbacks, so a change to that response
        // type touches both screens.
        mApi.updateBonusReceiveMode(bonusReceiveReq).compose(NetWorkUtil.<ReceiveWayUpdateRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ReceiveWayUpdateRsp>(new SubscriberWrapper.CallBackListener<ReceiveWayUpdateRsp>() {
                    @Override
                    public void onSuccess(String code, ReceiveWayUpdateRsp bean, String message, String data) {
                        if (v != null) {
                            v.bonusReceiveWayUpdateSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures use bonusReceiveWayUpdateFail, not the generic
                            // onFail.
                            v.bonusReceiveWayUpdateFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * 红利领取方式选择变更
     *
     * @param bonusChooseWayReq 变更参数
     * @param v
     */
    @Override
    public void updateBonusChooseMode(BonusChooseWayReq bonusChooseWayReq, final GlobalContract.BonusChooseWayUpdateView v) {
        register(v);
        // The API method here is updateBonusSelectMode, not updateBonusChooseMode. Look for that
        // name when following this call into the API.
        mApi.updateBonusSelectMode(bonusChooseWayReq).compose(NetWorkUtil.<BonusChooseWayUpdateRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<BonusChooseWayUpdateRsp>(new SubscriberWrapper.CallBackListener<BonusChooseWayUpdateRsp>() {
                    @Override
                    public void onSuccess(String code, BonusChooseWayUpdateRsp bean, String message, String data) {
                        if (v != null) {
                            v.bonusChooseWayUpdateSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures use bonusChooseWayUpdateFail, not the generic
                            // onFail.
                            v.bonusChooseWayUpdateFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * 设置生存金领取方式
     *
     * @param subsistReceiveReq
     * @param v
     */
    @Override
    public void updateSubsistReceiveMode(SubsistReceiveWayReq subsistReceiveReq, final GlobalContract.SubsistReceiveWayUpdateView v) {
        register(v);
        // The API method for this update is payingWarrant, although the presenter method is named
        // updateSubsistReceiveMode.
        mApi.payingWarrant(subsistReceiveReq).compose(NetWorkUtil.<ReceiveWayUpdateRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ReceiveWayUpdateRsp>(new SubscriberWrapper.CallBackListener<ReceiveWayUpdateRsp>() {
                    @Override
                    public void onSuccess(String code, ReceiveWayUpdateRsp bean, String message, String data) {
                        if (v != null) {
                            v.subsistReceiveWayUpdateSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures use subsistReceiveWayUpdateFail, not the generic
                            // onFail.
                            v.subsistReceiveWayUpdateFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void couponList(CouponListReq request, final GlobalContract.CouponListView v) {
        register(v);
        mApi.couponList(request).compose(NetWorkUtil.<CouponListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CouponListRsp>(new SubscriberWrapper.CallBackListener<CouponListRsp>() {
                    @Override
                    public void onSuccess(String code, CouponListRsp bean, String message, String data) {
                        if (v != null) {
                            // This is the only success callback in this class that also receives
                            // the request that was sent. request is read inside the anonymous
                            // class, so under Java's effectively-final rule it must not be
                            // reassigned anywhere in this method.
                            v.couponListSuc(code, request, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Coupon list, details and receive all send business failures to the
                            // generic onFail.
                            v.onFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void couponDetails(CouponDetailsReq request, final GlobalContract.CouponDetailsView v) {
        register(v);
        mApi.couponDetails(request).compose(NetWorkUtil.<CouponDetailsRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CouponDetailsRsp>(new SubscriberWrapper.CallBackListener<CouponDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, CouponDetailsRsp bean, String message, String data) {
                        if (v != null) {
                            v.couponDetailsSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }

                    }
                }));
    }

    @Override
    public void couponReceive(CouponReceiveReq request, final GlobalContract.CouponReceiveView v) {
        register(v);
        mApi.couponReceive(request).compose(NetWorkUtil.<CouponReceiveRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CouponReceiveRsp>(new SubscriberWrapper.CallBackListener<CouponReceiveRsp>() {
                    @Override
                    public void onSuccess(String code, CouponReceiveRsp bean, String message, String data) {
                        if (v != null) {
                            v.couponReceiveSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * 设置/修改手势密码
     *
     * @param v
     */
    @Override
    public void setGestureCode(GesturePwdReq request, final GlobalContract.GestureCodeSetView v) {
        register(v);
        mApi.setGesturePwd(request).compose(NetWorkUtil.<GesturePwdRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<GesturePwdRsp>(new SubscriberWrapper.CallBackListener<GesturePwdRsp>() {
                    @Override
                    public void onSuccess(String code, GesturePwdRsp bean, String message, String data) {
                        if (v != null) {
                            // The message is not forwarded on success. The view gets only code,
                            // bean and data.
                            v.onSetGestureCodeSuc(code, bean, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    /**
     * modifyGestureStatus
     * 关闭/打开/修改手势密码
     *
     * @param v
     */
    @Override
    public void modifyGestureStatus(GestureStatusSetReq request, final GlobalContract.GestureStatusView v) {
        register(v);
        // The response is typed as UserIdResp, not a gesture-specific response.
        mApi.modifyGestureStatus(request).compose(NetWorkUtil.<UserIdResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<UserIdResp>(new SubscriberWrapper.CallBackListener<UserIdResp>() {
                    @Override
                    public void onSuccess(String code, UserIdResp bean, String message, String data) {
                        if (v != null) {
                            v.onGestureStatusModifySuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures use onGestureStatusModifyFail, not the generic
                            // onFail.
                            v.onGestureStatusModifyFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * gestureLogin
     * 手势密码登录
     *
     * @param v
     */
    @Override
    public void gestureLogin(GestureLoginReq request, final GlobalContract.GestureCodeLoginView v) {
        register(v);
        mApi.gestureLogin(request).compose(NetWorkUtil.<LoginRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String message, String data) {
                        if (v != null) {
                            // As with setGestureCode, the message is not forwarded. The view gets
                            // code, bean and data.
                            v.onGestureLoginSuc(code, bean, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void syncUserIcon(SyncUserIconReq icon, final GlobalContract.SyncUserIconView v) {
        register(v);
        mApi.syncUserIcon(icon).compose(NetWorkUtil.<SyncUserResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SyncUserResp>(new SubscriberWrapper.CallBackListener<SyncUserResp>() {
                    @Override
                    public void onSuccess(String code, SyncUserResp bean, String message, String data) {
                        if (v != null) {
                            v.syncUserIconSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getCode(CodeReq codeReq, final GlobalContract.CodeView v) {
        register(v);
        // The request is handed to MLog.toJson before the API call is built. checkCode does the
        // same with its own request.
        MLog.toJson(codeReq);
        mApi.getCode(codeReq).compose(NetWorkUtil.<CodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CodeRsp>(new SubscriberWrapper.CallBackListener<CodeRsp>() {
                    @Override
                    public void onSuccess(String code, CodeRsp bean, String message, String data) {
                        if (v != null) {
                            v.getCodeSuccess(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            // Business failures use getCodeFail, while checkCode below uses the
                            // generic onFail.
                            v.getCodeFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void checkCode(CheckCodeReq checkCodeReq, final GlobalContract.CheckCodeView v) {
        register(v);
        MLog.toJson(checkCodeReq);
        mApi.checkCode(checkCodeReq).compose(NetWorkUtil.<CheckCodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CheckCodeRsp>(new SubscriberWrapper.CallBackListener<CheckCodeRsp>() {
                    @Override
                    public void onSuccess(String code, CheckCodeRsp bean, String message, String data) {
                        if (v != null) {
                            // The message is dropped on success. The view gets code, bean and
                            // data.
                            v.checkCodeSuc(code, bean, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e, code, message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void safeExit(final GlobalContract.ExitView v) {
        register(v);
        // A fresh Object is passed as the argument, as in queryMobile.
        mApi.safeExit(new Object()).compose(NetWorkUtil.<ExitRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ExitRsp>(new SubscriberWrapper.CallBackListener<ExitRsp>() {
                    @Override
                    public void onSuccess(String code, ExitRsp bean, String message, String data) {
                        if (v != null) {
                            // safeExitSuccess takes no arguments, so code, bean, message and data
                            // are all dropped.
                            v.safeExitSuccess();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if(v != null) {
                            v.onFail(e,code,message);
                        }
                    }
                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void modifyPwd(ModifyPwdReq req, final GlobalContract.ModifyPwdView v) {
        register(v);
        // The API method is spelled modefyPwd. The presenter and view names use modify.
        mApi.modefyPwd(req).compose(NetWorkUtil.<ModifyPwdRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ModifyPwdRsp>(new SubscriberWrapper.CallBackListener<ModifyPwdRsp>() {
                    @Override
                    public void onSuccess(String code, ModifyPwdRsp bean, String message, String data) {
                        if (v != null) {
                            // Only code and data reach the view. The bean and message are dropped.
                            v.modifyPwdSuccess(code,data);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e,code,message);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    @Override
    public void queryUser(QueryUserReq req, final GlobalContract.QueryUserView v) {
        register(v);
        mApi.queryUser(req).compose(NetWorkUtil.<QueryUserRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<QueryUserRsp>(new SubscriberWrapper.CallBackListener<QueryUserRsp>() {
                    @Override
                    public void onSuccess(String code, QueryUserRsp bean, String message, String data) {
                        if (v != null) {
                            // querySuccess gets code, bean and message, and the data string is
                            // dropped.
                            v.querySuccess(code,bean,message);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (v != null) {
                            v.onFail(e,code,message);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (v != null) {
                            v.onNetError();
                        }
                    }
                }));
    }

}
