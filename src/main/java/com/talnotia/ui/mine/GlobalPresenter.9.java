package com.talnotia.ui.mine;

import com.zenlenix.base.BaseView;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.DownloadManager;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
import com.bean.request.CheckForgetEmailReq;
import com.bean.request.DoSendEmailReq;
import com.bean.request.EmailSendReq;
import com.bean.request.GroupUserReq;
import com.bean.request.HKQuerySlipReq;
import com.bean.request.HKSearchSlipReq;
import com.bean.request.HKSlipDetailsReq;
import com.bean.request.HistoryNetAssetReq;
import com.bean.request.PolicyRenewPremReq;
import com.bean.request.ProblemListReq;
import com.bean.request.QueryRenewReq;
import com.bean.request.TPRequestBase;
import com.bean.request.VerifyCodeSmsReq;
import com.bean.request.WayChangeReq;
import com.bean.request.WayChangeUpdateReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.CoinInfoRsp;
import com.bean.response.DoSendEmailRsp;
import com.bean.response.EmailSendResp;
import com.bean.response.GroupUserRsp;
import com.bean.response.HKQuerySlipRsp;
import com.bean.response.HKSearchSlipRsp;
import com.bean.response.HKSlipDetailsRsp;
import com.bean.response.HelpCenterRsp;
import com.bean.response.HistoryNetAssetRsp;
import com.bean.response.JudgeConditionRsp;
import com.bean.response.NetAssetValueRsp;
import com.bean.response.PayYearTypeListRsp;
import com.bean.response.PolicyRenewPremRsp;
import com.bean.response.ProblemListRsp;
import com.bean.response.QueryRenewRsp;
import com.bean.response.VerifyCodeSmsRsp;
import com.bean.response.WayChangeRsp;
import com.bean.response.WayChangeUpdateRsp;
import java.util.Map;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Presenter that wires network requests to views. Each method registers a view, sends a request
// through the API service, and forwards the outcome to the view's success, failure or
// network-error callbacks.
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    @Override
    public void getCoinInfo(GlobalContract.CoinInfoView view) {
        // Every method in this class registers its view first and only then starts the request.
        // Keep that order in new methods.
        register(view);
        // The endpoint takes no request fields, so a bare Object is sent as the body.
        // getNetAssetValue, getHelpCenter, wayChangeForeverList, judgeCondition and checkRegister
        // do the same.
        mApi.getCoinInfo(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<CoinInfoRsp>() {
                    @Override
                    public void onSuccess(String code, CoinInfoRsp coinInfoRsp, String role, String message) {
                        // view is the captured parameter and cannot change after the call. This
                        // check therefore only skips callbacks when a null view was passed in. It
                        // does not detect a view that was valid at call time and has since gone
                        // away.
                        if (null != view)
                            view.getCoinInfoSuc(code, coinInfoRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        // The int type supplied by the wrapper is dropped here and in every other
                        // method. Only claimRecords passes it on.
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void getPayYearTypeList(GlobalContract.PayYearChooseView view) {
        register(view);
        // Unlike the other calls without request fields, getPayYearType takes no argument at all.
        mApi.getPayYearType()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PayYearTypeListRsp>() {
                    @Override
                    public void onSuccess(String code, PayYearTypeListRsp payYearTypeListRsp, String role, String message) {
                        if (null != view)
                            view.getPayYearInfoSuc(code, payYearTypeListRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void sendForgetEmailCode(EmailSendReq emailSendReq, GlobalContract.EmailForgetCodeSendView view) {
        register(view);
        mApi.sendEmailForgetCode(emailSendReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<EmailSendResp>() {
                    @Override
                    public void onSuccess(String code, EmailSendResp emailSendResp, String role, String message) {
                        if (null != view)
                            view.onSendForgetEmailSuc(code, emailSendResp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures of this call go to onSendForgetEmailFail instead of the generic
                        // onFail, so view code must handle them there. A network error still goes
                        // to onNetError.
                        if (null != view)
                            view.onSendForgetEmailFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void getNetAssetValue(GlobalContract.NetAssetValueView view) {
        register(view);
        mApi.getNetAssetValue(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<NetAssetValueRsp>() {
                    @Override
                    public void onSuccess(String code, NetAssetValueRsp netAssetValueRsp, String role, String message) {
                        if (null != view)
                            view.getNetAssetValueSuc(code, netAssetValueRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void getHistoryNetAsset(HistoryNetAssetReq historyNetAssetReq, GlobalContract.HistoryNetAssetValueView view) {
        register(view);
        // toString() is called on the request before it is sent, so a null request throws here and
        // no network call is made.
        MLog.e("csdn_HistoryNetAssetReq", historyNetAssetReq.toString());
        mApi.getHistoryNetAsset(historyNetAssetReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<HistoryNetAssetRsp>() {
                    @Override
                    public void onSuccess(String code, HistoryNetAssetRsp historyNetAssetRsp, String role, String message) {
                        if (null != view)
                            view.getHistoryNetAssetSuc(code, historyNetAssetRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures go to getHistoryNetAssetFail, while getNetAssetValue above
                        // reports through the generic onFail.
                        if (null != view)
                            view.getHistoryNetAssetFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void getHelpCenter(GlobalContract.HelpCenterView view) {
        register(view);
        mApi.getHelpCenter(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<HelpCenterRsp>() {
                    @Override
                    public void onSuccess(String code, HelpCenterRsp helpCenterRsp, String role, String message) {
                        if (null != view)
                            view.getHelpCenterSuc(code, helpCenterRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getHelpCenterFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void getProblemListList(GlobalContract.ProblemListView view, ProblemListReq problemListReq) {
        register(view);
        mApi.getProblemList(problemListReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ProblemListRsp>() {
                    @Override
                    public void onSuccess(String code, ProblemListRsp problemListRsp, String role, String message) {
                        if (null != view)
                            view.getProblemListSuc(code, problemListRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getProblemListFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void wayChangeForeverList(GlobalContract.WayChangeForeverListView view) {
        register(view);
        mApi.getWayChangeForeverList(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<WayChangeRsp>() {
                    @Override
                    public void onSuccess(String code, WayChangeRsp wayChangeRsp, String role, String message) {
                        if (null != view)
                            view.getWayChangeForeverListSuc(code, wayChangeRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getWayChangeForeverListFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void wayChangeList(WayChangeReq wayChangeReq, GlobalContract.WayChangeListView view) {
        register(view);
        // The request object itself is passed to the logger, not its toString(), so this line does
        // not dereference the request.
        MLog.e("WayChangeReq", wayChangeReq);
        mApi.getWayChangeList(wayChangeReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<WayChangeRsp>() {
                    @Override
                    public void onSuccess(String code, WayChangeRsp wayChangeRsp, String role, String message) {
                        if (null != view)
                            view.getWayChangeListSuc(code, wayChangeRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getWayChangeListFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void wayChangeUpdate(WayChangeUpdateReq wayChangeUpdateReq, GlobalContract.WayChangeUpdateView view) {
        register(view);
        // toString() is called on the request here, so it must not be null.
        MLog.e("WayChangeUpdateReq", wayChangeUpdateReq.toString());
        mApi.wayChangeUpdate(wayChangeUpdateReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<WayChangeUpdateRsp>() {
                    @Override
                    public void onSuccess(String code, WayChangeUpdateRsp wayChangeUpdateRsp, String role, String message) {
                        if (null != view)
                            view.getWayChangeUpdateSuc(code, wayChangeUpdateRsp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getWayChangeUpdateFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void checkEmailForgetCode(CheckForgetEmailReq req, GlobalContract.AuthCheckView view) {
        register(view);
        mApi.checkEmailForgetCode(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<AuthCodeResp>() {
                    @Override
                    public void onSuccess(String code, AuthCodeResp authCodeResp, String role, String message) {
                        if (null != view)
                            view.onCheckAuthCodeSuc(code, authCodeResp, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures of the code check go to the generic onFail. AuthCheckView has
                        // no check-specific failure callback in use here.
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void downloadFile(Map<String, Object> stringObjectMap, BaseView baseView, final DownloadManager.DownHelpCallback downHelpCallback) {
        // baseView is only registered here. Every outcome of the download goes to
        // downHelpCallback, never to the view.
        register(baseView);
        // This request is not composed with the Rx scheduler helper and does not go through
        // SubscriberWrapper. It uses Retrofit's own asynchronous Callback, so the view's success,
        // failure and network-error callbacks never fire for it.
        mApi.downloadFile(stringObjectMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for a non-2xx response, so an HTTP error status ends
                // here as a download failure, the same as a missing body.
                if (response.body() == null) {
                    downHelpCallback.downHelpFail();
                } else {
                    // The body is passed on unread. Reading the stream and closing it are left to
                    // the callback.
                    downHelpCallback.downHelpStart(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    public void getPolicyRenewPrem(PolicyRenewPremReq req, GlobalContract.PolicyRenewPremView view) {
        register(view);
        mApi.getRenewPolicyPrem(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PolicyRenewPremRsp>() {
                    @Override
                    public void onSuccess(String code, PolicyRenewPremRsp response, String role, String message) {
                        if (null != view)
                            view.getPolicyRenewPremSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.getPolicyRenewPremFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    /**
     * getGroupUser accepts the base TPRequestBase request type, while bindGroupUser requires a
     * GroupUserReq.
     */
    @Override
    public void getGroupUser(TPRequestBase req, GlobalContract.GetGroupUserView view) {
        register(view);
        mApi.getGroupUser(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<GroupUserRsp>() {
                    @Override
                    public void onSuccess(String code, GroupUserRsp response, String role, String message) {
                        if (null != view)
                            view.onGetGroupUserSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onGetGroupUserFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void bindGroupUser(GroupUserReq req, GlobalContract.GetGroupUserView view) {
        register(view);
        mApi.bindGroupUser(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<GroupUserRsp>() {
                    // bindGroupUser reports through the same onGetGroupUserSuc and
                    // onGetGroupUserFail as getGroupUser. A view that issues both requests cannot
                    // tell from the callback alone which one finished.
                    @Override
                    public void onSuccess(String code, GroupUserRsp response, String role, String message) {
                        if (null != view)
                            view.onGetGroupUserSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onGetGroupUserFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void claimPolicys(HKQuerySlipReq req, GlobalContract.ClaimPolicysView view) {
        register(view);
        mApi.claimPolicys(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<HKQuerySlipRsp>() {
                    @Override
                    public void onSuccess(String code, HKQuerySlipRsp response, String role, String message) {
                        if (null != view)
                            view.onClaimPolicysSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // claimPolicys and claimInfo report failures only through the generic
                        // onFail. Of the three claim methods, only claimRecords also has a
                        // dedicated failure callback.
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void claimInfo(HKSearchSlipReq req, GlobalContract.ClaimInfoView view) {
        register(view);
        mApi.claimInfo(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<HKSearchSlipRsp>() {
                    @Override
                    public void onSuccess(String code, HKSearchSlipRsp response, String role, String message) {
                        if (null != view)
                            view.onClaimInfoSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view)
                            view.onFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void claimRecords(HKSlipDetailsReq req, GlobalContract.ClaimRecordsView view) {
        register(view);
        mApi.claimRecords(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<HKSlipDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, HKSlipDetailsRsp response, String role, String message) {
                        if (null != view)
                            view.onClaimRecordsSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (null != view) {
                            // Unlike the other methods in this class, a failure here reaches the
                            // view twice: first through onClaimRecordsFail, then through the
                            // generic onFail.
                            view.onClaimRecordsFail(throwable, code, message);
                            view.onFail(throwable, code, message);
                        }
                    }

                    @Override
                    public void onError(int type) {
                        // Both calls sit inside one null check, so either both run or neither
                        // does.
                        if (null != view) {
                            // A network error carries no Throwable, so the claim-records callback
                            // receives null for it, the error type as a string for the code, and
                            // an empty message. For type 2 the code is "2". Implementations of
                            // onClaimRecordsFail must accept a null throwable.
                            view.onClaimRecordsFail(null, type + "", "");
                            // The claim-records callback runs before the generic network-error
                            // callback, the same order as in onFailed, so view state tied to claim
                            // records is updated before the shared error handling runs.
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void queryRenewCompensation(QueryRenewReq req, GlobalContract.QueryRenewView view) {
        register(view);
        mApi.queryRenewCompensation(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<QueryRenewRsp>() {
                    @Override
                    public void onSuccess(String code, QueryRenewRsp response, String role, String message) {
                        if (null != view)
                            view.queryRenewSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures go to queryRenewFail, not the generic onFail. Only a network
                        // error takes the shared onNetError path.
                        if (null != view)
                            view.queryRenewFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void doSendEmail(DoSendEmailReq req, GlobalContract.DoSendEmailView view) {
        register(view);
        mApi.dosendEmail(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<DoSendEmailRsp>() {
                    @Override
                    public void onSuccess(String code, DoSendEmailRsp response, String role, String message) {
                        if (null != view)
                            view.doSendEmailSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures go to doSendEmailFail, separate from the forget-email failure
                        // callback used by sendForgetEmailCode.
                        if (null != view)
                            view.doSendEmailFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void verifyCodeSms(VerifyCodeSmsReq verifyCodeSmsReq, GlobalContract.VerifyCodeSmsView view) {
        register(view);
        mApi.verifyCodeSms(verifyCodeSmsReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<VerifyCodeSmsRsp>() {
                    @Override
                    public void onSuccess(String code, VerifyCodeSmsRsp response, String role, String message) {
                        if (null != view)
                            view.verifyCodeSmsSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        // Failures go to verifyCodeSmsFail. Network errors still go only to
                        // onNetError.
                        if (null != view)
                            view.verifyCodeSmsFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    @Override
    public void judgeCondition(GlobalContract.JudgeConditionView view) {
        register(view);
        mApi.judgeCondition(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    // judgeCondition and checkRegister both parse JudgeConditionRsp but report to
                    // different views and callbacks. A change to that response type affects both
                    // screens.
                    @Override
                    public void onSuccess(String code, JudgeConditionRsp response, String role, String message) {
                        if (view != null)
                            view.onJudgeConditionSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (view != null)
                            view.onJudgeConditionFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }


    @Override
    public void checkRegister(GlobalContract.CheckRegisterView view) {
        register(view);
        mApi.checkRegister(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    // The result arrives as JudgeConditionRsp, the same type judgeCondition uses,
                    // but it is delivered through onCheckRegisterSuc on CheckRegisterView.
                    @Override
                    public void onSuccess(String code, JudgeConditionRsp response, String role, String message) {
                        if (view != null)
                            view.onCheckRegisterSuc(code, response, role, message);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String message) {
                        if (view != null)
                            view.onCheckRegisterFail(throwable, code, message);
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

}
