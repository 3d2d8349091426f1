/*
 * Acts as the one presenter behind the GlobalContract views: nearly every public method takes a
 * request and a view, calls register on the view, sends the request through the inherited mApi,
 * and passes the answer back to that view. Most calls are Rx streams composed with
 * NetWorkUtil.rxSchedulerHelper() and subscribed through a SubscriberWrapper, whose listener
 * splits each outcome into onSuccess, onFailed or onError. A few file and config calls use
 * Retrofit's Call.enqueue instead. Most callbacks check the view for null at the moment they fire
 * rather than before the request is sent. The class keeps no mutable state of its own; besides
 * mApi, it shares only the string constants it compares replies against.
 */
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
import android.text.TextUtils;
import android.util.Log;
import com.talnotia.ui.home.ConfigFileCache;
import com.bean.SplashBean;
import com.bean.request.AuthEmailCodeReq;
import com.bean.request.AuthFaceReq;
import com.bean.request.AuthMobileReq;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.AuthReq;
import com.bean.request.BindWechatReq;
import com.bean.request.CheckBindingByIdNoReq;
import com.bean.request.EmailSendReq;
import com.bean.request.GetPayInfoReq;
import com.bean.request.InsuranceCodeReq;
import com.bean.request.LoanAccountReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.PolicySignReq;
import com.bean.request.QueryWechatReq;
import com.bean.request.ReplaceBindingByIdNoReq;
import com.bean.request.SurveyCommitReq;
import com.bean.request.SystemCodeReq;
import com.bean.request.SystemTimeReq;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthFaceResp;
import com.bean.response.AuthResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.CheckBindingByIdNoRsp;
import com.bean.response.EmailSendResp;
import com.bean.response.GetPayInfoRsp;
import com.bean.response.InsuranceCodeRsp;
import com.bean.response.LoanAccountRsp;
import com.bean.response.LoginRsp;
import com.bean.response.ModifyAccountRsp;
import com.bean.response.PolicySignResp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.ReplaceBindingByIdNoRsp;
import com.bean.response.SurveyCommitResp;
import com.bean.response.SystemCodeRsp;
import com.bean.response.SystemTimeResp;
import com.config.JsonFile;
import java.io.IOException;
import com.bean.request.AssetWorthReq;
import com.bean.request.BonusReceiveWayChangeListRep;
import com.bean.request.GoldenAccountReq;
import com.bean.request.PolicyListReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.QuestionFeedbackReq;
import com.bean.request.ShareDetailsReq;
import com.bean.request.SuperAccountReq;
import com.bean.request.SurvivalDetailsReq;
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
import com.bean.response.TotalProfileRsp;
import com.bean.response.UploadFilesResp;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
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
import com.bean.response.MobileRsp;
import com.bean.response.ModifyPwdRsp;
import com.bean.response.QueryUserRsp;
import com.bean.response.ReceiveWayUpdateRsp;
import com.bean.response.SubsistPayingRsp;
import com.bean.response.SyncUserResp;
import com.bean.response.UserIdResp;
import android.os.SystemClock;
import com.bean.request.AccountLoginReq;
import com.bean.request.ClaimApplyMsgReq;
import com.bean.request.ClaimCaseDetailReq;
import com.bean.request.ClaimPaymentReq;
import com.bean.request.FastLoginReq;
import com.bean.request.FastRegisterReq;
import com.bean.request.InsuranceDetailsReq;
import com.bean.request.InsuranceReq;
import com.bean.request.IsrProcessQueryReq;
import com.bean.request.OldUserLoginReq;
import com.bean.request.SearchRecordReq;
import com.bean.response.ClaimApplyMsgResp;
import com.bean.response.ClaimCaseDetailResp;
import com.bean.response.ClaimPaymentResp;
import com.bean.response.InsuranceDetailsRsp;
import com.bean.response.InsuranceRsp;
import com.bean.response.IsrProcessQueryResp;
import com.bean.response.MessageCountRsp;
import com.bean.response.MessageDetailsRsp;
import com.bean.response.MessageIndexRsp;
import com.bean.response.MessageListRsp;
import com.bean.response.MessageQuerySwitchRsp;
import com.bean.response.OldClaimSearchListResp;
import com.bean.response.SearchHotRsp;
import com.bean.response.SearchRecordRsp;
import com.bean.response.SearchResultRsp;
import java.util.HashMap;
import java.util.Map;
import com.bean.request.AppVersionReq;
import com.bean.request.BillListReq;
import com.bean.request.ChargeChangeReq;
import com.bean.request.DownloadReportListReq;
import com.bean.request.ElectInvoiceReq;
import com.bean.request.ImageCodeReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.InvestCompactReq;
import com.bean.request.InvoiceQueryReq;
import com.bean.request.LifeClaimListDetailReq;
import com.bean.request.LifeClaimSearchListReq;
import com.bean.request.ModifyTimeLimitReq;
import com.bean.request.PaymentDownloadReq;
import com.bean.request.PaymentQueryReq;
import com.bean.request.YearDownloadReportListReq;
import com.bean.response.AppVersionResp;
import com.bean.response.AuthFlagResp;
import com.bean.response.BillListRsp;
import com.bean.response.ChargeChangeRsp;
import com.bean.response.DownLoadReportListRsp;
import com.bean.response.ElectInvoiceRsp;
import com.bean.response.InvestChangeRsp;
import com.bean.response.InvestCompactRsp;
import com.bean.response.InvoiceQueryRsp;
import com.bean.response.LifeClaimDetailResp;
import com.bean.response.LifeClaimSearchListResp;
import com.bean.response.ModifyTimeLimitRsp;
import com.bean.response.PaymentDownLoadRsp;
import com.bean.response.PaymentQueryRsp;
import com.bean.response.QueryPwdSwitchRsp;
import com.bean.response.TerminationDownloadRsp;
import com.bean.response.YearDownLoadReportListRsp;
import com.bean.request.AppointmentlistSiteReq;
import com.bean.request.ContractReq;
import com.bean.request.InvestQueryReq;
import com.bean.request.InvoiceDownLoadReq;
import com.bean.request.InvoiceMoreDownReq;
import com.bean.request.RenewalBillDetailReq;
import com.bean.request.RenewalInfoReq;
import com.bean.request.SendErminationReq;
import com.bean.request.SendPaymentReq;
import com.bean.request.SendQuarterlyReportReq;
import com.bean.request.SendYearReportReq;
import com.bean.request.ViewErminationReq;
import com.bean.request.ViewPaymentReq;
import com.bean.request.ViewReportReq;
import com.bean.response.AppointmentAllSiteListRsp;
import com.bean.response.AppointmentSiteListRsp;
import com.bean.response.ContractResp;
import com.bean.response.InvestQueryRsp;
import com.bean.response.InvoiceMoreDownRsp;
import com.bean.response.InvoiceSendEmailRsp;
import com.bean.response.RenewalBillDetailRsp;
import com.bean.response.RenewalInfoRsp;
import com.bean.response.SendReportRsp;
import com.bean.response.ViewReportRsp;
import com.bean.request.ActivityReq;
import com.bean.request.AdvertListReq;
import com.bean.request.CheckProjectReq;
import com.bean.request.CreateVerifyCodeReq;
import com.bean.request.CustomerInfoChangeReq;
import com.bean.request.DeleteOrderReq;
import com.bean.request.ForgetPwdReq;
import com.bean.request.HandleOrderReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.InsuranceMELifeChangeReq;
import com.bean.request.ListOrderByElementsReq;
import com.bean.request.ListOrderTimeSlotBySiteReq;
import com.bean.request.ListSiteOpenDateBySiteReq;
import com.bean.request.QueryBaseInfoReq;
import com.bean.request.SignInReq;
import com.bean.request.SiteInfoByRangeReq;
import com.bean.request.UpdateOrderReq;
import com.bean.response.ActivityRsp;
import com.bean.response.AdvertListResp;
import com.bean.response.CheckProjectRsq;
import com.bean.response.CreateVerifyCodeRsp;
import com.bean.response.CustomerInfoChangeRsp;
import com.bean.response.CustomerInfoRsp;
import com.bean.response.DeleteOrderRsq;
import com.bean.response.ForgetPwdRsp;
import com.bean.response.HandleOrderRsp;
import com.bean.response.InsuranceMELOldChangeRsp;
import com.bean.response.InsuranceMELifeChangeRsp;
import com.bean.response.ListOrderByElementsRsp;
import com.bean.response.ListOrderTimeSlotBySiteRsp;
import com.bean.response.ListProjectsRsp;
import com.bean.response.ListSiteOpenDateBySiteRsq;
import com.bean.response.QueryBaseInfoRsp;
import com.bean.response.QueryMobileRsp;
import com.bean.response.RightRsp;
import com.bean.response.SignInResp;
import com.bean.response.SiteInfoByRangeRsp;
import com.bean.response.UpdateOrderRsq;
import com.bean.request.CheckForgetEmailReq;
import com.bean.request.DoSendEmailReq;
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
import com.bean.response.CoinInfoRsp;
import com.bean.response.DoSendEmailRsp;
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
import com.bean.request.AccoBindReq;
import com.bean.request.AuthIntelligentReq;
import com.bean.request.DealPwdAddReq;
import com.bean.request.DeviceInfoReq;
import com.bean.request.FaceCountReq;
import com.bean.request.FindListReq;
import com.bean.request.HomeInsReq;
import com.bean.request.InsuranceListReq;
import com.bean.request.LikeReq;
import com.bean.request.QrCodeReq;
import com.bean.request.RepairSearchReq;
import com.bean.request.ScanReq;
import com.bean.request.ScanRsp;
import com.bean.request.UserCardReq;
import com.bean.request.VehiclesLocationReq;
import com.bean.request.WeplatEvaluateReq;
import com.bean.request.WeplatSearchReq;
import com.bean.response.AuthIntelligentRsp;
import com.bean.response.AuthShowViewRsp;
import com.bean.response.EmployeeInfo;
import com.bean.response.FaceCountRsp;
import com.bean.response.FindListRsp;
import com.bean.response.HomeInsRsp;
import com.bean.response.HomeSaleRsp;
import com.bean.response.InsuranceListRsp;
import com.bean.response.LikeRsp;
import com.bean.response.QrCodeRsp;
import com.bean.response.RegistTaskListRsp;
import com.bean.response.RepairSearchRsp;
import com.bean.response.UserCardRsp;
import com.bean.response.VehiclesLocationRsp;
import com.bean.response.VideoAuthRsp;
import com.bean.response.WeplatEvaluateRsp;

/**
 * Presenter that sends the requests of the GlobalContract views and passes
 * the results back to them.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {
    private static final String N = "N";
    /**
     * Result code that uploadFiles compares with resp.getCode() through TextUtils.equals; only an
     * exact "0000" takes the success branch, and a null or any other code goes to the failure
     * branch.
     */
    private static final String N0000 = "0000";
    private static final String TAG = "GlobalPresenter";
    /**
     * Value that faceAuth and faceAuthNoNumber compare with getResultFs(); only an exact match
     * counts as a passed face check, and null or any other text goes to the failure callback
     * instead.
     */
    private static final String Y = "Y";

    /**
     * Sends a ReceiptReq to the collective list endpoint and reports to CollectiveListView: a
     * business failure reaches the shared onFail, and a transport error reaches onNetError; each
     * callback skips the call when the view is null.
     */
    @Override
    public void collectiveList(ReceiptReq req, GlobalContract.CollectiveListView view) {
        register(view);
        // The observable goes through rxSchedulerHelper before subscribe, as every Rx call in this
        // class does except uploadFiles, which subscribes without it.
        mApi.collectiveList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<ReceiptListResp>() {
                    // The four values from SubscriberWrapper are passed to the view unchanged and
                    // in the same order; the names otherCode and info are local only.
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

                    // The int code is dropped, so the view learns only that a network error
                    // occurred, not which one.
                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Uses the same ReceiptReq type as collectiveList and syncReceipt but reaches the contact
     * endpoint, and its answer arrives as a PolicyContactResp.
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

                    // Failures here use onCollectiveContactFail, not the shared onFail that
                    // collectiveList and syncReceipt call, so the contact view has its own failure
                    // path.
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
     * Posts the ReceiptReq to the sync endpoint; success goes to onSyncReceiptSuc with a
     * ReceiptSyncResp, failure to the shared onFail, and a network error to onNetError.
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
     * Submits an ExpirePersonApplyReq; success reaches onExpireApplySuc and a failed result
     * reaches onExpireApplyFail with the throwable and both codes.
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
     * Sends an IndividualApplyInfoSyncReq to the applyInfoSync endpoint and reports through
     * ExpireSyncView's onApplyInfoSyncSuc and onApplyInfoSyncFail.
     */
    @Override
    public void applyInfoSync(IndividualApplyInfoSyncReq req, GlobalContract.ExpireSyncView view) {
        register(view);
        // Logs the request as JSON before the call; the object is not changed between this line
        // and the send.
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
     * Same request type, view and callbacks as applyInfoSync; only the endpoint differs, so the
     * view gets the same onApplyInfoSyncSuc or onApplyInfoSyncFail whichever of the two it called.
     */
    @Override
    public void applyInfoSyncFace(IndividualApplyInfoSyncReq req, GlobalContract.ExpireSyncView view) {
        register(view);
        // Logs the request as JSON before it is handed to the face variant of the sync call.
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

    /**
     * Takes no request argument; a fresh Object is sent where the API method expects a body, and
     * the ExpireListResp goes to onExpireListSuc.
     */
    @Override
    public void expireList(GlobalContract.ExpireListView view) {
        register(view);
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
     * Calls mApi.insurancePwdCheck with the InsurancePwdCheckReq and reports through
     * checkInsurancePwdSuc or checkInsurancePwdFail rather than the shared onFail.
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
     * The presenter name and the endpoint differ: this calls mApi.paymentChangeList and returns a
     * PaymentChangeListRsp, while paymentChangeConfirm below calls mApi.paymentChange.
     */
    @Override
    public void paymentChange(PaymentChangeListReq req, GlobalContract.PaymentChangeView view) {
        register(view);
        mApi.paymentChangeList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<PaymentChangeListRsp>() {
                    // A business failure here falls back to the shared onFail; only the confirm
                    // step has its own failure callback.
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
     * Submits a PaymentChangeReq to mApi.paymentChange and reports through paymentChangeConfirmSuc
     * or paymentChangeConfirmFail.
     */
    @Override
    public void paymentChangeConfirm(PaymentChangeReq req, GlobalContract.PaymentChangeConfirmView view) {
        register(view);
        // req must be non-null: toString() runs for the log before the request is built.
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
     * Confirms an insurance change with InsuranceChangeConfirmReq; success goes to
     * insuranceChangeConfirmSuc and failure to the shared onFail.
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
     * Sends an InsuranceChangePwdReq and reports through insuranceChangePwdSuc and
     * insuranceChangePwdFail.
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
     * Resets the insurance password; the reply is parsed as InsuranceChangePwdRsp, the same type
     * insuranceChangePwd and bankAccountChange use.
     */
    @Override
    public void insurancePwdReset(InsurancePwdResetReq req, GlobalContract.InsurancePwdResetView view) {
        register(view);
        // The request object itself is passed to MLog.e here, not its toString().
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
     * Submits a BankAccountChangeReq; the reply is read as InsuranceChangePwdRsp and passed to
     * bankAccountChangeSuc, and failures go to bankAccountChangeFail.
     */
    @Override
    public void bankAccountChange(BankAccountChangeReq req, GlobalContract.BankAccountChangeView view) {
        register(view);
        // req must be non-null, since toString() is called for this log before the request is
        // sent.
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
     * Queries the bank account with a BankAccountQueryReq; success reaches bankAccountQuerySuc
     * with the BankAccountQueryRsp and failure reaches the shared onFail.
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

    /**
     * Takes no request; a new Object serves as the body, and the ElectricPolicyListResp goes to
     * onElectricPolicyListSuc.
     */
    @Override
    public void electricList(GlobalContract.ElectricPolicyView view) {
        register(view);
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

    /**
     * Same shape as electricList but hits electricListSurAble and answers with a
     * SurAbleEPolicyListResp through onElectricPolicySAbleListSuc.
     */
    @Override
    public void electricListSurAble(GlobalContract.ElectricPolicySAbleView view) {
        register(view);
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
     * Sends a FileReq to the policy check endpoint; the reply is a PolicySurveyResp delivered
     * through onCheckPolicySuc.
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

    /**
     * Sends the FileReq through a Retrofit Call with enqueue rather than an Rx chain, after
     * logging the request as JSON.
     */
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
     * Downloads the file for a FileReq with enqueue and hands the body to DownloadManager;
     * callback must be non-null, since both failure paths call it without a check.
     */
    @Override
    public void download(FileReq req, BaseView view, DownloadManager.DownloadCallback callback) {
        register(view);
        MLog.toJson(req);
        mApi.download(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When the body is null a toast is shown and the callback hears of the failure.
                if (response.body() == null) {
                    BaseUtils.toast("下载失败");
                    callback.downloadFail();
                    // Returning here keeps writeFile2Disk from starting with no body to write.
                    return;
                }
                // write the file off the main thread
                ThreadUtils.runSub(() -> new DownloadManager().writeFile2Disk(response.body(), req.policyCode, callback));
            }

            // A transport failure skips the toast that an empty body shows and only tells the
            // callback.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.downloadFail();
            }
        });
    }

    /**
     * Sends a SendEmailReq; success goes to onSendEmailSuc with the SendEmailRsp and failure to
     * onSendEmailFail.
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
     * Posts a FileReq to the terminate survey endpoint; the TerminateSurveyResp reaches
     * onTerminateSurveySuc and failures the shared onFail.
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
     * The DX variant of terminateSurvey: same request, view and callbacks, different endpoint, so
     * the view cannot tell the two answers apart by callback.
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
     * Fetches survey questions with a SurveyQuestionReq; the SurveyQuestionResp goes to
     * onSurveyQuestionSuc and failures to onFail.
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
     * Same as surveyQuestion except for the endpoint mApi.surveyQuestionDX; both report through
     * onSurveyQuestionSuc.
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


    /**
     * Requests payment information with a GetPayInfoReq; success calls onGetPayInfoSuc and a
     * failed result calls the shared onFail.
     */
    @Override
    public void getPayInfo(GetPayInfoReq payInfoReq, final GlobalContract.GetPayInfoView getPayInfoView) {
        register(getPayInfoView);
        mApi.getPayInfo(payInfoReq).compose(NetWorkUtil.<GetPayInfoRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<GetPayInfoRsp>(new SubscriberWrapper.CallBackListener<GetPayInfoRsp>() {
            // The listener's last two parameters are named head and message here; they hold the
            // same positions as otherCode and info in the calls above.
            @Override
            public void onSuccess(String code, GetPayInfoRsp getPayInfoRsp, String head, String message) {
                if (getPayInfoView != null) {
                    getPayInfoView.onGetPayInfoSuc(code, getPayInfoRsp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (getPayInfoView != null) {
                    getPayInfoView.onFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }


        }));
    }

    /**
     * Submits survey answers; the SurveyCommitResp goes to onSurveyCommitSuc and a failure to
     * onFail.
     */
    @Override
    public void surveyCommit(SurveyCommitReq surveyCommitReq, final GlobalContract.SurveyCommitView surveyCommitView) {
        register(surveyCommitView);
        mApi.surveyCommit(surveyCommitReq).compose(NetWorkUtil.<SurveyCommitResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SurveyCommitResp>(new SubscriberWrapper.CallBackListener<SurveyCommitResp>() {
            @Override
            public void onSuccess(String code, SurveyCommitResp surveyCommitResp, String head, String message) {
                if (surveyCommitView != null) {
                    surveyCommitView.onSurveyCommitSuc(code, surveyCommitResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (surveyCommitView != null) {
                    surveyCommitView.onFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }


    /**
     * DX endpoint counterpart of surveyCommit with identical view callbacks.
     */
    @Override
    public void surveyCommitDX(SurveyCommitReq surveyCommitReq, final GlobalContract.SurveyCommitView surveyCommitView) {
        register(surveyCommitView);
        mApi.surveyCommitDX(surveyCommitReq).compose(NetWorkUtil.<SurveyCommitResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SurveyCommitResp>(new SubscriberWrapper.CallBackListener<SurveyCommitResp>() {
            @Override
            public void onSuccess(String code, SurveyCommitResp surveyCommitResp, String head, String message) {
                if (surveyCommitView != null) {
                    surveyCommitView.onSurveyCommitSuc(code, surveyCommitResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (surveyCommitView != null) {
                    surveyCommitView.onFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));
    }

    /**
     * Runs face authentication and splits the answer into pass or fail by the response's resultFs
     * flag, so a reply the server marks as successful can still reach onFaceAuthFail.
     */
    @Override
    public void faceAuth(AuthFaceReq faceReq, final GlobalContract.FaceAuthView faceAuthView) {
        register(faceAuthView);
        mApi.faceAuth(faceReq).compose(NetWorkUtil.<AuthFaceResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthFaceResp>(new SubscriberWrapper.CallBackListener<AuthFaceResp>() {
            @Override
            public void onSuccess(String code, AuthFaceResp faceResp, String head, String message) {
                if (faceAuthView != null) {
                    // TextUtils.equals tolerates null, so a missing resultFs compares unequal to Y
                    // and takes the else branch; faceResp itself is dereferenced without a check.
                    if (TextUtils.equals(Y, faceResp.getResultFs())) {
                        faceAuthView.onFaceAuthSuc(code, faceResp, head, message);
                    } else {
                        // The throwable is null because no exception happened; the success code is
                        // passed in the slot that onFailed fills with head.
                        faceAuthView.onFaceAuthFail(null, code, message);
                    }
                }
            }

            // A failed request reaches the same onFaceAuthFail as a failed face match, with the
            // throwable set.
            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (faceAuthView != null) {
                    faceAuthView.onFaceAuthFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));
    }

    /**
     * Same flow as faceAuth but against mApi.faceAuthNoCardNumber; success still reaches
     * onFaceAuthSuc, while both failure kinds go to onFaceAuthByUserIdFail.
     */
    @Override
    public void faceAuthNoNumber(AuthFaceReq faceReq, final GlobalContract.FaceAuthView faceAuthView) {
        register(faceAuthView);
        mApi.faceAuthNoCardNumber(faceReq).compose(NetWorkUtil.<AuthFaceResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthFaceResp>(new SubscriberWrapper.CallBackListener<AuthFaceResp>() {
            @Override
            public void onSuccess(String code, AuthFaceResp faceResp, String head, String message) {
                if (faceAuthView != null) {
                    // Only a resultFs equal to Y counts as a pass; anything else is reported as a
                    // failure with a null throwable.
                    if (TextUtils.equals(Y, faceResp.getResultFs())) {
                        faceAuthView.onFaceAuthSuc(code, faceResp, head, message);
                    } else {
                        faceAuthView.onFaceAuthByUserIdFail(null, code, message);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (faceAuthView != null) {
                    faceAuthView.onFaceAuthByUserIdFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));
    }

    /**
     * Sends a ReplaceBindingByIdNoReq and reports through onReplaceBindingByIdNoSuc or
     * onReplaceBindingByIdNoFail.
     */
    @Override
    public void replaceBindingByIdNo(ReplaceBindingByIdNoReq req, GlobalContract.ReplaceBindingByIdNoView replaceBindingByIdNoView) {
        register(replaceBindingByIdNoView);
        mApi.replaceBindingByIdNo(req).compose(NetWorkUtil.<ReplaceBindingByIdNoRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ReplaceBindingByIdNoRsp>(new SubscriberWrapper.CallBackListener<ReplaceBindingByIdNoRsp>() {
            @Override
            public void onSuccess(String code, ReplaceBindingByIdNoRsp rsp, String head, String message) {
                if (replaceBindingByIdNoView != null) {
                    replaceBindingByIdNoView.onReplaceBindingByIdNoSuc(code, rsp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (replaceBindingByIdNoView != null) {
                    replaceBindingByIdNoView.onReplaceBindingByIdNoFail(e, head, message);
                }
            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }

    /**
     * Checks an existing binding by ID number; answers go to onCheckBindingByIdNoSuc and failures
     * to onCheckBindingByIdNoFail.
     */
    @Override
    public void checkBindingByIdNo(CheckBindingByIdNoReq req, GlobalContract.CheckBindingByIdNoView checkBindingByIdNoView) {
        register(checkBindingByIdNoView);
        mApi.checkBindingByIdNo(req).compose(NetWorkUtil.<CheckBindingByIdNoRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CheckBindingByIdNoRsp>(new SubscriberWrapper.CallBackListener<CheckBindingByIdNoRsp>() {
            @Override
            public void onSuccess(String code, CheckBindingByIdNoRsp rsp, String head, String message) {
                if (checkBindingByIdNoView != null) {
                    checkBindingByIdNoView.onCheckBindingByIdNoSuc(code, rsp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (checkBindingByIdNoView != null) {
                    checkBindingByIdNoView.onCheckBindingByIdNoFail(e, head, message);
                }
            }

            @Override
            public void onError(int errorCode) {
            }

        }));
    }

    /**
     * Signs a policy with PolicySignReq; success calls onPolicySignSuc and failure the shared
     * onFail.
     */
    @Override
    public void signPolicy(PolicySignReq policySignReq, final GlobalContract.PolicySignView policySignView) {
        register(policySignView);
        mApi.signPolicy(policySignReq).compose(NetWorkUtil.<PolicySignResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<PolicySignResp>(new SubscriberWrapper.CallBackListener<PolicySignResp>() {
            @Override
            public void onSuccess(String code, PolicySignResp policySignResp, String head, String message) {
                if (policySignView != null) {
                    policySignView.onPolicySignSuc(code, policySignResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (policySignView != null) {
                    policySignView.onFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }

    /**
     * Requests an SMS code for authentication; success reaches onAuthSmsSendSuc and failure
     * onAuthSmsSendFail.
     */
    @Override
    public void sendAuthSmsCode(AuthMobileReq messageCodeReq, final GlobalContract.AuthSmsView view) {
        register(view);
        // messageCodeReq must be non-null, since toString() is called for the log before the
        // request.
        MLog.e("AuthMobileReq", messageCodeReq.toString());
        mApi.sendAuthSmsCode(messageCodeReq).compose(NetWorkUtil.<AuthSmsSendResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthSmsSendResp>(new SubscriberWrapper.CallBackListener<AuthSmsSendResp>() {
            @Override
            public void onSuccess(String code, AuthSmsSendResp messageCodeResp, String head, String message) {
                if (view != null) {
                    view.onAuthSmsSendSuc(code, messageCodeResp, head, message);
                }

            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (view != null) {
                    view.onAuthSmsSendFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }

    /**
     * Checks an SMS code through mApi.checkPolicyMsgCode; AuthCheckView is shared with
     * checkEmailCode and checkEmailForgetCode, so all three deliver to onCheckAuthCodeSuc.
     */
    @Override
    public void checkAuthMsgCode(AuthMsgCodeReq req, final GlobalContract.AuthCheckView authCheckView) {
        register(authCheckView);
        // req must be non-null because its toString() is logged first.
        MLog.e("AuthMsgCodeReq", req.toString());
        mApi.checkPolicyMsgCode(req).compose(NetWorkUtil.<AuthCodeResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthCodeResp>(new SubscriberWrapper.CallBackListener<AuthCodeResp>() {

            @Override
            public void onSuccess(String code, AuthCodeResp authCodeResp, String head, String message) {
                if (authCheckView != null) {
                    authCheckView.onCheckAuthCodeSuc(code, authCodeResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (authCheckView != null) {
                    authCheckView.onFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));
    }

    /**
     * Sends an email code with an EmailSendReq; success goes to onSendEmailSuc and failure to
     * onSendEmailFail on EmailCodeSendView.
     */
    @Override
    public void sendEmailCode(EmailSendReq emailSendReq, final GlobalContract.EmailCodeSendView view) {
        register(view);
        // emailSendReq must be non-null because toString() runs for this log.
        MLog.e("AuthEmailCodeReq", emailSendReq.toString());
        mApi.sendEmailCode(emailSendReq).compose(NetWorkUtil.<EmailSendResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<EmailSendResp>(new SubscriberWrapper.CallBackListener<EmailSendResp>() {
            @Override
            public void onSuccess(String code, EmailSendResp emailSendResp, String head, String message) {
                if (view != null) {
                    view.onSendEmailSuc(code, emailSendResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (view != null) {
                    view.onSendEmailFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }

    /**
     * Submits real-name authentication with an AuthReq; results reach onAuthRealNameSuc or
     * onAuthRealNameFail.
     */
    @Override
    public void authRealName(AuthReq authReq, final GlobalContract.AuthRealNameView view) {
        register(view);
        mApi.authRealName(authReq).compose(NetWorkUtil.<AuthResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthResp>(new SubscriberWrapper.CallBackListener<AuthResp>() {
            @Override
            public void onSuccess(String code, AuthResp authResp, String head, String message) {
                if (view != null) {
                    view.onAuthRealNameSuc(code, authResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (view != null) {
                    view.onAuthRealNameFail(e, head, message);
                }

            }

            @Override
            public void onError(int errorCode) {
            }

        }));

    }

    /**
     * Checks an email code; success uses the same onCheckAuthCodeSuc as checkAuthMsgCode, and
     * failure the shared onFail.
     */
    @Override
    public void checkEmailCode(AuthEmailCodeReq req, final GlobalContract.AuthCheckView authCheckView) {
        register(authCheckView);
        mApi.checkEmailCode(req).compose(NetWorkUtil.<AuthCodeResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthCodeResp>(new SubscriberWrapper.CallBackListener<AuthCodeResp>() {

            @Override
            public void onSuccess(String code, AuthCodeResp authCodeResp, String head, String message) {
                if (authCheckView != null) {
                    authCheckView.onCheckAuthCodeSuc(code, authCodeResp, head, message);
                }
            }

            @Override
            public void onFailed(Throwable e, String head, String message) {
                if (authCheckView != null) {
                    authCheckView.onFail(e, head, message);
                }
            }

            @Override
            public void onError(int errorCode) {
            }


        }));

    }


    /**
     * Fetches a JSON config from configUrl and hands it to the view; the reply is cached through
     * ConfigFileCache only when isRecord is true and the body parsed.
     */
    @Override
    public void configJson(String configUrl, final boolean isRecord, final GlobalContract.ConfigJsonView view) {
        register(view);
        // A plain Retrofit Call, so the answer carries the HTTP status and message instead of
        // passing through SubscriberWrapper.
        Call<JsonFile> call = mApi.configJson(configUrl);
        call.enqueue(new Callback<JsonFile>() {
            @Override
            public void onResponse(Call<JsonFile> call, Response<JsonFile> response) {
                if (view != null) {
                    JsonFile jsonFile = response.body();
                    // The status becomes a string, e.g. 200 → "200"; jsonFile can be null for a
                    // non-2xx reply and is passed on unchanged.
                    view.configSuccess(response.code() + "", jsonFile, response.message());
                }
                MLog.e("GlobalPresenter", "HAS PERMISSION :" + isRecord);
                // Without isRecord, or without a config (a non-2xx answer), nothing is cached. The
                // flag is logged before this check either way.
                if (!isRecord || response.body() == null)
                    return;
                try {
                    // ConfigFileCache receives the whole Retrofit response, not only the parsed
                    // JsonFile; an IOException from it is printed, and the view has already been
                    // told of success.
                    new ConfigFileCache().intercept(response);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonFile> call, Throwable t) {
                // No HTTP status exists on a transport failure, so the code slot gets an empty
                // string and t.getMessage(), which may be null, becomes the message.
                if (view != null) {
                    view.configFail(t, "", t.getMessage());
                }
            }
        });
    }

    /**
     * Loads splash data from the given url; success passes code, bean and message to
     * getSplashImgSuccess, dropping the third value.
     */
    @Override
    public void getSplashImg(String url, GlobalContract.GetSplashImgView view) {
        register(view);
        mApi.getSplashImg(url)
                .compose(NetWorkUtil.<SplashBean>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SplashBean>(new SubscriberWrapper.CallBackListener<SplashBean>() {

                    @Override
                    public void onSuccess(String code, SplashBean splashBean, String head, String message) {
                        if (view != null) {
                            view.getSplashImgSuccess(code,splashBean,message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e,head,message);
                            // This log runs only when a view is present, after onFail has been
                            // called.
                            Log.e("下载图片" , "onFail:" + message + "??" + head);
                        }
                    }

                    // Unlike most login and auth calls above, a transport error here does reach
                    // the view through onNetError.
                    @Override
                    public void onError(int errorCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Gets the server time; SystemTimeView has its own success, failure and error callbacks, so a
     * network error arrives as onSystemTimeError rather than onNetError.
     */
    @Override
    public void systemTime(SystemTimeReq systemTimeReq, GlobalContract.SystemTimeView view) {
        register(view);
        mApi.systemTime(systemTimeReq)
                .compose(NetWorkUtil.<SystemTimeResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SystemTimeResp>(new SubscriberWrapper.CallBackListener<SystemTimeResp>() {

                    @Override
                    public void onSuccess(String code, SystemTimeResp systemTimeResp, String head, String message) {
                        if (view != null) {
                            view.onSystemTimeSuccess(code,systemTimeResp,head,message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onSystemTimeFailure(e,head,message);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (view != null) {
                            view.onSystemTimeError();
                        }
                    }

                }));
    }

    /**
     * Loads loan account data; success passes code, response and the fourth value to
     * getLoanDataSuc, dropping the third.
     */
    @Override
    public void getLoanData(LoanAccountReq loanAccountReq, GlobalContract.LoanView view) {
        // This log runs before register, so a null loanAccountReq throws before the view is
        // registered or any request is made.
        MLog.e("loanAccountReq", loanAccountReq.toString());
        register(view);
        mApi.loanData(loanAccountReq)
                .compose(NetWorkUtil.<LoanAccountRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoanAccountRsp>(new SubscriberWrapper.CallBackListener<LoanAccountRsp>() {
                    @Override
                    public void onSuccess(String code, LoanAccountRsp loanAccountRsp, String head, String message) {
                        if (view != null) {
                            view.getLoanDataSuc(code, loanAccountRsp, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e, head, message);
                        }
                    }


                    @Override
                    public void onError(int errorCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                }));
    }

    /**
     * Authenticates the account with an AuthReq and answers with AuthAccountResp, the same type
     * getCifInfo returns from another endpoint.
     */
    @Override
    public void authAccount(AuthReq authAccountReq, GlobalContract.AuthAccountView view) {
        register(view);
        mApi.authAccount(authAccountReq)
                .compose(NetWorkUtil.<AuthAccountResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthAccountResp>(new SubscriberWrapper.CallBackListener<AuthAccountResp>() {
                    @Override
                    public void onSuccess(String code, AuthAccountResp authAccountResp, String head, String message) {
                        if (view != null) {
                            view.onAuthAccountSuc(code, authAccountResp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onAuthAccountFail(e, head, message);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                }));
    }

    /**
     * Queries WeChat login state; success reaches queryWechatSuc and failure the shared onFail on
     * WechatLoginView.
     */
    @Override
    public void queryWechat(QueryWechatReq req, final GlobalContract.WechatLoginView view) {
        register(view);
        // req must be non-null because toString() is logged before the call.
        MLog.e("QueryWechatReq", req.toString());
        mApi.queryWechat(req)
                .compose(NetWorkUtil.<QueryWechatRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<QueryWechatRsp>(new SubscriberWrapper.CallBackListener<QueryWechatRsp>() {
                    @Override
                    public void onSuccess(String code, QueryWechatRsp loanAccountRsp, String head, String message) {
                        if (view != null) {
                            view.queryWechatSuc(code, loanAccountRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e, head, message);
                        }
                    }


                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }

    /**
     * Binds WeChat through the same WechatLoginView as queryWechat; the reply is a LoginRsp passed
     * to bindWechatSuc.
     */
    @Override
    public void bindWechat(BindWechatReq req, final GlobalContract.WechatLoginView view) {
        register(view);

        mApi.bindWechat(req)
                .compose(NetWorkUtil.<LoginRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp loginRsp, String head, String message) {
                        if (view != null) {
                            view.bindWechatSuc(code, loginRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e, head, message);
                        }
                    }


                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }

    /**
     * Unbinds WeChat with the same BindWechatReq type that bindWechat sends, but reports to
     * WeChatUnBindView's unBindWechatSuc.
     */
    @Override
    public void unBindWechat(BindWechatReq req, final GlobalContract.WeChatUnBindView view) {
        register(view);
        mApi.unbindWechat(req)
                .compose(NetWorkUtil.<LoginRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp loginRsp, String head, String message) {
                        if (view != null) {
                            view.unBindWechatSuc(code, loginRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e, head, message);
                        }
                    }


                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }

    /**
     * Modifies account data; success calls the view method named modifyAccount and failure calls
     * onModifyFail.
     */
    @Override
    public void modifyAccount(ModifyAccountReq modifyAccountReq, GlobalContract.ModifyAccountView view) {
        register(view);
        // The request is logged as JSON before the call goes out.
        MLog.toJson(modifyAccountReq);
        mApi.modifyAccount(modifyAccountReq)
                .compose(NetWorkUtil.<ModifyAccountRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ModifyAccountRsp>(new SubscriberWrapper.CallBackListener<ModifyAccountRsp>() {
                    @Override
                    public void onSuccess(String code, ModifyAccountRsp modifyAccountRsp, String head, String message) {
                        if (view != null) {
                            view.modifyAccount(code, modifyAccountRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onModifyFail(e, head, message);
                        }
                    }


                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }

    /**
     * Calls mApi.checkInsuranceCode and reports through insuranceCodeSuc or insuranceCodeFail.
     */
    @Override
    public void insuranceCode(InsuranceCodeReq req, GlobalContract.InsuranceCodeView insuranceCodeView) {
        register(insuranceCodeView);
        mApi.checkInsuranceCode(req)
                .compose(NetWorkUtil.<InsuranceCodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceCodeRsp>(new SubscriberWrapper.CallBackListener<InsuranceCodeRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceCodeRsp codeRsp, String head, String message) {
                        if (insuranceCodeView != null) {
                            insuranceCodeView.insuranceCodeSuc(code, codeRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (insuranceCodeView != null) {
                            insuranceCodeView.insuranceCodeFail(e, head, message);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }

    /**
     * Requests system codes; the SystemCodeRsp goes to systemCodeSuc and failures to the shared
     * onFail.
     */
    @Override
    public void systemCode(SystemCodeReq req, GlobalContract.SystemCodeView systemCodeView) {
        register(systemCodeView);
        mApi.systemCode(req)
                .compose(NetWorkUtil.<SystemCodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SystemCodeRsp>(new SubscriberWrapper.CallBackListener<SystemCodeRsp>() {
                    @Override
                    public void onSuccess(String code, SystemCodeRsp codeRsp, String head, String message) {
                        if (systemCodeView != null) {
                            systemCodeView.systemCodeSuc(code, codeRsp, head, message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (systemCodeView != null) {
                            systemCodeView.onFail(e, head, message);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                    }

                }));
    }


    /**
     * Uses the same SystemCodeReq and SystemCodeRsp types as systemCode but calls
     * mApi.getParamsLimit and reports through onParamsLimit.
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

                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * Loads super account data; success passes code, response and the fourth value (named traceId
     * here) to getSuperDataSuc, dropping the third.
     */
    @Override
    public void getSuperData(SuperAccountReq req, GlobalContract.SuperView view) {
        register(view);
        mApi.superData(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SuperAccountRsp>() {
                    @Override
                    public void onSuccess(String code, SuperAccountRsp resp, String msg, String traceId) {
                        if (view != null) {
                            view.getSuperDataSuc(code, resp, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
                            view.onFail(throwable, code, msg);
                        }
                    }

                    // A transport error reaches onNetError; the int responseCode is not passed on.
                    @Override
                    public void onError(int responseCode) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches a policy list with PolicyListReq and passes code, response and the fourth value to
     * getPolicyListSuc.
     */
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

    /**
     * Fetches golden account data; success hands code, response and the fourth value to
     * getGoldenDataSuc.
     */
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

    /**
     * Fetches a total profile; the TotalProfileRsp reaches getTotalProfileSuc together with code
     * and the fourth value.
     */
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
     * Takes no request; an empty Object is sent to mApi.investData and the InvestAccountRsp
     * reaches getInvestDataSuc.
     */
    @Override
    public void getInvestdata(GlobalContract.InvestView view) {
        register(view);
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

    /**
     * Sends an empty Object to the share account endpoint; the answer goes to getShareAccountSuc.
     */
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

    /**
     * Requests share details with ShareDetailsReq; success calls getShareDetailsSuc on
     * ShareAccountDetailsView.
     */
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
     * Sends an empty Object to mApi.survivalData; the SurvivalAccountRsp reaches
     * getSurvivalDataSuc on SurvivalView.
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
     * Shares SurvivalView with getSurvivalData but delivers a SurvivalDetailsRsp to
     * getSurvivalDetailsSuc, so the view has one callback per reply type.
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

    /**
     * Calls mApi.OldageProduct with an empty Object and passes the OldageRsp to
     * onOldAgeProductSuc.
     */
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
     * Requests auth info for a UserIdReq; all four success values reach onAuthInfoSuccess, and
     * failures reach onAuthInfoFail.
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

                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * Fetches asset worth for an AssetWorthReq and passes code, response and the fourth value to
     * getAssetWorthSuc.
     */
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
     * Submits question feedback; success forwards all four values to onQuestionFeedbackSuc,
     * failure to the shared onFail.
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

                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * Uploads local files as a multipart request together with a text parameter, then checks the
     * response code itself before telling the view.
     */
    @Override
    public void uploadFiles(List<String> localUrl, String param, GlobalContract.UploadFilesView view) {
        register(view);
        // One part per path in localUrl, in list order.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each path becomes one form part named "file" carrying the file's own name; two paths
        // give two parts under the same name, and an empty list sends only the text parameter.
        for (String item : localUrl) {
            //创建RequestBody封装file参数
            MLog.e("GlobalPresenter", "file path--- " + item);
            File file = new File(item);
            // The file is read from disk when the request body is written, so a path that does not
            // exist fails at send time, not on this line.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        }
        //创建RequestBody封装参数
        RequestBody paramBody = RequestBody.create(MediaType.parse("text/plain"), param);
        // No scheduler is composed here, so view callbacks are posted to the main thread
        mApi.uploadFiles("close", parts, paramBody)
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<UploadFilesResp>() {
                    @Override
                    public void onSuccess(String code, UploadFilesResp resp, String msg, String traceId) {
                        // Success from SubscriberWrapper is checked again against the body's own
                        // code: "0000" calls onUploadFilesSuc, while e.g. "1001" calls
                        // onFail(null, "1001", msg) and shows the message as a toast.
                        if (TextUtils.equals(N0000, resp.getCode())) {
                            // Both branches post to the main thread through ThreadUtils.runMain,
                            // which the existing note ties to the missing scheduler.
                            ThreadUtils.runMain(() -> {
                                view.onUploadFilesSuc(code, resp, msg, traceId);
                            });
                        } else {
                            ThreadUtils.runMain(() -> {
                                // The throwable is null here because the transport succeeded; the
                                // body's own code and message fill the other two slots.
                                view.onFail(null, resp.getCode(), resp.getMsg());
                                BaseUtils.toast(resp.getMsg());
                            });
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        // The failure is logged before the view null check, so it is recorded even
                        // when no view is attached.
                        MLog.fail(throwable, code, msg);
                        if (view != null) {
                            view.onUploadFilesFail(throwable, code, msg);
                        }
                    }

                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }

    /**
     * Marks messages by mesId and type with an empty Object body; success calls messageAllCountSuc
     * with no arguments, so the response is not handed on.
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
     * Calls mApi.policyRenewList with no argument; results reach policyRenewSuc, policyRenewFail
     * or onNetError.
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
     * Pays a policy renewal with PolicyRenewReq; success goes to policyRenewPaySuc and failure to
     * policyRenewPayFail.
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

    /**
     * Loads the bonus receive list with no request and reports through bonusReceiveListSuc, the
     * shared onFail or onNetError.
     */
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
     * The view comes first and the request second here, the reverse of most methods in this class.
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
     * Sends an empty Object to mApi.bonusChooseWayChangeList and passes the reply to
     * bonusChooseWayListSuc.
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
     * Loads the survival money receive list; success and failure are both logged, but only inside
     * the view null checks.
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
                            // resp.getPolicyList() is concatenated into the log, so a null resp
                            // throws here before the view is told.
                            MLog.e("生存金领取》》", "成功:" + resp.getPolicyList());
                            view.subsistMoneyReceiveListSuc(code, resp, msg, traceId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String code, String msg) {
                        if (view != null) {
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

    /**
     * Loads the survival receive way change list and reports through
     * subsistReceiveWayChangeListSuc, onFail or onNetError.
     */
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


    /**
     * Calls mApi.annuityReceiveChangeList with no request; the reply reaches
     * annuityReceiveChangeListSuc.
     */
    @Override
    public void annuityReceiveChangeList(final GlobalContract.AnnuityReceiveChangeListView v) {
        register(v);
        mApi.annuityReceiveChangeList().compose(NetWorkUtil.<AnnuityReceiveChangeListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AnnuityReceiveChangeListRsp>(new SubscriberWrapper.CallBackListener<AnnuityReceiveChangeListRsp>() {
                    @Override
                    public void onSuccess(String code, AnnuityReceiveChangeListRsp bean, String message, String data) {
                        if (v != null) {
                            v.annuityReceiveChangeListSuc(code, bean, message, data);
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
     * Changes the annuity receive method; both outcomes are logged whether or not a view is
     * attached, then passed to annuityPayAlterSuc or annuityPayAlterFail.
     */
    @Override
    public void annuityPayAlter(AnnuityReceiveReq request, final GlobalContract.AnnuityPayAlterView v) {
        register(v);
        // request must be non-null because toString() runs for the log before the call.
        MLog.e("如参数",request.toString());
        mApi.annuityPayAlter(request).compose(NetWorkUtil.<AnnuityPayAlterRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AnnuityPayAlterRsp>(new SubscriberWrapper.CallBackListener<AnnuityPayAlterRsp>() {
                    @Override
                    public void onSuccess(String code, AnnuityPayAlterRsp bean, String message, String data) {
                        // bean is concatenated without toString(), so a null bean is logged as
                        // "null" and annuityPayAlterSuc is still reached.
                        Log.e("年金领取变更成功","success"+bean);
                        if (v != null) {
                            v.annuityPayAlterSuc(code, bean, message, data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        // The failure log reuses the success label; the "failed" prefix in the
                        // text tells the two apart.
                        Log.e("年金领取变更成功","failed"+code+"/"+message);
                        if (v != null) {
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

    /**
     * Sends an empty Object to the change record list endpoint and passes the reply to
     * insuranceChangeRecordListSuc.
     */
    @Override
    public void insuranceChangeRecordList(final GlobalContract.InsuranceChangeRecordListView v) {
        register(v);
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

    /**
     * Fetches one change record's details with InsuranceChangeRecordDetailsReq and passes them to
     * insuranceChangeRecordDetailsSuc.
     */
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
        // Failures and transport errors both go to cusAccountFail, so the view has one failure
        // path for either.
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
                        if (v != null) {
                            // The int code becomes a string with no throwable and an empty
                            // message, e.g. 404 → cusAccountFail(null, "404", "").
                            v.cusAccountFail(null, code + "", "");
                        }
                    }
                }));
    }

    /**
     * Queries the user's mobile with an empty Object body and reports to PhoneView; an overload of
     * the same name further down calls a different endpoint for QueryMobileView.
     */
    @Override
    public void queryMobile(final GlobalContract.PhoneView v) {
        register(v);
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

    /**
     * Pays a bonus with BonusReceiveReq; success reaches bonusPaySuc and failure bonusPayFail.
     */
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

    /**
     * Starts survival money payment with SubsistReceiveReq and reports through subsistPayingSuc or
     * subsistPayingFail.
     */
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
        // Sends the new bonus receive way to mApi.updateBonusReceiveMode; the ReceiveWayUpdateRsp
        // reaches bonusReceiveWayUpdateSuc.
        register(v);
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
        // Calls mApi.updateBonusSelectMode; success and failure reach bonusChooseWayUpdateSuc and
        // bonusChooseWayUpdateFail.
        register(v);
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
        // The endpoint is mApi.payingWarrant, not a receive-mode call by name; it still answers
        // with ReceiveWayUpdateRsp, passed to subsistReceiveWayUpdateSuc.
        register(v);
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

    /**
     * Lists coupons; the original request is passed back with the answer, so the view receives its
     * own paging or filter values alongside the list.
     */
    @Override
    public void couponList(CouponListReq request, final GlobalContract.CouponListView v) {
        register(v);
        mApi.couponList(request).compose(NetWorkUtil.<CouponListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CouponListRsp>(new SubscriberWrapper.CallBackListener<CouponListRsp>() {
                    @Override
                    public void onSuccess(String code, CouponListRsp bean, String message, String data) {
                        if (v != null) {
                            // request is captured by the listener, so changes the caller makes to
                            // it before the reply arrives are what the view sees.
                            v.couponListSuc(code, request, bean, message, data);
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
     * Fetches coupon details with CouponDetailsReq and passes them to couponDetailsSuc.
     */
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

    /**
     * Claims a coupon with CouponReceiveReq; success reaches couponReceiveSuc and failure the
     * shared onFail.
     */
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
        // Success passes code, bean and the fourth value to onSetGestureCodeSuc, dropping the
        // third.
        register(v);
        mApi.setGesturePwd(request).compose(NetWorkUtil.<GesturePwdRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<GesturePwdRsp>(new SubscriberWrapper.CallBackListener<GesturePwdRsp>() {
                    @Override
                    public void onSuccess(String code, GesturePwdRsp bean, String message, String data) {
                        if (v != null) {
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
        // The reply is parsed as UserIdResp; a network error reaches no view callback.
        register(v);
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
        // Logs in by gesture; the LoginRsp reaches onGestureLoginSuc with code and the fourth
        // value, the third being dropped.
        register(v);
        mApi.gestureLogin(request).compose(NetWorkUtil.<LoginRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String message, String data) {
                        if (v != null) {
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
        // Syncs the user icon with SyncUserIconReq and passes the SyncUserResp to syncUserIconSuc.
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

    /**
     * Requests a verification code with CodeReq; success and failure go to getCodeSuccess and
     * getCodeFail.
     */
    @Override
    public void getCode(CodeReq codeReq, final GlobalContract.CodeView v) {
        register(v);
        // The request is logged as JSON before sending.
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

    /**
     * Checks a verification code; success passes code, bean and the fourth value to checkCodeSuc.
     */
    @Override
    public void checkCode(CheckCodeReq checkCodeReq, final GlobalContract.CheckCodeView v) {
        register(v);
        // Logs the request as JSON before the check call.
        MLog.toJson(checkCodeReq);
        mApi.checkCode(checkCodeReq).compose(NetWorkUtil.<CheckCodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<CheckCodeRsp>(new SubscriberWrapper.CallBackListener<CheckCodeRsp>() {
                    @Override
                    public void onSuccess(String code, CheckCodeRsp bean, String message, String data) {
                        if (v != null) {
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

    /**
     * Logs out with an empty Object body; success calls safeExitSuccess with no arguments, so the
     * ExitRsp is not handed on.
     */
    @Override
    public void safeExit(final GlobalContract.ExitView v) {
        register(v);
        mApi.safeExit(new Object()).compose(NetWorkUtil.<ExitRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ExitRsp>(new SubscriberWrapper.CallBackListener<ExitRsp>() {
                    @Override
                    public void onSuccess(String code, ExitRsp bean, String message, String data) {
                        if (v != null) {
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

    /**
     * Calls mApi.modefyPwd; success hands only code and the fourth value to modifyPwdSuccess, and
     * failure goes to onFail.
     */
    @Override
    public void modifyPwd(ModifyPwdReq req, final GlobalContract.ModifyPwdView v) {
        register(v);
        mApi.modefyPwd(req).compose(NetWorkUtil.<ModifyPwdRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ModifyPwdRsp>(new SubscriberWrapper.CallBackListener<ModifyPwdRsp>() {
                    @Override
                    public void onSuccess(String code, ModifyPwdRsp bean, String message, String data) {
                        if (v != null) {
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

    /**
     * Queries a user with QueryUserReq; success passes code, bean and the third value to
     * querySuccess.
     */
    @Override
    public void queryUser(QueryUserReq req, final GlobalContract.QueryUserView v) {
        register(v);
        mApi.queryUser(req).compose(NetWorkUtil.<QueryUserRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<QueryUserRsp>(new SubscriberWrapper.CallBackListener<QueryUserRsp>() {
                    @Override
                    public void onSuccess(String code, QueryUserRsp bean, String message, String data) {
                        if (v != null) {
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

    /**
     * Registers a user with FastRegisterReq; each callback returns early when the view is null
     * instead of wrapping the call.
     */
    @Override
    public void fastRegister(FastRegisterReq fastRegisterReq, GlobalContract.RegisterView mView) {
        register(mView);
        mApi.fastRegister(fastRegisterReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String subCode, String subMsg) {
                        if (mView == null) return;
                        // Only the fourth success value reaches the view; the third is dropped.
                        mView.onRegisterSuccess(code, bean,subMsg);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView == null) return;
                        mView.onFail(throwable, msgCode, subCode);
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView == null) return;
                        mView.onNetError();
                    }
                }));
    }

    /**
     * Logs in with account credentials; the request is dumped as JSON first, then the LoginRsp
     * reaches onAccountLoginSuccess.
     */
    @Override
    public void accountLogin(AccountLoginReq accountLoginReq, GlobalContract.AccountLoginView mView) {
        register(mView);
        MLog.toJson(accountLoginReq);
        mApi.accountLogin(accountLoginReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.onAccountLoginSuccess(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fast login; failures go to onFastLoginFail, whereas oldUserLogin on the same LoginView uses
     * the shared onFail.
     */
    @Override
    public void fastLogin(FastLoginReq fastLoginReq, GlobalContract.LoginView mView) {
        register(mView);
        mApi.fastLogin(fastLoginReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.onFastLoginSuccess(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFastLoginFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Logs in an old user through the same LoginView as fastLogin; success reaches
     * onOldUserLoginSuc with code, bean and the fourth value.
     */
    @Override
    public void oldUserLogin(OldUserLoginReq oldUserLoginReq, GlobalContract.LoginView mView) {
        register(mView);
        mApi.oldUserLogin(oldUserLoginReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.onOldUserLoginSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches insurance data for InsuranceReq and passes code, bean and the fourth value to
     * insuranceDataSuc.
     */
    @Override
    public void getInsuranceData(InsuranceReq insuranceReq, GlobalContract.InsuranceView mView) {
        register(mView);
        mApi.insuranceData(insuranceReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceRsp>(new SubscriberWrapper.CallBackListener<InsuranceRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.insuranceDataSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches insurance details; the request is logged before register, so a null
     * insuranceDetailsReq throws before anything else runs.
     */
    @Override
    public void getInsuranceDetails(InsuranceDetailsReq insuranceDetailsReq, GlobalContract.InsuranceDetailsView mView) {
        MLog.e("保单详情入参",insuranceDetailsReq.toString());
        register(mView);
        mApi.insuranceDetails(insuranceDetailsReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceDetailsRsp>(new SubscriberWrapper.CallBackListener<InsuranceDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, InsuranceDetailsRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.insuranceDetailsSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void messageIndex(String userId, GlobalContract.MessageView mView) {
        register(mView);
        // The userId is concatenated straight into the path, so a null userId becomes the text
        // "null". The query value is System.currentTimeMillis(), the wall-clock time in
        // milliseconds.
        String url = "/messagems/messages/index/" + userId + "?stamp=" + System.currentTimeMillis();
        // The prebuilt path is passed to mApi.messageIndex; for userId "42" at time 1000 it is
        // "/messagems/messages/index/42?stamp=1000".
        mApi.messageIndex(url).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageIndexRsp>(new SubscriberWrapper.CallBackListener<MessageIndexRsp>() {
                    @Override
                    public void onSuccess(String code, MessageIndexRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.messageIndexSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Loads a message list from caller-supplied query parameters plus a timestamp added here.
     */
    @Override
    public void messageList(Map<String, Object> params, GlobalContract.MessageListView mView) {
        register(mView);
        // Writes into the caller's map: a second call replaces the earlier "timeStamp" value, and
        // a map that cannot be modified throws before the request starts.
        params.put("timeStamp", System.currentTimeMillis());
        mApi.messageList(params).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageListRsp>(new SubscriberWrapper.CallBackListener<MessageListRsp>() {
                    @Override
                    public void onSuccess(String code, MessageListRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.messageListSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView !=null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches the unread count; this path uses the query name "timestamp", while messageIndex uses
     * "stamp".
     */
    @Override
    public void messageCount(String userId, GlobalContract.MessageCountView mView) {
        register(mView);
        // For userId "42" at time 1000 the path is
        // "/messagems/messages/unread/count/42?timestamp=1000"; a null userId becomes the text
        // "null".
        String url = "/messagems/messages/unread/count/" + userId + "?timestamp=" + System.currentTimeMillis();
        mApi.messageCount(url).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageCountRsp>(new SubscriberWrapper.CallBackListener<MessageCountRsp>() {
                    @Override
                    public void onSuccess(String code, MessageCountRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.messageCountSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Updates message status for the given ids; it reports to the same MessageListView as
     * messageList, through messageStatusSuc.
     */
    @Override
    public void messageStatus(List<Object> ids, GlobalContract.MessageListView mView) {
        register(mView);
        mApi.messageStatus(ids).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageStatusRsp>(new SubscriberWrapper.CallBackListener<MessageStatusRsp>() {
                    @Override
                    public void onSuccess(String code, MessageStatusRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.messageStatusSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Deletes messages by their string ids and reports to onMsgDelSuc on MessageDelView.
     */
    @Override
    public void delMessage(List<String> ids, GlobalContract.MessageDelView mView) {
        register(mView);
        mApi.delMessage(ids).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageStatusRsp>(new SubscriberWrapper.CallBackListener<MessageStatusRsp>() {
                    @Override
                    public void onSuccess(String code, MessageStatusRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.onMsgDelSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches one message's details by id.
     */
    @Override
    public void messageDetails(Object id, GlobalContract.MessageDetailsView mView) {
        register(mView);
        // The id is concatenated with no timestamp, e.g. 7 → "/messagems/messages/7"; a null id
        // becomes "/messagems/messages/null".
        String url = "/messagems/messages/" + id;
        mApi.messageDetails(url).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageDetailsRsp>(new SubscriberWrapper.CallBackListener<MessageDetailsRsp>() {
                    @Override
                    public void onSuccess(String code, MessageDetailsRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.messageDetailsSuc(code,bean,subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Reads the message switches for a user; success passes only the bean to msgQuerySwitchSuc.
     */
    @Override
    public void msgQuerySwitch(String userId, GlobalContract.MessageSwitchView mView) {
        register(mView);
        // For userId "42" at time 1000 the path is "/messagems/message/switch/42?timestamp=1000";
        // note the singular "message" segment.
        String url = "/messagems/message/switch/" + userId + "?timestamp=" + System.currentTimeMillis();
        mApi.msgQuerySwitch(url).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageQuerySwitchRsp>(new SubscriberWrapper.CallBackListener<MessageQuerySwitchRsp>() {
                    @Override
                    public void onSuccess(String code, MessageQuerySwitchRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.msgQuerySwitchSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Sends the edited switch list; the reply has the same MessageQuerySwitchRsp type as the query
     * and reaches msgModifySwitchSuc.
     */
    @Override
    public void msgModifySwitch(List<MessageQuerySwitchRsp.DataBean> params, GlobalContract.MessageSwitchView mView) {
        register(mView);
        mApi.msgModifySwitch(params).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<MessageQuerySwitchRsp>(new SubscriberWrapper.CallBackListener<MessageQuerySwitchRsp>() {
                    @Override
                    public void onSuccess(String code, MessageQuerySwitchRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.msgModifySwitchSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Loads hot searches; only the bean reaches searchHotSuc.
     */
    @Override
    public void searchHot(GlobalContract.SearchView mView) {
        register(mView);
        // SystemClock.currentThreadTimeMillis() is the calling thread's CPU time in milliseconds,
        // sent as a decimal string such as "1000".
        String timestamp = String.valueOf(SystemClock.currentThreadTimeMillis());
        mApi.searchHot(timestamp).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SearchHotRsp>(new SubscriberWrapper.CallBackListener<SearchHotRsp>() {
                    @Override
                    public void onSuccess(String code, SearchHotRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.searchHotSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Fetches hints for a keyword; the reply has the same SearchHotRsp type as searchHot but
     * reaches searchHintSuc.
     */
    @Override
    public void searchHint(String keyword, GlobalContract.SearchView mView) {
        register(mView);
        mApi.searchHint(keyword).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SearchHotRsp>(new SubscriberWrapper.CallBackListener<SearchHotRsp>() {
                    @Override
                    public void onSuccess(String code, SearchHotRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.searchHintSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    @Override
    public void searchResult(String keyword, GlobalContract.SearchView mView) {
        register(mView);
        // A fresh map per call, so keyword and time never carry over between searches.
        Map<String,Object> params = new HashMap<>();
        params.put("keyword",keyword);
        // time is the thread CPU time in milliseconds, put into the map as a long, not a string.
        params.put("time",SystemClock.currentThreadTimeMillis());
        mApi.searchResult(params).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SearchResultRsp>(new SubscriberWrapper.CallBackListener<SearchResultRsp>() {
                    @Override
                    public void onSuccess(String code, SearchResultRsp bean, String subCode, String subMsg) {
                        if (mView != null){
                            mView.searchResultSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Saves or reads a search record; success passes only the bean to searchRecordSuc.
     */
    @Override
    public void searchRecord(SearchRecordReq searchRecordReq, GlobalContract.SearchView mView) {
        register(mView);
        mApi.searchRecord(searchRecordReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SearchRecordRsp>(new SubscriberWrapper.CallBackListener<SearchRecordRsp>() {
                    @Override
                    public void onSuccess(String code, SearchRecordRsp bean, String subCode, String subMsg) {
                        if (mView !=null){
                            mView.searchRecordSuc(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null){
                            mView.onFail(throwable,msgCode,subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Queries a service process; all four success values reach onIsrProcessSuc.
     */
    @Override
    public void isrProcessQuery(IsrProcessQueryReq isrProcessQueryReq, GlobalContract.IsrServiceProcessView mView) {
        register(mView);
        mApi.isrProcessQuery(isrProcessQueryReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<IsrProcessQueryResp>(new SubscriberWrapper.CallBackListener<IsrProcessQueryResp>() {
                    @Override
                    public void onSuccess(String code, IsrProcessQueryResp bean, String subCode, String subMsg) {
                        if (mView != null) {
                            mView.onIsrProcessSuc(code, bean, subCode, subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null) {
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null) {
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Sends an empty Object to the old claim search list endpoint and passes the reply to
     * onClaimSearchListForOldSuccess.
     */
    @Override
    public void claimSearchListForOld(GlobalContract.ClaimSearchView mView) {
        register(mView);
        mApi.claimSearchListForOld(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<OldClaimSearchListResp>(new SubscriberWrapper.CallBackListener<OldClaimSearchListResp>() {
                    @Override
                    public void onSuccess(String code, OldClaimSearchListResp bean, String subCode, String subMsg) {
                        if (mView != null) {
                            mView.onClaimSearchListForOldSuccess(code, bean, subCode, subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null) {
                            mView.onFail(throwable, msgCode, subCode);
                        }

                    }

                    @Override
                    public void onError(int errorCode) {
                        if (mView != null) {
                            mView.onNetError();
                        }
                    }
                }));
    }

    /**
     * Wraps reqId in a ClaimCaseDetailReq and requests the case detail; success reaches
     * onEndowmentClaimCaseDetailSuccess.
     */
    @Override
    public void endowmentClaimCaseDetail(String reqId, GlobalContract.EndowmentClaimCaseDetailView mView) {
        // Logged before register; reqId is concatenated, so null logs as "null" and is still sent.
        MLog.d("GlobalPresenter", "endowmentClaimCaseDetail: 请求参数 ----> " + reqId);
        register(mView);
        mApi.endowmentClaimCaseDetail(new ClaimCaseDetailReq(reqId))
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ClaimCaseDetailResp>(new SubscriberWrapper.CallBackListener<ClaimCaseDetailResp>() {
                    @Override
                    public void onSuccess(String code, ClaimCaseDetailResp bean, String subCode, String subMsg) {
                        if (mView != null) {
                            mView.onEndowmentClaimCaseDetailSuccess(code, bean, subCode, subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null) {
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                }));
    }

    /**
     * Fetches claim payment details; success passes all four values to
     * onClaimPaymentDetailSuccess.
     */
    @Override
    public void claimPaymentDetail(ClaimPaymentReq req, GlobalContract.ClaimPaymentDetailView mView) {
        // req must be non-null, since toString() runs in this log before register.
        MLog.d("GlobalPresenter", "claimPaymentDetail: 请求参数 ----> " + req.toString());
        register(mView);
        mApi.claimPaymentDetail(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ClaimPaymentResp>(new SubscriberWrapper.CallBackListener<ClaimPaymentResp>() {
                    @Override
                    public void onSuccess(String code, ClaimPaymentResp bean, String subCode, String subMsg) {
                        if (mView != null) {
                            mView.onClaimPaymentDetailSuccess(code, bean, subCode, subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null) {
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                }));
    }

    /**
     * Requests claim application messages; success reaches onClaimApplyMsgSuccess with all four
     * values.
     */
    @Override
    public void claimApplyMsg(ClaimApplyMsgReq req, GlobalContract.ClaimApplyMsgView mView) {
        register(mView);
        mApi.claimApplyMsg(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ClaimApplyMsgResp>(new SubscriberWrapper.CallBackListener<ClaimApplyMsgResp>() {
                    @Override
                    public void onSuccess(String code, ClaimApplyMsgResp bean, String subCode, String subMsg) {
                        if (mView != null) {
                            mView.onClaimApplyMsgSuccess(code, bean, subCode, subMsg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msgCode, String subCode) {
                        if (mView != null) {
                            mView.onFail(throwable, msgCode, subCode);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                }));
    }


    // 理赔列表查询
    @Override
    public void lifeClaimSearch(LifeClaimSearchListReq request, GlobalContract.LifeClaimListView view) {
        // The listener overrides onError before onFailed; the order of overrides has no effect on
        // which fires.
        register(view);
        mApi.lifeClaimSearch(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<LifeClaimSearchListResp>() {

                    @Override
                    public void onSuccess(String code, LifeClaimSearchListResp data, String message, String transactionId) {
                        if (view != null) {
                            view.onLifeClaimSearchSuccess(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 理赔详情
    @Override
    public void lifeClaimDetail(LifeClaimListDetailReq request, GlobalContract.LifeClaimDetailView view) {
        // Fetches a life claim detail; a network error reaches onNetError and a failure onFail.
        register(view);
        mApi.lifeClaimDetail(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<LifeClaimDetailResp>() {

                    @Override
                    public void onSuccess(String code, LifeClaimDetailResp data, String message, String transactionId) {
                        if (view != null) {
                            view.onLifeClaimDetailSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 地址变更列表查询
    @Override
    public void chargeChangeList(ChargeChangeReq request, GlobalContract.LocationChangeListView view) {
        // Loads the change list with ChargeChangeReq and passes it to onLocationChangeListSuc on
        // LocationChangeListView.
        register(view);
        mApi.chargeChangeList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ChargeChangeRsp>() {

                    @Override
                    public void onSuccess(String code, ChargeChangeRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onLocationChangeListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 图形验证码校验
    @Override
    public void checkImageCode(ImageCodeReq request, GlobalContract.ImageCodeView view) {
        // Checks an image code; the reply uses AuthCodeResp, the same type as the SMS and email
        // code checks, with its own success and failure callbacks.
        register(view);
        mApi.checkImageCode(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AuthCodeResp>() {

                    @Override
                    public void onSuccess(String code, AuthCodeResp data, String message, String transactionId) {
                        if (view != null) {
                            view.onCheckImageCodeSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onCheckImageCodeFail(e, code, message);
                        }
                    }
                }));
    }

    // 查询认证标识
    @Override
    public void authFlag(GlobalContract.AuthFlagView view) {
        // Calls mApi.authFlag with no argument; results reach onAuthFlagSuc or onAuthFlagFail.
        register(view);
        mApi.authFlag()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AuthFlagResp>() {

                    @Override
                    public void onSuccess(String code, AuthFlagResp data, String message, String transactionId) {
                        if (view != null) {
                            view.onAuthFlagSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onAuthFlagFail(e, code, message);
                        }
                    }
                }));
    }

    //修改时间限制
    @Override
    public void modifyTimeLimit(ModifyTimeLimitReq request, GlobalContract.ModifyTimeLimitView view) {
        // Sends a ModifyTimeLimitReq and reports through onModifyTimeLimitSuc or
        // onModifyTimeLimitFail.
        register(view);
        mApi.modifyTimeLimit(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ModifyTimeLimitRsp>() {

                    @Override
                    public void onSuccess(String code, ModifyTimeLimitRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onModifyTimeLimitSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onModifyTimeLimitFail(e, code, message);
                        }
                    }
                }));
    }

    // 缴费信息查询
    @Override
    public void paymentQuery(PaymentQueryReq request, GlobalContract.PaymentQueryView view) {
        // Calls mApi.paymentInfoQuery; success delivers to onPaymentQueryList.
        register(view);
        mApi.paymentInfoQuery(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PaymentQueryRsp>() {

                    @Override
                    public void onSuccess(String code, PaymentQueryRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onPaymentQueryList(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {

                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    //检查app版本信息
    @Override
    public void checkAppVersion(AppVersionReq request, GlobalContract.AppVersionCheckView view) {
        // Checks the app version; success goes to onAppVersionCheckSuc, a failure to
        // onAppVersionCheckFail and a network error to onNetError.
        register(view);
        mApi.checkAppVersion(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AppVersionResp>() {

                    @Override
                    public void onSuccess(String code, AppVersionResp data, String message, String transactionId) {
                        if (view != null) {
                            view.onAppVersionCheckSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onAppVersionCheckFail(e, code, message);
                        }
                    }
                }));
    }

    //获取投资合同列表
    @Override
    public void investList(InvestCompactReq request, GlobalContract.InvestCompactView view) {
        // Lists investment contracts for InvestCompactReq and passes them to onInvestListSuc.
        register(view);
        mApi.investList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InvestCompactRsp>() {

                    @Override
                    public void onSuccess(String code, InvestCompactRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onInvestListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    //查询手势密码开关状态
    @Override
    public void queryPwdSwitch(UserIdReq request, GlobalContract.QueryGestureStateView view) {
        // Queries the gesture password switch for a UserIdReq; results reach
        // onQueryGestureStateSuc or onQueryGestureStateFail.
        register(view);
        mApi.queryPwdSwitch(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<QueryPwdSwitchRsp>() {

                    @Override
                    public void onSuccess(String code, QueryPwdSwitchRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onQueryGestureStateSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onQueryGestureStateFail(e, code, message);
                        }
                    }
                }));
    }

    // 投资变更
    @Override
    public void investChange(InvestChangeReq request, GlobalContract.InvestChangeView view) {
        // Logged before register; request must be non-null because toString() is called.
        MLog.e("InvestChangeReq", request.toString());
        register(view);
        mApi.investChange(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InvestChangeRsp>() {

                    @Override
                    public void onSuccess(String code, InvestChangeRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onInvestChangeSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onInvestChangeFail(e, code, message);
                        }
                    }
                }));
    }

    /******************************    电子账单 接口  **************************************/
    // 电子账单 保险合同季度报告列表
    @Override
    public void billList(BillListReq request, GlobalContract.BillListView view) {
        // billList, billYearList, paymentReportList and terminationList all deliver to
        // onBillListSuc on BillListView, so the view gets no marker of which list answered.
        register(view);
        MLog.e("电子账单", "保险合同季度报告列表");
        mApi.billList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BillListRsp>() {

                    @Override
                    public void onSuccess(String code, BillListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onBillListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 保险合同年度报告列表
    @Override
    public void billYearList(BillListReq request, GlobalContract.BillListView view) {
        // Same request type and callbacks as billList; only the endpoint mApi.billYearList
        // differs.
        register(view);
        MLog.e("电子账单", "保险合同年度报告列表");
        mApi.billYearList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BillListRsp>() {

                    @Override
                    public void onSuccess(String code, BillListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onBillListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 续期缴费成功通知书
    @Override
    public void paymentReportList(BillListReq request, GlobalContract.BillListView view) {
        // Calls mApi.payMentSuccList and reports through the shared onBillListSuc.
        register(view);
        MLog.e("电子账单", "续期缴费成功通知书列表");
        mApi.payMentSuccList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BillListRsp>() {

                    @Override
                    public void onSuccess(String code, BillListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onBillListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 保险合同效力终止通知书
    @Override
    public void terminationList(BillListReq request, GlobalContract.BillListView view) {
        // Calls mApi.terminationList with a BillListReq and reports through onBillListSuc like the
        // other bill lists.
        register(view);
        MLog.e("电子账单", "保险合同效力终止通知书列表接口");
        mApi.terminationList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BillListRsp>() {

                    @Override
                    public void onSuccess(String code, BillListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onBillListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 季度报告 下载报告列表
    @Override
    public void downloadReportList(DownloadReportListReq request, GlobalContract.DownLoadReportListView view) {
        // Loads the download report list; the reply reaches onDownLoadReportListSuc.
        register(view);
        // request must be non-null because its toString() is part of this log text.
        MLog.e("电子账单", "季度报告戴下载报告列表接口:" + request.toString());
        mApi.downloadReportList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<DownLoadReportListRsp>() {

                    @Override
                    public void onSuccess(String code, DownLoadReportListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onDownLoadReportListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 年度报告 下载报告列表
    @Override
    public void yearlyDownloadReportList(YearDownloadReportListReq request, GlobalContract.YearlyDownLoadReportListView view) {
        // Yearly counterpart of downloadReportList with its own request, response and
        // onYearlyDownLoadReportListSuc callback.
        register(view);
        MLog.e("电子账单", "年度报告戴下载报告列表接口");
        mApi.yearlyDownloadReportList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<YearDownLoadReportListRsp>() {

                    @Override
                    public void onSuccess(String code, YearDownLoadReportListRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onYearlyDownLoadReportListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 续期缴费成功通知书 下载
    @Override
    public void paymentDownload(PaymentDownloadReq request, GlobalContract.PaymentDownloadListView view) {
        // Requests download data for a payment notice; success goes to onPaymentDownloadListSuc.
        register(view);
        MLog.e("电子账单", "续期缴费成功通知书下载接口");
        mApi.paymentDownload(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PaymentDownLoadRsp>() {

                    @Override
                    public void onSuccess(String code, PaymentDownLoadRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onPaymentDownloadListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    // 电子账单 保险合同效力终止通知书  下载
    @Override
    public void terminationDownload(PaymentDownloadReq request, GlobalContract.TerminationDownloadListView view) {
        // Takes the same PaymentDownloadReq type as paymentDownload but answers with
        // TerminationDownloadRsp via onTerminationDownloadListSuc.
        register(view);
        MLog.e("电子账单", "保险合同效力终止通知书下载接口");
        mApi.terminationDownload(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<TerminationDownloadRsp>() {

                    @Override
                    public void onSuccess(String code, TerminationDownloadRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onTerminationDownloadListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }


    /******************************    电子发票 接口  **************************************/
    // 电子发票 01首期、保全、理赔电子发票保单查询接口
    @Override
    public void getInvoiceInfo(ElectInvoiceReq request, GlobalContract.ElectronicInvoiceListView view) {
        // Calls mApi.getElectInvoiceList; success reaches onElectronicInvoiceListSuc on
        // ElectronicInvoiceListView.
        register(view);
        MLog.e("电子发票", "01首期、保全、理赔电子发票保单查询接口");
        mApi.getElectInvoiceList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ElectInvoiceRsp>() {

                    @Override
                    public void onSuccess(String code, ElectInvoiceRsp data, String message, String transactionId) {
                        if (view != null) {
                            view.onElectronicInvoiceListSuc(code, data, message, transactionId);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onFail(e, code, message);
                        }
                    }
                }));
    }

    //电子发票查询接口
    @Override
    public void getInvoiceQuery(InvoiceQueryReq request, GlobalContract.InvoiceQueryView view) {
        // Queries an invoice; success also passes request.getPosition(), so the view learns which
        // entry the answer belongs to.
        register(view);
        MLog.e("电子发票", "电子发票查询接口");
        mApi.getInvoiceQuery(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InvoiceQueryRsp>() {

                    @Override
                    public void onSuccess(String code, InvoiceQueryRsp data, String message, String transactionId) {
                        if (view != null) {
                            // getPosition() is read when the answer arrives, not when the request
                            // is sent, so a position changed in between is the one reported.
                            view.onInvoiceQuerySuc(code, data, message, transactionId, request.getPosition());
                        }
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null) {
                            view.onNetError();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String code, String message) {
                        if (view != null) {
                            view.onInvoiceQueryFail(e, code, message);
                        }
                    }
                }));
    }

    /**
     * Uses the same InvoiceQueryReq type as getInvoiceQuery, but calls the issuing endpoint and
     * reports to onOpenInvoiceSuc or onOpenInvoiceFail.
     */
    @Override
    public void openInvoiceQuery(InvoiceQueryReq req, GlobalContract.OpenInvoiceView view) {
        register(view);
        MLog.e("电子发票", "电子发票开具接口");
        mApi.openInvoiceQuery(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceQueryRsp>(new SubscriberWrapper.CallBackListener<InvoiceQueryRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceQueryRsp data, String message, String reqId) {
                        if (view != null)
                            view.onOpenInvoiceSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onOpenInvoiceFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }



    /**
     * Loads renewal bill info; success reaches onRenewalInfoListSuc and failure the shared onFail.
     */
    @Override
    public void getRenewalInfoList(RenewalInfoReq req, GlobalContract.RenewalInfoListView view) {
        register(view);
        MLog.e("电子发票", "续期账单查询接口");
        mApi.getRenewalInfoList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<RenewalInfoRsp>(new SubscriberWrapper.CallBackListener<RenewalInfoRsp>() {
                    @Override
                    public void onSuccess(String errCode, RenewalInfoRsp data, String message, String reqId) {
                        if (view != null)
                            view.onRenewalInfoListSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Fetches renewal invoice details with RenewalBillDetailReq and passes them to
     * onInvoiceRenewalInfoSuc.
     */
    @Override
    public void getInvoiceRenewalInfo(RenewalBillDetailReq req, GlobalContract.InvoiceRenewalInfoView view) {
        register(view);
        MLog.e("电子发票", "续期电子发票保单查询详情");
        mApi.getInvoiceRenewalInfo(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<RenewalBillDetailRsp>(new SubscriberWrapper.CallBackListener<RenewalBillDetailRsp>() {
                    @Override
                    public void onSuccess(String errCode, RenewalBillDetailRsp data, String message, String reqId) {
                        if (view != null)
                            view.onInvoiceRenewalInfoSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Views a quarterly report; viewYearReportInfo delivers to the same onViewReportInfoSuc.
     */
    @Override
    public void viewQuarterlyReportInfo(ViewReportReq req, GlobalContract.ViewReportInfoView view) {
        register(view);
        MLog.e("电子账单", "查看季度报告接口");
        mApi.viewQuarterlyReport(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ViewReportRsp>(new SubscriberWrapper.CallBackListener<ViewReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, ViewReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onViewReportInfoSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Yearly counterpart of viewQuarterlyReportInfo, sharing its request type, view and callback.
     */
    @Override
    public void viewYearReportInfo(ViewReportReq req, GlobalContract.ViewReportInfoView view) {
        register(view);
        MLog.e("电子账单", "查看年度报告接口");
        mApi.viewYearReport(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ViewReportRsp>(new SubscriberWrapper.CallBackListener<ViewReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, ViewReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onViewReportInfoSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Views a payment notice; the reply is a ViewReportRsp passed to onViewPaymentSuc.
     */
    @Override
    public void viewPayment(ViewPaymentReq req, GlobalContract.ViewPaymentView view) {
        register(view);
        // req must be non-null because toString() is concatenated into the log.
        MLog.e("电子账单", "查看续期缴费成功通知书接口:" + req.toString());
        mApi.viewPayment(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ViewReportRsp>(new SubscriberWrapper.CallBackListener<ViewReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, ViewReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onViewPaymentSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Views a termination notice; the ViewReportRsp reaches onViewErminationSuc.
     */
    @Override
    public void viewErmination(ViewErminationReq req, GlobalContract.ViewErminationView view) {
        register(view);
        MLog.e("电子账单", "查看保险合同效力终止通知书接口:" + req.toString());
        mApi.viewErmination(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ViewReportRsp>(new SubscriberWrapper.CallBackListener<ViewReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, ViewReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onViewErminationSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Sends a quarterly report by email; failures and network errors both reach
     * onSendQuarterlyReportFail.
     */
    @Override
    public void sendQuarterlyReport(SendQuarterlyReportReq req, GlobalContract.SendQuarterlyReportView view) {
        register(view);
        MLog.e("电子账单", "季度报告发送邮箱接口");
        mApi.sendQuarterlyReport(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SendReportRsp>(new SubscriberWrapper.CallBackListener<SendReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, SendReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onSendQuarterlyReportSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onSendQuarterlyReportFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        // The int code becomes the code string with a null throwable and a fixed
                        // message, e.g. 500 → onSendQuarterlyReportFail(null, "500", "网络错误").
                        if (view != null)
                            view.onSendQuarterlyReportFail(null, code + "", "网络错误");
                    }
                }));
    }

    /**
     * Yearly report email; a network error is turned into onSendYearReportFail the same way as the
     * quarterly call.
     */
    @Override
    public void sendYearReport(SendYearReportReq req, GlobalContract.SendYearReportView view) {
        register(view);
        MLog.e("电子账单", "年度报告发送邮箱接口");
        mApi.sendYearReport(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SendReportRsp>(new SubscriberWrapper.CallBackListener<SendReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, SendReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onSendYearReportSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onSendYearReportFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onSendYearReportFail(null, code + "", "网络错误");
                    }
                }));
    }


    /**
     * Emails a payment notice; a transport error reaches onSendPaymentFail with the int code as
     * text.
     */
    @Override
    public void sendPayment(SendPaymentReq req, GlobalContract.SendPaymentView view) {
        register(view);
        MLog.e("电子账单", "续期缴费成功通知书发送邮箱接口");
        mApi.sendPayment(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SendReportRsp>(new SubscriberWrapper.CallBackListener<SendReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, SendReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onSendPaymentSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onSendPaymentFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onSendPaymentFail(null, code + "", "网络错误");
                    }
                }));
    }

    /**
     * Emails a termination notice; an error code arrives through onSendErminationFail like the
     * other send calls.
     */
    @Override
    public void sendErmination(SendErminationReq req, GlobalContract.SendErminationView view) {
        register(view);
        MLog.e("电子账单", "保险合同效力终止通知书发送邮箱接口");
        mApi.sendErmination(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SendReportRsp>(new SubscriberWrapper.CallBackListener<SendReportRsp>() {
                    @Override
                    public void onSuccess(String errCode, SendReportRsp data, String message, String reqId) {
                        if (view != null)
                            view.onSendErminationSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onSendErminationFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onSendErminationFail(null, code + "", "网络错误");
                    }
                }));
    }

    /**
     * Enqueues the invoice request with Retrofit; on a response, the Response's toString() is
     * logged only when a view was given.
     */
    @Override
    public void invoiceDownLoad(InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        register(view);
        MLog.e("电子发票", "发票保单查看及发送邮箱" + req.toString());
        mApi.invoiceDownLoad(req)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (view != null) {
                            MLog.e("电子发票", "发票保单查看及发送邮箱>>>>" + response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Same flow as invoiceDownLoad but against mApi.invoiceDownLoadAndShow.
     */
    @Override
    public void invoiceDownLoadAndShow(InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        register(view);
        MLog.e("电子发票", "单张发票保单查看及发送邮箱" + req.toString());
        mApi.invoiceDownLoadAndShow(req)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (view != null) {
                            MLog.e("电子发票", "发票保单查看及发送邮箱>>>>" + response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }


    /**
     * Enqueues a Retrofit call for the file identified by fileId.
     */
    @Override
    public void downloadReportFile(String fileId, InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        register(view);
        mApi.downloadReportFile(fileId)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Emails an invoice; success reaches onInvoiceSendEmailSuc and failure onInvoiceSendEmailFail.
     */
    @Override
    public void invoiceSendEmail(InvoiceDownLoadReq req, GlobalContract.InvoiceSendEmailView view) {
        register(view);
        mApi.invoiceSendEmail(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceSendEmailRsp>(new SubscriberWrapper.CallBackListener<InvoiceSendEmailRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceSendEmailRsp data, String message, String reqId) {
                        if (view != null)
                            view.onInvoiceSendEmailSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onInvoiceSendEmailFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Downloads several invoices with InvoiceMoreDownReq and reports through onInvoiceMoreDownSuc
     * or onInvoiceMoreDownFail.
     */
    @Override
    public void downMoreInvoice(InvoiceMoreDownReq req, GlobalContract.InvoiceMoreDownView view) {
        register(view);
        mApi.downMoreInvoice(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceMoreDownRsp>(new SubscriberWrapper.CallBackListener<InvoiceMoreDownRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceMoreDownRsp data, String message, String reqId) {
                        if (view != null)
                            view.onInvoiceMoreDownSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onInvoiceMoreDownFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Shares the request and response types of downMoreInvoice but calls the send endpoint and
     * reports to onInvoiceMoreSendSuc.
     */
    @Override
    public void sendMoreInvoice(InvoiceMoreDownReq req, GlobalContract.InvoiceMoreSendView view) {
        register(view);
        mApi.sendMoreInvoice(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceMoreDownRsp>(new SubscriberWrapper.CallBackListener<InvoiceMoreDownRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceMoreDownRsp data, String message, String reqId) {
                        if (view != null)
                            view.onInvoiceMoreSendSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onInvoiceMoreSendFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Fetches an HTML contract; success passes all four values to onHtmlContractSuc.
     */
    @Override
    public void htmlContract(ContractReq req, GlobalContract.HtmlContractView view) {
        register(view);
        mApi.htmlContract(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ContractResp>(new SubscriberWrapper.CallBackListener<ContractResp>() {
                    @Override
                    public void onSuccess(String errCode, ContractResp data, String message, String reqId) {
                        if (view != null)
                            view.onHtmlContractSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onHtmlContractFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Calls mApi.siteList and passes the AppointmentSiteListRsp to onAppointmentSiteListSuc.
     */
    @Override
    public void appointmentSiteList(AppointmentlistSiteReq req, GlobalContract.AppointmentSiteListView view) {
        register(view);
        mApi.siteList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AppointmentSiteListRsp>(new SubscriberWrapper.CallBackListener<AppointmentSiteListRsp>() {
                    @Override
                    public void onSuccess(String errCode, AppointmentSiteListRsp data, String message, String reqId) {
                        if (view != null)
                            view.onAppointmentSiteListSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onAppointmentSiteListFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Calls mApi.allSiteList with the same request type; success reaches
     * onAppointmentAlliteListSuc.
     */
    @Override
    public void appointmentAllSiteList(AppointmentlistSiteReq req, GlobalContract.AppointmentAllSiteListView view) {
        register(view);
        mApi.allSiteList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AppointmentAllSiteListRsp>(new SubscriberWrapper.CallBackListener<AppointmentAllSiteListRsp>() {
                    @Override
                    public void onSuccess(String errCode, AppointmentAllSiteListRsp data, String message, String reqId) {
                        if (view != null)
                            view.onAppointmentAlliteListSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onAppointmentAllSiteListFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                    }
                }));

    }

    /**
     * Queries investments; success, failure and network error reach onInvestQuerySuc,
     * onInvestQueryFail and onNetError.
     */
    @Override
    public void investQuery(InvestQueryReq req, GlobalContract.InvestQueryView view) {
        register(view);
        mApi.investQuery(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvestQueryRsp>(new SubscriberWrapper.CallBackListener<InvestQueryRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvestQueryRsp data, String message, String reqId) {
                        if (view != null)
                            view.onInvestQuerySuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        if (view != null)
                            view.onInvestQueryFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }


    //创建验证码
    @Override
    public void createVerifyCode(CreateVerifyCodeReq req, final GlobalContract.CreateVerifyCodeView view) {
        // Creates a verification code; success and failure reach onCreateVerifyCodeSuc and
        // onCreateVerifyCodeFail.
        register(view);
        mApi.createVerifyCode(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<CreateVerifyCodeRsp>() {
                    // The success values are named action, msgId and apiId here but sit in the
                    // same positions as in every other listener.
                    @Override
                    public void onSuccess(String action, CreateVerifyCodeRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onCreateVerifyCodeSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onCreateVerifyCodeFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //获取工作日内预约时间列表
    @Override
    public void orderTimeList(ListOrderTimeSlotBySiteReq req, final GlobalContract.OrderTimeListView view) {
        // Calls mApi.listOrderTimeSlotBySite; results reach onOrderTimeListViewSuc or
        // onOrderTimeListViewFail.
        register(view);
        mApi.listOrderTimeSlotBySite(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ListOrderTimeSlotBySiteRsp>() {
                    @Override
                    public void onSuccess(String action, ListOrderTimeSlotBySiteRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderTimeListViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderTimeListViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //获取适合预约的日期列表
    @Override
    public void orderDateList(ListSiteOpenDateBySiteReq req, GlobalContract.OrderDateListView view) {
        // Calls mApi.listSiteOpenDateBySite; a failure reaches onOrderDateListtViewFail, named as
        // it stands.
        register(view);
        mApi.listSiteOpenDateBySite(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ListSiteOpenDateBySiteRsq>() {
                    @Override
                    public void onSuccess(String action, ListSiteOpenDateBySiteRsq response, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderDateListViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderDateListtViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //获取预约列表
    @Override
    public void orderProjectList(GlobalContract.OrderProjectListView view) {
        // Sends an empty Object to mApi.orderProjectListRsp and passes the ListProjectsRsp to
        // onOrderProjectListViewSuc.
        register(view);
        mApi.orderProjectListRsp(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ListProjectsRsp>() {
                    @Override
                    public void onSuccess(String action, ListProjectsRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderProjectListViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onOrderProjectListViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //取消预约
    @Override
    public void handleOrder(HandleOrderReq req, GlobalContract.HandleOrderView view) {
        // Handles an order with HandleOrderReq; results reach onHandleOrderViewSuc or
        // onHandleOrderViewFail.
        register(view);
        mApi.handleOrder(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<HandleOrderRsp>() {
                    @Override
                    public void onSuccess(String action, HandleOrderRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onHandleOrderViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onHandleOrderViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //校验预约项目
    @Override
    public void checkproject(CheckProjectReq req,GlobalContract.CheckProjectView view) {
        // Validates a project with CheckProjectReq and reports to onCheckProjectSuc or
        // onCheckProjectFail.
        register(view);
        mApi.checkProject(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<CheckProjectRsq>() {
                    @Override
                    public void onSuccess(String action, CheckProjectRsq response, String msgId, String apiId) {
                        if (view != null)
                            view.onCheckProjectSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onCheckProjectFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //deleteOrder
    @Override
    public void deleteOrder(DeleteOrderReq req, GlobalContract.DeleteOrderView view) {
        // Deletes an order; success reaches onDeleteOrderViewSuc and failure
        // onDeleteOrderViewFail.
        register(view);
        mApi.deleteOrder(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<DeleteOrderRsq>() {
                    @Override
                    public void onSuccess(String action, DeleteOrderRsq response, String msgId, String apiId) {
                        if (view != null)
                            view.onDeleteOrderViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onDeleteOrderViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //订单分类列表
    @Override
    public void orderListByElements(ListOrderByElementsReq req, GlobalContract.OrderListByElementsView view) {
            // Calls mApi.orderlistByElements and passes the list to onOrderListByElementsViewSuc.
            register(view);
            mApi.orderlistByElements(req)
                    .compose(NetWorkUtil.rxSchedulerHelper())
                    .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ListOrderByElementsRsp>() {
                        @Override
                        public void onSuccess(String action, ListOrderByElementsRsp response, String msgId, String apiId) {
                            if (view != null)
                                view.onOrderListByElementsViewSuc(action, response, msgId, apiId);
                        }

                        @Override
                        public void onFailed(Throwable e, String msgId, String apiId) {
                            if (view != null)
                                view.onOrderListByElementsViewFail(e, msgId, apiId);
                        }

                        @Override
                        public void onError(int responseCode) {
                            if (view != null)
                                view.onNetError();
                        }
                    }));
    }
    //修改订单-预约其他时间
    @Override
    public void updateOrder(UpdateOrderReq req, GlobalContract.UpdateOrderView view) {
        // Updates an order with UpdateOrderReq and reports to onUpdateOrderViewSuc or
        // onUpdateOrderViewFail.
        register(view);
        mApi.updateOrder(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<UpdateOrderRsq>() {
                    @Override
                    public void onSuccess(String action, UpdateOrderRsq response, String msgId, String apiId) {
                        if (view != null)
                            view.onUpdateOrderViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onUpdateOrderViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * Fetches customer info with an empty Object body; failures go to the shared onFail.
     */
    @Override
    public void customerInfo(final GlobalContract.CustomerInfoView view) {
        register(view);
        mApi.customerInfo(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<CustomerInfoRsp>() {
                    @Override
                    public void onSuccess(String action, CustomerInfoRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onCustomerInfoSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //基本状态校验接口
    @Override
    public void queryBaseInfo(QueryBaseInfoReq req, GlobalContract.QueryBaseInfoView view){
       // Sends QueryBaseInfoReq; results reach onQueryBaseInfoSuc or onQueryBaseInfoFail.
       register(view);
        mApi.queryBaseInfo(req)
                      .compose(NetWorkUtil.rxSchedulerHelper())
                        .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<QueryBaseInfoRsp>() {
                    @Override
                    public void onSuccess(String action, QueryBaseInfoRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onQueryBaseInfoSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onQueryBaseInfoFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 获取可预约的场地列表
     * @param req
     * @param view
     */
    @Override
    public void siteInfoByRange(SiteInfoByRangeReq req, GlobalContract.SiteInfoByRangeView view) {
        // Calls mApi.siteInfoByRange; the reply reaches onSiteInfoByRangeViewSuc.
        register(view);
        mApi.siteInfoByRange(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SiteInfoByRangeRsp>() {
                    @Override
                    public void onSuccess(String action, SiteInfoByRangeRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onSiteInfoByRangeViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onSiteInfoByRangeViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 查询预约员人的电话
     * @param view
     */
    @Override
    public void queryMobile(GlobalContract.QueryMobileView view) {
        // Overload of queryMobile for QueryMobileView; it calls mApi.queryAppointmentMobile, not
        // the mobile endpoint the PhoneView overload uses.
        register(view);
        mApi.queryAppointmentMobile(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<QueryMobileRsp>() {
                    @Override
                    public void onSuccess(String action, QueryMobileRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onQueryMobileViewSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onQueryMobileViewFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {

                    }
                }));
    }
    /**
     * 修改客户的基本信息
     * @param req
     * @param view
     */
    @Override
    public void customerChangeInfo(CustomerInfoChangeReq req, GlobalContract.CustomerInfoChangeView view) {
        // Calls mApi.customerInfoChange; success reaches onCustomerInfoChangeSuc and failure
        // onCustomerInfoChangeFail.
        register(view);
        mApi.customerInfoChange(req)   //customerInfoChange
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<CustomerInfoChangeRsp>() {
                    @Override
                    public void onSuccess(String action, CustomerInfoChangeRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onCustomerInfoChangeSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onCustomerInfoChangeFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //寿险信息增加接口
    @Override
    public void insuranceMELifeChange(InsuranceMELifeChangeReq req,GlobalContract.InsuranceMELifeChangeView view) {
        // Sends InsuranceMELifeChangeReq; results reach onInsuranceMELifeChangeSuc or
        // onInsuranceMELifeChangeFail.
        register(view);
        // req must be non-null because its toString() is logged first.
        MLog.e("InsuranceMELifeChangeReq", req.toString());
        mApi.insuranceMELifeChange(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InsuranceMELifeChangeRsp>() {
                    @Override
                    public void onSuccess(String action, InsuranceMELifeChangeRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onInsuranceMELifeChangeSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onInsuranceMELifeChangeFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //非寿险信息业务办理接口
    @Override
    public void insuranceMELOldChange(InsuranceMELOldChangeReq req,GlobalContract.InsuranceMELOldChangeView view) {
        // Sends InsuranceMELOldChangeReq and reports to onInsuranceMELOldChangeSuc or
        // onInsuranceMELOldChangeFail.
        register(view);
        // req must be non-null, as toString() runs for this log.
        MLog.e("InsuranceMELOldChangeReq", req.toString());
        mApi.insuranceMELOldChange(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InsuranceMELOldChangeRsp>() {
                    @Override
                    public void onSuccess(String action, InsuranceMELOldChangeRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onInsuranceMELOldChangeSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onInsuranceMELOldChangeFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 获取广告栏
     * @param req
     * @param view
     */
    @Override
    public synchronized  void advertList(AdvertListReq req, GlobalContract.AdvertListView view) {
        // synchronized holds this presenter's lock only while the view is registered and the
        // subscription is set up; the callbacks run later, outside the lock.
        register(view);
        mApi.advertList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AdvertListResp>() {
                    @Override
                    public void onSuccess(String action, AdvertListResp response, String msgId, String apiId) {
                        if (view != null)
                            view.onAdvertListSuccess(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 忘记密码
     *
     * @param req
     * @param view
     */
    @Override
    public void forgetPwd(ForgetPwdReq req, GlobalContract.ForgetPwdView view) {
        // Submits ForgetPwdReq; results reach onForgetPwdSuc or onForgetPwdFail.
        register(view);
        mApi.forgetPwd(req)   //修改密码接口
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ForgetPwdRsp>() {
                    @Override
                    public void onSuccess(String action, ForgetPwdRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onForgetPwdSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onForgetPwdFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 领取签到礼
     *
     * @param view
     */
    @Override
    public void signInGift(SignInReq SignInReq, GlobalContract.SignInGiftView view) {
        register(view);
        mApi.signInGift(SignInReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SignInResp>() {
                    @Override
                    public void onSuccess(String action, SignInResp response, String msgId, String apiId) {
                        // A null response is skipped without any callback, so the view then hears
                        // nothing for that success.
                        if (view != null && response != null)
                            view.onSignInGiftSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onSignInGiftFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /**
     * 领取活动礼
     *
     * @param view
     */
    @Override
    public void activityGift(ActivityReq activityReq, GlobalContract.ActivityGiftView view) {
        register(view);
        mApi.activityGift(activityReq)  //activityGift
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<ActivityRsp>() {
                    @Override
                    public void onSuccess(String action, ActivityRsp response, String msgId, String apiId) {
                        // As in signInGift, a null response reaches no callback.
                        if (view != null && response != null)
                            view.onActivityGiftSuc(action,  response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onActivityGiftFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //领取新手礼包
    @Override
    public void getNewbieGift(GlobalContract.GetBieGiftView view) {
        // Calls mApi.getNewbieGift with no argument and passes the RightRsp to onBieGiftSuc.
        register(view);
        mApi.getNewbieGift()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<RightRsp>() {
                    @Override
                    public void onSuccess(String action, RightRsp response, String msgId, String apiId) {
                        if (view != null)
                            view.onBieGiftSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onBieGiftFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    /*
    * 检查礼品领取状态
    * */
    @Override
    public void checkStatus(GlobalContract.CheckStatusView view) {
        // Reads gift status as a SignInResp, the same type signInGift returns; unlike signInGift,
        // no null-response check is made.
        register(view);
        mApi.checkStatus()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SignInResp>() {
                    @Override
                    public void onSuccess(String action, SignInResp response, String msgId, String apiId) {
                        if (view != null)
                            view.onCheckStatusSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onCheckStatusFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    
    /**
     * 获取账户信息
     * */
    @Override
    public void getCifInfo(GlobalContract.CifInfoView view) {
        // Fetches account info with an empty Object body; the reply uses AuthAccountResp, the same
        // type authAccount returns.
        register(view);
        mApi.getCifInfo(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<AuthAccountResp>() {
                    @Override
                    public void onSuccess(String action, AuthAccountResp response, String msgId, String apiId) {
                        if (view != null)
                            view.getCifInfoSuc(action, response, msgId, apiId);
                    }

                    @Override
                    public void onFailed(Throwable e, String msgId, String apiId) {
                        if (view != null)
                            view.onFail(e, msgId, apiId);
                    }

                    @Override
                    public void onError(int responseCode) {
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }


    /**
     * Fetches coin info with an empty Object body and passes all four values to getCoinInfoSuc.
     */
    @Override
    public void getCoinInfo(GlobalContract.CoinInfoView view) {
        register(view);
        mApi.getCoinInfo(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<CoinInfoRsp>() {
                    @Override
                    public void onSuccess(String code, CoinInfoRsp coinInfoRsp, String role, String message) {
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
                        if (null != view)
                            view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.getPayYearType and passes the list to getPayYearInfoSuc.
     */
    @Override
    public void getPayYearTypeList(GlobalContract.PayYearChooseView view) {
        register(view);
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

    /**
     * Uses the same EmailSendReq as sendEmailCode but calls mApi.sendEmailForgetCode and reports
     * to onSendForgetEmailSuc.
     */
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

    /**
     * Fetches net asset values with an empty Object body and passes them to getNetAssetValueSuc.
     */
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

    /**
     * Requests historical net assets; success reaches getHistoryNetAssetSuc and failure
     * getHistoryNetAssetFail.
     */
    @Override
    public void getHistoryNetAsset(HistoryNetAssetReq historyNetAssetReq, GlobalContract.HistoryNetAssetValueView view) {
        register(view);
        // historyNetAssetReq must be non-null because toString() is logged before the call.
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

    /**
     * Fetches help center content with an empty Object body; results reach getHelpCenterSuc or
     * getHelpCenterFail.
     */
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

    /**
     * The view comes first and the request second; results reach getProblemListSuc or
     * getProblemListFail.
     */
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

    /**
     * Sends an empty Object to mApi.getWayChangeForeverList and passes the WayChangeRsp to
     * getWayChangeForeverListSuc.
     */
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

    /**
     * Queries way changes with WayChangeReq; the reply shares WayChangeRsp with
     * wayChangeForeverList but reaches getWayChangeListSuc.
     */
    @Override
    public void wayChangeList(WayChangeReq wayChangeReq, GlobalContract.WayChangeListView view) {
        register(view);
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

    /**
     * Submits a way change update; results reach getWayChangeUpdateSuc or getWayChangeUpdateFail.
     */
    @Override
    public void wayChangeUpdate(WayChangeUpdateReq wayChangeUpdateReq, GlobalContract.WayChangeUpdateView view) {
        register(view);
        // wayChangeUpdateReq must be non-null because toString() is called for the log.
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

    /**
     * Checks a forgot-password email code; success uses the same onCheckAuthCodeSuc as the other
     * code checks on AuthCheckView.
     */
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

    /**
     * Overload of downloadFile that sends a parameter map and hands the raw body to
     * DownHelpCallback instead of writing it here.
     */
    @Override
    public void downloadFile(Map<String, Object> stringObjectMap, BaseView baseView, final DownloadManager.DownHelpCallback downHelpCallback) {
        register(baseView);
        mApi.downloadFile(stringObjectMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // downHelpCallback must be non-null, since every path calls it without a check; a
                // null body means a failed download.
                if (response.body() == null) {
                    downHelpCallback.downHelpFail();
                } else {
                    // The body is passed on unread, so the callback takes over reading and closing
                    // it.
                    downHelpCallback.downHelpStart(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                downHelpCallback.downHelpFail();
            }
        });
    }

    /**
     * Calls mApi.getRenewPolicyPrem and reports to getPolicyRenewPremSuc or
     * getPolicyRenewPremFail.
     */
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
     * Fetches group users with a TPRequestBase; bindGroupUser below reports to the same view
     * callbacks.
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

    /**
     * Binds a group user and reports through onGetGroupUserSuc, the same callback getGroupUser
     * uses, so the view cannot tell the two replies apart by callback.
     */
    @Override
    public void bindGroupUser(GroupUserReq req, GlobalContract.GetGroupUserView view) {
        register(view);
        mApi.bindGroupUser(req)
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

    /**
     * Queries claim policies with HKQuerySlipReq and passes the HKQuerySlipRsp to
     * onClaimPolicysSuc.
     */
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

    /**
     * Fetches claim info with HKSearchSlipReq; success reaches onClaimInfoSuc.
     */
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

    /**
     * Fetches claim records; each failure and error calls both a dedicated callback and a generic
     * one on the same view.
     */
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
                            // onClaimRecordsFail runs before onFail, so the dedicated handler sees
                            // the failure first.
                            view.onClaimRecordsFail(throwable, code, message);
                            view.onFail(throwable, code, message);
                        }
                    }

                    @Override
                    public void onError(int type) {
                        if (null != view) {
                            // The int type becomes the code string with a null throwable and empty
                            // message, e.g. 500 → onClaimRecordsFail(null, "500", ""), and
                            // onNetError follows.
                            view.onClaimRecordsFail(null, type + "", "");
                            view.onNetError();
                        }
                    }
                }));
    }

    /**
     * Calls mApi.queryRenewCompensation and reports to queryRenewSuc or queryRenewFail.
     */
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

    /**
     * Calls mApi.dosendEmail; results reach doSendEmailSuc or doSendEmailFail.
     */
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

    /**
     * Verifies an SMS code; results reach verifyCodeSmsSuc or verifyCodeSmsFail.
     */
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

    /**
     * Sends an empty Object to mApi.judgeCondition; the JudgeConditionRsp reaches
     * onJudgeConditionSuc.
     */
    @Override
    public void judgeCondition(GlobalContract.JudgeConditionView view) {
        register(view);
        mApi.judgeCondition(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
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


    /**
     * Also answers with JudgeConditionRsp, but from mApi.checkRegister, reported to
     * onCheckRegisterSuc.
     */
    @Override
    public void checkRegister(GlobalContract.CheckRegisterView view) {
        register(view);
        mApi.checkRegister(new Object())
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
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

    /**
     * Adds a deal password; the reply is read as JudgeConditionRsp and passed to onDealPwdAddSuc.
     */
    @Override
    public void dealPwdAdd(DealPwdAddReq req, final GlobalContract.DealPwdAddView view) {
        register(view);
        mApi.dealPwdAdd(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    @Override
                    public void onSuccess(String msg, JudgeConditionRsp judgeConditionRsp, String traceId, String traceContext) {
                        if (view != null) view.onDealPwdAddSuc(msg, judgeConditionRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onDealPwdAddFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Binds an account with AccoBindReq; the JudgeConditionRsp reaches onAccoBindSuc.
     */
    @Override
    public void accoBind(AccoBindReq req, final GlobalContract.AccoBindView view) {
        register(view);
        mApi.accoBind(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    @Override
                    public void onSuccess(String msg, JudgeConditionRsp judgeConditionRsp, String traceId, String traceContext) {
                        if (view != null) view.onAccoBindSuc(msg, judgeConditionRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onAccoBindFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.facedCountCheck and passes the FaceCountRsp to onFacedCountSuc.
     */
    @Override
    public void facedCount(FaceCountReq req, final GlobalContract.FacedCountView view) {
        register(view);
        mApi.facedCountCheck(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<FaceCountRsp>() {
                    @Override
                    public void onSuccess(String msg, FaceCountRsp faceCountRsp, String traceId, String traceContext) {
                        if (view != null) view.onFacedCountSuc(msg, faceCountRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFacedCountFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Forwards whatever Object the caller passes as the request body; the task list reaches
     * onGetRegistTasksSuc.
     */
    @Override
    public void getRegistTasks(Object req, final GlobalContract.RegistTasksView view) {
        register(view);
        mApi.getRegistTasks(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<RegistTaskListRsp>() {
                    @Override
                    public void onSuccess(String msg, RegistTaskListRsp registTaskListRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetRegistTasksSuc(msg, registTaskListRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onGetRegistTasksFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.getVehiclesLocation; results reach onGetVehiclesLocSuc or onGetVehiclesLocFail.
     */
    @Override
    public void getVehiclesLoc(VehiclesLocationReq req, final GlobalContract.VehiclesLocationView view) {
        register(view);
        mApi.getVehiclesLocation(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<VehiclesLocationRsp>() {
                    @Override
                    public void onSuccess(String msg, VehiclesLocationRsp vehiclesLocationRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetVehiclesLocSuc(msg, vehiclesLocationRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onGetVehiclesLocFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));

    }

    /**
     * Searches repairs with RepairSearchReq and reports to onRepairSearchSuc or
     * onRepairSearchFail.
     */
    @Override
    public void repairSearch(RepairSearchReq req, final GlobalContract.RepairSearchView view) {
        register(view);
        mApi.repairSearch(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<RepairSearchRsp>() {
                    @Override
                    public void onSuccess(String msg, RepairSearchRsp repairSearchRsp, String traceId, String traceContext) {
                        if (view != null) view.onRepairSearchSuc(msg, repairSearchRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onRepairSearchFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Submits an evaluation; the WeplatEvaluateRsp reaches onWeplatEvaluateSuc.
     */
    @Override
    public void weplatEvaluate(WeplatEvaluateReq req, final GlobalContract.WeplatEvaluateView view) {
        register(view);
        mApi.weplatEvaluate(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<WeplatEvaluateRsp>() {
                    @Override
                    public void onSuccess(String msg, WeplatEvaluateRsp weplatEvaluateRsp, String traceId, String traceContext) {
                        if (view != null) view.onWeplatEvaluateSuc(msg, weplatEvaluateRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onWeplatEvaluateFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Searches with WeplatSearchReq; the reply has the WeplatEvaluateRsp type and goes to
     * onWeplatSearchSuc.
     */
    @Override
    public void weplatSearch(WeplatSearchReq req, final GlobalContract.WeplatSearchView view) {
        register(view);
        mApi.weplatSearch(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<WeplatEvaluateRsp>() {
                    @Override
                    public void onSuccess(String msg, WeplatEvaluateRsp weplatEvaluateRsp, String traceId, String traceContext) {
                        if (view != null) view.onWeplatSearchSuc(msg, weplatEvaluateRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onWeplatSearchFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Sends an empty Object to mApi.flagAttribution; the reply is parsed as UserCardRsp, the same
     * type userCard returns.
     */
    @Override
    public void flagAttribution(final GlobalContract.FlagAttributionView view) {
        register(view);
        mApi.flagAttribution(new Object())
                .compose(NetWorkUtil.<UserCardRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<UserCardRsp>() {
                    @Override
                    public void onSuccess(String msg, UserCardRsp userCardRsp, String traceId, String traceContext) {
                        if (view != null) view.onFlagAttributionSuc(msg, userCardRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFlagAttributionFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Fetches a user card with UserCardReq and reports to onUserCardSuc or onUserCardFail.
     */
    @Override
    public void userCard(UserCardReq req, final GlobalContract.UserCardView view) {
        register(view);
        mApi.userCard(req)
                .compose(NetWorkUtil.<UserCardRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<UserCardRsp>() {
                    @Override
                    public void onSuccess(String msg, UserCardRsp userCardRsp, String traceId, String traceContext) {
                        if (view != null) view.onUserCardSuc(msg, userCardRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onUserCardFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Sends AuthIntelligentReq; results reach onAuthIntelligentSuc or onAuthIntelligentFail.
     */
    @Override
    public void authIntelligent(AuthIntelligentReq req, final GlobalContract.AuthIntelligentView view) {
        register(view);
        mApi.authIntelligent(req)
                .compose(NetWorkUtil.<AuthIntelligentRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<AuthIntelligentRsp>() {
                    @Override
                    public void onSuccess(String msg, AuthIntelligentRsp authIntelligentRsp, String traceId, String traceContext) {
                        if (view != null) view.onAuthIntelligentSuc(msg, authIntelligentRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onAuthIntelligentFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Sends an EmployeeInfo.EmployeeInfoDetail as the request; the reply is an AuthShowViewRsp
     * passed to onCertificateSuc.
     */
    @Override
    public void certificate(EmployeeInfo.EmployeeInfoDetail req, final GlobalContract.CertificateView view) {
        register(view);
        mApi.certificate(req)
                .compose(NetWorkUtil.<AuthShowViewRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<AuthShowViewRsp>() {
                    @Override
                    public void onSuccess(String msg, AuthShowViewRsp authShowViewRsp, String traceId, String traceContext) {
                        if (view != null) view.onCertificateSuc(msg, authShowViewRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onCertificateFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Fetches employee info with an empty Object body; the EmployeeInfo reaches
     * getEmployeeInfoSuc.
     */
    @Override
    public void getEmployeeInfo(final GlobalContract.EmployeeInfoView view) {
        register(view);
        mApi.getEmployeeInfo(new Object())
                .compose(NetWorkUtil.<EmployeeInfo>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<EmployeeInfo>() {
                    @Override
                    public void onSuccess(String msg, EmployeeInfo employeeInfoRsp, String traceId, String traceContext) {
                        if (view != null) view.getEmployeeInfoSuc(msg, employeeInfoRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.getEmployeeInfoFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.isShowAuthView with an empty Object; the AuthShowViewRsp reaches
     * onAuthShowViewSuc.
     */
    @Override
    public void authShowView(final GlobalContract.AuthShowView view) {
        register(view);
        mApi.isShowAuthView(new Object())
                .compose(NetWorkUtil.<AuthShowViewRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<AuthShowViewRsp>() {
                    @Override
                    public void onSuccess(String msg, AuthShowViewRsp authShowViewRsp, String traceId, String traceContext) {
                        if (view != null) view.onAuthShowViewSuc(msg, authShowViewRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onAuthShowViewFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.khtUserCheckRegister; the JudgeConditionRsp reaches onKhtUserCheckSuc.
     */
    @Override
    public void khtUserCheckView(final GlobalContract.KhtUserCheckView view) {
        register(view);
        mApi.khtUserCheckRegister(new Object())
                .compose(NetWorkUtil.<JudgeConditionRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    @Override
                    public void onSuccess(String msg, JudgeConditionRsp judgeConditionRsp, String traceId, String traceContext) {
                        if (view != null) view.onKhtUserCheckSuc(msg, judgeConditionRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onKhtUserCheckFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    @Override
    public void modifyNick() {

    }

    /**
     * Loads the find list with FindListReq; failures go to the shared onFail.
     */
    @Override
    public void getFindList(FindListReq req, final GlobalContract.FindListView view) {
        register(view);
        mApi.getFindList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<FindListRsp> (new SubscriberWrapper.CallBackListener<FindListRsp>() {
                    @Override
                    public void onSuccess(String msg, FindListRsp findListRsp, String traceId, String traceContext) {
                        if (view != null) view.onFindListSuc(msg, findListRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Calls mApi.doFan with a LikeReq; success reaches onCollSuc with the LikeRsp.
     */
    @Override
    public void doFan(LikeReq req, final GlobalContract.FindFanView view) {
        register(view);
        mApi.doFan(req)
                .compose(NetWorkUtil.<LikeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<LikeRsp>() {
                    @Override
                    public void onSuccess(String msg, LikeRsp likeRsp, String traceId, String traceContext) {
                        if (view != null) view.onCollSuc(msg, likeRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Loads the home insurance list and passes the HomeInsRsp to onGetInsListSuc.
     */
    @Override
    public void getInsList(HomeInsReq req, final GlobalContract.HomeInsView view) {
        register(view);
        mApi.getInsList(req)
                .compose(NetWorkUtil.<HomeInsRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<HomeInsRsp> (new SubscriberWrapper.CallBackListener<HomeInsRsp>() {
                    @Override
                    public void onSuccess(String msg, HomeInsRsp homeInsRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetInsListSuc(msg, homeInsRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    @Override
    public void getSaleList(final GlobalContract.HomeSaleView view) {
        register(view);

        // The argument is the thread CPU time in milliseconds as a string, computed the same way
        // as in searchHot.
        mApi.getSaleList(String.valueOf(SystemClock.currentThreadTimeMillis()))
                .compose(NetWorkUtil.<HomeSaleRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<HomeSaleRsp> (new SubscriberWrapper.CallBackListener<HomeSaleRsp>() {
                    @Override
                    public void onSuccess(String msg, HomeSaleRsp homeSaleRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetSaleListSuc(msg, homeSaleRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Loads an insurance list with InsuranceListReq and passes it to onGetInsuranceListSuc.
     */
    @Override
    public void getInsuranceList(InsuranceListReq req, final GlobalContract.InsuranceListView view) {
        register(view);
        mApi.getInsuranceList(req)
                .compose(NetWorkUtil.<InsuranceListRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InsuranceListRsp> (new SubscriberWrapper.CallBackListener<InsuranceListRsp>() {
                    @Override
                    public void onSuccess(String msg, InsuranceListRsp insuranceListRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetInsuranceListSuc(msg, insuranceListRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Requests a QR code; the QrCodeRsp reaches onGetQrCodeSuc.
     */
    @Override
    public void getQrCode(QrCodeReq req, final GlobalContract.QrCodeView view) {
        register(view);
        mApi.getQrCode(req)
                .compose(NetWorkUtil.<QrCodeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<QrCodeRsp> (new SubscriberWrapper.CallBackListener<QrCodeRsp>() {
                    @Override
                    public void onSuccess(String msg, QrCodeRsp qrCodeRsp, String traceId, String traceContext) {
                        if (view != null) view.onGetQrCodeSuc(msg, qrCodeRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Fetches a scan count; success reaches onScanSuc with the ScanRsp.
     */
    @Override
    public void getScanCount(ScanReq req, final GlobalContract.ScanView view) {
        register(view);
        mApi.getScanCount(req)
                .compose(NetWorkUtil.<ScanRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ScanRsp> (new SubscriberWrapper.CallBackListener<ScanRsp>() {
                    @Override
                    public void onSuccess(String msg, ScanRsp scanRsp, String traceId, String traceContext) {
                        if (view != null) view.onScanSuc(msg, scanRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    /**
     * Sends a plain String request; the VideoAuthRsp reaches onCheckSuc and failures reach
     * onCheckFail.
     */
    @Override
    public void checkVideoAuth(String req, final GlobalContract.CheckVideoAuthView mView) {
        register(mView);
        mApi.checkVideoAuth(req)
                .compose(NetWorkUtil.<VideoAuthRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<VideoAuthRsp> (new SubscriberWrapper.CallBackListener<VideoAuthRsp>() {
                    @Override
                    public void onSuccess(String msg, VideoAuthRsp videoAuthRsp, String traceId, String traceContext) {
                        if (mView != null) mView.onCheckSuc(msg, videoAuthRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (mView != null) mView.onCheckFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (mView != null) mView.onNetError();
                    }
                }));
    }

    /**
     * Saves device info; the reply shares the VideoAuthRsp type with checkVideoAuth and reaches
     * onSaveSuc, while failures reach onFailSave.
     */
    @Override
    public void saveDeviceInfo(DeviceInfoReq req, final GlobalContract.SaveDeviceInfoView mView) {
        register(mView);
        mApi.saveDeviceInfo(req)
                .compose(NetWorkUtil.<VideoAuthRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<VideoAuthRsp> (new SubscriberWrapper.CallBackListener<VideoAuthRsp>() {
                    @Override
                    public void onSuccess(String msg, VideoAuthRsp videoAuthRsp, String traceId, String traceContext) {
                        if (mView != null) mView.onSaveSuc(msg, videoAuthRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (mView != null) mView.onFailSave(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (mView != null) mView.onNetError();
                    }
                }));
    }
}
