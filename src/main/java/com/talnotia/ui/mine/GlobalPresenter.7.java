package com.talnotia.ui.mine;

import com.zenlenix.base.BaseView;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.DownloadManager;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
import com.bean.request.AppointmentlistSiteReq;
import com.bean.request.ContractReq;
import com.bean.request.InvestQueryReq;
import com.bean.request.InvoiceDownLoadReq;
import com.bean.request.InvoiceMoreDownReq;
import com.bean.request.InvoiceQueryReq;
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
import com.bean.response.InvoiceQueryRsp;
import com.bean.response.InvoiceSendEmailRsp;
import com.bean.response.RenewalBillDetailRsp;
import com.bean.response.RenewalInfoRsp;
import com.bean.response.SendReportRsp;
import com.bean.response.ViewReportRsp;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method here follows one pattern: register the view, start one call on mApi, and pass the
 * outcome to that view. Methods built on SubscriberWrapper report one of three outcomes:
 * onSuccess, onFailed for a failure carrying errCode and message, or onError for a network-level
 * failure with only an int code.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {
    @Override
    public void openInvoiceQuery(InvoiceQueryReq req, GlobalContract.OpenInvoiceView view) {
        // The view is registered before the request starts, so registration always comes before
        // any callback for this call.
        register(view);
        MLog.e("电子发票", "电子发票开具接口");
        // rxSchedulerHelper() is applied before subscribe so the view callbacks run on the
        // schedulers NetWorkUtil chooses, not on the thread that made the request.
        mApi.openInvoiceQuery(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceQueryRsp>(new SubscriberWrapper.CallBackListener<InvoiceQueryRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceQueryRsp data, String message, String reqId) {
                        // The listener captures the view argument itself, so this check skips
                        // delivery only when the caller passed null. The same holds for every null
                        // check below.
                        if (view != null)
                            view.onOpenInvoiceSuc(errCode, data, message, reqId);
                    }

                    @Override
                    public void onFailed(Throwable e, String errCode, String message) {
                        // Unlike the renewal and report queries, this failure goes to a method
                        // specific to invoice opening, not to the shared onFail.
                        if (view != null)
                            view.onOpenInvoiceFail(e, errCode, message);
                    }

                    @Override
                    public void onError(int code) {
                        // The int code is dropped here. The view only learns that a network error
                        // happened, not which one.
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }



    @Override
    public void getRenewalInfoList(RenewalInfoReq req, GlobalContract.RenewalInfoListView view) {
        // This method and getInvoiceRenewalInfo log under the invoice tag but use the renewal
        // request and response types.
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
                        // This is the general onFail from the view contract. Several views here
                        // share the name, so a view that implements more than one contract gets
                        // all of these failures in a single method.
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

    @Override
    public void viewQuarterlyReportInfo(ViewReportReq req, GlobalContract.ViewReportInfoView view) {
        register(view);
        MLog.e("电子账单", "查看季度报告接口");
        // The quarterly and yearly report queries both deliver to onViewReportInfoSuc with the
        // same ViewReportRsp type. If one view starts both, it has to track which request it sent,
        // because the callback does not tell them apart.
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

    @Override
    public void viewYearReportInfo(ViewReportReq req, GlobalContract.ViewReportInfoView view) {
        register(view);
        MLog.e("电子账单", "查看年度报告接口");
        // This uses the same view contract and callbacks as viewQuarterlyReportInfo, so only the
        // endpoint differs.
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

    @Override
    public void viewPayment(ViewPaymentReq req, GlobalContract.ViewPaymentView view) {
        register(view);
        // req.toString() is called explicitly, so a null req throws NullPointerException here,
        // before register's effects are used and before any request goes out.
        MLog.e("电子账单", "查看续期缴费成功通知书接口:" + req.toString());
        // Payment and termination notices reuse ViewReportRsp as their response type but have
        // their own success callbacks.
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

    @Override
    public void viewErmination(ViewErminationReq req, GlobalContract.ViewErminationView view) {
        register(view);
        // A null req throws here as well, because toString() is called explicitly.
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

    @Override
    public void sendQuarterlyReport(SendQuarterlyReportReq req, GlobalContract.SendQuarterlyReportView view) {
        register(view);
        // In the send-to-email methods, a network error goes through the same Fail callback as a
        // server failure.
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
                        // The network error code arrives as a string with a null Throwable, for
                        // example code 500 becomes errCode "500", with the fixed message "网络错误".
                        // Any onSend…Fail handler must therefore accept a null e.
                        if (view != null)
                            view.onSendQuarterlyReportFail(null, code + "", "网络错误");
                    }
                }));
    }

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
                        // As in the quarterly send, the Throwable is null and the int code is sent
                        // as text.
                        if (view != null)
                            view.onSendYearReportFail(null, code + "", "网络错误");
                    }
                }));
    }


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
                        // As in the quarterly send, the Throwable is null and the int code is sent
                        // as text.
                        if (view != null)
                            view.onSendPaymentFail(null, code + "", "网络错误");
                    }
                }));
    }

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
                        // As in the quarterly send, the Throwable is null and the int code is sent
                        // as text.
                        if (view != null)
                            view.onSendErminationFail(null, code + "", "网络错误");
                    }
                }));
    }

    @Override
    public void invoiceDownLoad(InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        register(view);
        // A null req throws NullPointerException here, before the call is enqueued.
        MLog.e("电子发票", "发票保单查看及发送邮箱" + req.toString());
        // This uses a raw Retrofit Call returning ResponseBody instead of the Rx and
        // SubscriberWrapper path. No errCode or message parsing and no scheduler composition
        // apply, and the callbacks run wherever Retrofit's callback executor delivers them.
        mApi.invoiceDownLoad(req)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (view != null) {
                            // Only the response's toString() is logged, which is the status line
                            // and URL, not the body.
                            MLog.e("电子发票", "发票保单查看及发送邮箱>>>>" + response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    @Override
    public void invoiceDownLoadAndShow(InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        // This is the single-invoice counterpart of invoiceDownLoad, with the same raw Call
        // handling on another endpoint.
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


    @Override
    public void downloadReportFile(String fileId, InvoiceDownLoadReq req, BaseView view, DownloadManager.DownInvoiceCallback callback) {
        register(view);
        // The request is addressed only by fileId.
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

    @Override
    public void invoiceSendEmail(InvoiceDownLoadReq req, GlobalContract.InvoiceSendEmailView view) {
        register(view);
        // This call is not logged before sending, unlike the methods above.
        mApi.invoiceSendEmail(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<InvoiceSendEmailRsp>(new SubscriberWrapper.CallBackListener<InvoiceSendEmailRsp>() {
                    @Override
                    public void onSuccess(String errCode, InvoiceSendEmailRsp data, String message, String reqId) {
                        // The invoice send, multi-download, multi-send, contract and site-list
                        // methods below report only onSuccess and onFailed to their views.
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

    @Override
    public void downMoreInvoice(InvoiceMoreDownReq req, GlobalContract.InvoiceMoreDownView view) {
        register(view);
        // The download and send of several invoices share InvoiceMoreDownReq and
        // InvoiceMoreDownRsp. They differ only in endpoint and view callbacks.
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

    @Override
    public void appointmentSiteList(AppointmentlistSiteReq req, GlobalContract.AppointmentSiteListView view) {
        register(view);
        // The request type is shared with appointmentAllSiteList. Only the endpoint, siteList
        // versus allSiteList, and the response type differ.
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

    @Override
    public void appointmentAllSiteList(AppointmentlistSiteReq req, GlobalContract.AppointmentAllSiteListView view) {
        register(view);
        mApi.allSiteList(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AppointmentAllSiteListRsp>(new SubscriberWrapper.CallBackListener<AppointmentAllSiteListRsp>() {
                    @Override
                    public void onSuccess(String errCode, AppointmentAllSiteListRsp data, String message, String reqId) {
                        // The callback is named onAppointmentAlliteListSuc in the view contract,
                        // and this call must match that name exactly.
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
                        // Like the query methods at the top, this one maps a network error to
                        // onNetError and drops the int code.
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
}
