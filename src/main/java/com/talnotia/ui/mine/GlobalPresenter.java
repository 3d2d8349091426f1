package com.talnotia.ui.mine;

import com.zenlenix.base.BaseView;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DownloadManager;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.ui.GlobalContract;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.BankAccountQueryReq;
import com.bean.request.ExpirePersonApplyReq;
import com.bean.request.FileReq;
import com.bean.request.IndividualApplyInfoSyncReq;
import com.bean.request.InsuranceChangeConfirmReq;
import com.bean.request.InsuranceChangePwdReq;
import com.bean.request.InsurancePwdCheckReq;
import com.bean.request.InsurancePwdResetReq;
import com.bean.request.PaymentChangeListReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.ReceiptReq;
import com.bean.request.SendEmailReq;
import com.bean.request.SurveyQuestionReq;
import com.bean.response.BankAccountQueryRsp;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.ExpireListResp;
import com.bean.response.ExpirePersonApplyResp;
import com.bean.response.ExpireSyncResp;
import com.bean.response.InsuranceChangeConfirmRsp;
import com.bean.response.InsuranceChangePwdRsp;
import com.bean.response.InsurancePwdCheckRsp;
import com.bean.response.PaymentChangeListRsp;
import com.bean.response.PaymentChangeRsp;
import com.bean.response.PolicyContactResp;
import com.bean.response.PolicySurveyResp;
import com.bean.response.ReceiptListResp;
import com.bean.response.ReceiptSyncResp;
import com.bean.response.SendEmailRsp;
import com.bean.response.SurAbleEPolicyListResp;
import com.bean.response.SurveyQuestionResp;
import com.bean.response.TerminateSurveyResp;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends the requests of the GlobalContract views and passes
 * the results back to them.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {
    private static final String N = "N";
    private static final String N0000 = "0000";
    private static final String TAG = "GlobalPresenter";
    private static final String Y = "Y";

    /**
     * Every request here follows one pattern: register the view with the base presenter, apply the
     * shared scheduler transform from NetWorkUtil, then subscribe through SubscriberWrapper, which
     * delivers to one of onSuccess, onFailed or onError. Every callback checks the view for null,
     * so a null view still sends the request and simply drops the result.
     */
    @Override
    public void collectiveList(ReceiptReq req, GlobalContract.CollectiveListView view) {
        register(view);
        mApi.collectiveList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ReceiptListResp>() {
                    @Override
                    public void onSuccess(String code, ReceiptListResp receiptListResp, String otherCode, String info) {
                        if (view != null) {
                            view.onCollectiveListSuc(code, receiptListResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    // Every error code from the wrapper becomes onNetError; the code value itself
                    // is not passed to the view.
                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Same flow as collectiveList but with the contact endpoint and a contact response type; the
     * request type is the same ReceiptReq.
     */
    @Override
    public void collectiveContact(ReceiptReq req, GlobalContract.CollectiveContactView view) {
        register(view);
        mApi.collectiveContact(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PolicyContactResp>() {
                    @Override
                    public void onSuccess(String code, PolicyContactResp policyContactResp, String otherCode, String info) {
                        if (view != null) {
                            view.onCollectiveContactSuc(code, policyContactResp, otherCode, info);
                        }
                    }

                    // Failures go to onCollectiveContactFail, not to the shared onFail used by
                    // collectiveList and syncReceipt.
                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onCollectiveContactFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Uses the same ReceiptReq as collectiveList; failures go to the shared onFail.
     */
    @Override
    public void syncReceipt(ReceiptReq req, GlobalContract.CollectiveSyncView view) {
        register(view);
        mApi.syncReceipt(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ReceiptSyncResp>() {
                    @Override
                    public void onSuccess(String code, ReceiptSyncResp receiptSyncResp, String otherCode, String info) {
                        if (view != null) {
                            view.onSyncReceiptSuc(code, receiptSyncResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Failures go to onExpireApplyFail rather than the shared onFail.
     */
    @Override
    public void expireApply(ExpirePersonApplyReq req, GlobalContract.ExpireApplyView view) {
        register(view);
        mApi.expireApply(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ExpirePersonApplyResp>() {
                    @Override
                    public void onSuccess(String code, ExpirePersonApplyResp expirePersonApplyResp, String otherCode, String info) {
                        if (view != null) {
                            view.onExpireApplySuc(code, expirePersonApplyResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onExpireApplyFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Failures go to onApplyInfoSyncFail; the same success and failure callbacks are shared with
     * applyInfoSyncFace.
     */
    @Override
    public void applyInfoSync(IndividualApplyInfoSyncReq req, GlobalContract.ExpireSyncView view) {
        register(view);
        MLog.toJson(req);

        mApi.applyInfoSync(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ExpireSyncResp>() {
                    @Override
                    public void onSuccess(String code, ExpireSyncResp expireSyncResp, String otherCode, String info) {
                        if (view != null) {
                            view.onApplyInfoSyncSuc(code, expireSyncResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onApplyInfoSyncFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Same flow and same view callbacks as applyInfoSync, but against mApi.applyInfoSyncFace. The
     * view cannot tell from the callback which of the two endpoints answered, so a caller that
     * runs both must track that itself.
     */
    @Override
    public void applyInfoSyncFace(IndividualApplyInfoSyncReq req, GlobalContract.ExpireSyncView view) {
        register(view);
        MLog.toJson(req);
        mApi.applyInfoSyncFace(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ExpireSyncResp>() {
                    @Override
                    public void onSuccess(String code, ExpireSyncResp expireSyncResp, String otherCode, String info) {
                        if (view != null) {
                            view.onApplyInfoSyncSuc(code, expireSyncResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onApplyInfoSyncFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    @Override
    public void expireList(GlobalContract.ExpireListView view) {
        register(view);
        // No request data is needed, so a new empty Object fills the argument.
        mApi.expireList(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ExpireListResp>() {
                    @Override
                    public void onSuccess(String code, ExpireListResp expireListResp, String otherCode, String info) {
                        if (view != null) {
                            view.onExpireListSuc(code, expireListResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Success and failure go to the view's own check callbacks rather than the shared onFail.
     */
    @Override
    public void checkInsurancePwd(InsurancePwdCheckReq req, GlobalContract.InsurancePwdCheckView view) {
        register(view);
        mApi.insurancePwdCheck(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<InsurancePwdCheckRsp>() {
                    @Override
                    public void onSuccess(String code, InsurancePwdCheckRsp insurancePwdCheckRsp, String otherCode, String info) {
                        if (view != null) {
                            view.checkInsurancePwdSuc(code, insurancePwdCheckRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.checkInsurancePwdFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * This loads the payment change list through mApi.paymentChangeList; the change itself is sent
     * by paymentChangeConfirm.
     */
    @Override
    public void paymentChange(PaymentChangeListReq req, GlobalContract.PaymentChangeView view) {
        register(view);
        mApi.paymentChangeList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PaymentChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, PaymentChangeListRsp paymentChangeListRsp, String otherCode, String info) {
                        if (view != null) {
                            view.paymentChangeSuc(code, paymentChangeListRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Sends the payment change selected from the list loaded by paymentChange; failures go to
     * paymentChangeConfirmFail, not the shared onFail.
     */
    @Override
    public void paymentChangeConfirm(PaymentChangeReq req, GlobalContract.PaymentChangeConfirmView view) {
        register(view);
        MLog.e("PaymentChangeReq", req.toString());
        mApi.paymentChange(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PaymentChangeRsp>() {
                    @Override
                    public void onSuccess(String code, PaymentChangeRsp paymentChangeRsp, String otherCode, String info) {
                        if (view != null) {
                            view.paymentChangeConfirmSuc(code, paymentChangeRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.paymentChangeConfirmFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Forwards to mApi.insuranceChangeConfirm; failures go to the shared onFail.
     */
    @Override
    public void insuranceChangeComfirm(InsuranceChangeConfirmReq req, GlobalContract.InsuranceChangeConfirmView view) {
        register(view);
        mApi.insuranceChangeConfirm(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<InsuranceChangeConfirmRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangeConfirmRsp insuranceChangeConfirmRsp, String otherCode, String info) {
                        if (view != null) {
                            view.insuranceChangeConfirmSuc(code, insuranceChangeConfirmRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Success and failure go to the view's own password change callbacks.
     */
    @Override
    public void insuranceChangePwd(InsuranceChangePwdReq req, GlobalContract.InsuranceChangePwdView view) {
        register(view);
        mApi.insuranceChangePwd(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<InsuranceChangePwdRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangePwdRsp insuranceChangePwdRsp, String otherCode, String info) {
                        if (view != null) {
                            view.insuranceChangePwdSuc(code, insuranceChangePwdRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.insuranceChangePwdFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Shares the response type InsuranceChangePwdRsp with insuranceChangePwd but reports through
     * its own reset success and failure callbacks.
     */
    @Override
    public void insurancePwdReset(InsurancePwdResetReq req, GlobalContract.InsurancePwdResetView view) {
        register(view);
        MLog.e("InsurancePwdReset:", req);
        mApi.insurancePwdReset(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<InsuranceChangePwdRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangePwdRsp insurancePwdResetRsp, String otherCode, String info) {
                        if (view != null) {
                            view.insurancePwdResetSuc(code, insurancePwdResetRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.insurancePwdResetFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * The result is parsed as InsuranceChangePwdRsp, the same response type used by
     * insuranceChangePwd and insurancePwdReset, and is reported through the bank account
     * callbacks.
     */
    @Override
    public void bankAccountChange(BankAccountChangeReq req, GlobalContract.BankAccountChangeView view) {
        register(view);
        MLog.e("csdn_BankAccountChangeReq", req.toString());
        mApi.bankAccountChange(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<InsuranceChangePwdRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceChangePwdRsp insurancePwdResetRsp, String otherCode, String info) {
                        if (view != null) {
                            view.bankAccountChangeSuc(code, insurancePwdResetRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.bankAccountChangeFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Results go to bankAccountQuerySuc; failures go to the shared onFail.
     */
    @Override
    public void bankAccountQuery(BankAccountQueryReq req, GlobalContract.BankAccountQueryView view) {
        register(view);
        mApi.bankAccountQuery(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<BankAccountQueryRsp>() {
                    @Override
                    public void onSuccess(String code, BankAccountQueryRsp bankAccountQueryRsp, String otherCode, String info) {
                        if (view != null) {
                            view.bankAccountQuerySuc(code, bankAccountQueryRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    @Override
    public void electricList(GlobalContract.ElectricPolicyView view) {
        register(view);
        // No request data is needed, so a new empty Object fills the argument.
        mApi.electricList(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ElectricPolicyListResp>() {
                    @Override
                    public void onSuccess(String code, ElectricPolicyListResp electricPolicyListResp, String otherCode, String info) {
                        if (view != null) {
                            view.onElectricPolicyListSuc(code, electricPolicyListResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    @Override
    public void electricListSurAble(GlobalContract.ElectricPolicySAbleView view) {
        register(view);
        // No request data is needed, so a new empty Object fills the argument; results go to
        // onElectricPolicySAbleListSuc.
        mApi.electricListSurAble(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<SurAbleEPolicyListResp>() {
                    @Override
                    public void onSuccess(String code, SurAbleEPolicyListResp sAbleEPolicyListResp, String otherCode, String info) {
                        if (view != null) {
                            view.onElectricPolicySAbleListSuc(code, sAbleEPolicyListResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Takes a FileReq and answers with a PolicySurveyResp, delivered through onCheckPolicySuc;
     * failures go to the shared onFail.
     */
    @Override
    public void electricPolicyCheck(FileReq req, GlobalContract.ElectricPolicyCheckView view) {
        register(view);
        mApi.electricPolicyCheck(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PolicySurveyResp>() {
                    @Override
                    public void onSuccess(String code, PolicySurveyResp policySurveyResp, String otherCode, String info) {
                        if (view != null) {
                            view.onCheckPolicySuc(code, policySurveyResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    @Override
    public void downloadFile(FileReq req, BaseView view, DownloadManager.DownloadCallback callback) {
        register(view);
        MLog.toJson(req);
        mApi.downloadFile(req).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the file for req and hands the body, req.policyCode and the caller's callback to
     * DownloadManager.writeFile2Disk. The view is only registered; no view method is called from
     * here, so progress and results reach the caller only through callback.
     */
    @Override
    public void download(FileReq req, BaseView view, DownloadManager.DownloadCallback callback) {
        register(view);
        MLog.toJson(req);
        mApi.download(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When the body is null only a toast is shown and the callback is never called, so
                // callers get no completion or failure signal through it in that case.
                if (response.body() == null) {
                    BaseUtils.toast("下载失败");
                    return;
                }
                // write the file off the main thread
                ThreadUtils.runSub(() -> new DownloadManager().writeFile2Disk(response.body(), req.policyCode, callback));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Failures go to onSendEmailFail rather than the shared onFail.
     */
    @Override
    public void sendEmail(SendEmailReq req, GlobalContract.SendEmailView view) {
        register(view);
        mApi.sendEmail(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<SendEmailRsp>() {
                    @Override
                    public void onSuccess(String code, SendEmailRsp sendEmailRsp, String otherCode, String info) {
                        if (view != null) {
                            view.onSendEmailSuc(code, sendEmailRsp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onSendEmailFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Takes a FileReq; results go to onTerminateSurveySuc and failures to the shared onFail.
     */
    @Override
    public void terminateSurvey(FileReq req, GlobalContract.TerminateSurveyView view) {
        register(view);
        mApi.terminateSurvey(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<TerminateSurveyResp>() {
                    @Override
                    public void onSuccess(String code, TerminateSurveyResp terminateSurveyResp, String otherCode, String info) {
                        if (view != null) {
                            view.onTerminateSurveySuc(code, terminateSurveyResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));

    }

    /**
     * Same view callbacks and response type as terminateSurvey, but against
     * mApi.terminateSurveyDX; the view cannot tell the two apart from the result.
     */
    @Override
    public void terminateSurveyDX(FileReq req, GlobalContract.TerminateSurveyView view) {
        register(view);
        mApi.terminateSurveyDX(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<TerminateSurveyResp>() {
                    @Override
                    public void onSuccess(String code, TerminateSurveyResp terminateSurveyResp, String otherCode, String info) {
                        if (view != null) {
                            view.onTerminateSurveySuc(code, terminateSurveyResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Results go to onSurveyQuestionSuc and failures to the shared onFail.
     */
    @Override
    public void surveyQuestion(SurveyQuestionReq req, GlobalContract.SurveyQuestionView view) {
        register(view);
        mApi.surveyQuestion(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<SurveyQuestionResp>() {
                    @Override
                    public void onSuccess(String code, SurveyQuestionResp surveyQuestionResp, String otherCode, String info) {
                        if (view != null) {
                            view.onSurveyQuestionSuc(code, surveyQuestionResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

    /**
     * Same view callbacks and response type as surveyQuestion, but against mApi.surveyQuestionDX;
     * the view cannot tell the two apart from the result.
     */
    @Override
    public void surveyQuestionDX(SurveyQuestionReq req, GlobalContract.SurveyQuestionView view) {
        register(view);
        mApi.surveyQuestionDX(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<SurveyQuestionResp>() {
                    @Override
                    public void onSuccess(String code, SurveyQuestionResp surveyQuestionResp, String otherCode, String info) {
                        if (view != null) {
                            view.onSurveyQuestionSuc(code, surveyQuestionResp, otherCode, info);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t, String otherCode, String info) {
                        if (view != null) {
                            view.onFail(t, otherCode, info);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }
                }));
    }

}
