package com.talnotia.ui.mine;

import android.text.TextUtils;
import android.util.Log;
import com.zenlenix.base.PresenterImp;
import com.zenlenix.base.SubscriberWrapper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;
import com.talnotia.ui.GlobalContract;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends one request per method and hands the result to the view passed in. Rx calls
 * go through NetWorkUtil.rxSchedulerHelper(); only configJson uses a plain Retrofit Call. Every
 * callback checks the view for null when it is delivered, so a null view means the result is
 * dropped without notice. onError is forwarded only by getSplashImg, systemTime, getLoanData and
 * authAccount. Every other method ignores it, and its view hears nothing on that path.
 */
public class GlobalPresenter extends PresenterImp implements GlobalContract.UniquePresenter {

    @Override
    public void getPayInfo(GetPayInfoReq payInfoReq, final GlobalContract.GetPayInfoView getPayInfoView) {
        // The view is registered before the request is subscribed. Keep that order in new methods
        // so registration is in place before any callback can arrive.
        register(getPayInfoView);
        mApi.getPayInfo(payInfoReq).compose(NetWorkUtil.<GetPayInfoRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<GetPayInfoRsp>(new SubscriberWrapper.CallBackListener<GetPayInfoRsp>() {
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

    @Override
    public void faceAuth(AuthFaceReq faceReq, final GlobalContract.FaceAuthView faceAuthView) {
        register(faceAuthView);
        mApi.faceAuth(faceReq).compose(NetWorkUtil.<AuthFaceResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthFaceResp>(new SubscriberWrapper.CallBackListener<AuthFaceResp>() {
            @Override
            public void onSuccess(String code, AuthFaceResp faceResp, String head, String message) {
                if (faceAuthView != null) {
                    // Server success is not enough here. Only a resultFs of exactly "Y" counts as
                    // a passed face check. TextUtils.equals treats a null resultFs as a mismatch,
                    // so a missing flag also lands in the fail branch.
                    if (TextUtils.equals("Y", faceResp.getResultFs())) {
                        faceAuthView.onFaceAuthSuc(code, faceResp, head, message);
                    } else {
                        // On this branch the fail callback gets a null throwable, and the response
                        // code sits where transport failures pass the head. Views must handle e ==
                        // null.
                        faceAuthView.onFaceAuthFail(null, code, message);
                    }
                }
            }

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

    @Override
    public void faceAuthNoNumber(AuthFaceReq faceReq, final GlobalContract.FaceAuthView faceAuthView) {
        register(faceAuthView);
        // Same flow as faceAuth, but the request goes to faceAuthNoCardNumber with the same
        // AuthFaceReq type.
        mApi.faceAuthNoCardNumber(faceReq).compose(NetWorkUtil.<AuthFaceResp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<AuthFaceResp>(new SubscriberWrapper.CallBackListener<AuthFaceResp>() {
            @Override
            public void onSuccess(String code, AuthFaceResp faceResp, String head, String message) {
                if (faceAuthView != null) {
                    if (TextUtils.equals("Y", faceResp.getResultFs())) {
                        faceAuthView.onFaceAuthSuc(code, faceResp, head, message);
                    } else {
                        // Success shares onFaceAuthSuc with faceAuth, but both failure paths use
                        // onFaceAuthByUserIdFail. That lets one FaceAuthView tell which request
                        // failed. As in faceAuth, the throwable is null on this branch and the
                        // code takes the head's place.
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
     * Success and failure go to dedicated callbacks on ReplaceBindingByIdNoView rather than a
     * shared onFail.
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
     * Same pattern as replaceBindingByIdNo, with CheckBindingByIdNoView's own Suc/Fail callbacks.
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
     * A signing failure goes to the generic onFail of PolicySignView.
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
     * Both outcomes use SMS-specific callbacks on AuthSmsView, so failures do not pass through a
     * shared onFail.
     */
    @Override
    public void sendAuthSmsCode(AuthMobileReq messageCodeReq, final GlobalContract.AuthSmsView view) {
        register(view);
        // The full request is logged through its toString before it is sent.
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

    @Override
    public void checkAuthMsgCode(AuthMsgCodeReq req, final GlobalContract.AuthCheckView authCheckView) {
        register(authCheckView);
        MLog.e("AuthMsgCodeReq", req.toString());
        // The request goes to the checkPolicyMsgCode endpoint. The result shares
        // onCheckAuthCodeSuc and onFail with checkEmailCode. A view that starts both checks must
        // track which one it is waiting for.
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
     * The request type is EmailSendReq even though the log tag names AuthEmailCodeReq. The tag is
     * only a log label.
     */
    @Override
    public void sendEmailCode(EmailSendReq emailSendReq, final GlobalContract.EmailCodeSendView view) {
        register(view);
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
     * Real-name results go to onAuthRealNameSuc or onAuthRealNameFail on the view.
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

    @Override
    public void checkEmailCode(AuthEmailCodeReq req, final GlobalContract.AuthCheckView authCheckView) {
        register(authCheckView);
        // Reports into the same AuthCheckView callbacks as checkAuthMsgCode.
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
     * Fetches the config file through a plain Retrofit Call instead of the Rx pipeline, so no
     * scheduler helper is applied. Retrofit on Android delivers enqueue callbacks on the main
     * thread. isRecord decides whether the raw response is also passed to ConfigFileCache.
     */
    @Override
    public void configJson(String configUrl, final boolean isRecord, final GlobalContract.ConfigJsonView view) {
        register(view);
        Call<JsonFile> call = mApi.configJson(configUrl);
        call.enqueue(new Callback<JsonFile>() {
            @Override
            public void onResponse(Call<JsonFile> call, Response<JsonFile> response) {
                if (view != null) {
                    JsonFile jsonFile = response.body();
                    // Every HTTP response reaches configSuccess, including non-2xx ones. For an
                    // unsuccessful response Retrofit returns a null body, so jsonFile may be null.
                    // The status arrives as a string, e.g. 404 becomes "404".
                    view.configSuccess(response.code() + "", jsonFile, response.message());
                }
                MLog.e("GlobalPresenter", "HAS PERMISSION :" + isRecord);
                // Without isRecord the response only feeds the view and nothing is cached. The
                // flag is logged before this check either way.
                if (!isRecord)
                    return;
                // The view has already been notified at this point. An IOException from caching
                // only prints a stack trace and cannot change what the view received.
                try {
                    new ConfigFileCache().intercept(response);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonFile> call, Throwable t) {
                if (view != null) {
                    // A transport failure has no head, so an empty string takes its place. The
                    // throwable's message is passed as the message and may be null.
                    view.configFail(t, "", t.getMessage());
                }
            }
        });
    }

    @Override
    public void getSplashImg(String url, GlobalContract.GetSplashImgView view) {
        register(view);
        mApi.getSplashImg(url)
                .compose(NetWorkUtil.<SplashBean>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<SplashBean>(new SubscriberWrapper.CallBackListener<SplashBean>() {

                    @Override
                    public void onSuccess(String code, SplashBean splashBean, String head, String message) {
                        if (view != null) {
                            // Only code, bean and message are forwarded. This view never sees the
                            // head.
                            view.getSplashImgSuccess(code,splashBean,message);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String head, String message) {
                        if (view != null) {
                            view.onFail(e,head,message);
                            // This log runs only when a view is present, because it sits inside
                            // the null check.
                            Log.e("下载图片" , "onFail:" + message + "??" + head);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // Unlike most calls in this class, the error path reaches the view here
                        // through onNetError. The error code itself is not passed on.
                        if (view != null) {
                            view.onNetError();
                        }
                    }
                }));
    }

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
                        // onSystemTimeError takes no arguments, so the error code is dropped.
                        if (view != null) {
                            view.onSystemTimeError();
                        }
                    }

                }));
    }

    @Override
    public void getLoanData(LoanAccountReq loanAccountReq, GlobalContract.LoanView view) {
        // This method logs the request before registering the view; the order has no effect on the
        // request.
        MLog.e("loanAccountReq", loanAccountReq.toString());
        register(view);
        mApi.loanData(loanAccountReq)
                .compose(NetWorkUtil.<LoanAccountRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<LoanAccountRsp>(new SubscriberWrapper.CallBackListener<LoanAccountRsp>() {
                    @Override
                    public void onSuccess(String code, LoanAccountRsp loanAccountRsp, String head, String message) {
                        if (view != null) {
                            // The head is not forwarded to getLoanDataSuc.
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
                            // A network-level error is reported separately from onFail, through
                            // onNetError.
                            view.onNetError();
                        }
                    }

                }));
    }

    /**
     * The request type is AuthReq, the same type authRealName takes, but it goes to the
     * authAccount endpoint and reports into AuthAccountView.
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
                            // As in getLoanData, onError is forwarded to onNetError without the
                            // code.
                            view.onNetError();
                        }
                    }

                }));
    }

    /**
     * queryWechat and bindWechat share one WechatLoginView, and both send failures to its onFail.
     * The view must know which request is pending to read a failure correctly.
     */
    @Override
    public void queryWechat(QueryWechatReq req, final GlobalContract.WechatLoginView view) {
        register(view);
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

    @Override
    public void bindWechat(BindWechatReq req, final GlobalContract.WechatLoginView view) {
        register(view);

        // Binding answers with a LoginRsp, delivered through bindWechatSuc.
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

    @Override
    public void unBindWechat(BindWechatReq req, final GlobalContract.WeChatUnBindView view) {
        register(view);
        // Unbinding takes the same BindWechatReq type and also answers with a LoginRsp, but it
        // reports into the separate WeChatUnBindView.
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

    @Override
    public void modifyAccount(ModifyAccountReq modifyAccountReq, GlobalContract.ModifyAccountView view) {
        register(view);
        // The request is passed to MLog.toJson before it is sent.
        MLog.toJson(modifyAccountReq);
        mApi.modifyAccount(modifyAccountReq)
                .compose(NetWorkUtil.<ModifyAccountRsp>rxSchedulerHelper())
                .subscribe(new SubscriberWrapper<ModifyAccountRsp>(new SubscriberWrapper.CallBackListener<ModifyAccountRsp>() {
                    @Override
                    public void onSuccess(String code, ModifyAccountRsp modifyAccountRsp, String head, String message) {
                        if (view != null) {
                            // The success callback is named modifyAccount, the same as this
                            // method. Failures go to onModifyFail, not a generic onFail.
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
     * The request goes to the checkInsuranceCode endpoint. Results come back through
     * insuranceCodeSuc and insuranceCodeFail.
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
     * Success uses systemCodeSuc, while failure falls back to the view's generic onFail.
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
}
