/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each annotated method into a request
 * and converts the reply into the declared response bean. Most methods return an RxJava Flowable:
 * nothing is sent until it is subscribed, and each new subscription sends the request again. The
 * download methods return Call<ResponseBody> and are marked @Streaming, so the caller runs the
 * call itself and reads the file bytes as they arrive. Relative paths resolve against the base URL
 * of the Retrofit instance that creates this interface, while @Url methods take their address on
 * each call. The interface holds no state.
 */
package com.zenlenix;

import com.zenlenix.base.BaseResponse;
import com.bean.SplashBean;
import com.bean.UpdataInfo;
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
import com.bean.request.ClaimCaseDetailReq;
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
import com.bean.request.UpdatePwdSwitchReq;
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
import com.bean.response.ExitRsp;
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
import com.bean.response.ModifyPwdRsp;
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
import com.bean.response.UpdatePwdSwitchRsp;
import com.bean.response.UploadFilesResp;
import com.bean.response.UserCardRsp;
import com.bean.response.UserIdResp;
import com.bean.response.VehiclesLocationRsp;
import com.bean.response.VerifyCodeSmsRsp;
import com.bean.response.VideoAuthRsp;
import com.bean.response.ViewReportRsp;
import com.bean.response.WXtokenRsp;
import com.bean.response.WXuserInfoRsp;
import com.bean.response.WayChangeRsp;
import com.bean.response.WayChangeUpdateRsp;
import com.bean.response.WeplatEvaluateRsp;
import com.bean.response.YearDownLoadReportListRsp;
import com.config.JsonFile;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * 设备信息保存
     *
     * @param requestBean
     * @return
     */
        @POST("information/video/saveDeviceInfo")
    Flowable<VideoAuthRsp> saveDeviceInfo(@Body DeviceInfoReq requestBean);

    /**
     * 万能账户信息
     *
     * @param body
     * @return
     */
        @POST("lifems/accountInfo/universalAccountInfo")
    Flowable<PolicyListRsp> policyList(@Body PolicyListReq body);

    /**
     * 检查用户是否需要视频审核
     *
     * @return
     */
        @POST("information/video/checkUserIfNeedVideoAudit")
    Flowable<VideoAuthRsp> checkVideoAuth(@Query("md5Phone") String md5Phone);

    /**
     * 启动图获取
     */
        @GET
    Flowable<SplashBean> getSplashImg(@Url String url);

    /**
     * 获取系统编码信息
     */
        @POST("commonms/sys/getSystemParamsApp")
    Flowable<SystemCodeRsp> systemCode(@Body SystemCodeReq body);

    /**
     * 活体检测次数
     */
        @POST("userms/identification/facedCountCheck")
    Flowable<FaceCountRsp> facedCountCheck(@Body FaceCountReq body);

    /**
     * 老用户登录接口
     */
        @POST("userms/auth/directLogin")
    Flowable<LoginRsp> oldUserLogin(@Body OldUserLoginReq body);

    /**
     * 账号密码登录
     */
    @POST("userms/auth/loginByAcctPassword")
    Flowable<LoginRsp> accountLogin(@Body AccountLoginReq body);

    /**
     * 注册
     */
    @POST("userms/auth/register")
    Flowable<LoginRsp> fastRegister(@Body FastRegisterReq body);

    /**
     * 手势密码登录
     */
    @POST("userms/auth/gestureCodeLogin")
    Flowable<LoginRsp> gestureLogin(@Body GestureLoginReq body);

    /**
     * 短信验证码校验
     */
    @POST("userms/auth/messageCheck")
    Flowable<CheckCodeRsp> checkCode(@Body CheckCodeReq body);

    /**
     * 微信绑定账号
     */
    @POST("userms/auth/wechatIdBindTpAccount")
    Flowable<LoginRsp> bindWechat(@Body BindWechatReq body);

    /**
     * 微信解绑账号
     */
    @POST("userms/auth/wechatUnbindTpAccount")
    Flowable<LoginRsp> unbindWechat(@Body BindWechatReq body);

    /**
     * 电子保单列表接口
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/policyListAndAnswer")
    Flowable<ElectricPolicyListResp> electricList(@Body Object body);

    /**
     * 可签署声明列表查询
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/policyAnswered")
    Flowable<SurAbleEPolicyListResp> electricListSurAble(@Body Object body);

    /**
     * 上传文件接口
     */
        @Multipart
    @POST("commonms/file/authUploadFiles")
    Flowable<UploadFilesResp> uploadFiles(@Header("Connection") String connection,
                                          @Part List<MultipartBody.Part> partList,
                                          @Part("fileUploadType") RequestBody Type);

    /**
     * 保单声明提交
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/questionnaireSub")
    Flowable<SurveyCommitResp> surveyCommit(@Body SurveyCommitReq body);

    /**
     * 不可签署声明提交
     *
     * @param body
     * @return
     */
        @POST("lifems/policyDX/questionSub")
    Flowable<SurveyCommitResp> surveyCommitDX(@Body SurveyCommitReq body);

    /**
     * 保单声明获取
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/questionnaire")
    Flowable<SurveyQuestionResp> surveyQuestion(@Body SurveyQuestionReq body);

    /**
     * 不可签署声明获取
     *
     * @param body
     * @return
     */
        @POST("lifems/policyDX/question")
    Flowable<SurveyQuestionResp> surveyQuestionDX(@Body SurveyQuestionReq body);

    /**
     * 保单签署接口
     *
     * @param body
     * @return
     */
        @POST("lifems/received/policyImagePortalJson")
    Flowable<PolicySignResp> signPolicy(@Body PolicySignReq body);

    /**
     * 保单下载接口
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/download")
    @Streaming
    Call<ResponseBody> download(@Body FileReq body);

    /**
     * 保单下载判断接口
     *
     * @param body
     * @return
     */
        @POST("lifems/policy/policyDownloadCheck")
    @Streaming
    Call<ResponseBody> downloadFile(@Body FileReq body);

    /**
     * 文件下载
     */
    @GET("campaignsms/downloadFile")
    Call<ResponseBody> downloadFile(@QueryMap Map<String, Object> args);

    /**
     * 终止前调查
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/policy/policyanswer")
    Flowable<PolicySurveyResp> electricPolicyCheck(@Body FileReq requestBean);

    /**
     * 终止后调查
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/policy/policyEnd")
    Flowable<TerminateSurveyResp> terminateSurvey(@Body FileReq requestBean);

    /**
     * 不可签名-终止后调查
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/policyDX/policyEndDX")
    Flowable<TerminateSurveyResp> terminateSurveyDX(@Body FileReq requestBean);

    /**
     * 获取系统时间
     *
     * @param body
     * @return
     */
        @POST("commonms/common/getSystemTime")
    Flowable<SystemTimeResp> systemTime(@Body SystemTimeReq body);

    /**
     * 区域内网点信息
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/siteInfoByRange")
    Flowable<SiteInfoByRangeRsp> siteInfoByRange(@Body SiteInfoByRangeReq body);

    /**
     * 预约项目列表
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/listProjects")
    Flowable<ListProjectsRsp> orderProjectListRsp(@Body Object body);

    /**
     * 预约项目校验
     */
    @POST("lifems/appointment/checkProject")
    Flowable<CheckProjectRsq> checkProject(@Body CheckProjectReq body);

    /**
     * 城市内网点列表
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/listSiteByCity")
    Flowable<AppointmentSiteListRsp> siteList(@Body AppointmentlistSiteReq body);

    /**
     * 城市内全部网点列表
     */
    @POST("lifems/appointment/allListSiteByCity")
    Flowable<AppointmentAllSiteListRsp> allSiteList(@Body AppointmentlistSiteReq body);

    /**
     * 网点可预约时间段
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/listOrderTimeSlotBySite")
    Flowable<ListOrderTimeSlotBySiteRsp> listOrderTimeSlotBySite(@Body ListOrderTimeSlotBySiteReq body);

    /**
     * 网点开放日期
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/listSiteOpenDateBySite")
    Flowable<ListSiteOpenDateBySiteRsq> listSiteOpenDateBySite(@Body ListSiteOpenDateBySiteReq body);

    /**
     * 提交预约
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/handleOrder")
    Flowable<HandleOrderRsp> handleOrder(@Body HandleOrderReq body);

    /**
     * 预约列表查询
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/listOrderByElements")
    Flowable<ListOrderByElementsRsp> orderlistByElements(@Body ListOrderByElementsReq body);

    /**
     * 生成预约验证码
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/createVerifyCode")
    Flowable<CreateVerifyCodeRsp> createVerifyCode(@Body CreateVerifyCodeReq body);

    /**
     * 修改预约
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/updateOrder")
    Flowable<UpdateOrderRsq> updateOrder(@Body UpdateOrderReq body);

    /**
     * 删除预约
     *
     * @param body
     * @return
     */
        @POST("lifems/appointment/deleteOrder")
    Flowable<DeleteOrderRsq> deleteOrder(@Body DeleteOrderReq body);

    /**
     * 获取注册任务列表
     *
     * @return
     */
        @POST("caixianms/survey/getRegisttaskinfo")
    Flowable<RegistTaskListRsp> getRegistTasks(@Body Object body);

    /**
     * 获取地址编码和可调度车辆
     *
     * @param requestBean
     * @return
     */
        @POST("caixianms/survey/getVehicles")
    Flowable<VehiclesLocationRsp> getVehiclesLocation(@Body VehiclesLocationReq requestBean);


    /**
     * 提交勘察调查问卷
     *
     * @param body
     * @return
     */
        @POST("caixianms/survey/weplatEvaluate")
    Flowable<WeplatEvaluateRsp> weplatEvaluate(@Body WeplatEvaluateReq body);

    /**
     * 获取历史调查问卷
     *
     * @param body
     * @return
     */
        @POST("caixianms/survey/weplatSearch")
    Flowable<WeplatEvaluateRsp> weplatSearch(@Body WeplatSearchReq body);

    /**
     * 检查版本更新接口
     */
        @POST("commonms/appVersion/forUpdateV2")
    Flowable<AppVersionResp> checkAppVersion(@Body AppVersionReq body);

    /**
     * 获取配置文件
     */
    @GET
    Call<JsonFile> configJson(@Url String url);

    /**
     * 获取认证开关
     */
    @GET("commonms/common/getVerifyFlag")
    Flowable<AuthFlagResp> authFlag();

    /**
     * 获取帮助中心信息
     */
        @POST("campaignsms/getHelpCenter")
    Flowable<HelpCenterRsp> getHelpCenter(@Body Object body);


    /**
     * 短信码验证
     */
        @POST("lifems/policy/checkVerifyCode")
    Flowable<AuthCodeResp> checkPolicyMsgCode(@Body AuthMsgCodeReq body);


    /**
     * 短信发送
     */
        @POST("lifems/policy/sendMessage")
    Flowable<AuthSmsSendResp> sendAuthSmsCode(@Body AuthMobileReq body);


    /**
     * 图片验证码校验
     */
        @POST("userms/verifyCode/checkImgVerifyCode")
    Flowable<AuthCodeResp> checkImageCode(@Body ImageCodeReq body);


    /**
     * 邮箱验证码校验接口
     */
        @POST("pensionms/email/checkCode")
    Flowable<AuthCodeResp> checkEmailCode(@Body AuthEmailCodeReq body);

    /**
     * 发送邮箱验证码
     */
        @POST("pensionms/email/sendCode")
    Flowable<EmailSendResp> sendEmailCode(@Body EmailSendReq body);


    /**
     * 邮箱验证
     */
        @POST("userms/auth/mailCheck")
    Flowable<AuthCodeResp> checkEmailForgetCode(@Body CheckForgetEmailReq body);

    /**
     * 发送邮件接口
     */
        @POST("lifems/policy/sendEmail")
    Flowable<SendEmailRsp> sendEmail(@Body SendEmailReq body);

    /**
     * 发送找回密码邮箱验证码
     */
        @POST("userms/auth/sendMailVeryCode")
    Flowable<EmailSendResp> sendEmailForgetCode(@Body EmailSendReq body);


    /*--------------------------我的-------------------------*/

    /**
     * 消息未读数量
     */
        @GET
    Flowable<MessageCountRsp> messageCount(@Url String url);

    /**
     * 消息首页
     */
    @GET
    Flowable<MessageIndexRsp> messageIndex(@Url String url);

    /**
     * 消息列表请求
     */
        @GET("messagems/messages/level1/list")
    Flowable<MessageListRsp> messageList(@QueryMap Map<String, Object> params);
    /**
     * 消息列表-详情
     */
        @GET
    Flowable<MessageDetailsRsp> messageDetails(@Url String url);
    /**
     * 消息中心状态改变
     */
        @POST("messagems/messages/read")
    Flowable<MessageStatusRsp> messageStatus(@Body List<Object> body);

    /**
     * 某一类消息全部已读
     */
    @POST("messagems/messages/read/{userId}/{categoryCodeLevel1}")
    Flowable<MessageStatusRsp> messageAllStatus(@Path("userId") String userId,
                                                @Path("categoryCodeLevel1") String categoryCodeLevel1,
                                                @Body Object body);

    /**
     * 删除消息
     */
    @POST("messagems/delMessage")
    Flowable<MessageStatusRsp> delMessage(@Body List<String> body);

    /**
     * 安全登出
     */
        @POST("userms/auth/logout")
    Flowable<ExitRsp> safeExit(@Body Object body);

    /**
     * 查询用户信息
     */
        @POST("userms/auth/queryUser")
    Flowable<QueryUserRsp> queryUser(@Body QueryUserReq body);

    /**
     * 查询微信
     */
        @POST("userms/auth/SearchWechat")
    Flowable<QueryWechatRsp> queryWechat(@Body QueryWechatReq body);


    /**
     * 锁屏密码设置
     */
        @POST("userms/auth/modifyGestureCode")
    Flowable<GesturePwdRsp> setGesturePwd(@Body GesturePwdReq body);

    /**
     * 获取老用户信息
     */
        @POST("userms/account/getCifInfo")
    Flowable<AuthAccountResp> getCifInfo(@Body Object body);

    /**
     * 修改是否独立密码开关
     */
        @POST("userms/auth/modifySwitchStatus")
    Flowable<UserIdResp> modifyGestureStatus(@Body GestureStatusSetReq body);


    /**
     * 独立密码和手势密码开关查询接口
     */
        @POST("userms/auth/getSwitchStatus")
    Flowable<QueryPwdSwitchRsp> queryPwdSwitch(@Body UserIdReq body);

    /**
     * 检查用户绑定情况
     */
        @POST("userms/identification/checkBindingByIdNo")
    Flowable<CheckBindingByIdNoRsp> checkBindingByIdNo(@Body CheckBindingByIdNoReq body);

    /**
     * 更换绑定
     */
        @POST("userms/identification/replaceBindingByIdNo")
    Flowable<ReplaceBindingByIdNoRsp> replaceBindingByIdNo(@Body ReplaceBindingByIdNoReq body);

    /**
     * 独立密码和手势密码开关修改
     */
        @POST("userms/auth/getSwitchStatus")
    Flowable<UpdatePwdSwitchRsp> updatePwdSwitch(@Body UpdatePwdSwitchReq body);

    /**
     * 手机验证码登录
     */
        @POST("userms/auth/loginByMobileVerfyCode")
    Flowable<LoginRsp> fastLogin(@Body FastLoginReq body);

    /**
     * 修改绑定用户名
     */
        @POST("userms/auth/modifyAccount")
    Flowable<ModifyAccountRsp> modifyAccount(@Body ModifyAccountReq body);

    /**
     * 重置密码
     */
        @POST("userms/auth/passwordReset")
    Flowable<ForgetPwdRsp> forgetPwd(@Body ForgetPwdReq body);

    /**
     * 修改密码
     */
        @POST("userms/auth/modifyPassword")
    Flowable<ModifyPwdRsp> modefyPwd(@Body ModifyPwdReq body);

    /**
     * 修改超时时间
     */
        @POST("userms/auth/modifyTimeLimit")
    Flowable<ModifyTimeLimitRsp> modifyTimeLimit(@Body ModifyTimeLimitReq body);

    /**
     * 预约-查询手机号
     */
        @POST("lifems/appointment/queryMobile")
    Flowable<QueryMobileRsp> queryAppointmentMobile(@Body Object body);

    /**
     * 预约-查询基本信息
     */
        @POST("lifems/appointment/queryBaseInfo")
    Flowable<QueryBaseInfoRsp> queryBaseInfo(@Body QueryBaseInfoReq body);

    /**
     * 保单相关账户-消息通知方式-查询接口
     */
        @POST("lifems/policyNotice/queryPolicyNoticeList")
    Flowable<WayChangeRsp> getWayChangeList(@Body WayChangeReq body);

    /**
     * 保单相关账户-消息通知方式-永久无效
     */
        @POST("lifems/permanentFailNoticeInfo/queryPermanentFailNoticeInfo")
    Flowable<WayChangeRsp> getWayChangeForeverList(@Body Object body);

    /**
     * 保单相关账户-消息通知方式-更新接口
     */
        @POST("lifems/updateNoticeWay/updateNoticeWay")
    Flowable<WayChangeUpdateRsp> wayChangeUpdate(@Body WayChangeUpdateReq body);

    /**
     * 获取用户卡片信息
     */
        @POST("userms/myhome/userCard")
    Flowable<UserCardRsp> userCard(@Body UserCardReq body);

    /**
     * 获取归属地信息
     */
        @POST("userms/myhome/flagAttribution")
    Flowable<UserCardRsp> flagAttribution(@Body Object body);

    /**
     * 问题反馈
     */
        @POST("userms/myhome/problemFeedback")
    Flowable<QuestionFeedbackResp> questionFeedback(@Body QuestionFeedbackReq body);

    /**
     * 获取员工信息
     */
    @POST("userms/employeeCertificate/employeeInfo")
    Flowable<EmployeeInfo> getEmployeeInfo(@Body Object body);

    /**
     * 员工认证
     */
    @POST("userms/employeeCertificate/certificate")
    Flowable<AuthShowViewRsp> certificate(@Body EmployeeInfo.EmployeeInfoDetail body);

    /**
     * 是否显示员工认证入口
     */
    @POST("userms/employeeCertificate/isView")
    Flowable<AuthShowViewRsp> isShowAuthView(@Body Object body);

    /**
     * 获取保单列表
     */
        @POST("lifems/user/policyList")
    Flowable<InsuranceRsp> insuranceData(@Body InsuranceReq body);

    /**
     * 获取保单列表
     */
    @POST("lifems/user/policyList")
    Flowable<InsuranceListRsp> getInsuranceList(@Body InsuranceListReq body);

    /**
     * 获取指定保单详情
     */
        @POST("lifems/user/policyInfo")
    Flowable<InsuranceDetailsRsp> insuranceDetails(@Body InsuranceDetailsReq body);


    /********************生命保单相关账户信息************************/
    /**
     * 贷款账户信息
     *
     * @param body
     * @return
     */
        @POST("lifems/accountInfo/queryLoanAccount")
    Flowable<LoanAccountRsp> loanData(@Body LoanAccountReq body);

    /**
     * 生命产品-金账户首页
     *
     * @param body
     * @return
     */
        @POST("lifems/accountInfo/feeInfoAndNearlyRate")
    Flowable<GoldenAccountRsp> goldenData(@Body GoldenAccountReq body);

    /**
     * 查询险种保单投资账户
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/accountInfo/investAccountInfo")
    Flowable<InvestAccountRsp> investData(@Body Object requestBean);

    /**
     * 查询红利账户信息
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/accountInfo/dividendsAccount")
    Flowable<ShareAccountRsp> shareAccountData(@Body Object requestBean);

    /**
     * 红利账户详情
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/accountInfo/queryBonusDetail")
    Flowable<ShareDetailsRsp> shareDetailsData(@Body ShareDetailsReq requestBean);

    /**
     * 生命额外-生存金账户
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/accountInfo/survivalGoldAccountInfo")
    Flowable<SurvivalAccountRsp> survivalData(@Body Object requestBean);

    /**
     * 生命额外-生存金分配
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/accountInfo/survivalGoldDistribute")
    Flowable<SurvivalDetailsRsp> survivalDetails(@Body SurvivalDetailsReq requestBean);

    /**
     * 查询手机号
     */
    @POST("lifems/accountInfo/queryMobile")
    Flowable<MobileRsp> queryMobile(@Body Object requestBean);


    /**
     * 一层账户汇总查询
     *
     * @return
     */
        @POST("lifems/queryCusAccountList")
    Flowable<CusAccountRsp> queryCusAccountList();

    /**
     * 投资变更列表
     *
     * @param requestBean
     * @return
     */
        @POST("pensionms/investAllot/investChange")
    Flowable<InvestCompactRsp> investList(@Body InvestCompactReq requestBean);

    /**
     * 投资变更校验及同步
     */
    @POST("pensionms/investAllot/enterCheckAndbusinessSyn")
    Flowable<InvestChangeRsp> investChange(@Body InvestChangeReq requestBean);


    /**
     * 协议内容
     */
        @POST("commonms/webview/getProtocolHtml")
    Flowable<ContractResp> htmlContract(@Body ContractReq requestBean);

    /**
     * 发送验证码
     */
        @POST("userms/auth/sendMobileVeryCode")
    Flowable<CodeRsp> getCode(@Body CodeReq requestBean);

    /**
     * 获取版本升级信息
     *
     * @param url
     * @return
     */
        @GET
    Flowable<UpdataInfo> downloadUpdataInfo(@Url String url);

    /**
     * 生命理赔查询
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/claimInfo/claimQuery")
    Flowable<LifeClaimSearchListResp> lifeClaimSearch(@Body LifeClaimSearchListReq requestBean);


    /**
     * 生命理赔详情查询
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/claimInfo/claimQueryInfo")
    Flowable<LifeClaimDetailResp> lifeClaimDetail(@Body LifeClaimListDetailReq requestBean);


    /**
     * 养老理赔查询
     *
     * @param requestBean
     * @return
     */
        @POST("pensionms/claimQuery/claimPolicys")
    Flowable<HKQuerySlipRsp> claimPolicys(@Body HKQuerySlipReq requestBean);


    /**
     * 养老理赔案件查询
     *
     * @param requestBean
     * @return
     */
        @POST("pensionms/claimQuery/claimInfo")
    Flowable<HKSearchSlipRsp> claimInfo(@Body HKSearchSlipReq requestBean);


    /**
     * 养老理赔详情
     *
     * @param requestBean
     * @return
     */
        @POST("pensionms/claimQuery/claimRecords")
    Flowable<HKSlipDetailsRsp> claimRecords(@Body HKSlipDetailsReq requestBean);

    /**
     * 查询团体用户
     */
    @POST("pensionms/hkmClaimApplicate/getGroupUser")
    Flowable<GroupUserRsp> getGroupUser(@Body TPRequestBase requestBean);

    /**
     * 绑定团体用户
     */
    @POST("pensionms/hkmClaimApplicate/bindGroupUser")
    Flowable<GroupUserRsp> bindGroupUser(@Body GroupUserReq requestBean);

    /**
     * 老版微信理赔查询接口
     */
        @POST("pensionms/claimCase/getWeChatClaimsPersonalInfo")
    Flowable<OldClaimSearchListResp> claimSearchListForOld(@Body Object body);

    /**
     * 理赔案件详情接口
     */
        @POST("pensionms/claimCase/getClaimCaseInfo")
    Flowable<ClaimCaseDetailResp> endowmentClaimCaseDetail(@Body ClaimCaseDetailReq body);

    /**
     * 理赔申请信息接口
     */
        @POST("pensionms/claimCase/getClaimApplicationInfo")
    Flowable<ClaimApplyMsgResp> claimApplyMsg(@Body ClaimApplyMsgReq body);


    /**
     * 理赔领款信息接口
     */
        @POST("pensionms/claimCase/getPaymentInfo")
    Flowable<ClaimPaymentResp> claimPaymentDetail(@Body ClaimPaymentReq body);


    /**
     * 检查人脸识别结果并执行相应逻辑
     *
     * @param requestBean
     * @return
     */
        @POST("userms/identification/faceIdentification")
    Flowable<AuthFaceResp> faceAuth(@Body AuthFaceReq requestBean);

    /**
     * 检查人脸识别结果并执行相应逻辑 (按用户ID)
     *
     * @param requestBean
     * @return
     */
        @POST("userms/identification/faceIdentificationByUserId")
    Flowable<AuthFaceResp> faceAuthNoCardNumber(@Body AuthFaceReq requestBean);

    /**
     * 实名认证信息查询
     */
    @POST("userms/identification/customerAuthCheck")
    Flowable<AuthInfoResp> authInfo(@Body UserIdReq requestBean);

    /**
     * 实名认证成功
     */
    @POST("userms/identification/customerAuthSuccess")
    Flowable<AuthResp> authRealName(@Body AuthReq requestBean);

    /**
     * 认证账户
     */
        @POST("userms/identification/customerAuthAccount")
    Flowable<AuthAccountResp> authAccount(@Body AuthReq requestBean);

    /**
     * 智能认证
     */
    @POST("lifems/intelligent/authIntelligent")
    Flowable<AuthIntelligentRsp> authIntelligent(@Body AuthIntelligentReq requestBean);

    /**
     * 账户类别查询
     */
        @POST("lifems/accountInfo/queryAccountCategory")
    Flowable<SuperAccountRsp> superData(@Body SuperAccountReq requestBean);


    /**
     * 获取帮助中心列表
     */
        @POST("campaignsms/getProblemList")
    Flowable<ProblemListRsp> getProblemList(@Body ProblemListReq requestBean);

    /**
     * 获取电子发票信息
     */
        @POST("lifems/eleInvoice/invoiceInfo")
    Flowable<ElectInvoiceRsp> getElectInvoiceList(@Body ElectInvoiceReq requestBean);

    /**
     * 金币基础信息
     */
        @POST("campaignsms/coin/coinBaseInfo")
    Flowable<CoinInfoRsp> getCoinInfo(@Body Object requestBean);

    /**
     * 签到状态查询
     */
    @POST("campaignsms/sign/checkStatus")
    Flowable<SignInResp> checkStatus();

    /**
     * 签到
     */
    @POST("campaignsms/sign/in")
    Flowable<SignInResp> signInGift(@Body SignInReq requestBean);

    /**
     * 活动礼包
     */
    @POST("campaignsms/sign/activityV1")
    Flowable<ActivityRsp> activityGift(@Body ActivityReq requestBean);

    /**
     * 新手礼包
     */
    @POST("campaignsms/sign/getNewbieGift")
    Flowable<RightRsp> getNewbieGift();

    /**
     * 广告列表
     */
    @POST("campaignsms/advert/getAdvertListV1")
    Flowable<AdvertListResp> advertList(@Body AdvertListReq requestBean);

    /**
     * 广告点击
     */
    @POST("campaignsms/advert/advertClick")
    Flowable<BaseResponse> advertClick(@Body Object requestBean);

    /**
     * 优惠券列表
     */
    @POST("campaignsms/coupon/queryCouponList")
    Flowable<CouponListRsp> couponList(@Body CouponListReq requestBean);

    /**
     * 优惠券详情
     */
    @POST("campaignsms/coupon/queryCouponInfo")
    Flowable<CouponDetailsRsp> couponDetails(@Body CouponDetailsReq requestBean);

    /**
     * 领取优惠券激活码
     */
    @POST("campaignsms/coupon/getActivationCode")
    Flowable<CouponReceiveRsp> couponReceive(@Body CouponReceiveReq requestBean);

    /**
     * 发送邮件
     */
    @POST("campaignsms/doEmail")
    Flowable<DoSendEmailRsp> dosendEmail(@Body DoSendEmailReq requestBean);

    /**
     * 查询签署基金合同
     */
        @POST("pensionms/investAllot/addInvestAndquery")
    Flowable<InvestQueryRsp> investQuery(@Body InvestQueryReq requestBean);


    /**
     * 算法接口(账户中汇总信息—净值)
     */
        @POST("pensionms/netAssetvalue/getNetAssetValue")
    Flowable<AssetWorthRsp> assetWorth(@Body AssetWorthReq requestBean);

    /**
     * 算法接口(账户中历史净资产折线图)历史净值
     */
        @POST("pensionms/netAssetvalue/getHisNetAssetValue")
    Flowable<HistoryNetAssetRsp> getHistoryNetAsset(@Body HistoryNetAssetReq requestBean);

    /**
     * 单位净值
     */
        @POST("pensionms/netAssetvalue/getUnitNetValue")
    Flowable<NetAssetValueRsp> getNetAssetValue(@Body Object requestBean);

    /**
     * 个人养老资产列表
     */
    @POST("pensionms/netAssetvalue/getPersonalPensionAssetList")
    Flowable<OldageRsp> OldageProduct(@Body Object requestBean);

    /**
     * 养老客户信息变更
     */
    @POST("pensionms/netAssetvalue/customerInfoChangeV2")
    Flowable<InsuranceMELOldChangeRsp> insuranceMELOldChange(@Body InsuranceMELOldChangeReq requestBean);

    /**
     * 基金费用明细
     */
        @POST("lifems/accountInfo/feeDetails")
    Flowable<TotalProfileRsp> totalProfile(@Body TotalProfileReq requestBean);

    /**
     * 资讯列表
     */
        @POST("information/advisory/getAdvisoryInfo")
    Flowable<FindListRsp> getFindList(@Body FindListReq requestBean);

    /**
     * 资讯点赞
     */
    @POST("information/advisory/thumbsUp")
    Flowable<LikeRsp> doFan(@Body LikeReq requestBean);

    /**
     * 资讯点击数
     */
    @POST("information/advisory/clicks")
    Flowable<ScanRsp> getScanCount(@Body ScanReq requestBean);

    /**
     * 资讯二维码
     */
    @POST("information/advisory/QRcode")
    Flowable<QrCodeRsp> getQrCode(@Body QrCodeReq requestBean);

    /**
     * 首页保险列表
     */
    @POST("information/home/getChant")
    Flowable<HomeInsRsp> getInsList(@Body HomeInsReq requestBean);

    /**
     * 首页秒杀列表
     */
    @GET("information/home/getSeckill")
    Flowable<HomeSaleRsp> getSaleList(@Query("timestamp") String timestamp);

    /**
     * 搜索联想词
     */
    @GET("searchms/search/logs/auto")
    Flowable<SearchHotRsp> searchHint(@Query("keyword") String keyword);

    /**
     * 热门搜索
     */
    @GET("searchms/search/logs/hot")
    Flowable<SearchHotRsp> searchHot(@Query("time") String time);

    /**
     * 搜索记录
     */
    @POST("searchms/search/logs")
    Flowable<SearchRecordRsp> searchRecord(@Body SearchRecordReq requestBean);

    /**
     * 搜索结果
     */
    @GET("searchms/search/datas")
    Flowable<SearchResultRsp> searchResult(@QueryMap Map<String, Object> args);

    /**
     * 微信获取 access_token
     */
    @GET("sns/oauth2/access_token")
    Flowable<WXtokenRsp> getWXtoken(@QueryMap Map<String, Object> args);

    /**
     * 微信刷新 access_token
     */
    @GET("sns/oauth2/refresh_token")
    Flowable<WXtokenRsp> getWXRefreshToken(@QueryMap Map<String, Object> args);

    /**
     * 微信用户信息
     */
    @GET("sns/userinfo")
    Flowable<WXuserInfoRsp> getWXUserInfo(@QueryMap Map<String, Object> args);

    /**
     * 判断用户是否满足开户条件
     */
        @POST("lifems/AccountCreate/judgecondition")
    Flowable<JudgeConditionRsp> judgeCondition(@Body Object baseRequest);

    /**
     * 查询用户是否注册开放账户系统
     */
        @POST("lifems/AccountCreate/checkRegister")
    Flowable<JudgeConditionRsp> checkRegister(@Body Object baseRequest);

    /**
     * 开户-绑定账户
     */
    @POST("lifems/AccountCreate/bindAcctModify")
    Flowable<JudgeConditionRsp> accoBind(@Body AccoBindReq baseRequest);

    /**
     * 开户-设置交易密码
     */
    @POST("lifems/AccountCreate/dealPwdAdd")
    Flowable<JudgeConditionRsp> dealPwdAdd(@Body DealPwdAddReq baseRequest);

    /**
     * 检查用户是否已注册
     */
        @POST("lifems/AccountCreate/khtUserCheckRegister")
    Flowable<JudgeConditionRsp> khtUserCheckRegister(@Body Object baseRequest);

    /**
     * 季度账户报告列表
     */
    @POST("lifems/estatements/quarterlyReport")
    Flowable<BillListRsp> billList(@Body BillListReq requestBean);

    /**
     * 年度账户报告列表
     */
    @POST("lifems/estatements/yearlyReport")
    Flowable<BillListRsp> billYearList(@Body BillListReq requestBean);

    /**
     * 报告下载列表
     */
    @POST("lifems/estatements/downloadReportList")
    Flowable<DownLoadReportListRsp> downloadReportList(@Body DownloadReportListReq requestBean);

    /**
     * 年度报告下载列表
     */
    @POST("lifems/estatements/yearlyDownloadReportList")
    Flowable<YearDownLoadReportListRsp> yearlyDownloadReportList(@Body YearDownloadReportListReq requestBean);

    /**
     * 报告文件下载
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadReportFile(@Url String url);

    /**
     * 发送季度账户结单
     */
        @POST("lifems/estatements/sendQuarterlyReport")
    Flowable<SendReportRsp> sendQuarterlyReport(@Body SendQuarterlyReportReq sendQuarterlyReportReq);


    /**
     * 发送年度账户结单
     */
        @POST("lifems/estatements/sendYearReport")
    Flowable<SendReportRsp> sendYearReport(@Body SendYearReportReq sendYearReportReq);


    /**
     * 发送缴费账户结单
     */
        @POST("lifems/estatements/sendPayment")
    Flowable<SendReportRsp> sendPayment(@Body SendPaymentReq sendPaymentReq);


    /**
     * 发送解约账户结单
     */
        @POST("lifems/estatements/sendErmination")
    Flowable<SendReportRsp> sendErmination(@Body SendErminationReq sendErminationReq);


    /**
     * 查看年度账户结单
     */
        @POST("lifems/estatements/viewYearReport")
    Flowable<ViewReportRsp> viewYearReport(@Body ViewReportReq requestBean);


    /**
     * 查看季度账户结单
     */
        @POST("lifems/estatements/viewQuarterlyReport")
    Flowable<ViewReportRsp> viewQuarterlyReport(@Body ViewReportReq requestBean);


    /**
     * 查看缴费账户结单
     */
        @POST("lifems/estatements/viewPayment")
    Flowable<ViewReportRsp> viewPayment(@Body ViewPaymentReq viewPaymentReq);


    /**
     * 查看解约账户结单
     */
        @POST("lifems/estatements/viewErmination")
    Flowable<ViewReportRsp> viewErmination(@Body ViewErminationReq requestBean);


    /*--------------------------------------------------------*/

    /**
     * 个人缴费明细查询
     */
        @POST("pensionms/paymentInfo/getPersonalPaymentDetails")
    Flowable<PaymentQueryRsp> paymentInfoQuery(@Body PaymentQueryReq paymentQueryReq);


    /**
     * 更新回执
     */
        @POST("pensionms/receipt/updateReceipt")
    Flowable<ReceiptSyncResp> syncReceipt(@Body ReceiptReq syncReceiptReq);


    /**
     * 回执联系人
     */
        @POST("pensionms/receipt/linkman")
    Flowable<PolicyContactResp> collectiveContact(@Body ReceiptReq paymentQueryReq);


    /**
     * 回执信息查询
     */
        @POST("pensionms/receipt/queryInfo")
    Flowable<ReceiptListResp> collectiveList(@Body ReceiptReq paymentQueryReq);


    /**
     * 满期领取申请信息同步
     */
        @POST("pensionms/expireDraw/applySynchro")
    Flowable<ExpireSyncResp> applyInfoSync(@Body IndividualApplyInfoSyncReq indiceReq);

    /**
     * 人脸取出申请
     */
        @POST("pensionms/expireDraw/applySynchroFace")
    Flowable<ExpireSyncResp> applyInfoSyncFace(@Body IndividualApplyInfoSyncReq indiceReq);

    /**
     * 满期到账查询
     */
        @POST("pensionms/expireDraw/fullTermDraw")
    Flowable<ExpireListResp> expireList(@Body Object requestBean);


    /**
     * 满期领取申请
     */
        @POST("pensionms/expireDraw/addExpireDraw")
    Flowable<ExpirePersonApplyResp> expireApply(@Body ExpirePersonApplyReq expirePersonApplyReq);


    /*-----------------------生命保单相关账户业务-账户变更 start-----------------------*/

    /**
     * 查询生命保单缴费账户变更列表
     *
     * @param paymentChangeListReq
     * @return
     */
        @POST("lifems/accountChange/getPolicyListInfo")
    Flowable<PaymentChangeListRsp> paymentChangeList(@Body PaymentChangeListReq paymentChangeListReq);

    /**
     * 生命保单相关账户 - 计划类-缴费账户变更提交接口
     *
     * @param paymentChangeReq
     * @return
     */
        @POST("lifems/accountChange/updatePolicyBasicInfoV2")
    Flowable<PaymentChangeRsp> paymentChange(@Body PaymentChangeReq paymentChangeReq);

    /**
     * 银行账户查询
     */
    @POST("lifems/accountChange/getAccoBind")
    Flowable<BankAccountQueryRsp> bankAccountQuery(@Body BankAccountQueryReq requestBean);

    /**
     * 银行账户变更
     */
    @POST("lifems/accountChange/modifyAccoBind")
    Flowable<InsuranceChangePwdRsp> bankAccountChange(@Body BankAccountChangeReq requestBean);

    /**
     * 账户变更-发送短信验证码
     */
    @POST("lifems/accountChange/sendMsgCode")
    Flowable<InsuranceCodeRsp> checkInsuranceCode(@Body InsuranceCodeReq requestBean);

    /**
     * 交易密码校验
     */
    @POST("lifems/accountChange/verifyDealPassword")
    Flowable<InsurancePwdCheckRsp> insurancePwdCheck(@Body InsurancePwdCheckReq requestBean);

    /**
     * 修改交易密码
     */
    @POST("lifems/accountChange/modifySecurePsw")
    Flowable<InsuranceChangePwdRsp> insuranceChangePwd(@Body InsuranceChangePwdReq requestBean);

    /**
     * 重置交易密码
     */
    @POST("lifems/accountChange/resetSecurePsw")
    Flowable<InsuranceChangePwdRsp> insurancePwdReset(@Body InsurancePwdResetReq requestBean);

    /*-----------------------生命保单相关账户业务-账户变更 end-------------------------*/
    /****************************生命保单缴费单 start************************/
    /**
     * 缴费单详情
     *
     * @param paymentQueryReq
     * @return
     */
        @POST("lifems/estatements/paymentReport")
    Flowable<BillListRsp> payMentSuccList(@Body BillListReq paymentQueryReq);


    /**
     * 生命保单缴费账单-获取缴费账单下载链接
     */
        @POST("lifems/estatements/paymentDownload")
    Flowable<PaymentDownLoadRsp> paymentDownload(@Body PaymentDownloadReq paymentQueryReq);

    /**
     * 缴费信息
     */
    @POST("lifems/policy/getPayInfo")
    Flowable<GetPayInfoRsp> getPayInfo(@Body GetPayInfoReq paymentQueryReq);

    /**
     * 一年多期缴费详情
     *
     * @return
     */
        @POST("lifems/payAlter/queryPayYearTypeList")
    Flowable<PayYearTypeListRsp> getPayYearType();


    /**
     * 确认生命保单一年多期缴费类型
     *
     * @param paymentQueryReq
     * @return
     */
        @POST("lifems/payAlter/policyPayAlter")
    Flowable<AnnuityPayAlterRsp> annuityPayAlter(@Body AnnuityReceiveReq paymentQueryReq);


    /**************************生命金账户调整申请 start ******************/

    /**
     * 生命保单变更
     *
     * @param chargeChangeReq
     * @return
     */
        @POST("lifems/accountChange/getPolicyListInfo")
    Flowable<ChargeChangeRsp> chargeChangeList(@Body ChargeChangeReq chargeChangeReq);

    /**
     * 生命保单变更
     *
     * @param insuranceChangeConfirmReq
     * @return
     */
        @POST("lifems/accountChange/bindAcctModify")
    Flowable<InsuranceChangeConfirmRsp> insuranceChangeConfirm(@Body InsuranceChangeConfirmReq insuranceChangeConfirmReq);

    /**
     * 保全变更记录列表
     */
    @POST("lifems/keepingChangeRecords/getPolicyMessage")
    Flowable<InsuranceChangeRecordListRsp> insuranceChangeRecordList(@Body Object requestBean);

    /**
     * 保全变更记录详情
     */
    @POST("lifems/keepingChangeRecords/getPolicyChangeInfo")
    Flowable<InsuranceChangeRecordDetailsRsp> insuranceChangeRecordDetails(@Body InsuranceChangeRecordDetailsReq requestBean);

    /**
     * 投保进度查询
     */
    @POST("lifems/insureProcess/insureProcessQuery")
    Flowable<IsrProcessQueryResp> isrProcessQuery(@Body IsrProcessQueryReq requestBean);


    /*-----------------------生命保单相关账户 - 领取账户变更 start-------------------------*/
    /*生命保单相关账户-年金领取账户变更列表*/
    @POST("lifems/payAlter/getPayAlterPolicyInfo")
    Flowable<AnnuityReceiveChangeListRsp> annuityReceiveChangeList();

    /*生命保单相关账户-红利领取账户变更*/
    @POST("lifems/bonusReceiveMode/getBonusPolicyReceive")
    Flowable<BonusReceiveWayChangeListRsp> bonusReceiveWayChangeList(@Body BonusReceiveWayChangeListRep receiveWayChangeListRep);

    /*生命保单相关账户-红利选择方式变更列表*/
    @POST("lifems/bonusSelectMode/getBonusPolicySelect")
    Flowable<BonusChooseWayChangeListRsp> bonusChooseWayChangeList(@Body Object requestBean);

    /*生命保单相关账户-红利选择方式变更*/
    @POST("lifems/bonusSelectMode/updateBonusSelectMode")
    Flowable<BonusChooseWayUpdateRsp> updateBonusSelectMode(@Body BonusChooseWayReq requestBean);

    /*生命保单相关账户-红利领取列表*/
    @POST("lifems/BonusPolicyApi/getBonusPolicyList")
    Flowable<BonusReceiveListRsp> bonusReceiveList();

    /*生命保单相关账户-红利领取*/
    @POST("lifems/BonusPolicyApi/bonusPay")
    Flowable<BonusPayRsp> bonusPay(@Body BonusReceiveReq requestBean);

    /*生命保单相关账户 - 客户信息查询*/
    @POST("lifems/userInfoChange/customerInfo")
    Flowable<CustomerInfoRsp> customerInfo(@Body Object requestBean);

    /*生命保单相关账户 - 完善客户信息修改*/
    @POST("lifems/userInfoChange/customerInfoChangeV2")
    Flowable<CustomerInfoChangeRsp> customerInfoChange(@Body CustomerInfoChangeReq custReq);

    /*生命保单相关账户 - 手机号或邮箱变更*/
    @POST("lifems/userInfoChange/mobileOrEmailChangeV2")
    Flowable<InsuranceMELifeChangeRsp> insuranceMELifeChange(@Body InsuranceMELifeChangeReq requestBean);


    /**
     * 生命保单相关账户 -红利领取方式变更
     *
     * @param updateReq
     * @return
     */
        @POST("lifems/bonusReceiveMode/updateBonusReceiveMode")
    Flowable<ReceiveWayUpdateRsp> updateBonusReceiveMode(@Body BonusReceiveWayReq updateReq);

    /*生命保单相关账户-满期生存后领取方式变更*/
    @POST("lifems/WarrantPolicyApi/getWarrantPolicyList")
    Flowable<SubsistReceiveWayChangeListRsp> subsistReceiveWayChangeList();


    /**
     * 生命保单相关账户-满期生存后领取方式变更
     *
     * @param receiveWayUpdateReq
     * @return
     */
        @POST("lifems/WarrantPolicyApi/payingWarrant")
    Flowable<ReceiveWayUpdateRsp> payingWarrant(@Body SubsistReceiveWayReq receiveWayUpdateReq);

    /*生命保单相关账户-账户变更-查询生存领取变更列表*/
    @POST("lifems/survivalbenefit/getSurvivalPolicy")
    Flowable<SubsistMoneyReceiveListRsp> subsistMoneyReceiveList();


    /**
     * 生命保单相关账户 - 账户变更-生存领取提交接口
     *
     * @param subReq
     * @return
     */
        @POST("lifems/survivalbenefit/survivalPaying")
    Flowable<SubsistPayingRsp> subsistPaying(@Body SubsistReceiveReq subReq);

    /*------------------------------------续期----------------------------------------------*/

    /**
     * 续期保单列表
     */
    @POST("lifems/RenewPolicyApi/getRenewPolicyList")
    Flowable<PolicyRenewRsp> policyRenewList();

    /**
     * 续期保费
     */
    @POST("lifems/RenewPolicyApi/getRenewPolicyPrem")
    Flowable<PolicyRenewPremRsp> getRenewPolicyPrem(@Body PolicyRenewPremReq requestBean);

    /**
     * 续期缴费
     */
    @POST("lifems/RenewPolicyApi/getRenewPolicyPay")
    Flowable<PolicyRenewPayRsp> policyRenewPay(@Body PolicyRenewReq requestBean);

    /**
     * 续期参数限制
     */
    @POST("lifems/RenewPolicyApi/getParamsLimit")
    Flowable<SystemCodeRsp> getParamsLimit(@Body SystemCodeReq requestBean);

    /**
     * 续期补偿查询
     */
    @POST("lifems/RenewPolicyApi/queryRenewCompensation")
    Flowable<QueryRenewRsp> queryRenewCompensation(@Body QueryRenewReq requestBean);

    /**
     * 续期短信验证码校验
     */
    @POST("lifems/RenewPolicyApi/verifyCodeSms")
    Flowable<VerifyCodeSmsRsp> verifyCodeSms(@Body VerifyCodeSmsReq requestBean);

    /*------------------------------------我的尾页----------------------------------------------*/

    /**
     * 修改消息开关
     */
        @POST("messagems/message/switch")
    Flowable<MessageQuerySwitchRsp> msgModifySwitch(@Body List<MessageQuerySwitchRsp.DataBean> body);

    /**
     * 查询消息开关
     */
        @GET
    Flowable<MessageQuerySwitchRsp> msgQuerySwitch(@Url String url);

    /**
     * 同步用户头像
     */
        @POST("userms/auth/syscUserImage")
    Flowable<SyncUserResp> syncUserIcon(@Body SyncUserIconReq requestBean);


    /**
     * 电子发票查询
     */
    @POST("lifems/eleInvoice/invoiceQuery")
    Flowable<InvoiceQueryRsp> getInvoiceQuery(@Body InvoiceQueryReq requestBean);

    /**
     * 电子发票-下载发票
     */
    @POST("lifems/eleInvoice/downloadInvoice")
    @Streaming
    Call<ResponseBody> invoiceDownLoadAndShow(@Body InvoiceDownLoadReq requestBean);

    /**
     * 电子发票信息汇总
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/eleInvoice/renewalInfo")
    Flowable<RenewalInfoRsp> getRenewalInfoList(@Body RenewalInfoReq requestBean);

    /**
     * 续期发票查询
     */
    @POST("lifems/eleInvoice/invoiceRenewalInfo")
    Flowable<RenewalBillDetailRsp> getInvoiceRenewalInfo(@Body RenewalBillDetailReq requestBean);

    /**
     * 电子发票-发送邮件
     */
    @POST("lifems/eleInvoice/InvoiceDownLoad")
    Flowable<InvoiceSendEmailRsp> invoiceSendEmail(@Body InvoiceDownLoadReq requestBean);

    /**
     * 电子发票-下载发票
     */
    @POST("lifems/eleInvoice/InvoiceDownLoad")
    @Streaming
    Call<ResponseBody> invoiceDownLoad(@Body InvoiceDownLoadReq requestBean);

    /**
     * 批量下载发票
     */
    @POST("lifems/eleInvoice/downMoreInvoice")
    Flowable<InvoiceMoreDownRsp> downMoreInvoice(@Body InvoiceMoreDownReq requestBean);

    /**
     * 批量发送发票
     *
     * @param requestBean
     * @return
     */
        @POST("lifems/eleInvoice/downMoreInvoice")
    Flowable<InvoiceMoreDownRsp> sendMoreInvoice(@Body InvoiceMoreDownReq requestBean);

    /**
     * 开具发票
     */
    @POST("lifems/eleInvoice/invoiceOpen")
    Flowable<InvoiceQueryRsp> openInvoiceQuery(@Body InvoiceQueryReq requestBean);

    /**
     * 维修查询
     *
     * @param requestBean
     * @return
     */
    @POST("caixianms/survey/repairSearch")
    Flowable<RepairSearchRsp> repairSearch(@Body RepairSearchReq requestBean);


    /**
     * 解约账户结单下载
     *
     * @param paymentQueryReq
     * @return
     */
    @POST("lifems/estatements/terminationDownload")
    Flowable<TerminationDownloadRsp> terminationDownload(@Body PaymentDownloadReq paymentQueryReq);

    /**
     * 解约账户结单
     *
     * @param paymentQueryReq
     * @return
     */
        @POST("lifems/estatements/termination")
    Flowable<BillListRsp> terminationList(@Body BillListReq paymentQueryReq);
}
