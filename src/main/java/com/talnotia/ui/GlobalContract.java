/*
 * Declares the callback contracts between screens and one presenter for the app's requests, as a
 * single outer interface that holds only nested interfaces. Each nested view interface extends
 * BaseView and names the callbacks a result comes back through. Success callbacks mostly take a
 * tag string, a response bean, a result code and a result message; failure callbacks mostly take
 * the Throwable, an error text and an HTTP code as a String. UniquePresenter lists the requests,
 * and each method takes a request bean (or none) plus the view interface whose callbacks carry the
 * matching response type. No fields or state are declared here, so threading and the timing of
 * callbacks belong to the implementations.
 */
package com.talnotia.ui;

import com.zenlenix.base.BaseView;
import com.zenlenix.utils.DownloadManager;
import com.bean.SplashBean;
import com.bean.request.AccoBindReq;
import com.bean.request.AccountLoginReq;
import com.bean.request.ActivityReq;
import com.bean.request.AdvertListReq;
import com.bean.request.AnnuityReceiveReq;
import com.bean.request.AppVersionReq;
import com.bean.request.AppointmentlistSiteReq;
import com.bean.request.AssetWorthReq;
import com.bean.request.AuthEmailCodeReq;
import com.bean.request.AuthFaceReq;
import com.bean.request.AuthIntelligentReq;
import com.bean.request.AuthMobileReq;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.AuthReq;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.BankAccountQueryReq;
import com.bean.request.BillListReq;
import com.bean.request.BindWechatReq;
import com.bean.request.BonusChooseWayReq;
import com.bean.request.BonusReceiveReq;
import com.bean.request.BonusReceiveWayChangeListRep;
import com.bean.request.BonusReceiveWayReq;
import com.bean.request.ChargeChangeReq;
import com.bean.request.CheckBindingByIdNoReq;
import com.bean.request.CheckCodeReq;
import com.bean.request.CheckForgetEmailReq;
import com.bean.request.CheckProjectReq;
import com.bean.request.ClaimApplyMsgReq;
import com.bean.request.ClaimPaymentReq;
import com.bean.request.CodeReq;
import com.bean.request.ContractReq;
import com.bean.request.CouponDetailsReq;
import com.bean.request.CouponListReq;
import com.bean.request.CouponReceiveReq;
import com.bean.request.CreateVerifyCodeReq;
import com.bean.request.CustomerInfoChangeReq;
import com.bean.request.DealPwdAddReq;
import com.bean.request.DeleteOrderReq;
import com.bean.request.DeviceInfoReq;
import com.bean.request.DoSendEmailReq;
import com.bean.request.DownloadReportListReq;
import com.bean.request.ElectInvoiceReq;
import com.bean.request.EmailSendReq;
import com.bean.request.ExpirePersonApplyReq;
import com.bean.request.FaceCountReq;
import com.bean.request.FastLoginReq;
import com.bean.request.FastRegisterReq;
import com.bean.request.FileReq;
import com.bean.request.FindListReq;
import com.bean.request.ForgetPwdReq;
import com.bean.request.GestureLoginReq;
import com.bean.request.GesturePwdReq;
import com.bean.request.GestureStatusSetReq;
import com.bean.request.GetPayInfoReq;
import com.bean.request.GoldenAccountReq;
import com.bean.request.GroupUserReq;
import com.bean.request.HKQuerySlipReq;
import com.bean.request.HKSearchSlipReq;
import com.bean.request.HKSlipDetailsReq;
import com.bean.request.HandleOrderReq;
import com.bean.request.HistoryNetAssetReq;
import com.bean.request.HomeInsReq;
import com.bean.request.ImageCodeReq;
import com.bean.request.IndividualApplyInfoSyncReq;
import com.bean.request.InsuranceChangeConfirmReq;
import com.bean.request.InsuranceChangePwdReq;
import com.bean.request.InsuranceChangeRecordDetailsReq;
import com.bean.request.InsuranceCodeReq;
import com.bean.request.InsuranceDetailsReq;
import com.bean.request.InsuranceListReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.InsuranceMELifeChangeReq;
import com.bean.request.InsurancePwdCheckReq;
import com.bean.request.InsurancePwdResetReq;
import com.bean.request.InsuranceReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.InvestCompactReq;
import com.bean.request.InvestQueryReq;
import com.bean.request.InvoiceDownLoadReq;
import com.bean.request.InvoiceMoreDownReq;
import com.bean.request.InvoiceQueryReq;
import com.bean.request.IsrProcessQueryReq;
import com.bean.request.LifeClaimListDetailReq;
import com.bean.request.LifeClaimSearchListReq;
import com.bean.request.LikeReq;
import com.bean.request.ListOrderByElementsReq;
import com.bean.request.ListOrderTimeSlotBySiteReq;
import com.bean.request.ListSiteOpenDateBySiteReq;
import com.bean.request.LoanAccountReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.ModifyPwdReq;
import com.bean.request.ModifyTimeLimitReq;
import com.bean.request.OldUserLoginReq;
import com.bean.request.PaymentChangeListReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.PaymentDownloadReq;
import com.bean.request.PaymentQueryReq;
import com.bean.request.PolicyListReq;
import com.bean.request.PolicyRenewPremReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.PolicySignReq;
import com.bean.request.ProblemListReq;
import com.bean.request.QrCodeReq;
import com.bean.request.QueryBaseInfoReq;
import com.bean.request.QueryRenewReq;
import com.bean.request.QueryUserReq;
import com.bean.request.QueryWechatReq;
import com.bean.request.QuestionFeedbackReq;
import com.bean.request.ReceiptReq;
import com.bean.request.RenewalBillDetailReq;
import com.bean.request.RenewalInfoReq;
import com.bean.request.RepairSearchReq;
import com.bean.request.ReplaceBindingByIdNoReq;
import com.bean.request.ScanReq;
import com.bean.request.ScanRsp;
import com.bean.request.SearchRecordReq;
import com.bean.request.SendEmailReq;
import com.bean.request.SendErminationReq;
import com.bean.request.SendPaymentReq;
import com.bean.request.SendQuarterlyReportReq;
import com.bean.request.SendYearReportReq;
import com.bean.request.ShareDetailsReq;
import com.bean.request.SignInReq;
import com.bean.request.SiteInfoByRangeReq;
import com.bean.request.SubsistReceiveReq;
import com.bean.request.SubsistReceiveWayReq;
import com.bean.request.SuperAccountReq;
import com.bean.request.SurveyCommitReq;
import com.bean.request.SurveyQuestionReq;
import com.bean.request.SurvivalDetailsReq;
import com.bean.request.SyncUserIconReq;
import com.bean.request.SystemCodeReq;
import com.bean.request.SystemTimeReq;
import com.bean.request.TPRequestBase;
import com.bean.request.TotalProfileReq;
import com.bean.request.UpdateOrderReq;
import com.bean.request.UserCardReq;
import com.bean.request.UserIdReq;
import com.bean.request.VehiclesLocationReq;
import com.bean.request.VerifyCodeSmsReq;
import com.bean.request.ViewErminationReq;
import com.bean.request.ViewPaymentReq;
import com.bean.request.ViewReportReq;
import com.bean.request.WayChangeReq;
import com.bean.request.WayChangeUpdateReq;
import com.bean.request.WeplatEvaluateReq;
import com.bean.request.WeplatSearchReq;
import com.bean.request.YearDownloadReportListReq;
import com.bean.response.ActivityRsp;
import com.bean.response.AdvertListResp;
import com.bean.response.AnnuityPayAlterRsp;
import com.bean.response.AnnuityReceiveChangeListRsp;
import com.bean.response.AnnuityReceiveYearRsp;
import com.bean.response.AppVersionResp;
import com.bean.response.AppointmentAllSiteListRsp;
import com.bean.response.AppointmentSiteListRsp;
import com.bean.response.AssetWorthRsp;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthFaceResp;
import com.bean.response.AuthFlagResp;
import com.bean.response.AuthInfoResp;
import com.bean.response.AuthIntelligentRsp;
import com.bean.response.AuthResp;
import com.bean.response.AuthShowViewRsp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.BankAccountQueryRsp;
import com.bean.response.BillListRsp;
import com.bean.response.BonusChooseWayChangeListRsp;
import com.bean.response.BonusChooseWayUpdateRsp;
import com.bean.response.BonusPayRsp;
import com.bean.response.BonusReceiveListRsp;
import com.bean.response.BonusReceiveWayChangeListRsp;
import com.bean.response.ChargeChangeRsp;
import com.bean.response.CheckBindingByIdNoRsp;
import com.bean.response.CheckCodeRsp;
import com.bean.response.CheckForgetEmailRsp;
import com.bean.response.CheckProjectRsq;
import com.bean.response.ClaimApplyMsgResp;
import com.bean.response.ClaimCaseDetailResp;
import com.bean.response.ClaimPaymentResp;
import com.bean.response.CodeRsp;
import com.bean.response.CoinInfoRsp;
import com.bean.response.ContractResp;
import com.bean.response.CouponDetailsRsp;
import com.bean.response.CouponListRsp;
import com.bean.response.CouponReceiveRsp;
import com.bean.response.CreateVerifyCodeRsp;
import com.bean.response.CusAccountRsp;
import com.bean.response.CustomerInfoChangeRsp;
import com.bean.response.CustomerInfoRsp;
import com.bean.response.DeleteOrderRsq;
import com.bean.response.DoSendEmailRsp;
import com.bean.response.DownLoadReportListRsp;
import com.bean.response.ElectInvoiceRsp;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.EmailSendResp;
import com.bean.response.EmployeeInfo;
import com.bean.response.ExpireListResp;
import com.bean.response.ExpirePersonApplyResp;
import com.bean.response.ExpireSyncResp;
import com.bean.response.FaceCountRsp;
import com.bean.response.FindListRsp;
import com.bean.response.ForgetPwdRsp;
import com.bean.response.GesturePwdRsp;
import com.bean.response.GetPayInfoRsp;
import com.bean.response.GoldenAccountRsp;
import com.bean.response.GroupUserRsp;
import com.bean.response.HKQuerySlipRsp;
import com.bean.response.HKSearchSlipRsp;
import com.bean.response.HKSlipDetailsRsp;
import com.bean.response.HandleOrderRsp;
import com.bean.response.HelpCenterRsp;
import com.bean.response.HistoryNetAssetRsp;
import com.bean.response.HomeInsRsp;
import com.bean.response.HomeSaleRsp;
import com.bean.response.InsuranceChangeConfirmRsp;
import com.bean.response.InsuranceChangePwdRsp;
import com.bean.response.InsuranceChangeRecordDetailsRsp;
import com.bean.response.InsuranceChangeRecordListRsp;
import com.bean.response.InsuranceCodeRsp;
import com.bean.response.InsuranceDetailsRsp;
import com.bean.response.InsuranceListRsp;
import com.bean.response.InsuranceMELOldChangeRsp;
import com.bean.response.InsuranceMELifeChangeRsp;
import com.bean.response.InsurancePwdCheckRsp;
import com.bean.response.InsuranceRsp;
import com.bean.response.InvestAccountRsp;
import com.bean.response.InvestChangeRsp;
import com.bean.response.InvestCompactRsp;
import com.bean.response.InvestQueryRsp;
import com.bean.response.InvoiceMoreDownRsp;
import com.bean.response.InvoiceQueryRsp;
import com.bean.response.InvoiceSendEmailRsp;
import com.bean.response.IsrProcessQueryResp;
import com.bean.response.JudgeConditionRsp;
import com.bean.response.LifeClaimDetailResp;
import com.bean.response.LifeClaimSearchListResp;
import com.bean.response.LikeRsp;
import com.bean.response.ListOrderByElementsRsp;
import com.bean.response.ListOrderTimeSlotBySiteRsp;
import com.bean.response.ListProjectsRsp;
import com.bean.response.ListSiteOpenDateBySiteRsq;
import com.bean.response.LoanAccountRsp;
import com.bean.response.LoginRsp;
import com.bean.response.MessageCountRsp;
import com.bean.response.MessageDetailsRsp;
import com.bean.response.MessageIndexRsp;
import com.bean.response.MessageListRsp;
import com.bean.response.MessageQuerySwitchRsp;
import com.bean.response.MessageStatusRsp;
import com.bean.response.MobileRsp;
import com.bean.response.ModifyAccountRsp;
import com.bean.response.ModifyTimeLimitRsp;
import com.bean.response.NetAssetValueRsp;
import com.bean.response.OldClaimSearchListResp;
import com.bean.response.OldageRsp;
import com.bean.response.PayYearTypeListRsp;
import com.bean.response.PaymentChangeListRsp;
import com.bean.response.PaymentChangeRsp;
import com.bean.response.PaymentDownLoadRsp;
import com.bean.response.PaymentQueryRsp;
import com.bean.response.PolicyContactResp;
import com.bean.response.PolicyListRsp;
import com.bean.response.PolicyRenewPayRsp;
import com.bean.response.PolicyRenewPremRsp;
import com.bean.response.PolicyRenewRsp;
import com.bean.response.PolicySignResp;
import com.bean.response.PolicySurveyResp;
import com.bean.response.ProblemListRsp;
import com.bean.response.QrCodeRsp;
import com.bean.response.QueryBaseInfoRsp;
import com.bean.response.QueryMobileRsp;
import com.bean.response.QueryPwdSwitchRsp;
import com.bean.response.QueryRenewRsp;
import com.bean.response.QueryUserRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.QuestionFeedbackResp;
import com.bean.response.ReceiptListResp;
import com.bean.response.ReceiptSyncResp;
import com.bean.response.ReceiveWayUpdateRsp;
import com.bean.response.RegistTaskListRsp;
import com.bean.response.RenewalBillDetailRsp;
import com.bean.response.RenewalInfoRsp;
import com.bean.response.RepairSearchRsp;
import com.bean.response.ReplaceBindingByIdNoRsp;
import com.bean.response.RightRsp;
import com.bean.response.SearchHotRsp;
import com.bean.response.SearchRecordRsp;
import com.bean.response.SearchResultRsp;
import com.bean.response.SendEmailRsp;
import com.bean.response.SendReportRsp;
import com.bean.response.ShareAccountRsp;
import com.bean.response.ShareDetailsRsp;
import com.bean.response.SignInResp;
import com.bean.response.SiteInfoByRangeRsp;
import com.bean.response.SubsistMoneyReceiveListRsp;
import com.bean.response.SubsistPayingRsp;
import com.bean.response.SubsistReceiveWayChangeListRsp;
import com.bean.response.SuperAccountRsp;
import com.bean.response.SurAbleEPolicyListResp;
import com.bean.response.SurveyCommitResp;
import com.bean.response.SurveyQuestionResp;
import com.bean.response.SurvivalAccountRsp;
import com.bean.response.SurvivalDetailsRsp;
import com.bean.response.SyncUserResp;
import com.bean.response.SystemCodeRsp;
import com.bean.response.SystemTimeResp;
import com.bean.response.TerminateSurveyResp;
import com.bean.response.TerminationDownloadRsp;
import com.bean.response.TotalProfileRsp;
import com.bean.response.UpdateOrderRsq;
import com.bean.response.UploadFilesResp;
import com.bean.response.UserCardRsp;
import com.bean.response.UserIdResp;
import com.bean.response.VehiclesLocationRsp;
import com.bean.response.VerifyCodeSmsRsp;
import com.bean.response.VideoAuthRsp;
import com.bean.response.ViewReportRsp;
import com.bean.response.WayChangeRsp;
import com.bean.response.WayChangeUpdateRsp;
import com.bean.response.WeplatEvaluateRsp;
import com.bean.response.YearDownLoadReportListRsp;
import com.config.JsonFile;

import java.util.List;
import java.util.Map;

/**
 * Works only as a namespace with no members of its own, so code names the types as
 * GlobalContract.SomeView and GlobalContract.UniquePresenter. Because every view shares only the
 * BaseView parent, one screen class can implement several of these interfaces at once. When it
 * does, callbacks with equal names and parameter lists merge into a single method.
 */
public interface GlobalContract {

    interface SaveDeviceInfoView extends BaseView {
        /**
         * The view handed to saveDeviceInfo gets a VideoAuthRsp here, the same bean type
         * CheckVideoAuthView receives, so one handler for that bean can serve both the device-info
         * flow and the video-auth check.
         */
        void onSaveSuc(String tag, VideoAuthRsp videoAuthRsp, String resultCode, String resultMessage);

        /**
         * Failure callbacks in this file mostly use this shape: the Throwable, a readable error
         * string, and the HTTP code as a String rather than an int. Any check against a status
         * value must therefore compare strings, for example "404".equals(httpCode).
         */
        void onFailSave(Throwable throwable, String error, String httpCode);
    }

    interface CheckVideoAuthView extends BaseView {
        /**
         * checkVideoAuth identifies the user by a plain userId string instead of a request bean,
         * and this callback receives the resulting VideoAuthRsp together with the usual tag, code
         * and message.
         */
        void onCheckSuc(String tag, VideoAuthRsp videoAuthRsp, String resultCode, String resultMessage);

        void onCheckFail(Throwable throwable, String error, String httpCode);
    }

    interface ScanView extends BaseView {
        /**
         * The ScanRsp payload is imported from the request package, not the response package. It
         * is still what the view passed to getScanCount receives. This view declares no failure
         * callback.
         */
        void onScanSuc(String tag, ScanRsp scanRsp, String resultCode, String resultMessage);
    }

    interface QrCodeView extends BaseView {
        /**
         * Carries the QrCodeRsp for the view handed to getQrCode, along with the usual tag, code
         * and message. It has no failure callback of its own.
         */
        void onGetQrCodeSuc(String tag, QrCodeRsp qrCodeRsp, String resultCode, String resultMessage);
    }

    interface InsuranceListView extends BaseView {
        /**
         * Paired with getInsuranceList, which takes an InsuranceListReq. Only the success path is
         * declared, so failures need handling outside this interface.
         */
        void onGetInsuranceListSuc(String tag, InsuranceListRsp insuranceListRsp, String resultCode, String resultMessage);
    }

    interface HomeSaleView extends BaseView {
        /**
         * getSaleList takes no request object at all, only this view, so the HomeSaleRsp that
         * arrives here depends on nothing the caller passes in.
         */
        void onGetSaleListSuc(String tag, HomeSaleRsp homeSaleRsp, String resultCode, String resultMessage);
    }

    interface HomeInsView extends BaseView {
        /**
         * Paired with getInsList(HomeInsReq, HomeInsView), which is declared next to getSaleList.
         * The two home-screen loads use separate views and separate response beans.
         */
        void onGetInsListSuc(String tag, HomeInsRsp homeInsRsp, String resultCode, String resultMessage);
    }

    interface FindFanView extends BaseView {
        /**
         * doFan sends a LikeReq and takes this view, so the LikeRsp arrives through a callback
         * named onCollSuc. That presenter parameter is named findFanReq even though it is this
         * view.
         */
        void onCollSuc(String tag, LikeRsp likeRsp, String resultCode, String resultMessage);
    }

    interface FindListView extends BaseView {
        /**
         * Receives the FindListRsp for getFindList(FindListReq, FindListView). No failure callback
         * is declared.
         */
        void onFindListSuc(String tag, FindListRsp findListRsp, String resultCode, String resultMessage);
    }

    interface KhtUserCheckView extends BaseView {
        /**
         * This is one of five views whose success payload is a JudgeConditionRsp; the others are
         * AccoBindView, DealPwdAddView, CheckRegisterView and JudgeConditionView. The presenter
         * method khtUserCheckView takes only this view and no request.
         */
        void onKhtUserCheckSuc(String tag, JudgeConditionRsp judgeConditionRsp, String resultCode, String resultMessage);

        void onKhtUserCheckFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 系统时间获取
     */
    interface SystemTimeView extends BaseView {
        /**
         * The view handed to systemTime(SystemTimeReq, SystemTimeView) receives the server time
         * bean here.
         */
        void onSystemTimeSuccess(String tag, SystemTimeResp systemTimeResp, String resultCode, String resultMessage);

        /**
         * This is the standard failure path, with the Throwable, error text and HTTP code. It is
         * separate from onSystemTimeError below.
         */
        void onSystemTimeFailure(Throwable throwable, String error, String httpCode);

        /**
         * This third callback takes no arguments, unlike onSystemTimeFailure. A view has to handle
         * it with no error detail at hand, so any fallback it applies cannot depend on a message
         * or code.
         */
        void onSystemTimeError();
    }

    interface GetSplashImgView extends BaseView {
        /**
         * getSplashImg passes a raw url string rather than a request bean. Its success carries a
         * SplashBean and a result code but, unlike most success callbacks, no result message.
         */
        void getSplashImgSuccess(String tag, SplashBean bean, String resultCode);

        /**
         * The error text here is the parameter named Msg and the code is httpStatusCode. The
         * positions still match the common failure shape of Throwable, text, code.
         */
        void getSplashImgFail(Throwable throwable, String Msg, String httpStatusCode);
    }

    interface ConfigJsonView extends BaseView {
        /**
         * configJson takes a url and an isRefresh flag. The parsed JsonFile arrives here with a
         * result code and no message.
         */
        void configSuccess(String tag, JsonFile jsonFile, String resultCode);

        /**
         * This follows the same naming as the splash failure, with Msg for the text and
         * httpStatusCode for the code, in the usual three positions.
         */
        void configFail(Throwable throwable, String Msg, String httpStatusCode);
    }

    interface InsuranceCodeView extends BaseView {

        /**
         * The view passed to insuranceCode(InsuranceCodeReq, InsuranceCodeView) receives its
         * InsuranceCodeRsp here.
         */
        void insuranceCodeSuc(String tag, InsuranceCodeRsp insuranceCodeRsp, String resultCode, String resultMessage);

        void insuranceCodeFail(Throwable throwable, String error, String httpCode);

    }

    /**
     * 设置手势密码
     */
    interface GestureCodeSetView extends BaseView {
        /**
         * This has no resultCode parameter, so a view cannot branch on a code for this result. It
         * gets only the tag, the GesturePwdRsp and the message from setGestureCode.
         */
        void onSetGestureCodeSuc(String tag, GesturePwdRsp gesturePwdRsp, String resultMessage);
    }

    /**
     * 手势密码登录
     */
    interface GestureCodeLoginView extends BaseView {
        /**
         * The payload is a LoginRsp, the bean also given to AccountLoginView, RegisterView,
         * LoginView, WechatLoginView, WeiboLoginView and WeChatUnBindView. Login-state handling
         * built on that bean can therefore be shared by gesture, fast, old-user, account and
         * social logins.
         */
        void onGestureLoginSuc(String tag, LoginRsp loginRsp, String resultMessage);
    }

    /**
     * 微信绑定与查询
     */
    interface WechatLoginView extends BaseView {
        /**
         * bindWechat and queryWechat both take this same view, but each has its own callback, so
         * the two results are told apart by method rather than by tag.
         */
        void bindWechatSuc(String tag, LoginRsp loginRsp, String resultCode, String resultMessage);

        /**
         * The query result is a QueryWechatRsp, while binding returns a LoginRsp. A view gets
         * different bean types depending on which presenter call it made.
         */
        void queryWechatSuc(String tag, QueryWechatRsp queryWechatRsp, String resultCode, String resultMessage);
    }

    interface AccountLoginView extends BaseView {
        void onAccountLoginSuccess(String tag, LoginRsp loginRsp, String resultMessage);
    }

    interface WeiboLoginView extends BaseView {
        /**
         * This mirrors WechatLoginView method for method and reuses the same beans, LoginRsp for
         * binding and QueryWechatRsp for querying.
         */
        void bindWeiboSuc(String tag, LoginRsp loginRsp, String resultCode, String resultMessage);

        void queryWeiboSuc(String tag, QueryWechatRsp queryWechatRsp, String resultCode, String resultMessage);
    }

    /**
     * 微信解绑
     */
    interface WeChatUnBindView extends BaseView {
        /**
         * unBindWechat takes the same BindWechatReq type as bindWechat, and the result again comes
         * back as a LoginRsp.
         */
        void unBindWechatSuc(String tag, LoginRsp loginRsp, String resultCode, String resultMessage);
    }

    interface ModifyAccountView extends BaseView {
        /**
         * This success method shares the name modifyAccount with the presenter method, but the
         * parameter lists differ. A class implementing both interfaces therefore holds two
         * overloads, not a clash.
         */
        void modifyAccount(String tag, ModifyAccountRsp modifyAccountRsp, String resultCode, String resultMessage);

        void onModifyFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 参数配置
     */
    interface SystemCodeView extends BaseView {
        /**
         * SystemCodeRsp also arrives through GetParamsLimitView. systemCode and paramsLimit both
         * take a SystemCodeReq and differ only in which view they are handed.
         */
        void systemCodeSuc(String tag, SystemCodeRsp systemCodeRsp, String resultCode, String resultMessage);
    }

    interface PaymentChangeConfirmView extends BaseView {
        /**
         * This is the confirm half of a two-step change. paymentChange loads a
         * PaymentChangeListRsp into PaymentChangeView, and paymentChangeConfirm sends a
         * PaymentChangeReq whose PaymentChangeRsp lands here.
         */
        void paymentChangeConfirmSuc(String tag, PaymentChangeRsp paymentChangeRsp, String resultCode, String resultMessage);

        void paymentChangeConfirmFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 保单续期
     */
    interface PolicyRenewView extends BaseView {
        /**
         * policyRenewList takes only this view and no request, so the PolicyRenewRsp depends on
         * nothing the caller passes.
         */
        void policyRenewSuc(String tag, PolicyRenewRsp policyRenewRsp, String resultCode, String resultMessage);

        void policyRenewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 保单续期缴费
     */
    interface PolicyRenewPayView extends BaseView {
        /**
         * policyRenewPay takes a PolicyRenewReq and hands its PolicyRenewPayRsp to this callback.
         */
        void policyRenewPaySuc(String tag, PolicyRenewPayRsp policyRenewPayRsp, String resultCode, String resultMessage);

        void policyRenewPayFail(Throwable throwable, String error, String httpCode);
    }

    interface BonusReceiveListView extends BaseView {
        /**
         * bonusReceiveList takes only this view. The list it receives needs no request object from
         * the caller.
         */
        void bonusReceiveListSuc(String tag, BonusReceiveListRsp bonusReceiveListRsp, String resultCode, String resultMessage);
    }

    interface BonusReceiveWayListView extends BaseView {
        /**
         * bonusReceiveWayList takes the view first and the request second. That request is a
         * BonusReceiveWayChangeListRep imported from the request package, while the response is
         * the similarly named bean from the response package.
         */
        void bonusReceiveWayListSuc(String tag, BonusReceiveWayChangeListRsp bonusReceiveWayChangeListRsp, String resultCode, String resultMessage);
    }

    interface BonusChooseWayListView extends BaseView {
        /**
         * bonusChooseWayList takes only the view. Its result feeds the choose-way flow, whose
         * update step is updateBonusChooseMode with BonusChooseWayUpdateView.
         */
        void bonusChooseWayListSuc(String tag, BonusChooseWayChangeListRsp bonusChooseWayChangeListRsp, String resultCode, String resultMessage);
    }

    interface SubsistMoneyReceiveListView extends BaseView {
        void subsistMoneyReceiveListSuc(String tag, SubsistMoneyReceiveListRsp subsistMoneyReceiveListRsp, String resultCode, String resultMessage);

        /**
         * Unlike the neighbouring bonus lists, this subsist list declares a failure callback in
         * the standard shape.
         */
        void subsistMoneyReceiveListFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 生存金领取方式变更列表
     */
    interface SubsistReceiveWayChangeListView extends BaseView {
        /**
         * subsistReceiveWayChangeList takes only this view and delivers a
         * SubsistReceiveWayChangeListRsp. No failure callback is declared.
         */
        void subsistReceiveWayChangeListSuc(String tag, SubsistReceiveWayChangeListRsp subsistReceiveWayChangeListRsp, String resultCode, String resultMessage);
    }

    /**
     * 年金领取方式变更列表
     */
    interface AnnuityReceiveChangeListView extends BaseView {
        /**
         * annuityReceiveChangeList takes only this view and no request.
         */
        void annuityReceiveChangeListSuc(String tag, AnnuityReceiveChangeListRsp annuityReceiveChangeListRsp, String resultCode, String resultMessage);
    }

    /**
     * 选择某一年度
     */
    interface AnnuityReceiveYearView extends BaseView {
        void annuityReceiveYearSuc(String tag, AnnuityReceiveYearRsp annuityReceiveYearRsp, String resultCode, String resultMessage);
    }

    /**
     * 变更年金领取方式
     */
    interface AnnuityPayAlterView extends BaseView {
        /**
         * annuityPayAlter takes an AnnuityReceiveReq, named mReq in the presenter, and reports the
         * AnnuityPayAlterRsp here.
         */
        void annuityPayAlterSuc(String tag, AnnuityPayAlterRsp annuityPayAlterRsp, String resultCode, String resultMessage);

        void annuityPayAlterFail(Throwable throwable, String error, String httpCode);
    }

    interface InsuranceChangeRecordListView extends BaseView {
        /**
         * insuranceChangeRecordList takes only this view. A record from its result can then be
         * queried through insuranceChangeRecordDetails with an InsuranceChangeRecordDetailsReq.
         */
        void insuranceChangeRecordListSuc(String tag, InsuranceChangeRecordListRsp insuranceChangeRecordListRsp, String resultCode, String resultMessage);
    }

    interface InsuranceChangeRecordDetailsView extends BaseView {
        void insuranceChangeRecordDetailsSuc(String tag, InsuranceChangeRecordDetailsRsp insuranceChangeRecordDetails, String resultCode, String resultMessage);
    }

    interface PaymentChangeView extends BaseView {
        /**
         * The list half of the payment change flow receives the PaymentChangeListRsp from
         * paymentChange(PaymentChangeListReq, ...).
         */
        void paymentChangeSuc(String tag, PaymentChangeListRsp paymentChangeListRsp, String resultCode, String resultMessage);
    }

    /**
     * 常见问题列表
     */
    interface ProblemListView extends BaseView {
        /**
         * getProblemListList takes this view first and the ProblemListReq second, the reverse of
         * most presenter methods. Callers must pass arguments in that order.
         */
        void getProblemListSuc(String tag, ProblemListRsp problemListRsp, String resultCode, String resultMessage);

        void getProblemListFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 帮助中心列表
     */
    interface HelpCenterView extends BaseView {
        /**
         * getHelpCenter takes only this view, so the HelpCenterRsp needs no request data.
         */
        void getHelpCenterSuc(String tag, HelpCenterRsp helpCenterRsp, String resultCode, String resultMessage);

        void getHelpCenterFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 常用账户
     */
    interface CusAccountView extends BaseView {
        /**
         * queryCusAccountList takes only this view and has a failure path in the standard shape.
         */
        void cusAccountSuc(String tag, CusAccountRsp cusAccountRsp, String resultCode, String resultMessage);

        void cusAccountFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 获取手机号
     */
    interface PhoneView extends BaseView {
        /**
         * The MobileRsp parameter is named queryBaseInfoRsp. The view is handed to the queryMobile
         * overload that takes a PhoneView, as distinct from the one taking QueryMobileView.
         */
        void phoneSuc(String tag, MobileRsp queryBaseInfoRsp, String resultCode, String resultMessage);
    }

    interface PaymentQueryView extends BaseView {
        /**
         * paymentQuery takes a PaymentQueryReq. Its result comes in through a method named
         * onPaymentQueryList.
         */
        void onPaymentQueryList(String tag, PaymentQueryRsp paymentQueryRsp, String resultCode, String resultMessage);
    }

    interface GetParamsLimitView extends BaseView {
        /**
         * This receives the same SystemCodeRsp type as SystemCodeView. The data comes through
         * paramsLimit rather than systemCode.
         */
        void onParamsLimit(String tag, SystemCodeRsp systemCodeRsp, String resultCode, String resultMessage);
    }

    interface ModifyTimeLimitView extends BaseView {
        /**
         * modifyTimeLimit takes a ModifyTimeLimitReq and reports a ModifyTimeLimitRsp here.
         */
        void onModifyTimeLimitSuc(String tag, ModifyTimeLimitRsp modifyTimeLimitRsp, String resultCode, String resultMessage);

        void onModifyTimeLimitFail(Throwable throwable, String error, String httpCode);
    }

    interface InvestQueryView extends BaseView {
        /**
         * This is the first of three invest views, fed by investQuery, investChange and
         * investList. Their presenter parameters are request beans named with a Model suffix.
         */
        void onInvestQuerySuc(String tag, InvestQueryRsp investQueryRsp, String resultCode, String resultMessage);

        void onInvestQueryFail(Throwable throwable, String error, String httpCode);

    }

    interface InvestChangeView extends BaseView {
        /**
         * investChange takes an InvestChangeReq. Success delivers an InvestChangeRsp, and failure
         * uses the standard shape.
         */
        void onInvestChangeSuc(String tag, InvestChangeRsp investChangeRsp, String resultCode, String resultMessage);

        void onInvestChangeFail(Throwable throwable, String error, String httpCode);
    }

    interface InvestCompactView extends BaseView {
        /**
         * investList takes an InvestCompactReq and returns an InvestCompactRsp. No failure
         * callback is declared.
         */
        void onInvestListSuc(String tag, InvestCompactRsp investCompactRsp, String resultCode, String resultMessage);
    }

    interface AuthFlagView extends BaseView {
        /**
         * authFlag takes only this view, so the AuthFlagResp depends on nothing the caller passes
         * in.
         */
        void onAuthFlagSuc(String tag, AuthFlagResp authFlagResp, String resultCode, String resultMessage);

        void onAuthFlagFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 手势密码状态查询
     */
    interface QueryGestureStateView extends BaseView {
        /**
         * The presenter method feeding this view is named queryPwdSwitch, not by the view's name.
         * It takes a UserIdReq, and the result is a QueryPwdSwitchRsp.
         */
        void onQueryGestureStateSuc(String tag, QueryPwdSwitchRsp queryPwdSwitchRsp, String resultCode, String resultMessage);

        void onQueryGestureStateFail(Throwable throwable, String error, String httpCode);
    }

    interface BillListView extends BaseView {
        /**
         * billList, billYearList, paymentReportList and terminationList all take a BillListReq and
         * this same view. The callback has no parameter that names the calling method, so a view
         * issuing more than one must tell them apart by tag or by its own state.
         */
        void onBillListSuc(String tag, BillListRsp billListRsp, String resultCode, String resultMessage);
    }

    interface DownLoadReportListView extends BaseView {
        /**
         * downloadReportList takes a DownloadReportListReq and reports here.
         */
        void onDownLoadReportListSuc(String tag, DownLoadReportListRsp downLoadReportListRsp, String resultCode, String resultMessage);
    }

    interface YearlyDownLoadReportListView extends BaseView {
        /**
         * yearlyDownloadReportList takes a YearDownloadReportListReq, though the presenter names
         * that parameter downloadReportListReq.
         */
        void onYearlyDownLoadReportListSuc(String tag, YearDownLoadReportListRsp yearDownLoadReportListRsp, String resultCode, String resultMessage);
    }

    interface PaymentDownloadListView extends BaseView {
        /**
         * paymentDownload and terminationDownload both take a PaymentDownloadReq but report to
         * different views with different response beans.
         */
        void onPaymentDownloadListSuc(String tag, PaymentDownLoadRsp paymentDownLoadRsp, String resultCode, String resultMessage);
    }

    /**
     * 终止报告下载
     */
    interface TerminationDownloadListView extends BaseView {
        /**
         * terminationDownload reports its TerminationDownloadRsp here.
         */
        void onTerminationDownloadListSuc(String tag, TerminationDownloadRsp terminationDownloadRsp, String resultCode, String resultMessage);
    }

    /**
     * 获取电子发票列表信息
     */
    interface ElectronicInvoiceListView extends BaseView {
        /**
         * getInvoiceInfo takes an ElectInvoiceReq and hands the resulting ElectInvoiceRsp to this
         * callback.
         */
        void onElectronicInvoiceListSuc(String tag, ElectInvoiceRsp electInvoiceRsp, String resultCode, String resultMessage);
    }

    /**
     * 续保信息列表
     */
    interface RenewalInfoListView extends BaseView {
        /**
         * getRenewalInfoList takes a RenewalInfoReq. Success gets a RenewalInfoRsp, and failure
         * uses the standard shape.
         */
        void onRenewalInfoListSuc(String tag, RenewalInfoRsp renewalInfoRsp, String resultCode, String resultMessage);

        void onRenewalInfoListFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 续保账单详情
     */
    interface InvoiceRenewalInfoView extends BaseView {
        /**
         * getInvoiceRenewalInfo takes a RenewalBillDetailReq and reports the RenewalBillDetailRsp
         * here.
         */
        void onInvoiceRenewalInfoSuc(String tag, RenewalBillDetailRsp renewalBillDetailRsp, String resultCode, String resultMessage);

        void onInvoiceRenewalInfoFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 查询季度、年度报告详情查询接口
     */
    interface ViewReportInfoView extends BaseView {
        /**
         * viewYearReportInfo and viewQuarterlyReportInfo both take a ViewReportReq and this same
         * view, so the tag or the caller's own state is what separates yearly from quarterly
         * results.
         */
        void onViewReportInfoSuc(String tag, ViewReportRsp viewReportRsp, String resultCode, String resultMessage);

        void onViewReportInfoFail(Throwable throwable, String error, String httpCode);
    }

    interface ViewPaymentView extends BaseView {
        /**
         * The payment view also receives a ViewReportRsp, the bean used by the report and
         * termination views. viewPayment takes a ViewPaymentReq.
         */
        void onViewPaymentSuc(String tag, ViewReportRsp viewReportRsp, String resultCode, String resultMessage);

        void onViewPaymentFail(Throwable throwable, String error, String httpCode);
    }


    interface ViewErminationView extends BaseView {
        /**
         * viewErmination takes a ViewErminationReq, and its result is again a ViewReportRsp.
         */
        void onViewErminationSuc(String tag, ViewReportRsp viewReportRsp, String resultCode, String resultMessage);

        void onViewErminationFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 发送季度报告
     */
    interface SendQuarterlyReportView extends BaseView {
        /**
         * All four send views (quarterly, yearly, payment and termination) receive a
         * SendReportRsp, so one handler for that bean can back each of them.
         */
        void onSendQuarterlyReportSuc(String tag, SendReportRsp sendReportRsp, String resultCode, String resultMessage);

        void onSendQuarterlyReportFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 发送年度报告
     */
    interface SendYearReportView extends BaseView {
        /**
         * sendYearReport takes a SendYearReportReq and reports here.
         */
        void onSendYearReportSuc(String tag, SendReportRsp sendReportRsp, String resultCode, String resultMessage);

        void onSendYearReportFail(Throwable throwable, String error, String httpCode);
    }

    interface SendPaymentView extends BaseView {
        /**
         * sendPayment takes a SendPaymentReq, and the result is again a SendReportRsp.
         */
        void onSendPaymentSuc(String tag, SendReportRsp sendReportRsp, String resultCode, String resultMessage);

        void onSendPaymentFail(Throwable throwable, String error, String httpCode);
    }

    interface SendErminationView extends BaseView {
        /**
         * sendErmination takes a SendErminationReq and delivers the shared SendReportRsp.
         */
        void onSendErminationSuc(String tag, SendReportRsp sendReportRsp, String resultCode, String resultMessage);

        void onSendErminationFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 查询开具发票登记及发票号信息接口
     */
    interface OpenInvoiceView extends BaseView {
        /**
         * This receives an InvoiceQueryRsp, as does InvoiceQueryView. openInvoiceQuery and
         * getInvoiceQuery both take an InvoiceQueryReq, and only the view type differs.
         */
        void onOpenInvoiceSuc(String tag, InvoiceQueryRsp invoiceQueryRsp, String resultCode, String resultMessage);

        void onOpenInvoiceFail(Throwable throwable, String error, String httpCode);
    }

    interface OrderDateListView extends BaseView {
        /**
         * orderDateList takes a ListSiteOpenDateBySiteReq. The response bean type is
         * ListSiteOpenDateBySiteRsq.
         */
        void onOrderDateListViewSuc(String tag, ListSiteOpenDateBySiteRsq listSiteOpenDateBySiteRsq, String resultCode, String resultMessage);

        /**
         * The failure method is spelled onOrderDateListtViewFail, and implementations must
         * override that exact name.
         */
        void onOrderDateListtViewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 查询预约服务时段
     */
    interface OrderTimeListView extends BaseView {
        void onOrderTimeListViewFail(Throwable throwable, String error, String httpCode);

        /**
         * orderTimeList takes a ListOrderTimeSlotBySiteReq. The failure method is declared before
         * the success one here, which has no effect on how Java binds them.
         */
        void onOrderTimeListViewSuc(String tag, ListOrderTimeSlotBySiteRsp listOrderTimeSlotBySiteRsp, String resultCode, String resultMessage);
    }

    interface InvoiceMoreDownView extends BaseView {
        /**
         * downMoreInvoice takes an InvoiceMoreDownReq and reports its InvoiceMoreDownRsp here.
         */
        void onInvoiceMoreDownSuc(String tag, InvoiceMoreDownRsp invoiceMoreDownRsp, String resultCode, String resultMessage);

        void onInvoiceMoreDownFail(Throwable throwable, String error, String httpCode);
    }

    interface InvoiceQueryView extends BaseView {
        /**
         * This is the only success callback in the file with a trailing int flag. Its meaning is
         * set by whatever code invokes the callback, not by this interface.
         */
        void onInvoiceQuerySuc(String tag, InvoiceQueryRsp invoiceQueryRsp, String resultCode, String resultMessage, int flag);

        void onInvoiceQueryFail(Throwable throwable, String error, String httpCode);
    }

    interface CreateVerifyCodeView extends BaseView {
        /**
         * createVerifyCode takes a CreateVerifyCodeReq and reports the CreateVerifyCodeRsp here.
         */
        void onCreateVerifyCodeSuc(String tag, CreateVerifyCodeRsp createVerifyCodeRsp, String resultCode, String resultMessage);

        void onCreateVerifyCodeFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 所有服务网点
     */
    interface AppointmentAllSiteListView extends BaseView {
        void onAppointmentAllSiteListFail(Throwable throwable, String error, String httpCode);

        /**
         * appointmentAllSiteList and appointmentSiteList take the same AppointmentlistSiteReq type
         * but report to separate views with separate response beans.
         */
        void onAppointmentAlliteListSuc(String tag, AppointmentAllSiteListRsp appointmentAllSiteListRsp, String resultCode, String resultMessage);
    }

    /**
     * 服务网点列表
     */
    interface AppointmentSiteListView extends BaseView {
        void onAppointmentSiteListFail(Throwable throwable, String error, String httpCode);

        /**
         * appointmentSiteList reports its AppointmentSiteListRsp here.
         */
        void onAppointmentSiteListSuc(String tag, AppointmentSiteListRsp appointmentSiteListRsp, String resultCode, String resultMessage);
    }

    /**
     * 单个发送给客户
     */
    interface InvoiceSendEmailView extends BaseView {
        void onInvoiceSendEmailFail(Throwable throwable, String error, String httpCode);

        /**
         * invoiceSendEmail takes an InvoiceDownLoadReq, the same request type as the invoice
         * download methods, and reports an InvoiceSendEmailRsp here.
         */
        void onInvoiceSendEmailSuc(String tag, InvoiceSendEmailRsp invoiceSendEmailRsp, String resultCode, String resultMessage);
    }

    /**
     * 批量发送给客户
     */
    interface InvoiceMoreSendView extends BaseView {
        /**
         * The batch send reuses InvoiceMoreDownRsp, the bean of the batch download.
         * sendMoreInvoice and downMoreInvoice both take an InvoiceMoreDownReq.
         */
        void onInvoiceMoreSendSuc(String tag, InvoiceMoreDownRsp invoiceMoreDownRsp, String resultCode, String resultMessage);

        void onInvoiceMoreSendFail(Throwable throwable, String error, String httpCode);
    }

    interface SubsistReceiveWayUpdateView extends BaseView {
        /**
         * This receives a ReceiveWayUpdateRsp, the same bean BonusReceiveWayUpdateView gets, from
         * updateSubsistReceiveMode with a SubsistReceiveWayReq.
         */
        void subsistReceiveWayUpdateSuc(String tag, ReceiveWayUpdateRsp receiveWayUpdateRsp, String resultCode, String resultMessage);

        void subsistReceiveWayUpdateFail(Throwable throwable, String error, String httpCode);
    }

    interface BonusChooseWayUpdateView extends BaseView {
        /**
         * updateBonusChooseMode takes a BonusChooseWayReq. Its result is a BonusChooseWayUpdateRsp
         * rather than the shared ReceiveWayUpdateRsp.
         */
        void bonusChooseWayUpdateSuc(String tag, BonusChooseWayUpdateRsp bonusChooseWayUpdateRsp, String resultCode, String resultMessage);

        void bonusChooseWayUpdateFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 分红领取方式
     */
    interface BonusReceiveWayUpdateView extends BaseView {
        /**
         * updateBonusReceiveMode takes a BonusReceiveWayReq and shares the ReceiveWayUpdateRsp
         * bean with the subsist update.
         */
        void bonusReceiveWayUpdateSuc(String tag, ReceiveWayUpdateRsp receiveWayUpdateRsp, String resultCode, String resultMessage);

        void bonusReceiveWayUpdateFail(Throwable throwable, String error, String httpCode);
    }

    interface SubsistPayingView extends BaseView {
        /**
         * subsistPaying takes a SubsistReceiveReq and reports the SubsistPayingRsp here.
         */
        void subsistPayingSuc(String tag, SubsistPayingRsp subsistPayingRsp, String resultCode, String resultMessage);

        void subsistPayingFail(Throwable throwable, String error, String httpCode);
    }

    interface BonusPayView extends BaseView {
        /**
         * bonusPay takes a BonusReceiveReq and reports a BonusPayRsp.
         */
        void bonusPaySuc(String tag, BonusPayRsp bonusPayRsp, String resultCode, String resultMessage);

        void bonusPayFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 优惠券领取
     */
    interface CouponReceiveView extends BaseView {
        /**
         * couponReceive takes a CouponReceiveReq. Only success is declared.
         */
        void couponReceiveSuc(String tag, CouponReceiveRsp couponReceiveRsp, String resultCode, String resultMessage);
    }

    /**
     * 优惠券详情
     */
    interface CouponDetailsView extends BaseView {
        /**
         * couponDetails takes a CouponDetailsReq and reports a CouponDetailsRsp here.
         */
        void couponDetailsSuc(String tag, CouponDetailsRsp couponDetailsRsp, String resultCode, String resultMessage);
    }

    /**
     * 优惠券列表
     */
    interface CouponListView extends BaseView {
        /**
         * This is the only success callback here that also receives its request. The CouponListReq
         * given to couponList comes back beside the CouponListRsp, so the view can read the query
         * it issued, such as which filter, next to the result.
         */
        void couponListSuc(String tag, CouponListReq couponListReq, CouponListRsp couponListRsp, String resultCode, String resultMessage);
    }

    interface SyncUserIconView extends BaseView {
        /**
         * syncUserIcon takes a SyncUserIconReq, and the response bean is named SyncUserResp.
         */
        void syncUserIconSuc(String tag, SyncUserResp syncUserResp, String resultCode, String resultMessage);
    }

    /**
     * 验证码校验
     */
    interface CheckCodeView extends BaseView {
        /**
         * This is used by checkCode(CheckCodeReq, ...). It has no resultCode, only the tag, the
         * CheckCodeRsp and the message.
         */
        void checkCodeSuc(String tag, CheckCodeRsp checkCodeRsp, String resultMessage);
    }

    interface CodeView extends BaseView {
        /**
         * getCode takes a CodeReq. Success gets a CodeRsp, and failure uses the standard shape.
         */
        void getCodeSuccess(String tag, CodeRsp codeRsp, String resultCode, String resultMessage);

        void getCodeFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 修改密码
     */
    interface ModifyPwdView extends BaseView {
        /**
         * No response bean is passed, only the tag and the message from modifyPwd.
         */
        void modifyPwdSuccess(String tag, String resultMessage);
    }

    /**
     * 安全退出
     */
    interface ExitView extends BaseView {
        /**
         * This takes no arguments at all. safeExit takes only the view, so this call carries
         * nothing beyond the fact that it happened.
         */
        void safeExitSuccess();
    }

    interface QueryUserView extends BaseView {
        /**
         * queryUser takes a QueryUserReq and reports a QueryUserRsp without a result code.
         */
        void querySuccess(String tag, QueryUserRsp queryUserRsp, String resultMessage);
    }

    /**
     * 快速注册
     */
    interface RegisterView extends BaseView {
        /**
         * fastRegister takes a FastRegisterReq, and the new session comes back as a LoginRsp with
         * tag and message but no code.
         */
        void onRegisterSuccess(String tag, LoginRsp loginRsp, String resultMessage);
    }

    /**
     * 快速登录
     */
    interface LoginView extends BaseView {
        /**
         * fastLogin and oldUserLogin both take this view, and this single failure callback is the
         * only failure path the view declares for both.
         */
        void onFastLoginFail(Throwable throwable, String error, String httpCode);

        /**
         * Success of fastLogin with a FastLoginReq lands here, with no result code.
         */
        void onFastLoginSuccess(String tag, LoginRsp loginRsp, String resultMessage);

        /**
         * oldUserLogin, with an OldUserLoginReq, has its own success callback but shares
         * onFastLoginFail for failures.
         */
        void onOldUserLoginSuc(String tag, LoginRsp loginRsp, String resultMessage);
    }


    interface ImageCodeView extends BaseView {
        void onCheckImageCodeFail(Throwable throwable, String error, String httpCode);

        /**
         * checkImageCode takes an ImageCodeReq, and the result is an AuthCodeResp, the same bean
         * AuthCheckView receives.
         */
        void onCheckImageCodeSuc(String tag, AuthCodeResp authCodeResp, String resultCode, String resultMessage);
    }

    interface LocationChangeListView extends BaseView {

        /**
         * chargeChangeList takes a ChargeChangeReq and delivers a ChargeChangeRsp through this
         * callback.
         */
        void onLocationChangeListSuc(String tag, ChargeChangeRsp chargeChangeRsp, String resultCode, String resultMessage);

    }

    /**
     * app版本更新
     */
    interface AppVersionCheckView extends BaseView {
        void onAppVersionCheckFail(Throwable throwable, String error, String httpCode);

        /**
         * checkAppVersion takes an AppVersionReq and reports the AppVersionResp here. A failure
         * goes to onAppVersionCheckFail above.
         */
        void onAppVersionCheckSuc(String tag, AppVersionResp appVersionResp, String resultCode, String resultMessage);
    }

    interface HtmlContractView extends BaseView {
        void onHtmlContractFail(Throwable throwable, String error, String httpCode);

        /**
         * htmlContract takes a ContractReq and reports a ContractResp.
         */
        void onHtmlContractSuc(String tag, ContractResp contractResp, String resultCode, String resultMessage);
    }

    interface FlagAttributionView extends BaseView {
        /**
         * flagAttribution takes only this view. The payload is a UserCardRsp, named authCodeResp
         * here, the same bean type UserCardView receives.
         */
        void onFlagAttributionSuc(String tag, UserCardRsp authCodeResp, String resultCode, String resultMessage);

        void onFlagAttributionFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 根据用户名查询他的卡
     */
    interface UserCardView extends BaseView {
        /**
         * userCard takes a UserCardReq, and the result is again a UserCardRsp.
         */
        void onUserCardSuc(String tag, UserCardRsp authCodeResp, String resultCode, String resultMessage);

        void onUserCardFail(Throwable throwable, String error, String httpCode);
    }

    interface AuthIntelligentView extends BaseView {
        /**
         * authIntelligent takes an AuthIntelligentReq and reports an AuthIntelligentRsp.
         */
        void onAuthIntelligentSuc(String tag, AuthIntelligentRsp authIntelligentRsp, String resultCode, String resultMessage);

        void onAuthIntelligentFail(Throwable throwable, String error, String httpCode);
    }

    interface CertificateView extends BaseView {
        /**
         * This receives an AuthShowViewRsp, as AuthShowView does. certificate takes an
         * EmployeeInfo.EmployeeInfoDetail rather than a request bean.
         */
        void onCertificateSuc(String tag, AuthShowViewRsp authShowViewRsp, String resultCode, String resultMessage);

        void onCertificateFail(Throwable throwable, String error, String httpCode);
    }

    interface EmployeeInfoView extends BaseView {
        /**
         * EmployeeInfo is delivered here by getEmployeeInfo, which takes no request. Its nested
         * EmployeeInfoDetail type is what certificate accepts, so a detail from this result can be
         * passed straight on.
         */
        void getEmployeeInfoSuc(String tag, EmployeeInfo employeeInfo, String resultCode, String resultMessage);

        void getEmployeeInfoFail(Throwable throwable, String error, String httpCode);
    }

    interface AuthShowView extends BaseView {
        /**
         * The presenter method feeding this view is named authShowView after the interface and
         * takes only the view.
         */
        void onAuthShowViewSuc(String tag, AuthShowViewRsp authShowViewRsp, String resultCode, String resultMessage);

        void onAuthShowViewFail(Throwable throwable, String error, String httpCode);
    }

    interface FacedCountView extends BaseView {
        /**
         * facedCount takes a FaceCountReq and reports a FaceCountRsp.
         */
        void onFacedCountSuc(String tag, FaceCountRsp faceCountRsp, String resultCode, String resultMessage);

        void onFacedCountFail(Throwable throwable, String error, String httpCode);
    }

    interface WeplatSearchView extends BaseView {
        /**
         * weplatSearch takes a WeplatSearchReq, but its result is a WeplatEvaluateRsp, the same
         * bean as WeplatEvaluateView.
         */
        void onWeplatSearchSuc(String tag, WeplatEvaluateRsp weplatEvaluateRsp, String resultCode, String resultMessage);

        void onWeplatSearchFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 微保评估
     */
    interface WeplatEvaluateView extends BaseView {
        /**
         * weplatEvaluate takes a WeplatEvaluateReq and reports the shared WeplatEvaluateRsp here.
         */
        void onWeplatEvaluateSuc(String tag, WeplatEvaluateRsp weplatEvaluateRsp, String resultCode, String resultMessage);

        void onWeplatEvaluateFail(Throwable throwable, String error, String httpCode);
    }

    interface RepairSearchView extends BaseView {
        /**
         * repairSearch takes a RepairSearchReq and reports a RepairSearchRsp.
         */
        void onRepairSearchSuc(String tag, RepairSearchRsp repairSearchRsp, String resultCode, String resultMessage);

        void onRepairSearchFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 车辆位置查询
     */
    interface VehiclesLocationView extends BaseView {
        /**
         * getVehiclesLoc takes a VehiclesLocationReq and reports the VehiclesLocationRsp here.
         */
        void onGetVehiclesLocSuc(String tag, VehiclesLocationRsp vehiclesLocationRsp, String resultCode, String resultMessage);

        void onGetVehiclesLocFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 任务列表
     */
    interface RegistTasksView extends BaseView {
        /**
         * getRegistTasks takes its request as a plain Object, so the compiler checks nothing about
         * what is passed.
         */
        void onGetRegistTasksSuc(String tag, RegistTaskListRsp registTaskListRsp, String resultCode, String resultMessage);

        void onGetRegistTasksFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 账户绑定
     */
    interface AccoBindView extends BaseView {
        /**
         * accoBind takes an AccoBindReq and delivers a JudgeConditionRsp here.
         */
        void onAccoBindSuc(String tag, JudgeConditionRsp judgeConditionRsp, String resultCode, String resultMessage);

        void onAccoBindFail(Throwable throwable, String error, String httpCode);
    }

    interface DealPwdAddView extends BaseView {
        /**
         * dealPwdAdd takes a DealPwdAddReq, and the result is also a JudgeConditionRsp.
         */
        void onDealPwdAddSuc(String tag, JudgeConditionRsp judgeConditionRsp, String resultCode, String resultMessage);

        void onDealPwdAddFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 注册校验
     */
    interface CheckRegisterView extends BaseView {
        /**
         * checkRegister takes only this view and no request.
         */
        void onCheckRegisterSuc(String tag, JudgeConditionRsp judgeConditionRsp, String resultCode, String resultMessage);

        void onCheckRegisterFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 条件判断
     */
    interface JudgeConditionView extends BaseView {
        /**
         * judgeCondition also takes only its view. Its JudgeConditionRsp is the bean shared by the
         * other four views listed at KhtUserCheckView.
         */
        void onJudgeConditionSuc(String tag, JudgeConditionRsp judgeConditionRsp, String resultCode, String resultMessage);

        void onJudgeConditionFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 理赔记录详情
     */
    interface ClaimRecordsView extends BaseView {
        /**
         * claimRecords takes an HKSlipDetailsReq and reports an HKSlipDetailsRsp.
         */
        void onClaimRecordsSuc(String tag, HKSlipDetailsRsp hkSlipDetailsRsp, String resultCode, String resultMessage);

        void onClaimRecordsFail(Throwable throwable, String error, String httpCode);
    }

    interface ClaimInfoView extends BaseView {
        /**
         * claimInfo takes an HKSearchSlipReq. Only success is declared.
         */
        void onClaimInfoSuc(String tag, HKSearchSlipRsp hkSearchSlipRsp, String resultCode, String resultMessage);
    }

    /**
     * 保单理赔查询
     */
    interface ClaimPolicysView extends BaseView {
        /**
         * claimPolicys takes an HKQuerySlipReq and reports an HKQuerySlipRsp here.
         */
        void onClaimPolicysSuc(String tag, HKQuerySlipRsp hkQuerySlipRsp, String resultCode, String resultMessage);
    }

    interface GetGroupUserView extends BaseView {
        /**
         * getGroupUser, with a bare TPRequestBase, and bindGroupUser, with a GroupUserReq, both
         * take this view. A GroupUserRsp arrives here for either call.
         */
        void onGetGroupUserSuc(String tag, GroupUserRsp groupUserRsp, String resultCode, String resultMessage);

        void onGetGroupUserFail(Throwable throwable, String error, String httpCode);
    }

    interface VerifyCodeSmsView extends BaseView {
        /**
         * verifyCodeSms takes a VerifyCodeSmsReq and reports the VerifyCodeSmsRsp here.
         */
        void verifyCodeSmsSuc(String tag, VerifyCodeSmsRsp verifyCodeSmsRsp, String resultCode, String resultMessage);

        void verifyCodeSmsFail(Throwable throwable, String error, String httpCode);
    }

    interface DoSendEmailView extends BaseView {
        /**
         * doSendEmail takes a DoSendEmailReq and reports a DoSendEmailRsp.
         */
        void doSendEmailSuc(String tag, DoSendEmailRsp doSendEmailRsp, String resultCode, String resultMessage);

        void doSendEmailFail(Throwable throwable, String error, String httpCode);
    }

    interface QueryRenewView extends BaseView {
        /**
         * The presenter method feeding this view is queryRenewCompensation, which takes a
         * QueryRenewReq.
         */
        void queryRenewSuc(String tag, QueryRenewRsp queryRenewRsp, String resultCode, String resultMessage);

        void queryRenewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 续保/补费查询
     */
    interface PolicyRenewPremView extends BaseView {
        /**
         * getPolicyRenewPrem takes a PolicyRenewPremReq and reports the PolicyRenewPremRsp here.
         */
        void getPolicyRenewPremSuc(String tag, PolicyRenewPremRsp policyRenewPremRsp, String resultCode, String resultMessage);

        void getPolicyRenewPremFail(Throwable throwable, String error, String httpCode);
    }

    interface CheckEmailForgetCodeView extends BaseView {
        /**
         * This receives a CheckForgetEmailRsp. The presenter's checkEmailForgetCode is typed to
         * take an AuthCheckView instead.
         */
        void checkForgetEmailSuc(String tag, CheckForgetEmailRsp checkForgetEmailRsp, String resultCode, String resultMessage);

        void checkForgetEmailFail(Throwable throwable, String error, String httpCode);
    }

    interface WayChangeForeverListView extends BaseView {
        /**
         * wayChangeForeverList takes only this view, while wayChangeList takes a WayChangeReq.
         * Both deliver a WayChangeRsp.
         */
        void getWayChangeForeverListSuc(String tag, WayChangeRsp wayChangeRsp, String resultCode, String resultMessage);

        void getWayChangeForeverListFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 领取方式变更列表
     */
    interface WayChangeListView extends BaseView {
        /**
         * The list variant that takes a WayChangeReq from wayChangeList reports here.
         */
        void getWayChangeListSuc(String tag, WayChangeRsp wayChangeRsp, String resultCode, String resultMessage);

        void getWayChangeListFail(Throwable throwable, String error, String httpCode);
    }

    interface WayChangeUpdateView extends BaseView {
        /**
         * wayChangeUpdate takes a WayChangeUpdateReq and reports a WayChangeUpdateRsp.
         */
        void getWayChangeUpdateSuc(String tag, WayChangeUpdateRsp wayChangeUpdateRsp, String resultCode, String resultMessage);

        void getWayChangeUpdateFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 历史净值查询
     */
    interface HistoryNetAssetValueView extends BaseView {
        /**
         * getHistoryNetAsset takes a HistoryNetAssetReq. The current-value query,
         * getNetAssetValue, takes only its own view.
         */
        void getHistoryNetAssetSuc(String tag, HistoryNetAssetRsp historyNetAssetRsp, String resultCode, String resultMessage);

        void getHistoryNetAssetFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 净值查询
     */
    interface NetAssetValueView extends BaseView {
        void getNetAssetValueSuc(String tag, NetAssetValueRsp netAssetValueRsp, String resultCode, String resultMessage);
    }

    interface EmailForgetCodeSendView extends BaseView {
        /**
         * sendForgetEmailCode and sendEmailCode take the same EmailSendReq type and both yield an
         * EmailSendResp, but each has its own view.
         */
        void onSendForgetEmailSuc(String tag, EmailSendResp emailSendResp, String resultCode, String resultMessage);

        void onSendForgetEmailFail(Throwable throwable, String error, String httpCode);
    }

    interface PayYearChooseView extends BaseView {
        /**
         * getPayYearTypeList takes only this view and reports a PayYearTypeListRsp.
         */
        void getPayYearInfoSuc(String tag, PayYearTypeListRsp payYearTypeListRsp, String resultCode, String resultMessage);

        void getPayYearInfoFail(Throwable throwable, String error, String httpCode);
    }

    interface CoinInfoView extends BaseView {
        /**
         * getCoinInfo takes only this view. Only success is declared.
         */
        void getCoinInfoSuc(String tag, CoinInfoRsp coinInfoRsp, String resultCode, String resultMessage);
    }

    interface CifInfoView extends BaseView {
        /**
         * getCifInfo takes only this view. The payload is an AuthAccountResp, the same bean
         * AuthAccountView receives.
         */
        void getCifInfoSuc(String tag, AuthAccountResp authAccountResp, String resultCode, String resultMessage);
    }

    interface SignInGiftOnlyView extends BaseView {
        /**
         * In the sign-in family the success code and message are named error_resultCode and
         * error_message. The positions still match the common success shape of tag, bean, code,
         * message.
         */
        void onSignInGiftOnlySuc(String tag, SignInResp signInResp, String error_resultCode, String error_message);

        /**
         * Here the error text is named resultMessage and the code httpStatusCode, in the usual
         * Throwable, text, code order.
         */
        void onSignInGiftOnlyFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    interface CheckStatusView extends BaseView {
        /**
         * checkStatus takes only this view. The payload is a SignInResp, shared with
         * SignInGiftView and SignInGiftOnlyView.
         */
        void onCheckStatusSuc(String tag, SignInResp signInResp, String error_resultCode, String error_message);

        void onCheckStatusFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    interface GetBieGiftView extends BaseView {
        /**
         * getNewbieGift takes only this view and reports a RightRsp.
         */
        void onBieGiftSuc(String tag, RightRsp rightRsp, String error_resultCode, String error_message);

        void onBieGiftFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    interface ActivityGiftView extends BaseView {
        /**
         * activityGift takes an ActivityReq, and the presenter names the view parameter
         * presenterView.
         */
        void onActivityGiftSuc(String tag, ActivityRsp activityRsp, String error_resultCode, String error_message);

        void onActivityGiftFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    interface SignInGiftView extends BaseView {
        /**
         * signInGift takes a SignInReq and reports the shared SignInResp here.
         */
        void onSignInGiftSuc(String tag, SignInResp signInResp, String error_resultCode, String error_message);

        void onSignInGiftFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    interface QueryBaseInfoView extends BaseView {
        /**
         * queryBaseInfo takes a QueryBaseInfoReq, though the presenter names its parameters
         * signInReq and signInGiftView.
         */
        void onQueryBaseInfoSuc(String tag, QueryBaseInfoRsp queryBaseInfoRsp, String error_resultCode, String error_message);

        void onQueryBaseInfoFail(Throwable throwable, String resultMessage, String httpStatusCode);
    }

    /**
     * 忘记密码
     */
    interface ForgetPwdView extends BaseView {
        /**
         * forgetPwd takes a ForgetPwdReq and reports a ForgetPwdRsp.
         */
        void onForgetPwdSuc(String tag, ForgetPwdRsp forgetPwdRsp, String resultCode, String resultMessage);

        void onForgetPwdFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 广告列表
     */
    interface AdvertListView extends BaseView {
        /**
         * advertList takes an AdvertListReq. Only success is declared, with the error_ parameter
         * names.
         */
        void onAdvertListSuccess(String tag, AdvertListResp advertListResp, String error_resultCode, String error_message);
    }

    interface InsuranceMELOldChangeView extends BaseView {
        /**
         * insuranceMELOldChange takes an InsuranceMELOldChangeReq and reports here.
         */
        void onInsuranceMELOldChangeSuc(String tag, InsuranceMELOldChangeRsp insuranceMELOldChangeRsp, String error_resultCode, String error_message);

        void onInsuranceMELOldChangeFail(Throwable throwable, String error, String httpCode);
    }

    interface InsuranceMELifeChangeView extends BaseView {
        /**
         * insuranceMELifeChange takes an InsuranceMELifeChangeReq, and the result is an
         * InsuranceMELifeChangeRsp.
         */
        void onInsuranceMELifeChangeSuc(String tag, InsuranceMELifeChangeRsp insuranceMELifeChangeRsp, String error_resultCode, String error_message);

        void onInsuranceMELifeChangeFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 客户信息更新申请
     */
    interface CustomerInfoChangeView extends BaseView {
        /**
         * customerChangeInfo takes a CustomerInfoChangeReq and reports a CustomerInfoChangeRsp
         * here.
         */
        void onCustomerInfoChangeSuc(String tag, CustomerInfoChangeRsp customerInfoChangeRsp, String error_resultCode, String error_message);

        void onCustomerInfoChangeFail(Throwable throwable, String error, String httpCode);
    }

    interface CustomerInfoView extends BaseView {
        /**
         * customerInfo takes only this view. Only success is declared.
         */
        void onCustomerInfoSuc(String tag, CustomerInfoRsp customerInfoRsp, String error_resultCode, String error_message);
    }

    /**
     * 手机号查询
     */
    interface QueryMobileView extends BaseView {
        /**
         * UniquePresenter declares two queryMobile overloads, one taking this view and one taking
         * PhoneView. Java picks one by the argument's static type, so a call with a bare null
         * would not compile as ambiguous.
         */
        void onQueryMobileViewSuc(String tag, QueryMobileRsp queryMobileRsp, String error_resultCode, String error_message);

        void onQueryMobileViewFail(Throwable throwable, String error, String httpCode);

    }

    interface SiteInfoByRangeView extends BaseView {
        /**
         * siteInfoByRange takes a SiteInfoByRangeReq and reports a SiteInfoByRangeRsp.
         */
        void onSiteInfoByRangeViewSuc(String tag, SiteInfoByRangeRsp siteInfoByRangeRsp, String error_resultCode, String error_message);

        void onSiteInfoByRangeViewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 更新订单状态
     */
    interface UpdateOrderView extends BaseView {
        /**
         * updateOrder takes an UpdateOrderReq. The response bean type is spelled UpdateOrderRsq.
         */
        void onUpdateOrderViewSuc(String tag, UpdateOrderRsq updateOrderRsq, String error_resultCode, String error_message);

        void onUpdateOrderViewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 订单查询
     */
    interface OrderListByElementsView extends BaseView {
        /**
         * orderListByElements takes a ListOrderByElementsReq and reports here.
         */
        void onOrderListByElementsViewSuc(String tag, ListOrderByElementsRsp listOrderByElementsRsp, String error_resultCode, String error_message);

        void onOrderListByElementsViewFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 删除订单
     */
    interface DeleteOrderView extends BaseView {
        /**
         * deleteOrder takes a DeleteOrderReq and delivers a DeleteOrderRsq.
         */
        void onDeleteOrderViewSuc(String tag, DeleteOrderRsq deleteOrderRsq, String error_resultCode, String error_message);

        void onDeleteOrderViewFail(Throwable throwable, String error, String httpCode);
    }

    interface CheckProjectView extends BaseView {
        /**
         * checkproject, written in lower case in the presenter, takes a CheckProjectReq and
         * delivers a CheckProjectRsq.
         */
        void onCheckProjectSuc(String tag, CheckProjectRsq checkProjectRsq, String error_resultCode, String error_message);

        void onCheckProjectFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 操作订单
     */
    interface HandleOrderView extends BaseView {
        /**
         * handleOrder takes a HandleOrderReq and reports a HandleOrderRsp.
         */
        void onHandleOrderViewSuc(String tag, HandleOrderRsp handleOrderRsp, String error_resultCode, String error_message);

        void onHandleOrderViewFail(Throwable throwable, String error, String httpCode);
    }

    interface OrderProjectListView extends BaseView {
        /**
         * orderProjectList takes only this view and reports a ListProjectsRsp.
         */
        void onOrderProjectListViewSuc(String tag, ListProjectsRsp listProjectsRsp, String error_resultCode, String error_message);

        void onOrderProjectListViewFail(Throwable throwable, String error, String httpCode);
    }

    interface AuthInfoView extends BaseView {
        /**
         * authInfo takes a UserIdReq, named accountReq in the presenter, and reports an
         * AuthInfoResp.
         */
        void onAuthInfoSuccess(String tag, AuthInfoResp authInfoResp, String resultCode, String resultMessage);

        void onAuthInfoFail(Throwable throwable, String error, String httpCode);
    }


    /**
     * 人脸识别认证
     */
    interface FaceAuthView extends BaseView {
        /**
         * faceAuth and faceAuthNoNumber both take an AuthFaceReq and this view, and either can end
         * in this success callback.
         */
        void onFaceAuthSuc(String tag, AuthFaceResp authFaceResp, String resultCode, String resultMessage);

        /**
         * One of two failure callbacks. The view gives no parameter tying a failure to a request,
         * so the split between this and onFaceAuthByUserIdFail is all that tells the two failure
         * cases apart.
         */
        void onFaceAuthFail(Throwable throwable, String error, String httpCode);

        /**
         * This second failure callback has the same shape as the first. Which presenter path
         * invokes it is decided by the implementation.
         */
        void onFaceAuthByUserIdFail(Throwable throwable, String error, String httpCode);
    }


    interface ReplaceBindingByIdNoView extends BaseView {
        /**
         * replaceBindingByIdNo takes a ReplaceBindingByIdNoReq and reports here.
         */
        void onReplaceBindingByIdNoSuc(String tag, ReplaceBindingByIdNoRsp replaceBindingByIdNoRsp, String resultCode, String resultMessage);

        void onReplaceBindingByIdNoFail(Throwable throwable, String error, String httpCode);
    }

    interface CheckBindingByIdNoView extends BaseView {
        /**
         * checkBindingByIdNo takes a CheckBindingByIdNoReq and reports a CheckBindingByIdNoRsp.
         */
        void onCheckBindingByIdNoSuc(String tag, CheckBindingByIdNoRsp checkBindingByIdNoRsp, String resultCode, String resultMessage);

        void onCheckBindingByIdNoFail(Throwable throwable, String error, String httpCode);
    }

    interface GetPayInfoView extends BaseView {
        /**
         * getPayInfo takes a GetPayInfoReq. Only success is declared.
         */
        void onGetPayInfoSuc(String tag, GetPayInfoRsp getPayInfoRsp, String resultCode, String resultMessage);
    }

    interface PolicySignView extends BaseView {
        /**
         * signPolicy takes a PolicySignReq and reports a PolicySignResp.
         */
        void onPolicySignSuc(String tag, PolicySignResp policySignResp, String resultCode, String resultMessage);
    }

    interface AuthSmsView extends BaseView {
        /**
         * sendAuthSmsCode takes an AuthMobileReq and reports the AuthSmsSendResp here.
         */
        void onAuthSmsSendSuc(String tag, AuthSmsSendResp authSmsSendResp, String resultCode, String resultMessage);

        void onAuthSmsSendFail(Throwable throwable, String error, String httpCode);
    }

    interface EmailCodeSendView extends BaseView {
        /**
         * These method names match SendEmailView's. The success methods differ in their second
         * parameter type, so a class implementing both views gets two overloads. The failure
         * methods have identical signatures, so a single body would answer both.
         */
        void onSendEmailSuc(String tag, EmailSendResp emailSendResp, String resultCode, String resultMessage);

        void onSendEmailFail(Throwable throwable, String error, String httpCode);
    }

    interface AuthCheckView extends BaseView {
        /**
         * checkAuthMsgCode, checkEmailCode and checkEmailForgetCode all take this view and, with
         * different request types, all deliver an AuthCodeResp here.
         */
        void onCheckAuthCodeSuc(String tag, AuthCodeResp authCodeResp, String resultCode, String resultMessage);
    }

    interface AuthAccountView extends BaseView {
        /**
         * authAccount and authRealName take the same AuthReq type but report to different views
         * with different response beans.
         */
        void onAuthAccountSuc(String tag, AuthAccountResp authAccountResp, String resultCode, String resultMessage);

        void onAuthAccountFail(Throwable throwable, String error, String httpCode);
    }

    interface AuthRealNameView extends BaseView {
        /**
         * authRealName reports its AuthResp here.
         */
        void onAuthRealNameSuc(String tag, AuthResp authResp, String resultCode, String resultMessage);

        void onAuthRealNameFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 问卷题目查询
     */
    interface SurveyQuestionView extends BaseView {
        /**
         * surveyQuestion and surveyQuestionDX both take a SurveyQuestionReq and this view, so the
         * result type cannot show which variant answered.
         */
        void onSurveyQuestionSuc(String tag, SurveyQuestionResp surveyQuestionResp, String resultCode, String resultMessage);
    }

    interface TerminateSurveyView extends BaseView {
        /**
         * terminateSurvey and terminateSurveyDX both take a FileReq and report a
         * TerminateSurveyResp here.
         */
        void onTerminateSurveySuc(String tag, TerminateSurveyResp terminateSurveyResp, String resultCode, String resultMessage);
    }

    /**
     * 问卷提交
     */
    interface SurveyCommitView extends BaseView {
        /**
         * surveyCommit and surveyCommitDX both take a SurveyCommitReq and share this view.
         */
        void onSurveyCommitSuc(String tag, SurveyCommitResp surveyCommitResp, String resultCode, String resultMessage);
    }

    interface CollectiveSyncView extends BaseView {
        /**
         * syncReceipt, collectiveList and collectiveContact all take a ReceiptReq but report to
         * three different views.
         */
        void onSyncReceiptSuc(String tag, ReceiptSyncResp receiptSyncResp, String resultCode, String resultMessage);
    }

    interface CollectiveContactView extends BaseView {
        /**
         * collectiveContact reports a PolicyContactResp here and is the only one of the three
         * collective views with a failure callback.
         */
        void onCollectiveContactSuc(String tag, PolicyContactResp policyContactResp, String resultCode, String resultMessage);

        void onCollectiveContactFail(Throwable throwable, String error, String httpCode);
    }

    interface CollectiveListView extends BaseView {
        /**
         * collectiveList reports a ReceiptListResp. Only success is declared.
         */
        void onCollectiveListSuc(String tag, ReceiptListResp receiptListResp, String resultCode, String resultMessage);
    }

    interface SendEmailView extends BaseView {
        /**
         * sendEmail takes a SendEmailReq. See EmailCodeSendView for how these same-named methods
         * combine in one class.
         */
        void onSendEmailSuc(String tag, SendEmailRsp sendEmailRsp, String resultCode, String resultMessage);

        void onSendEmailFail(Throwable throwable, String error, String httpCode);
    }

    interface ElectricPolicySAbleView extends BaseView {
        /**
         * electricListSurAble takes only this view and reports a SurAbleEPolicyListResp.
         */
        void onElectricPolicySAbleListSuc(String tag, SurAbleEPolicyListResp surAbleEPolicyListResp, String resultCode, String resultMessage);
    }

    /**
     * 电子保单校验
     */
    interface ElectricPolicyCheckView extends BaseView {
        /**
         * electricPolicyCheck takes a FileReq, and its result is a PolicySurveyResp.
         */
        void onCheckPolicySuc(String tag, PolicySurveyResp policySurveyResp, String resultCode, String resultMessage);
    }

    /**
     * 电子保单列表
     */
    interface ElectricPolicyView extends BaseView {
        /**
         * electricList takes only this view and reports an ElectricPolicyListResp.
         */
        void onElectricPolicyListSuc(String tag, ElectricPolicyListResp electricPolicyListResp, String resultCode, String resultMessage);
    }

    interface BankAccountQueryView extends BaseView {
        /**
         * bankAccountQuery takes a BankAccountQueryReq and reports here.
         */
        void bankAccountQuerySuc(String tag, BankAccountQueryRsp bankAccountQueryRsp, String resultCode, String resultMessage);
    }

    interface BankAccountChangeView extends BaseView {
        /**
         * bankAccountChange, insurancePwdReset and insuranceChangePwd all deliver an
         * InsuranceChangePwdRsp, so one handler for that bean can serve all three views.
         */
        void bankAccountChangeSuc(String tag, InsuranceChangePwdRsp insuranceChangePwdRsp, String resultCode, String resultMessage);

        void bankAccountChangeFail(Throwable throwable, String error, String httpCode);
    }

    interface InsurancePwdResetView extends BaseView {
        /**
         * insurancePwdReset takes an InsurancePwdResetReq and delivers the shared
         * InsuranceChangePwdRsp.
         */
        void insurancePwdResetSuc(String tag, InsuranceChangePwdRsp insuranceChangePwdRsp, String resultCode, String resultMessage);

        void insurancePwdResetFail(Throwable throwable, String error, String httpCode);
    }

    interface InsuranceChangePwdView extends BaseView {
        /**
         * insuranceChangePwd takes an InsuranceChangePwdReq, and the result is again an
         * InsuranceChangePwdRsp.
         */
        void insuranceChangePwdSuc(String tag, InsuranceChangePwdRsp insuranceChangePwdRsp, String resultCode, String resultMessage);

        void insuranceChangePwdFail(Throwable throwable, String error, String httpCode);
    }

    interface InsuranceChangeConfirmView extends BaseView {
        /**
         * The presenter method is spelled insuranceChangeComfirm and takes an
         * InsuranceChangeConfirmReq.
         */
        void insuranceChangeConfirmSuc(String tag, InsuranceChangeConfirmRsp insuranceChangeConfirmRsp, String resultCode, String resultMessage);
    }

    interface InsurancePwdCheckView extends BaseView {
        /**
         * checkInsurancePwd takes an InsurancePwdCheckReq and reports an InsurancePwdCheckRsp.
         */
        void checkInsurancePwdSuc(String tag, InsurancePwdCheckRsp insurancePwdCheckRsp, String resultCode, String resultMessage);

        void checkInsurancePwdFail(Throwable throwable, String error, String httpCode);
    }

    interface MessageSwitchView extends BaseView {
        /**
         * Both switch callbacks take only the bean, with no tag, code or message. msgModifySwitch
         * sends a list of MessageQuerySwitchRsp.DataBean items, the same nested type this query
         * result contains.
         */
        void msgModifySwitchSuc(MessageQuerySwitchRsp messageQuerySwitchRsp);

        /**
         * msgQuerySwitch takes a time string and this view. Its DataBean entries can be edited and
         * passed back to msgModifySwitch.
         */
        void msgQuerySwitchSuc(MessageQuerySwitchRsp messageQuerySwitchRsp);
    }

    interface MessageDetailsView extends BaseView {
        /**
         * messageDetails takes the message id as a plain Object and reports here without a result
         * code.
         */
        void messageDetailsSuc(String tag, MessageDetailsRsp messageDetailsRsp, String resultMessage);
    }

    interface MessageAllCountView extends BaseView {
        /**
         * This takes no arguments. messageAllCount passes a type string and a mid string, and
         * nothing of the outcome reaches this callback.
         */
        void messageAllCountSuc();
    }

    interface MessageDelView extends BaseView {
        /**
         * delMessage takes a list of strings. The result is a MessageStatusRsp, the same bean as
         * messageStatusSuc.
         */
        void onMsgDelSuc(String tag, MessageStatusRsp messageStatusRsp, String resultMessage);
    }

    interface MessageCountView extends BaseView {
        /**
         * messageCount takes a time string and reports a MessageCountRsp with tag and message.
         */
        void messageCountSuc(String tag, MessageCountRsp messageCountRsp, String resultMessage);
    }

    interface MessageListView extends BaseView {
        /**
         * messageList takes a raw Map of request fields rather than a bean, so the compiler checks
         * neither keys nor value types.
         */
        void messageListSuc(String tag, MessageListRsp messageListRsp, String resultMessage);

        /**
         * messageStatus, which takes a List of Object, also uses this view. Its result comes here
         * rather than through messageListSuc.
         */
        void messageStatusSuc(String tag, MessageStatusRsp messageStatusRsp, String resultMessage);
    }

    interface MessageView extends BaseView {
        /**
         * messageIndex takes a time string and reports a MessageIndexRsp.
         */
        void messageIndexSuc(String tag, MessageIndexRsp messageIndexRsp, String resultMessage);
    }

    interface SearchView extends BaseView {
        /**
         * All four search callbacks take only a bean. searchHint and searchHot both deliver a
         * SearchHotRsp and are told apart by which callback fires.
         */
        void searchHintSuc(SearchHotRsp searchHotRsp);

        void searchHotSuc(SearchHotRsp searchHotRsp);

        /**
         * searchRecord is the only search call with a request bean, a SearchRecordReq.
         */
        void searchRecordSuc(SearchRecordRsp searchRecordRsp);

        /**
         * searchResult takes a plain message string and this view.
         */
        void searchResultSuc(SearchResultRsp searchResultRsp);
    }

    interface UploadFilesView extends BaseView {
        /**
         * uploadFiles takes a list of path strings and a type string, not a bean, and reports an
         * UploadFilesResp.
         */
        void onUploadFilesSuc(String tag, UploadFilesResp uploadFilesResp, String resultCode, String resultMessage);

        void onUploadFilesFail(Throwable throwable, String error, String httpCode);
    }

    interface QuestionFeedBackView extends BaseView {
        /**
         * questionFeedback takes a QuestionFeedbackReq. Only success is declared.
         */
        void onQuestionFeedbackSuc(String tag, QuestionFeedbackResp questionFeedbackResp, String resultCode, String resultMessage);
    }

    interface IsrServiceProcessView extends BaseView {
        /**
         * isrProcessQuery takes an IsrProcessQueryReq and reports an IsrProcessQueryResp.
         */
        void onIsrProcessSuc(String tag, IsrProcessQueryResp isrProcessQueryResp, String resultCode, String resultMessage);
    }

    interface InsuranceDetailsView extends BaseView {
        /**
         * getInsuranceDetails takes an InsuranceDetailsReq and reports without a result code.
         */
        void insuranceDetailsSuc(String tag, InsuranceDetailsRsp insuranceDetailsRsp, String resultMessage);
    }

    interface InsuranceView extends BaseView {
        /**
         * getInsuranceData takes an InsuranceReq, with the same tag, bean, message shape as the
         * details view.
         */
        void insuranceDataSuc(String tag, InsuranceRsp insuranceRsp, String resultMessage);

    }

    interface AssetWorthView extends BaseView {
        /**
         * getAssetWorth takes an AssetWorthReq. The AssetWorthRsp parameter is named
         * personDetailsRsp.
         */
        void getAssetWorthSuc(String tag, AssetWorthRsp personDetailsRsp, String resultMessage);
    }

    interface OldAgeView extends BaseView {
        /**
         * oldAgeProduct takes only this view and reports an OldageRsp.
         */
        void onOldAgeProductSuc(String tag, OldageRsp oldageRsp, String resultMessage);
    }

    /**
     * 期满资料同步
     */
    interface ExpireSyncView extends BaseView {
        /**
         * applyInfoSync and applyInfoSyncFace both take an IndividualApplyInfoSyncReq and this
         * view, so the result alone does not say which variant ran.
         */
        void onApplyInfoSyncSuc(String tag, ExpireSyncResp sendExpirePersonRsp, String resultCode, String resultMessage);

        void onApplyInfoSyncFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 期满申请
     */
    interface ExpireApplyView extends BaseView {
        /**
         * expireApply takes an ExpirePersonApplyReq and reports an ExpirePersonApplyResp.
         */
        void onExpireApplySuc(String tag, ExpirePersonApplyResp expirePersonApplyResp, String resultCode, String resultMessage);

        void onExpireApplyFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 期满列表
     */
    interface ExpireListView extends BaseView {
        /**
         * expireList takes only this view. Only success is declared.
         */
        void onExpireListSuc(String tag, ExpireListResp expireListRsp, String resultCode, String resultMessage);
    }

    interface GestureStatusView extends BaseView {
        /**
         * modifyGestureStatus takes a GestureStatusSetReq, and its result is a UserIdResp.
         */
        void onGestureStatusModifySuc(String tag, UserIdResp userIdRsp, String resultCode, String resultMessage);

        void onGestureStatusModifyFail(Throwable throwable, String error, String httpCode);
    }

    /**
     * 生存金账户及明细查询
     */
    interface SurvivalView extends BaseView {

        /**
         * getSurvivalData takes only this view, while getSurvivalDetails adds a
         * SurvivalDetailsReq. Each lands in its own callback here.
         */
        void getSurvivalDataSuc(String tag, SurvivalAccountRsp survivalAccountRsp, String resultMessage);

        /**
         * Details from getSurvivalDetails arrive here as a SurvivalDetailsRsp, separate from the
         * account data above.
         */
        void getSurvivalDetailsSuc(String tag, SurvivalDetailsRsp survivalDetailsRsp, String resultMessage);
    }

    /**
     * 总资产总览查询
     */
    interface TotalProfileView extends BaseView {
        /**
         * getTotalProfile takes a TotalProfileReq and reports without a result code.
         */
        void getTotalProfileSuc(String tag, TotalProfileRsp totalProfileRsp, String resultMessage);
    }

    interface SuperGoldenView extends BaseView {
        /**
         * getGoldenData takes a GoldenAccountReq and reports a GoldenAccountRsp.
         */
        void getGoldenDataSuc(String tag, GoldenAccountRsp goldenAccountRsp, String resultMessage);
    }

    interface SuperPolicyView extends BaseView {
        /**
         * getPolicyList takes a PolicyListReq, and this view is named SuperPolicyView.
         */
        void getPolicyListSuc(String tag, PolicyListRsp policyListRsp, String resultMessage);
    }

    interface SuperView extends BaseView {
        /**
         * getSuperData takes a SuperAccountReq and reports a SuperAccountRsp.
         */
        void getSuperDataSuc(String tag, SuperAccountRsp superAccountRsp, String resultMessage);
    }

    interface ShareAccountDetailsView extends BaseView {
        /**
         * getShareDetailsData takes a ShareDetailsReq and reports here.
         */
        void getShareDetailsSuc(String tag, ShareDetailsRsp shareDetailsRsp, String resultMessage);
    }

    interface ShareAccountView extends BaseView {
        /**
         * getShareAccountData takes only this view.
         */
        void getShareAccountSuc(String tag, ShareAccountRsp shareAccountRsp, String resultMessage);
    }

    interface LoanView extends BaseView {
        /**
         * getLoanData takes a LoanAccountReq and reports a LoanAccountRsp.
         */
        void getLoanDataSuc(String tag, LoanAccountRsp loanAccountRsp, String resultMessage);
    }

    /**
     * 其他投资账户
     */
    interface InvestView extends BaseView {
        /**
         * getInvestdata takes only this view and reports an InvestAccountRsp.
         */
        void getInvestDataSuc(String tag, InvestAccountRsp investAccountRsp, String resultMessage);
    }

    /**
     * 寿险理赔详情查询
     */
    interface LifeClaimDetailView extends BaseView {
        /**
         * lifeClaimDetail takes a LifeClaimListDetailReq and reports a LifeClaimDetailResp.
         */
        void onLifeClaimDetailSuc(String tag, LifeClaimDetailResp lifeClaimDetailRsp, String resultCode, String resultMessage);

    }

    /**
     * 寿险理赔列表查询
     */
    interface LifeClaimListView extends BaseView {
        /**
         * lifeClaimSearch takes a LifeClaimSearchListReq and reports here.
         */
        void onLifeClaimSearchSuccess(String tag, LifeClaimSearchListResp lifeClaimSearchListRsp, String resultCode, String resultMessage);
    }

    /**
     * 获取客户理赔申请信息
     */
    interface ClaimApplyMsgView extends BaseView {
        /**
         * claimApplyMsg takes a ClaimApplyMsgReq and reports a ClaimApplyMsgResp.
         */
        void onClaimApplyMsgSuccess(String tag, ClaimApplyMsgResp claimApplyMsgRsp, String resultCode, String resultMessage);
    }

    interface EndowmentClaimCaseDetailView extends BaseView {
        /**
         * endowmentClaimCaseDetail takes a bare claimNum string rather than a bean.
         */
        void onEndowmentClaimCaseDetailSuccess(String tag, ClaimCaseDetailResp claimCaseDetailRsp, String resultCode, String resultMessage);
    }

    interface ClaimPaymentDetailView extends BaseView {
        /**
         * claimPaymentDetail takes a ClaimPaymentReq and reports a ClaimPaymentResp.
         */
        void onClaimPaymentDetailSuccess(String tag, ClaimPaymentResp claimPaymentRsp, String resultCode, String resultMessage);
    }

    interface ClaimSearchView extends BaseView {
        /**
         * claimSearchListForOld takes only this view and reports an OldClaimSearchListResp.
         */
        void onClaimSearchListForOldSuccess(String tag, OldClaimSearchListResp claimSearchListRsp, String resultCode, String resultMessage);

    }


    /**
     * This is the one request surface. Each method returns void and takes the view whose callbacks
     * carry its result, so results can only come back through those callbacks. Several methods
     * share a view type, and distinguishing them is left to the tag or the caller's state.
     */
    interface UniquePresenter {

        void checkImageCode(ImageCodeReq imageCodeReq, ImageCodeView imageCodeView);

        void fastLogin(FastLoginReq fastLoginReq, LoginView loginView);

        void oldUserLogin(OldUserLoginReq oldUserLoginReq, LoginView loginView);

        void accountLogin(AccountLoginReq accountLoginReq, AccountLoginView accountLoginView);

        void fastRegister(FastRegisterReq fastRegisterReq, RegisterView registerView);

        void queryUser(QueryUserReq queryUserReq, QueryUserView queryUserView);

        void modifyPwd(ModifyPwdReq modifyPwdReq, ModifyPwdView modifyPwdView);

        void getCode(CodeReq codeReq, CodeView codeView);

        void checkCode(CheckCodeReq checkCodeReq, CheckCodeView checkCodeView);

        void syncUserIcon(SyncUserIconReq syncUserIconReq, SyncUserIconView syncUserIconView);

        void couponReceive(CouponReceiveReq couponReceiveReq, CouponReceiveView couponReceiveView);

        void couponDetails(CouponDetailsReq couponDetailsReq, CouponDetailsView couponDetailsView);

        void couponList(CouponListReq couponListReq, CouponListView couponListView);

        void updateSubsistReceiveMode(SubsistReceiveWayReq subsistReceiveWayReq, SubsistReceiveWayUpdateView subsistReceiveWayUpdateView);

        void updateBonusChooseMode(BonusChooseWayReq bonusChooseWayReq, BonusChooseWayUpdateView bonusChooseWayUpdateView);

        void updateBonusReceiveMode(BonusReceiveWayReq bonusReceiveWayReq, BonusReceiveWayUpdateView bonusReceiveWayUpdateView);

        void subsistPaying(SubsistReceiveReq subsistReceiveReq, SubsistPayingView subsistPayingView);

        void bonusPay(BonusReceiveReq bonusReceiveReq, BonusPayView bonusPayView);

        void getPolicyRenewPrem(PolicyRenewPremReq policyRenewPremReq, PolicyRenewPremView policyRenewPremView);

        void customerInfo(CustomerInfoView customerInfoView);

        void queryMobile(QueryMobileView queryMobileView);

        void modifyTimeLimit(ModifyTimeLimitReq modifyTimeLimitReq, ModifyTimeLimitView modifyTimeLimitView);

        void getCoinInfo(CoinInfoView coinInfoView);

        void getCifInfo(CifInfoView cifInfoView);

        void activityGift(ActivityReq activityReq, ActivityGiftView presenterView);

        void getNewbieGift(GetBieGiftView getBieGiftView);

        void checkStatus(CheckStatusView checkStatusView);

        void getInsuranceDetails(InsuranceDetailsReq insuranceDetailsReq, InsuranceDetailsView insuranceDetailsView);

        void getInsuranceData(InsuranceReq insuranceReq, InsuranceView insuranceView);

        void signInGift(SignInReq signInReq, SignInGiftView signInGiftView);

        /**
         * Takes a bare TPRequestBase rather than a dedicated request bean, and shares
         * GetGroupUserView with bindGroupUser.
         */
        void getGroupUser(TPRequestBase tpRequestBase, GetGroupUserView getGroupUserView);

        void bindGroupUser(GroupUserReq groupUserReq, GetGroupUserView getGroupUserView);

        void getAssetWorth(AssetWorthReq assetWorthReq, AssetWorthView assetWorthView);

        void getQrCode(QrCodeReq qrCodeReq, QrCodeView qrCodeView);

        void queryBaseInfo(QueryBaseInfoReq signInReq, QueryBaseInfoView signInGiftView);

        void forgetPwd(ForgetPwdReq forgetPwdReq, ForgetPwdView forgetPwdView);

        void insuranceMELOldChange(InsuranceMELOldChangeReq insuranceMELOldChangeReq, InsuranceMELOldChangeView insuranceMELOldChangeView);

        void insuranceMELifeChange(InsuranceMELifeChangeReq insuranceMELifeChangeReq, InsuranceMELifeChangeView insuranceMELifeChangeView);

        void customerChangeInfo(CustomerInfoChangeReq customerChangeInfoReq, CustomerInfoChangeView customerChangeInfoView);

        void flagAttribution(FlagAttributionView flagAttributionView);

        void userCard(UserCardReq userCardReq, UserCardView userCardView);

        void authIntelligent(AuthIntelligentReq authIntelligentReq, AuthIntelligentView authIntelligentView);

        void getEmployeeInfo(EmployeeInfoView employeeInfoView);

        /**
         * Takes the nested EmployeeInfo.EmployeeInfoDetail type, which comes from the EmployeeInfo
         * that getEmployeeInfo delivers.
         */
        void certificate(EmployeeInfo.EmployeeInfoDetail employeeInfoDetail, CertificateView certificateView);

        void authShowView(AuthShowView authShowView);

        void khtUserCheckView(KhtUserCheckView khtUserCheckView);

        void facedCount(FaceCountReq faceCountReq, FacedCountView facedCountView);

        void weplatSearch(WeplatSearchReq weplatSearchReq, WeplatSearchView weplatSearchView);

        void weplatEvaluate(WeplatEvaluateReq weplatEvaluateReq, WeplatEvaluateView weplatEvaluateView);

        void repairSearch(RepairSearchReq repairSearchReq, RepairSearchView repairSearchView);

        void getVehiclesLoc(VehiclesLocationReq vehiclesLocationReq, VehiclesLocationView vehiclesLocationView);

        void getRegistTasks(Object obj, RegistTasksView registTasksView);

        void accoBind(AccoBindReq accoBindReq, AccoBindView accoBindView);

        void dealPwdAdd(DealPwdAddReq dealPwdAddReq, DealPwdAddView dealPwdAddView);

        void checkRegister(CheckRegisterView checkRegisterView);

        void judgeCondition(JudgeConditionView judgeConditionView);

        void claimRecords(HKSlipDetailsReq hkSlipDetailsReq, ClaimRecordsView claimRecordsView);

        void claimInfo(HKSearchSlipReq hkSearchSlipReq, ClaimInfoView claimInfoView);

        void claimPolicys(HKQuerySlipReq hkQuerySlipReq, ClaimPolicysView claimPolicysView);

        void checkproject(CheckProjectReq checkProjectReq, CheckProjectView checkProjectView);

        void handleOrder(HandleOrderReq handleOrderReq, HandleOrderView handleOrderView);

        void orderProjectList(OrderProjectListView orderProjectListView);

        void authInfo(UserIdReq accountReq, AuthInfoView authInfoView);

        void surveyQuestion(SurveyQuestionReq policySignReq, SurveyQuestionView surveyQuestionView);

        void surveyQuestionDX(SurveyQuestionReq policySignReq, SurveyQuestionView surveyQuestionView);

        void terminateSurvey(FileReq fileReq, TerminateSurveyView terminateSurveyView);

        void terminateSurveyDX(FileReq fileReq, TerminateSurveyView terminateSurveyView);

        void surveyCommit(SurveyCommitReq surveyCommitReq, SurveyCommitView surveyCommitView);

        void surveyCommitDX(SurveyCommitReq surveyCommitReq, SurveyCommitView surveyCommitView);

        void syncReceipt(ReceiptReq receiptReq, CollectiveSyncView collectiveSyncView);

        void collectiveList(ReceiptReq receiptReq, CollectiveListView collectiveListView);

        void collectiveContact(ReceiptReq receiptReq, CollectiveContactView collectiveContactView);

        void electricListSurAble(ElectricPolicySAbleView electricPolicySAbleView);

        void electricList(ElectricPolicyView electricPolicyView);

        void electricPolicyCheck(FileReq fileReq, ElectricPolicyCheckView electricPolicyCheckView);

        void sendEmail(SendEmailReq sendEmailReq, SendEmailView sendEmailView);

        void insuranceCode(InsuranceCodeReq insuranceCodeReq, InsuranceCodeView insuranceCodeView);

        void bankAccountQuery(BankAccountQueryReq bankAccountQueryReq, BankAccountQueryView bankAccountQueryView);

        void bankAccountChange(BankAccountChangeReq bankAccountChangeReq, BankAccountChangeView bankAccountChangeView);

        void insurancePwdReset(InsurancePwdResetReq insurancePwdResetReq, InsurancePwdResetView insurancePwdResetView);

        void insuranceChangePwd(InsuranceChangePwdReq insuranceChangePwdReq, InsuranceChangePwdView insuranceChangePwdView);

        void insuranceChangeComfirm(InsuranceChangeConfirmReq insuranceChangeConfirmReq, InsuranceChangeConfirmView insuranceChangeConfirmView);

        void paymentChange(PaymentChangeListReq paymentChangeListReq, PaymentChangeView paymentChangeView);

        void paymentChangeConfirm(PaymentChangeReq paymentChangeReq, PaymentChangeConfirmView paymentChangeConfirmView);

        void checkInsurancePwd(InsurancePwdCheckReq insurancePwdCheckReq, InsurancePwdCheckView insurancePwdCheckView);

        void policyRenewPay(PolicyRenewReq policyRenewReq, PolicyRenewPayView policyRenewPayView);

        void bonusReceiveList(BonusReceiveListView returnView);

        /**
         * The argument order is view first, then request, unlike most methods in this interface.
         */
        void bonusReceiveWayList(BonusReceiveWayListView bonusReceiveWayListView, BonusReceiveWayChangeListRep bonusReceiveWayChangeListRep);

        void bonusChooseWayList(BonusChooseWayListView returnView);

        void subsistMoneyReceiveList(SubsistMoneyReceiveListView returnView);

        void subsistReceiveWayChangeList(SubsistReceiveWayChangeListView returnView);

        void annuityReceiveChangeList(AnnuityReceiveChangeListView returnView);

        void annuityPayAlter(AnnuityReceiveReq mReq, AnnuityPayAlterView returnView);

        void insuranceChangeRecordList(InsuranceChangeRecordListView insuranceChangeRecordListView);

        void insuranceChangeRecordDetails(InsuranceChangeRecordDetailsReq insuranceChangeRecordDetailsReq, InsuranceChangeRecordDetailsView insuranceChangeRecordDetailsView);

        void getProblemListList(ProblemListView problemListView, ProblemListReq problemListReq);

        void getHelpCenter(HelpCenterView helpCenterView);

        void paramsLimit(SystemCodeReq systemCodeReq, GetParamsLimitView getParamsLimitView);

        void bindWechat(BindWechatReq bindWechatReq, WechatLoginView wechatLoginView);

        void queryWechat(QueryWechatReq queryWechatReq, WechatLoginView wechatLoginView);

        void unBindWechat(BindWechatReq bindWechatReq, WeChatUnBindView weChatUnBindView);

        void modifyAccount(ModifyAccountReq modifyAccountReq, ModifyAccountView modifyAccountView);

        void setGestureCode(GesturePwdReq gesturePwdReq, GestureCodeSetView gestureCodeSetView);

        void gestureLogin(GestureLoginReq gestureLoginReq, GestureCodeLoginView gestureCodeLoginView);

        void modifyGestureStatus(GestureStatusSetReq gestureStatusSetReq, GestureStatusView gestureStatusView);

        void systemCode(SystemCodeReq systemCodeReq, SystemCodeView systemCodeView);

        void systemTime(SystemTimeReq systemTimeReq, SystemTimeView systemTimeView);

        void getSplashImg(String url, GetSplashImgView getSplashImgView);

        void configJson(String url, boolean isRefresh, ConfigJsonView configJsonView);

        void checkAppVersion(AppVersionReq appVersionReq, AppVersionCheckView appVersionCheckView);

        void htmlContract(ContractReq contractReq, HtmlContractView htmlContractView);

        void advertList(AdvertListReq advertListReq, AdvertListView advertListView);

        void safeExit(ExitView exitView);

        void policyRenewList(PolicyRenewView policyRenewView);

        void isrProcessQuery(IsrProcessQueryReq isrProcessQueryReq, IsrServiceProcessView isrServiceProcessView);

        void signPolicy(PolicySignReq policySignReq, PolicySignView policySignView);

        void getPayInfo(GetPayInfoReq getPayInfoReq, GetPayInfoView getPayInfoView);

        void getInvestdata(InvestView investView);

        void getLoanData(LoanAccountReq loanAccountReq, LoanView loanView);

        void getShareAccountData(ShareAccountView shareAccountView);

        void getShareDetailsData(ShareDetailsReq shareDetailsReq, ShareAccountDetailsView shareAccountDetailsView);

        void getSuperData(SuperAccountReq superAccountReq, SuperView superView);

        void getPolicyList(PolicyListReq policyListReq, SuperPolicyView superPolicyView);

        void getNetAssetValue(NetAssetValueView netAssetValueView);

        void getHistoryNetAsset(HistoryNetAssetReq historyNetAssetReq, HistoryNetAssetValueView historyNetAssetValueView);

        void getSurvivalData(SurvivalView survivalView);

        void getSurvivalDetails(SurvivalDetailsReq survivalDetailsReq, SurvivalView survivalView);

        void getGoldenData(GoldenAccountReq goldenAccountReq, SuperGoldenView superGoldenView);

        void getTotalProfile(TotalProfileReq totalProfileReq, TotalProfileView totalProfileView);

        void expireApply(ExpirePersonApplyReq expirePersonApplyReq, ExpireApplyView expireApplyView);

        void expireList(ExpireListView expireListView);

        void applyInfoSync(IndividualApplyInfoSyncReq individualApplyInfoSyncReq, ExpireSyncView expireSyncView);

        void applyInfoSyncFace(IndividualApplyInfoSyncReq individualApplyInfoSyncReq, ExpireSyncView expireSyncView);

        void oldAgeProduct(OldAgeView oldAgeView);

        void appointmentAllSiteList(AppointmentlistSiteReq appointmentlistSiteReq, AppointmentAllSiteListView appointmentAllSiteListView);

        void appointmentSiteList(AppointmentlistSiteReq appointmentlistSiteReq, AppointmentSiteListView appointmentSiteListView);

        void queryPwdSwitch(UserIdReq userIdReq, QueryGestureStateView queryPwdSwitchView);

        void authFlag(AuthFlagView authFlagView);

        void createVerifyCode(CreateVerifyCodeReq createVerifyCodeReq, CreateVerifyCodeView createVerifyCodeView);

        void orderTimeList(ListOrderTimeSlotBySiteReq listOrderTimeSlotBySiteReq, OrderTimeListView orderTimeListView);

        void orderDateList(ListSiteOpenDateBySiteReq listSiteOpenDateBySiteReq, OrderDateListView orderDateListView);

        void openInvoiceQuery(InvoiceQueryReq invoiceQueryReq, OpenInvoiceView openInvoiceView);

        void invoiceSendEmail(InvoiceDownLoadReq invoiceDownLoadReq, InvoiceSendEmailView invoiceSendEmailView);

        void sendMoreInvoice(InvoiceMoreDownReq invoiceMoreDownReq, InvoiceMoreSendView invoiceMoreSendView);

        void downMoreInvoice(InvoiceMoreDownReq invoiceMoreDownReq, InvoiceMoreDownView invoiceMoreDownView);

        void queryRenewCompensation(QueryRenewReq queryRenewReq, QueryRenewView queryRenewView);

        void sendErmination(SendErminationReq sendErminationReq, SendErminationView sendErminationView);

        void sendPayment(SendPaymentReq sendPaymentReq, SendPaymentView sendPaymentView);

        void sendQuarterlyReport(SendQuarterlyReportReq sendQuarterlyReportReq, SendQuarterlyReportView sendQuarterlyReportView);

        void sendYearReport(SendYearReportReq sendYearReportReq, SendYearReportView sendYearReportView);

        void viewErmination(ViewErminationReq viewErminationReq, ViewErminationView viewErminationView);

        void viewPayment(ViewPaymentReq viewPaymentReq, ViewPaymentView viewPaymentView);

        void viewYearReportInfo(ViewReportReq viewReportReq, ViewReportInfoView viewReportInfoView);

        void viewQuarterlyReportInfo(ViewReportReq viewReportReq, ViewReportInfoView viewReportInfoView);

        /**
         * The invoice download methods take a general BaseView plus a
         * DownloadManager.DownInvoiceCallback instead of a dedicated view, so results arrive
         * through that callback.
         */
        void invoiceDownLoad(InvoiceDownLoadReq invoiceDownLoadReq, BaseView baseView, DownloadManager.DownInvoiceCallback callback);

        void invoiceDownLoadAndShow(InvoiceDownLoadReq invoiceDownLoadReq, BaseView baseView, DownloadManager.DownInvoiceCallback callback);

        /**
         * Besides the url string, this takes the same InvoiceDownLoadReq and callback type as
         * invoiceDownLoad.
         */
        void downloadReportFile(String url, InvoiceDownLoadReq invoiceDownLoadReq, BaseView baseView, DownloadManager.DownInvoiceCallback callback);

        void download(FileReq fileReq, BaseView baseView, DownloadManager.DownloadCallback callback);

        void downloadFile(FileReq fileReq, BaseView baseView, DownloadManager.DownloadCallback callback);

        /**
         * This overloads downloadFile with a raw Map and a DownHelpCallback. The FileReq version
         * above takes a DownloadCallback, so the argument types decide which one runs.
         */
        void downloadFile(Map<String, Object> request, BaseView baseView, DownloadManager.DownHelpCallback callback);

        void getInvoiceInfo(ElectInvoiceReq electInvoiceReq, ElectronicInvoiceListView electronicInvoiceListView);

        void getInvoiceQuery(InvoiceQueryReq invoiceQueryReq, InvoiceQueryView invoiceQueryView);

        void getInvoiceRenewalInfo(RenewalBillDetailReq renewalBillDetailReq, InvoiceRenewalInfoView invoiceRenewalInfoView);

        void getPayYearTypeList(PayYearChooseView payYearChooseView);

        void downloadReportList(DownloadReportListReq downloadReportListReq, DownLoadReportListView downLoadReportListView);

        void yearlyDownloadReportList(YearDownloadReportListReq downloadReportListReq, YearlyDownLoadReportListView downLoadReportListView);

        void searchRecord(SearchRecordReq searchRecordReq, SearchView searchView);

        void searchHot(SearchView searchView);

        void searchResult(String msg, SearchView searchView);

        void searchHint(String msg, SearchView searchView);

        void claimPaymentDetail(ClaimPaymentReq req, ClaimPaymentDetailView claimPaymentDetailView);

        void claimApplyMsg(ClaimApplyMsgReq req, ClaimApplyMsgView claimApplyMsgView);

        void lifeClaimSearch(LifeClaimSearchListReq req, LifeClaimListView lifeClaimListView);

        void endowmentClaimCaseDetail(String claimNum, EndowmentClaimCaseDetailView endowmentClaimCaseDetailView);

        void claimSearchListForOld(ClaimSearchView claimSearchView);

        /**
         * Takes no request and no view, so nothing declared here carries any result back from this
         * call.
         */
        void modifyNick();

        void lifeClaimDetail(LifeClaimListDetailReq req, LifeClaimDetailView lifeClaimDetailView);

        void doSendEmail(DoSendEmailReq doSendEmailReq, DoSendEmailView doSendEmailView);

        void verifyCodeSms(VerifyCodeSmsReq verifyCodeSmsReq, VerifyCodeSmsView verifyCodeSmsView);

        void msgQuerySwitch(String time, MessageSwitchView returnView);

        /**
         * The list items are MessageQuerySwitchRsp.DataBean values, the nested type returned by
         * msgQuerySwitch.
         */
        void msgModifySwitch(List<MessageQuerySwitchRsp.DataBean> list, MessageSwitchView returnView);

        void messageList(Map<String, Object> request, MessageListView returnView);

        void messageIndex(String time, MessageView returnView);

        void messageDetails(Object mid, MessageDetailsView returnView);

        void messageCount(String time, MessageCountView returnView);

        void messageStatus(List<Object> list, MessageListView returnView);

        void delMessage(List<String> list, MessageDelView returnView);

        void messageAllCount(String type, String mid, MessageAllCountView allCountView);

        void sendAuthSmsCode(AuthMobileReq authSmsReq, AuthSmsView authSmsView);

        void checkAuthMsgCode(AuthMsgCodeReq authMsgCodeReq, AuthCheckView authCheckView);

        void sendEmailCode(EmailSendReq emailSendReq, EmailCodeSendView emailCodeSendView);

        void sendForgetEmailCode(EmailSendReq emailSendReq, EmailForgetCodeSendView emailForgetCodeSendView);

        void checkEmailCode(AuthEmailCodeReq authEmailCodeReq, AuthCheckView authCheckView);

        void checkEmailForgetCode(CheckForgetEmailReq checkForgetEmailReq, AuthCheckView authCheckView);

        void authAccount(AuthReq authReq, AuthAccountView authAccountView);

        void authRealName(AuthReq authReq, AuthRealNameView authRealNameView);

        void faceAuth(AuthFaceReq authFaceReq, FaceAuthView faceAuthView);

        void faceAuthNoNumber(AuthFaceReq authFaceReq, FaceAuthView faceAuthView);

        void checkBindingByIdNo(CheckBindingByIdNoReq checkBindingByIdNoReq, CheckBindingByIdNoView checkBindingByIdNoView);

        void replaceBindingByIdNo(ReplaceBindingByIdNoReq replaceBindingByIdNoReq, ReplaceBindingByIdNoView replaceBindingByIdNoView);

        void queryCusAccountList(CusAccountView cusAccountView);

        void queryMobile(PhoneView phoneView);

        void paymentQuery(PaymentQueryReq paymentQueryReq, PaymentQueryView paymentQueryView);

        void investQuery(InvestQueryReq investQueryModel, InvestQueryView investQueryView);

        void investChange(InvestChangeReq investChangeModel, InvestChangeView investChangeView);

        void investList(InvestCompactReq investCompactModel, InvestCompactView investCompactView);

        void chargeChangeList(ChargeChangeReq chargeChangeReq, LocationChangeListView locationChangeListView);

        void billList(BillListReq billListReq, BillListView billListView);

        void billYearList(BillListReq billListReq, BillListView billListView);

        void paymentReportList(BillListReq billListReq, BillListView billListView);

        void terminationList(BillListReq billListReq, BillListView billListView);

        void paymentDownload(PaymentDownloadReq paymentDownloadReq, PaymentDownloadListView paymentDownloadListView);

        void terminationDownload(PaymentDownloadReq paymentDownloadReq, TerminationDownloadListView terminationDownloadListView);

        void getRenewalInfoList(RenewalInfoReq renewalInfoReq, RenewalInfoListView renewalInfoListView);

        void wayChangeForeverList(WayChangeForeverListView wayChangeForeverListView);

        void wayChangeList(WayChangeReq wayChangeReq, WayChangeListView wayChangeListView);

        void wayChangeUpdate(WayChangeUpdateReq wayChangeUpdateReq, WayChangeUpdateView wayChangeUpdateView);

        void questionFeedback(QuestionFeedbackReq questionFeedbackReq, QuestionFeedBackView questionFeedBackView);

        /**
         * Takes plain file path strings and a type string, not a request bean.
         */
        void uploadFiles(List<String> paths, String type, UploadFilesView uploadFilesView);

        void getInsuranceList(InsuranceListReq insuranceListReq, InsuranceListView insuranceListView);
        void getSaleList(HomeSaleView homeSaleView);
        void getInsList(HomeInsReq homeInsReq, HomeInsView homeInsView);

        void doFan(LikeReq likeReq, FindFanView findFanReq);

        void getFindList(FindListReq findListReq, FindListView findListView);

        void orderListByElements(ListOrderByElementsReq listOrderByElementsReq, OrderListByElementsView orderListByElementsView);

        void deleteOrder(DeleteOrderReq deleteOrderReq, DeleteOrderView deleteOrderView);

        void updateOrder(UpdateOrderReq updateOrderReq, UpdateOrderView updateOrderView);

        void siteInfoByRange(SiteInfoByRangeReq siteInfoByRangeReq, SiteInfoByRangeView siteInfoByRangeView);

        void saveDeviceInfo(DeviceInfoReq deviceInfoReq, SaveDeviceInfoView saveDeviceInfoView);

        void getScanCount(ScanReq scanReq, ScanView scanView);

        /**
         * Identifies the user by a plain userId string. The result reaches CheckVideoAuthView as a
         * VideoAuthRsp.
         */
        void checkVideoAuth(String userId, CheckVideoAuthView checkVideoAuthView);
    }

}
