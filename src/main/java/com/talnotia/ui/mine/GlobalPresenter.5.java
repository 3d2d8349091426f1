package com.talnotia.ui.mine;

import android.os.SystemClock;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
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
import com.bean.response.LoginRsp;
import com.bean.response.MessageCountRsp;
import com.bean.response.MessageDetailsRsp;
import com.bean.response.MessageIndexRsp;
import com.bean.response.MessageListRsp;
import com.bean.response.MessageQuerySwitchRsp;
import com.bean.response.MessageStatusRsp;
import com.bean.response.OldClaimSearchListResp;
import com.bean.response.SearchHotRsp;
import com.bean.response.SearchRecordRsp;
import com.bean.response.SearchResultRsp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request here follows one pattern: register the view, call mApi, apply
 * NetWorkUtil.rxSchedulerHelper(), and route the SubscriberWrapper callbacks to the view.
 * onSuccess goes to a view-specific method, onFailed usually goes to onFail, and onError goes to
 * onNetError with the errorCode dropped.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {
    @Override
    public void fastRegister(FastRegisterReq fastRegisterReq, GlobalContract.RegisterView mView) {
        // Registration comes before subscribe, so the view is registered before the request is
        // issued.
        register(mView);
        mApi.fastRegister(fastRegisterReq).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoginRsp>(new SubscriberWrapper.CallBackListener<LoginRsp>() {
                    @Override
                    public void onSuccess(String code, LoginRsp bean, String subCode, String subMsg) {
                        // mView is the captured parameter, which cannot change after the call.
                        // This check only skips callbacks when null was passed in; every null
                        // check below works the same way.
                        if (mView == null) return;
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
     * The request object is written to the log as JSON before the call is made.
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

                    // Unlike the other login paths, a fast-login failure goes to onFastLoginFail
                    // instead of the shared onFail, so the login screen can handle it apart from
                    // the other failures.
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
     * Old-user login shares LoginView with fast login, but its success goes to onOldUserLoginSuc
     * and its failure to the shared onFail.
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
     * The policy list reply goes to insuranceDataSuc with code and subMsg; subCode is not
     * forwarded.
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
     * The request is logged with toString() before register. A null insuranceDetailsReq therefore
     * throws before the view is registered or any call is made.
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
        // "null". The query value is SystemClock.currentThreadTimeMillis(), the calling thread's
        // CPU time in milliseconds.
        String url = "/messagems/messages/index/" + userId + "?stamp=" + SystemClock.currentThreadTimeMillis();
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
     * The caller's map is modified: "timeStamp" is put into it before sending, so it must be
     * mutable. A map reused across calls keeps the value from the last call until it is
     * overwritten.
     */
    @Override
    public void messageList(Map<String, Object> params, GlobalContract.MessageListView mView) {
        register(mView);
        // The key is "timeStamp" here, while other endpoints use "stamp", "timestamp" or "time".
        // Each name is sent exactly as written, so keep them per endpoint.
        params.put("timeStamp", SystemClock.currentThreadTimeMillis());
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

    @Override
    public void messageCount(String userId, GlobalContract.MessageCountView mView) {
        register(mView);
        // Same path building as the message index, but the query key is "timestamp". A null userId
        // becomes "null" in the path.
        String url = "/messagems/messages/unread/count/" + userId + "?timestamp=" + SystemClock.currentThreadTimeMillis();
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
     * The ids are typed as List<Object>, while delMessage takes List<String>. Both replies arrive
     * as MessageStatusRsp.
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
     * Deletion reuses MessageStatusRsp as its reply type but reports success through onMsgDelSuc
     * on MessageDelView.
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
     * The id is an Object and is turned into text through string concatenation. A number and a
     * string id therefore build the same path, and null becomes "null". No time value is added
     * here.
     */
    @Override
    public void messageDetails(Object id, GlobalContract.MessageDetailsView mView) {
        register(mView);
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

    @Override
    public void msgQuerySwitch(String userId, GlobalContract.MessageSwitchView mView) {
        register(mView);
        // The switch query uses the same path-plus-"timestamp" form. Only the bean reaches the
        // view; code and subMsg are not forwarded.
        String url = "/messagems/message/switch/" + userId + "?timestamp=" + SystemClock.currentThreadTimeMillis();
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
     * The items sent back are the same MessageQuerySwitchRsp.DataBean type the switch query
     * returns. The reply is also a MessageQuerySwitchRsp and goes to msgModifySwitchSuc on the
     * same MessageSwitchView.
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

    @Override
    public void searchHot(GlobalContract.SearchView mView) {
        register(mView);
        // The thread time value is turned into a String before being handed to mApi.searchHot.
        String timestamp = String.valueOf(SystemClock.currentThreadTimeMillis());
        mApi.searchHot(timestamp).compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SearchHotRsp>(new SubscriberWrapper.CallBackListener<SearchHotRsp>() {
                    // The search endpoints pass only the bean to the view; code, subCode and
                    // subMsg are dropped.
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
     * The keyword is passed to mApi unchanged; no time value is added, unlike the hot and result
     * searches.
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

    /**
     * A new map is built on every call with "keyword" and "time". HashMap accepts a null keyword,
     * so it is put into the map as a null value.
     */
    @Override
    public void searchResult(String keyword, GlobalContract.SearchView mView) {
        register(mView);
        Map<String,Object> params = new HashMap<>();
        params.put("keyword",keyword);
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
     * This handler forwards subCode to the view on success as well as subMsg, unlike the login and
     * message handlers.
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
     * This request takes no input from the caller; a fresh bare Object is passed as the request
     * argument on every call.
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
     * The reqId is logged and then wrapped in a new ClaimCaseDetailReq, so callers pass only the
     * id string.
     */
    @Override
    public void endowmentClaimCaseDetail(String reqId, GlobalContract.EndowmentClaimCaseDetailView mView) {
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
     * As with the insurance details, req.toString() runs first, so a null req throws before
     * registration and before the request.
     */
    @Override
    public void claimPaymentDetail(ClaimPaymentReq req, GlobalContract.ClaimPaymentDetailView mView) {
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
     * The request object is passed through unchanged, and success forwards code, bean, subCode and
     * subMsg to onClaimApplyMsgSuccess.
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
}
