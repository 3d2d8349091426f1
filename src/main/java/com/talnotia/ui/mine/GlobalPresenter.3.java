package com.talnotia.ui.mine;

import android.text.TextUtils;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.ui.GlobalContract;
import com.bean.request.AssetWorthReq;
import com.bean.request.BonusReceiveWayChangeListRep;
import com.bean.request.GoldenAccountReq;
import com.bean.request.PolicyListReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.QuestionFeedbackReq;
import com.bean.request.ShareDetailsReq;
import com.bean.request.SuperAccountReq;
import com.bean.request.SurvivalDetailsReq;
import com.bean.request.SystemCodeReq;
import com.bean.request.TotalProfileReq;
import com.bean.request.UserIdReq;
import com.bean.response.AssetWorthRsp;
import com.bean.response.AuthInfoResp;
import com.bean.response.BonusChooseWayChangeListRsp;
import com.bean.response.BonusReceiveListRsp;
import com.bean.response.BonusReceiveWayChangeListRsp;
import com.bean.response.GoldenAccountRsp;
import com.bean.response.InvestAccountRsp;
import com.bean.response.MessageStatusRsp;
import com.bean.response.OldageRsp;
import com.bean.response.PolicyListRsp;
import com.bean.response.PolicyRenewPayRsp;
import com.bean.response.PolicyRenewRsp;
import com.bean.response.QuestionFeedbackResp;
import com.bean.response.ShareAccountRsp;
import com.bean.response.ShareDetailsRsp;
import com.bean.response.SubsistMoneyReceiveListRsp;
import com.bean.response.SubsistReceiveWayChangeListRsp;
import com.bean.response.SuperAccountRsp;
import com.bean.response.SurvivalAccountRsp;
import com.bean.response.SurvivalDetailsRsp;
import com.bean.response.SystemCodeRsp;
import com.bean.response.TotalProfileRsp;
import com.bean.response.UploadFilesResp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the account and policy screens. Every request method follows the same order:
 * register the view, call mApi, compose NetWorkUtil.rxSchedulerHelper() and subscribe through a
 * SubscriberWrapper. Each callback checks the view for null before using it, so a request that
 * finishes after the view is gone is dropped quietly. The one exception is the success path of
 * uploadFiles.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    /**
     * Passes msg through to onParamsLimit.
     */
    @Override
    public void paramsLimit(SystemCodeReq req, GlobalContract.GetParamsLimitView view) {
        register(view);
        mApi.getParamsLimit(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SystemCodeRsp>() {
                    @Override
                    public void onSuccess(String code, SystemCodeRsp systemCodeRsp, String msg, String traceId) {
                        if (view != null) {
                            view.onParamsLimit(code, systemCodeRsp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable cause, String code, String msg) {
                        if (view != null) {
                            view.onFail(cause, code, msg);
                        }
                    }

                    // A network error here reaches no view callback, so a view waiting on
                    // paramsLimit gets neither success nor failure in that case.
                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    @Override
    public void getSuperData(SuperAccountReq req, GlobalContract.SuperView view) {
        register(view);
        mApi.superData(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SuperAccountRsp>() {
                    @Override
                    public void onSuccess(String code, SuperAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            // msg is not forwarded on success; only code, response and traceId
                            // reach the view. This holds for every method below whose success
                            // callback has no msg argument.
                            view.getSuperDataSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    // onError only carries an HTTP-level response code. It is reported as a
                    // generic onNetError, and the code itself is not passed on.
                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getPolicyList(PolicyListReq req, GlobalContract.SuperPolicyView view) {
        register(view);
        mApi.policyList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PolicyListRsp>() {
                    @Override
                    public void onSuccess(String code, PolicyListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getPolicyListSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getGoldenData(GoldenAccountReq req, GlobalContract.SuperGoldenView view) {
        register(view);
        mApi.goldenData(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<GoldenAccountRsp>() {
                    @Override
                    public void onSuccess(String code, GoldenAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getGoldenDataSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getTotalProfile(TotalProfileReq req, GlobalContract.TotalProfileView view) {
        register(view);
        mApi.totalProfile(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<TotalProfileRsp>() {
                    @Override
                    public void onSuccess(String code, TotalProfileRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getTotalProfileSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * This method takes no request from the caller.
     */
    @Override
    public void getInvestdata(GlobalContract.InvestView view) {
        register(view);
        // An empty Object is passed as the call's argument. The same pattern appears in the other
        // argument-less methods that still call an mApi method with a parameter.
        mApi.investData(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InvestAccountRsp>() {
                    @Override
                    public void onSuccess(String code, InvestAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getInvestDataSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getShareAccountData(GlobalContract.ShareAccountView view) {
        register(view);
        mApi.shareAccountData(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ShareAccountRsp>() {
                    @Override
                    public void onSuccess(String code, ShareAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getShareAccountSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void getShareDetailsData(ShareDetailsReq req, GlobalContract.ShareAccountDetailsView view) {
        register(view);
        mApi.shareDetailsData(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ShareDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, ShareDetailsRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getShareDetailsSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * getSurvivalData and getSurvivalDetails both report to a SurvivalView. One view type has to
     * handle both success callbacks.
     */
    @Override
    public void getSurvivalData(GlobalContract.SurvivalView view) {
        register(view);
        mApi.survivalData(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SurvivalAccountRsp>() {
                    @Override
                    public void onSuccess(String code, SurvivalAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getSurvivalDataSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Shares the failure and network-error callbacks with getSurvivalData. A view running both
     * requests at once cannot tell from onFail or onNetError which one failed.
     */
    @Override
    public void getSurvivalDetails(SurvivalDetailsReq req, GlobalContract.SurvivalView view) {
        register(view);
        mApi.survivalDetails(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SurvivalDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, SurvivalDetailsRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getSurvivalDetailsSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void oldAgeProduct(GlobalContract.OldAgeView view) {
        register(view);
        mApi.OldageProduct(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<OldageRsp>() {
                    @Override
                    public void onSuccess(String code, OldageRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.onOldAgeProductSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Failures go to the dedicated onAuthInfoFail instead of the shared onFail, so a view's
     * generic failure handling does not run for this request.
     */
    @Override
    public void authInfo(UserIdReq req, GlobalContract.AuthInfoView view) {
        register(view);
        mApi.authInfo(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AuthInfoResp>() {

                    @Override
                    public void onSuccess(String code, AuthInfoResp resp, String msg, String traceId) {
                        if (view != null) {
                            view.onAuthInfoSuccess(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onAuthInfoFail(throwable, code, msg);
                        }
                    }

                    // Network errors reach no view callback for authInfo.
                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    @Override
    public void getAssetWorth(AssetWorthReq req, GlobalContract.AssetWorthView view) {
        register(view);
        mApi.assetWorth(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AssetWorthRsp>() {
                    @Override
                    public void onSuccess(String code, AssetWorthRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getAssetWorthSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Success passes msg through to the view, unlike most methods in this class.
     */
    @Override
    public void questionFeedback(QuestionFeedbackReq req, GlobalContract.QuestionFeedBackView view) {
        register(view);
        mApi.questionFeedback(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<QuestionFeedbackResp>() {
                    @Override
                    public void onSuccess(String code, QuestionFeedbackResp resp, String msg, String traceId) {
                        if (view != null) {
                            view.onQuestionFeedbackSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    // Network errors reach no view callback for questionFeedback.
                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * Uploads every path in localUrl as its own multipart part, plus param as a text part, in one
     * request. Unlike the other methods, it composes no scheduler. Success is decided by the
     * response body's own code, not by the wrapper's code argument. Failures from the wrapper go
     * to onUploadFilesFail, not onFail.
     */
    @Override
    public void uploadFiles(List<String> localUrl, String param, GlobalContract.UploadFilesView view) {
        register(view);
        // An empty localUrl leaves this list empty, and the request is still sent with only the
        // text part.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Parts are added in localUrl order, so the server sees the files in the order the caller
        // listed them.
        for (String item : localUrl) {
            //创建RequestBody封装file参数
            MLog.e("GlobalPresenter", "file path--- " + item);
            File file = new File(item);
            // The file at this path is read when OkHttp writes the request body, not here. A path
            // that does not exist does not fail at this line; it fails once the request is being
            // sent.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        }
        //创建RequestBody封装参数
        RequestBody policySh = RequestBody.create(MediaType.parse("text/plain"), param);
        // No scheduler is composed here, so view callbacks are posted to the main thread
        mApi.uploadFiles("close", parts, policySh)
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<UploadFilesResp>() {
                    @Override
                    public void onSuccess(String code, UploadFilesResp resp, String msg, String traceId) {
                        // Only a body code of exactly "0000" counts as success. Any other value,
                        // including null, takes the else branch, even though the wrapper already
                        // reported onSuccess.
                        if (TextUtils.equals("0000", resp.getCode())) {
                            // Both outcomes are dispatched through ThreadUtils.runMain. No
                            // scheduler is composed on this call, so this is the step that moves
                            // view work onto the main thread.
                            ThreadUtils.runMain(() -> {
                                view.onUploadFilesSuc(code, resp, msg, traceId);
                            });
                        } else {
                            ThreadUtils.runMain(() -> {
                                // The cause passed here is always null. onFail implementations
                                // must accept a null Throwable and rely on the code and msg from
                                // the body.
                                view.onFail(null, resp.getCode(), resp.getMsg());
                                // The toast shows the body's message after the view has been told,
                                // so the screen and the toast carry the same text.
                                BaseUtils.toast(resp.getMsg());
                            });
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        // The failure is logged before the view check, so it is recorded even when
                        // no view is attached.
                        MLog.fail(throwable, code, msg);
                        if (view != null) {
                            // This path is not wrapped in runMain like the success path. It runs
                            // on whatever thread SubscriberWrapper delivers on.
                            view.onUploadFilesFail(throwable, code, msg);
                        }
                    }

                    // Network errors on an upload reach no view callback. The caller only hears
                    // about this request through success or onUploadFilesFail.
                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * mesId and type are sent as separate arguments, and an empty Object fills the remaining
     * parameter.
     */
    @Override
    public void messageAllCount(String mesId, String type, GlobalContract.MessageAllCountView view) {
        register(view);
        mApi.messageAllStatus(mesId, type, new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<MessageStatusRsp>() {
                    @Override
                    public void onSuccess(String code, MessageStatusRsp resp, String msg, String traceId) {
                        if (view != null) {
                            // The response, code and msg are all discarded. The view only learns
                            // that the call succeeded.
                            view.messageAllCountSuc();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Failures go to policyRenewFail rather than onFail, while network errors still use the shared
     * onNetError.
     */
    @Override
    public void policyRenewList(GlobalContract.PolicyRenewView view) {
        register(view);
        mApi.policyRenewList()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PolicyRenewRsp>() {
                    @Override
                    public void onSuccess(String code, PolicyRenewRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.policyRenewSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.policyRenewFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Same split as policyRenewList: failures go to policyRenewPayFail and network errors go to
     * onNetError.
     */
    @Override
    public void policyRenewPay(PolicyRenewReq req, GlobalContract.PolicyRenewPayView view) {
        register(view);
        mApi.policyRenewPay(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PolicyRenewPayRsp>() {
                    @Override
                    public void onSuccess(String code, PolicyRenewPayRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.policyRenewPaySuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.policyRenewPayFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void bonusReceiveList(GlobalContract.BonusReceiveListView view) {
        register(view);
        mApi.bonusReceiveList()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BonusReceiveListRsp>() {
                    @Override
                    public void onSuccess(String code, BonusReceiveListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.bonusReceiveListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * The parameter order here is view first, then request, which is the reverse of the methods
     * that take a request.
     */
    @Override
    public void bonusReceiveWayList(GlobalContract.BonusReceiveWayListView view, BonusReceiveWayChangeListRep rep) {
        register(view);
        mApi.bonusReceiveWayChangeList(rep)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BonusReceiveWayChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, BonusReceiveWayChangeListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.bonusReceiveWayListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * An empty Object is passed as the call's argument, since this method takes no request from
     * the caller.
     */
    @Override
    public void bonusChooseWayList(GlobalContract.BonusChooseWayListView view) {
        register(view);
        mApi.bonusChooseWayChangeList(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BonusChooseWayChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, BonusChooseWayChangeListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.bonusChooseWayListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Failures go to subsistMoneyReceiveListFail rather than onFail.
     */
    @Override
    public void subsistMoneyReceiveList(GlobalContract.SubsistMoneyReceiveListView view) {
        register(view);
        mApi.subsistMoneyReceiveList()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SubsistMoneyReceiveListRsp>() {
                    @Override
                    public void onSuccess(String code, SubsistMoneyReceiveListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            // Logging happens inside the null check, so nothing is logged when no
                            // view is attached.
                            MLog.e("生存金领取》》", "成功:" + resp.getPolicyList());
                            view.subsistMoneyReceiveListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            // Logged only when a view is attached, in the same way as the success
                            // path.
                            MLog.e("生存金领取》》", "失败:" + code + "//" + msg);
                            view.subsistMoneyReceiveListFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void subsistReceiveWayChangeList(GlobalContract.SubsistReceiveWayChangeListView view) {
        register(view);
        mApi.subsistReceiveWayChangeList()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SubsistReceiveWayChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, SubsistReceiveWayChangeListRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.subsistReceiveWayChangeListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }
}
