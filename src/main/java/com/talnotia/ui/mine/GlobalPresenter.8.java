package com.talnotia.ui.mine;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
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
import com.bean.response.AuthAccountResp;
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

/**
 * Each method follows one pattern: register the view, issue a single request, then route the
 * result to one of three view callbacks. onSuccess and onFailed pass action, msgId and apiId
 * through unchanged. onError only passes on that a network error happened.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    //创建验证码
    @Override
    public void createVerifyCode(CreateVerifyCodeReq req, final GlobalContract.CreateVerifyCodeView view) {
        // The view is registered before the request is issued, so it is in place before any
        // callback can arrive. register is called even when view is null. The callbacks below
        // guard against that case themselves.
        register(view);
        // Every request in this class goes through the same scheduler helper. Keep it here so all
        // callbacks reach their views on the same terms.
        mApi.createVerifyCode(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<CreateVerifyCodeRsp>() {
                    @Override
                    public void onSuccess(String action, CreateVerifyCodeRsp response, String msgId, String apiId) {
                        // view may be null. It is checked inside every callback rather than once
                        // up front, so a null view still sends the request and just discards the
                        // result.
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
                        // Only a response code arrives here. It is not forwarded, so the view
                        // cannot tell one network error from another.
                        if (view != null)
                            view.onNetError();
                    }
                }));
    }
    //获取工作日内预约时间列表
    @Override
    public void orderTimeList(ListOrderTimeSlotBySiteReq req, final GlobalContract.OrderTimeListView view) {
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
        register(view);
        // This call takes no request fields, so a bare Object is sent as the body. customerInfo,
        // queryMobile and getCifInfo do the same.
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
        // The request object is passed through as given. Which action is performed is decided by
        // its contents, not by this method.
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
        register(view);
        // The result is reported only through the delete-order callbacks. Any list shown elsewhere
        // has to be refreshed by the view.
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
        register(view);
        // The order is changed on the server only after this response. The view should keep its
        // old state until onUpdateOrderViewSuc fires.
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
    @Override
    public void customerInfo(final GlobalContract.CustomerInfoView view) {
        register(view);
        // The response carries the customer data. Nothing is cached here, so every call issues a
        // new request.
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
                        // Like advertList and getCifInfo, this call reports failure through the
                        // shared onFail rather than a customer-info-specific callback.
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
       register(view);
        // The request is passed through unchanged. Any status logic lives in the view's handling
        // of QueryBaseInfoRsp.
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
        register(view);
        // The view is notified only after the server answers. No local copy of the customer data
        // is changed here.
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
        register(view);
        // req is dereferenced here before the request is built. A null req throws on the caller's
        // thread and never reaches onFailed. The whole request is also written to the log at error
        // level.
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
        register(view);
        // Same rule as the life-insurance call. A null req throws here, before any callback is set
        // up.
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
        // The synchronized lock is held only while the request is built and subscribed. The
        // callbacks below run when the response arrives, so the lock does not cover them unless
        // they are delivered during subscribe.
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
                        // Failures go to the shared onFail instead of a call-specific failure
                        // method. A view that also uses onFail for other calls cannot tell from
                        // the method which request failed.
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
        register(view);
        // The response is forwarded as is. Whether the password actually changed must be read from
        // ForgetPwdRsp by the view.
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
        // The parameter is named like its type. Inside this method SignInReq refers to the
        // parameter, so static members of the type cannot be reached by its simple name here.
        mApi.signInGift(SignInReq)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SignInResp>() {
                    @Override
                    public void onSuccess(String action, SignInResp response, String msgId, String apiId) {
                        // A success with a null response is dropped here, so the view gets neither
                        // the success nor the failure callback in that case. Most other calls in
                        // this class pass a null response straight to the view.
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
                        // Same rule as sign-in. A null response on success reaches no view
                        // callback at all, so a screen waiting on this result is never told it
                        // finished.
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
        register(view);
        // Unlike the other parameterless calls here, this API method takes no body argument at
        // all.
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
        register(view);
        // No argument is passed, as with getNewbieGift.
        mApi.checkStatus()
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper(new SubscriberWrapper.CallBackListener<SignInResp>() {
                    @Override
                    public void onSuccess(String action, SignInResp response, String msgId, String apiId) {
                        // This call returns the same SignInResp type as signInGift but has no null
                        // check. A null response is handed to onCheckStatusSuc, so that method
                        // must accept null.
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
        register(view);
        // The response is an AuthAccountResp, and success is delivered through getCifInfoSuc
        // rather than an on-prefixed method like the other calls.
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
                        // Failure goes to the shared onFail, the same method used by customerInfo
                        // and advertList.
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
}
