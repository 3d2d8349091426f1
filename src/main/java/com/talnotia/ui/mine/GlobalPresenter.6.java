package com.talnotia.ui.mine;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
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
import com.bean.request.UserIdReq;
import com.bean.request.YearDownloadReportListReq;
import com.bean.response.AppVersionResp;
import com.bean.response.AuthCodeResp;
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

/**
 * Every method here follows the same shape: register the view, send one request through mApi with
 * NetWorkUtil.rxSchedulerHelper(), and map the three SubscriberWrapper outcomes onto methods of
 * that view. What differs between methods is which view method gets each outcome, so check those
 * before sharing a view between calls.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    // 理赔列表查询
    @Override
    public void lifeClaimSearch(LifeClaimSearchListReq request, GlobalContract.LifeClaimListView view) {
        // The view is registered before the request is subscribed, so registration is always in
        // place before any callback can run.
        register(view);
        mApi.lifeClaimSearch(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<LifeClaimSearchListResp>() {

                    // code, message and transactionId are passed to the view unchanged alongside
                    // data.
                    @Override
                    public void onSuccess(String code, LifeClaimSearchListResp data, String message, String transactionId) {
                        // view is a captured parameter and cannot change after this method
                        // returns. This check only skips the callback when the caller passed null;
                        // it does not tell whether the view is still on screen.
                        if (view != null) {
                            view.onLifeClaimSearchSuccess(code, data, message, transactionId);
                        }
                    }

                    // Nothing reaches the view from onError here. Only onSuccess and onFailed
                    // produce callbacks, so the view must not wait on one for this case.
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
        // Unlike lifeClaimSearch, this method forwards onError to the view as onNetError.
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

                    // The int code from onError is not forwarded. The view only learns, through
                    // onNetError, that onError happened.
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
        // onError is not forwarded here; only success and failure reach the view.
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
                            // Failures go to onCheckImageCodeFail, not to the shared onFail, so
                            // the view needs its own handling for them.
                            view.onCheckImageCodeFail(e, code, message);
                        }
                    }
                }));
    }

    // 查询认证标识
    @Override
    public void authFlag(GlobalContract.AuthFlagView view) {
        register(view);
        // This call takes no request object, so nothing from the caller shapes what is sent.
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
                            // Failures go to onAuthFlagFail rather than onFail.
                            view.onAuthFlagFail(e, code, message);
                        }
                    }
                }));
    }

    //修改时间限制
    @Override
    public void modifyTimeLimit(ModifyTimeLimitReq request, GlobalContract.ModifyTimeLimitView view) {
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
                            // Failures go to onModifyTimeLimitFail rather than onFail.
                            view.onModifyTimeLimitFail(e, code, message);
                        }
                    }
                }));
    }

    // 缴费信息查询
    @Override
    public void paymentQuery(PaymentQueryReq request, GlobalContract.PaymentQueryView view) {
        register(view);
        // The presenter method is paymentQuery, but the API method it calls is paymentInfoQuery.
        mApi.paymentInfoQuery(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<PaymentQueryRsp>() {

                    @Override
                    public void onSuccess(String code, PaymentQueryRsp data, String message, String transactionId) {
                        if (view != null) {
                            // A successful payment query reaches the view as onPaymentQueryList.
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
        // The view is registered before the version check is sent, so registration holds for all
        // three outcomes.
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
                            // Failures go to onAppVersionCheckFail, while onError goes to
                            // onNetError, so this view has two separate error paths.
                            view.onAppVersionCheckFail(e, code, message);
                        }
                    }
                }));
    }

    //获取投资合同列表
    @Override
    public void investList(InvestCompactReq request, GlobalContract.InvestCompactView view) {
        // Success goes to onInvestListSuc, and failure goes to the shared onFail.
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
        // Both outcomes use gesture-state-specific view methods; onError produces no callback.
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
                            // Failures go to onQueryGestureStateFail rather than onFail.
                            view.onQueryGestureStateFail(e, code, message);
                        }
                    }
                }));
    }

    // 投资变更
    @Override
    public void investChange(InvestChangeReq request, GlobalContract.InvestChangeView view) {
        // request.toString() runs before register and before the call, so a null request throws
        // NullPointerException here. In that case the view is not registered and no request is
        // sent.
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
                            // Failures go to onInvestChangeFail rather than onFail.
                            view.onInvestChangeFail(e, code, message);
                        }
                    }
                }));
    }

    /******************************    电子账单 接口  **************************************/
    // 电子账单 保险合同季度报告列表
    @Override
    public void billList(BillListReq request, GlobalContract.BillListView view) {
        register(view);
        // This is logged at error level with a fixed tag on every call, including calls that
        // succeed.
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
        // This is the same as billList except for the API method it calls, which is billYearList.
        register(view);
        MLog.e("电子账单", "保险合同年度报告列表");
        mApi.billYearList(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<BillListRsp>() {

                    @Override
                    public void onSuccess(String code, BillListRsp data, String message, String transactionId) {
                        // The quarterly list, yearly list, renewal payment notice list and
                        // termination notice list all answer through onBillListSuc with the same
                        // BillListRsp type. The callback does not say which of the four requests
                        // it answers, so a view that issues more than one must track which it
                        // asked for.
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
        register(view);
        MLog.e("电子账单", "续期缴费成功通知书列表");
        // The presenter method is paymentReportList, but the API method it calls is
        // payMentSuccList.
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
        register(view);
        // request.toString() is evaluated on every call, so a null request throws
        // NullPointerException here. The view has already been registered by then, but no request
        // is sent.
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
        // The yearly download list uses its own request, response and view types, separate from
        // the quarterly downloadReportList.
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
        // Success goes to onPaymentDownloadListSuc, onError goes to onNetError, and failure goes
        // to onFail.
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
        register(view);
        MLog.e("电子账单", "保险合同效力终止通知书下载接口");
        // This takes the same PaymentDownloadReq type as paymentDownload, but calls
        // terminationDownload and answers through TerminationDownloadListView.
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
        // Success goes to onElectronicInvoiceListSuc, onError goes to onNetError, and failure goes
        // to onFail.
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
        // The request object is captured by the callback, so it stays referenced until the
        // response arrives.
        register(view);
        MLog.e("电子发票", "电子发票查询接口");
        mApi.getInvoiceQuery(request)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<InvoiceQueryRsp>() {

                    @Override
                    public void onSuccess(String code, InvoiceQueryRsp data, String message, String transactionId) {
                        if (view != null) {
                            // The position is read from the request object when the response
                            // arrives, not when the call is made. It is passed as an extra
                            // argument so the view can tie this result to the position the request
                            // carried.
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
                            // Failures go to onInvoiceQueryFail, which, unlike onInvoiceQuerySuc,
                            // does not receive the request position.
                            view.onInvoiceQueryFail(e, code, message);
                        }
                    }
                }));
    }

}
