package com.talnotia.ui.mine;

import android.os.SystemClock;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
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
import com.bean.response.JudgeConditionRsp;
import com.bean.response.LikeRsp;
import com.bean.response.QrCodeRsp;
import com.bean.response.RegistTaskListRsp;
import com.bean.response.RepairSearchRsp;
import com.bean.response.UserCardRsp;
import com.bean.response.VehiclesLocationRsp;
import com.bean.response.VideoAuthRsp;
import com.bean.response.WeplatEvaluateRsp;

/**
 * Presenter behind GlobalContract.UniquePresenter. Every method follows one pattern: register the
 * view, issue the mApi call, apply NetWorkUtil.rxSchedulerHelper(), then map the three
 * SubscriberWrapper callbacks onto the view. onSuccess passes the server message, the parsed
 * response, traceId and traceContext. onFailed passes the throwable with the same two trace
 * values. onError drops its int code, and every view gets the same argument-less onNetError().
 * Each callback holds the view only through its own final parameter, so a later call with another
 * view does not redirect a request already started.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {
    /**
     * Sends DealPwdAddReq and reports a JudgeConditionRsp. accoBind and khtUserCheckView share
     * that response type, each with its own success and failure callbacks.
     */
    @Override
    public void dealPwdAdd(DealPwdAddReq req, final GlobalContract.DealPwdAddView view) {
        // The view is registered before the request is built and subscribed, so registration comes
        // before any callback for this request can run. New methods should keep this order.
        register(view);
        mApi.dealPwdAdd(req)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<JudgeConditionRsp>() {
                    @Override
                    public void onSuccess(String msg, JudgeConditionRsp judgeConditionRsp, String traceId, String traceContext) {
                        // view is a final parameter, so this check gives the same answer in every
                        // callback and only covers a caller that passed null. It does not change
                        // after the request starts. A null view has still been handed to register
                        // above.
                        if (view != null) view.onDealPwdAddSuc(msg, judgeConditionRsp, traceId, traceContext);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String traceId, String traceContext) {
                        if (view != null) view.onDealPwdAddFail(throwable, traceId, traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        // The int error code is not forwarded, so the view cannot tell one network
                        // error from another.
                        if (view != null) view.onNetError();
                    }
                }));
    }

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
     * The contract method facedCount maps to mApi.facedCountCheck. Its results go to
     * onFacedCountSuc and onFacedCountFail.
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
     * req is typed as Object and passed through to getRegistTasks unchanged, so the compiler puts
     * no constraint on what a caller sends.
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
     * The contract method getVehiclesLoc maps to mApi.getVehiclesLocation.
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

    @Override
    public void flagAttribution(final GlobalContract.FlagAttributionView view) {
        register(view);
        // A new empty Object is passed as the request argument, since this call takes no caller
        // input.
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
     * userCard and flagAttribution both parse UserCardRsp but report to different views.
     * flagAttribution sends no caller request.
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

    @Override
    public void certificate(EmployeeInfo.EmployeeInfoDetail req, final GlobalContract.CertificateView view) {
        register(view);
        // The request body is the EmployeeInfoDetail passed in as it stands. The response is
        // AuthShowViewRsp, the same type authShowView reports.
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

    @Override
    public void getEmployeeInfo(final GlobalContract.EmployeeInfoView view) {
        register(view);
        // As in flagAttribution, an empty Object is the whole request argument.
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

    @Override
    public void authShowView(final GlobalContract.AuthShowView view) {
        register(view);
        // The request argument is an empty Object. The contract method authShowView maps to
        // mApi.isShowAuthView.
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

    @Override
    public void khtUserCheckView(final GlobalContract.KhtUserCheckView view) {
        register(view);
        // The request argument is an empty Object. The contract method khtUserCheckView maps to
        // mApi.khtUserCheckRegister.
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
                        // Failure here goes to the shared onFail rather than a call-specific
                        // method. The same holds for doFan, getInsList, getSaleList,
                        // getInsuranceList, getQrCode and getScanCount below. A view that issues
                        // several of these requests receives all their failures through that one
                        // method.
                        if (view != null) view.onFail(throwable,traceId,traceContext);
                    }

                    @Override
                    public void onError(int error) {
                        if (view != null) view.onNetError();
                    }
                }));
    }

    @Override
    public void doFan(LikeReq req, final GlobalContract.FindFanView view) {
        register(view);
        mApi.doFan(req)
                .compose(NetWorkUtil.<LikeRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<>(new SubscriberWrapper.CallBackListener<LikeRsp>() {
                    @Override
                    public void onSuccess(String msg, LikeRsp likeRsp, String traceId, String traceContext) {
                        // A successful doFan reports through onCollSuc, while a failure goes to
                        // the shared onFail.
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

    /**
     * Takes no request object. The only argument sent to getSaleList is the thread-time string
     * built below.
     */
    @Override
    public void getSaleList(final GlobalContract.HomeSaleView view) {
        register(view);

        // SystemClock.currentThreadTimeMillis() returns the CPU time the calling thread has used,
        // in milliseconds, not the wall-clock time. Each thread counts from its own start, and two
        // calls close together on one thread can give the same value. It is sent as a decimal
        // string, so 1234 ms becomes "1234".
        String tm=String.valueOf(SystemClock.currentThreadTimeMillis());
        mApi.getSaleList(tm)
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
     * req is a plain String handed straight to checkVideoAuth. mView is this call's parameter, not
     * a field, and the same final-capture rule applies.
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
