/*
 * Sequences the home screen's startup popups: an app version check, then, for logged-in users, a
 * gift request whose gift and sign dialogs lead on to interstitial and floating ad requests once
 * closed. One eagerly created instance holds all shared state: the host activity, the presenter,
 * the current gift and sign dialogs, cached gift bags and a stack of interstitial dialogs. Because
 * that state is shared, an inject call must supply the presenter before any request. Requests go
 * out through the presenter and return to the callbacks here, which build dialogs and chain the
 * next step through their click listeners. Visibility setters let the host hide or reveal open
 * dialogs as the user leaves or returns to the home page.
 */
package com.talnotia.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.ui.advertisement.Advertise;
import com.talnotia.ui.advertisement.IAdvertise;
import com.talnotia.ui.home.HomeFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.CompleteInfoFragment;
import com.talnotia.ui.loginRegister.CompleteInfoMobileFragment;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.ActivityReq;
import com.bean.request.AdvertListReq;
import com.bean.request.AppVersionReq;
import com.bean.response.ActivityRsp;
import com.bean.response.AdvertListResp;
import com.bean.response.AppVersionResp;
import com.bean.response.RightRsp;
import com.bean.response.SignInResp;
import com.config.JsonFile;
import com.config.JsonUnit;
import com.evtara.FileDownloadManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DialogDispatcher implements GlobalContract.AppVersionCheckView, GlobalContract.AdvertListView,
        GlobalContract.GetBieGiftView, GlobalContract.ActivityGiftView {

    private static final String TAG = "DialogDispatcher";
    /**
     * Created eagerly and never reassigned in this class, and the constructor is private, so every
     * caller shares one dispatcher and all of its state.
     */
    public static volatile DialogDispatcher instance = new DialogDispatcher();

    private DialogDispatcher() {
    }

    /**
     * Host activity for dialogs and navigation; set by inject or checkVersion only when the given
     * activity is a RootAct, otherwise left as it was.
     */
    private RootAct rootAct;
    /**
     * Update dialog, built on the first response that carries a download URL and shown again by
     * later checks.
     */
    private Component.CheckVersionDialog checkVersion;
    /**
     * Current gift dialog; whether it is still open decides if visibility changes go to it or to
     * the sign dialog.
     */
    private IAdvertise newUserAdvertise;
    private IAdvertise signDialog;
    private HomeFragment homeFragment;
    /**
     * Stack of interstitial ad dialogs: the last element is the one on screen, and closing it
     * removes it and shows the new last one.
     */
    private List<IAdvertise> advertiseList = new ArrayList<>();
    private GlobalPresenter presenter;
    /**
     * Gift bags from the latest reply, kept so reShowDialog can rebuild the gift dialog and
     * onBieGiftSuc can merge into them.
     */
    private List<SignInResp.GiftBagsBean> giftBagsBeans;

    /**
     * Default marker; checkVersion swaps in the local config version only while this still holds
     * "1".
     */
    private String configVersion = "1";

    /**
     * Takes the fragment's own presenter and its RootAct host. A null fragment only clears
     * homeFragment and leaves presenter and rootAct as they were.
     */
    public DialogDispatcher inject(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        if (homeFragment == null)
            return this;
        presenter = homeFragment.mPresenter;
        if (homeFragment.getActivity() instanceof RootAct)
            rootAct = (RootAct) homeFragment.getActivity();
        return this;
    }

    public int getAdvertiseListSize(){
        return advertiseList == null ? 0 : (advertiseList.size());
    }

    /**
     * Builds a fresh presenter on every call, replacing any presenter taken from a fragment.
     */
    public DialogDispatcher inject(Activity activity) {
        if (activity instanceof RootAct)
            rootAct = (RootAct) activity;
        presenter = new GlobalPresenter();
        return this;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    /**
     * Sends the device and version report, and the reply goes to onView. Example: with
     * configVersion "1" and a file version of "5", "5" is sent; a later call with "6" still sends
     * "5" because the field no longer holds "1".
     */
    public void checkVersion(Activity activity, JsonFile jsonFile, GlobalContract.AppVersionCheckView onView) {
        if (activity instanceof RootAct)
            rootAct = (RootAct) activity;
        if (TextUtils.equals("1", configVersion) && jsonFile != null && !TextUtils.isEmpty(jsonFile.getOtherPara().getVersion()))
            configVersion = jsonFile.getOtherPara().getVersion();

        AppVersionReq req = new AppVersionReq();
        req.setAppVersion("1.0.3");
        req.setUserId(BaseUtils.userId());
        req.setConfigVersion(configVersion);
        req.setDeviceId(DeviceInfo.getAndroidId(activity));
        req.setModel(DeviceInfo.getModel());
        req.setPhoneType("ANDROID");
        req.setRnVersion("");
        req.setOem(Build.BRAND);
        req.setOsVersion(Build.VERSION.SDK_INT + "");
        MLog.toJson(req);
        // presenter stays null until one of the inject overloads has run.
        presenter.checkAppVersion(req, onView);
    }

    /**
     * A missing flag defaults to "0", so the request goes out; only a stored empty string skips
     * it, and a non-numeric value makes parseInt throw. The reply arrives at onActivityGiftSuc or
     * onActivityGiftFail.
     */
    public void requestUserGift() {
        String newUserFlag = SpUtils.getString("NEW_USER_FLAG", "0");
        if (!TextUtils.isEmpty(newUserFlag)) {
            ActivityReq req = new ActivityReq();
            req.setUserFlag(Integer.parseInt(newUserFlag));
            req.setGiftType("000");
            presenter.activityGift(req, this);
        }
    }

    /**
     * The reply lands in onBieGiftSuc, which merges it into the cached gift bags.
     */
    public void requestUserGiftOnly(){
        presenter.getNewbieGift(this);
    }

    /**
     * Rebuilds the gift dialog from the cached bags without a new request. With no cache nothing
     * is shown, but the sign-dialog step below still runs on a fresh Advertise.
     */
    public void reShowDialog(){
        Advertise advertise = new Advertise();
        if (giftBagsBeans!=null){
            MLog.e("实名认证弹窗", "未认证，重新弹原来的giftBagsBeans != null");
            if (giftBagsBeans.size()>0){
                newUserAdvertise = advertise.data(giftBagsBeans, rootAct, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The gift dialog's action drops the sign dialog reference and opens the
                        // mobile completion page, marked as coming from the new-user gift.
                        signDialog = null;
                        Bundle param = new Bundle();
                        MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
                        uiParam.secondType = CHECK_TYPE.FROM_NEWS_GIFT;
                        param.putSerializable("UI_PARAM", uiParam);
                        rootAct.start(CompleteInfoMobileFragment.newInstance(param));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, null);
                if (newUserAdvertise != null) {
                    newUserAdvertise.show();
                }
            }
        }
        // If a sign dialog exists, the close of the last dialog of its chain (the walk dialog, if
        // any) starts the ad requests. Otherwise the gift dialog's close does.
        signDialog = advertise.getSignDialog();
        if (signDialog != null) {
            (advertise.walkDialog != null ? advertise.walkDialog : signDialog).close(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    MLog.e("引导弹窗", "已登录，请求插屏广告");
                    requestAdvertiseList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            if (newUserAdvertise != null) {
                newUserAdvertise.close(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MLog.e("引导弹窗", "已登录，请求插屏广告");
                        requestAdvertiseList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Fires two independent requests: interstitial (type "1", keyed by device id) and floating
     * (type "2"). Both replies arrive at onAdvertListSuccess, in either order.
     */
    private void requestAdvertiseList() {
        AdvertListReq advertListReq = new AdvertListReq();
        advertListReq.setType("1");
        advertListReq.setCode(DeviceInfo.getAndroidId(App.app()));
        MLog.toJson(advertListReq);
        presenter.advertList(advertListReq, this);
        AdvertListReq req = new AdvertListReq();
        req.setType("2");
        MLog.e(TAG, "已登录，请求浮层广告");
        MLog.toJson(req);
        presenter.advertList(req, this);
    }

    /**
     * Goes straight to the gift request and skips the version check.
     */
    public void loginSuccess() {
        MLog.e(TAG, "未登录变已登录，请求新人礼包");
        requestUserGift();
    }

    /**
     * Any reply without a download URL continues the popup chain at once; otherwise the update
     * dialog decides.
     */
    @Override
    public void onAppVersionCheckSuc(String code, AppVersionResp data, String msg, String desc) {
        MLog.e(TAG, "版本检测成功");
        // Only the exact flag "FORCE" counts; init below receives its negation.
        boolean isForceUpdate = TextUtils.equals("FORCE", data.getUpdateFlag());
        SharePreferencesManager.saveVersionUrl(data);
        data.getRnUrl();
        if (!TextUtils.isEmpty(data.getProtoUrl())) {
            if (null == checkVersion) {
                checkVersion = new Component.CheckVersionDialog();
                checkVersion.init(rootAct, !isForceUpdate, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // This listener downloads and dismisses without continuing the chain; only
                        // the second listener continues it.
                        new FileDownloadManager<>(rootAct, RootAct.class, RootAct.class, "com.lanlalor.jftapp.provider").startDownloadFile(data.getProtoUrl());
                        checkVersion.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        showDialogsWithOrder();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            checkVersion.show();
        } else {
            showDialogsWithOrder();
        }
    }

    /**
     * A failed check does not block the gifts and ads that follow.
     */
    @Override
    public void onAppVersionCheckFail(Throwable e, String code, String msg) {
        MLog.e(TAG, "版本检测失败");
        showDialogsWithOrder();
    }


    /**
     * Without a user id the chain ends here, so no gift or interstitial request is made on this
     * path.
     */
    private void showDialogsWithOrder() {
        if (!TextUtils.isEmpty(BaseUtils.userId())) {
            requestUserGift();
        }
    }

    /**
     * Both ad replies land here, and the kind of reply is judged from the type of one randomly
     * chosen item.
     */
    @Override
    public void onAdvertListSuccess(String code, AdvertListResp data, String msg, String desc) {
        List<AdvertListResp.ListBean> list = data.getList();
        if (list != null && list.size() != 0) {
            Random random = new Random();
            AdvertListResp.ListBean bean = list.get(random.nextInt(list.size()));
            if (TextUtils.equals("2", bean.getType())) {
                // The host's isAdvertiseRequest flag is set true only when no interstitial dialogs
                // are queued.
                rootAct.isAdvertiseRequest = advertiseList.isEmpty();
                if (homeFragment != null) {
                    if (homeFragment.mFloatView != null) {
                        Picasso.with(App.app()).load(bean.getImg()).into(homeFragment.mFloatView);
                        homeFragment.mCloseFloatView.setVisibility(View.VISIBLE);
                        homeFragment.mFloatGroup.setVisibility(View.VISIBLE);
                        homeFragment.mFloatView.setTag(bean);
                    }
                }
                return;
            }
            // For interstitials the flag stays false until the last queued dialog closes, and any
            // earlier queue is discarded.
            rootAct.isAdvertiseRequest = false;
            advertiseList.clear();
            for (AdvertListResp.ListBean temp : list) {
                // Link type and URL are read here, at build time, and captured by the click
                // listener together with the item.
                AdvertListResp.ListBean.LinkInfoBean linkInfoBean = temp.getLinkInfo();
                String linkType = linkInfoBean.getLinkType();
                String linkUrl = linkInfoBean.getLinkUrl();
                Component.AdvertiseDialog dialog = new Component.AdvertiseDialog();
                dialog.init(rootAct, false, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        JsonUnit unit = new JsonUnit();
                        unit.setTitle(temp.getName());
                        IntentParser.instance().parseDialogIntent(unit, linkType, linkUrl, null,
                                temp.getTagUrl(), temp.getPageType(), temp.getAuthorization(),
                                temp.getLogin(), temp.getDetail());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Pops the top dialog and shows the next one down; popping the last one
                        // sets the host flag back to true. Example: items [A, B, C] show C first,
                        // then B, then A.
                        int i = advertiseList.size();
                        if (i > 1){
                            advertiseList.remove(i - 1);
                            advertiseList.get(advertiseList.size() - 1).show();
                        }else {
                            advertiseList.remove(i - 1);
                            rootAct.isAdvertiseRequest = true;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, temp.getImg());
                advertiseList.add(dialog);
            }
            MLog.e(TAG, "共 " + advertiseList.size() + "  个插屏广告");
            // If the home page's parent fragment is hidden, the dialogs stay queued but unshown,
            // and setAdvertiseDialogToUser can reveal the top one later.
            if (homeFragment != null) {
                Fragment parentFragment = homeFragment.getParentFragment();
                MLog.e(TAG, "parent fragment : " + parentFragment);
                boolean visible = parentFragment.isVisible();
                if (!visible){
                    return;
                }
            }
            if (advertiseList.size() != 0) {
                advertiseList.get(advertiseList.size() - 1).show();
            }
        } else {
            // An empty reply keeps any queued dialogs; the flag is true only when none remain.
            rootAct.isAdvertiseRequest = advertiseList.isEmpty();
        }
    }

    /**
     * Only the top of the stack is affected; an empty stack is ignored.
     */
    public void setAdvertiseDialogToUser(boolean isUser) {
        if (advertiseList != null) {
            int i = advertiseList.size();
            if (i == 0)
                return;
            advertiseList.get(i - 1).setVisibleToUser(isUser);
        }
    }

    /**
     * Last visibility passed to setGiftDialogToUser, replayed by canShowDialog onto dialogs that
     * appear later.
     */
    boolean atHomeFragment;

    /**
     * An open gift dialog takes priority: while it is open, the sign dialog is left unchanged.
     */
    public void setGiftDialogToUser(boolean isUser) {
        this.atHomeFragment = isUser;
        if (newUserAdvertise != null) {
            if (!newUserAdvertise.isClosed()) {
                newUserAdvertise.setVisibleToUser(isUser);
                MLog.e("新人礼包现实与否", "是否显示：" + isUser);
                return;
            }
        }
        if (signDialog != null) {
            if (!signDialog.isClosed())
                signDialog.setVisibleToUser(isUser);
        }
    }

    /**
     * Merges the newbie reply into the cached bags and rebuilds the gift dialog from the result.
     */
    @Override
    public void onBieGiftSuc(String code, RightRsp data, String msg, String desc) {
        Advertise advertise = new Advertise();
        // addGiftBags copies the kept entries into a new list first, so clearing the old list next
        // does not empty the result.
        List<SignInResp.GiftBagsBean> reBuild = addGiftBags(giftBagsBeans,data);
        if (giftBagsBeans != null)
            giftBagsBeans.clear();
        // A null result, which happens when the reply has no DTO list, leaves no cached bags and
        // no gift dialog.
        giftBagsBeans = reBuild;
        if (giftBagsBeans!=null&&giftBagsBeans.size()>0){
            // Unlike the activity-gift path, this action opens the info-completion page and
            // carries the reply's code.
            newUserAdvertise = advertise.data(giftBagsBeans, rootAct, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    signDialog = null;
                    Bundle param = new Bundle();
                    CompleteInfoFragment.CompleteInfoParam uiParam = new CompleteInfoFragment.CompleteInfoParam();
                    uiParam.code = code;
                    param.putSerializable("UI_PARAM", uiParam);
                    rootAct.start(CompleteInfoFragment.newInstance(param));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, null);
            if (newUserAdvertise != null) {
                newUserAdvertise.show();
            }
        }
        signDialog = advertise.getSignDialog();
        if (signDialog != null) {
            // The sign dialog's own close reveals the walk dialog, which then ends the chain.
            (advertise.walkDialog != null ? advertise.walkDialog : signDialog).close(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    MLog.e("引导弹窗", "已登录，请求插屏广告");
                    requestAdvertiseList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            if (newUserAdvertise != null) {
                newUserAdvertise.close(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MLog.e("引导弹窗", "已登录，请求插屏广告");
                        requestAdvertiseList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void onBieGiftFail(Throwable e, String code, String msg) {

    }

    /**
     * Builds the gift dialog from the activity reply, or goes straight to ads when the reply holds
     * no gifts.
     */
    @Override
    public void onActivityGiftSuc(String code, ActivityRsp data, String msg, String desc) {
        // Marks the host's gift request as answered first, even when no gifts follow.
        rootAct.isGiftRequest = true;
        MLog.e("礼包弹窗数据",data.toString());
        Advertise advertise = new Advertise();
        giftBagsBeans = reBuildGiftBags(data);
        boolean isEmpty = giftBagsBeans == null || giftBagsBeans.size() == 0;
        MLog.e("礼包是否为空", isEmpty+"");
        // With nothing to show, the ad requests go out at once instead of waiting for a dialog to
        // close.
        if (isEmpty){
            requestAdvertiseList();
            return;
        }
        if (giftBagsBeans!=null&&giftBagsBeans.size()>0){
            for (int i = 0;i < giftBagsBeans.size();i++){
                MLog.e("礼包是否为空", ">>>>>"+giftBagsBeans.get(i).getGiftType()+"///"+(giftBagsBeans.get(i).getCouponDTOS() == null ? 0 : giftBagsBeans.get(i).getCouponDTOS().size()));
            }
            newUserAdvertise = advertise.data(giftBagsBeans, rootAct, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    signDialog = null;
                    Bundle param = new Bundle();
                    MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
                    uiParam.secondType = CHECK_TYPE.FROM_NEWS_GIFT;
                    param.putSerializable("UI_PARAM", uiParam);
                    rootAct.start(CompleteInfoMobileFragment.newInstance(param));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, null);

            if (newUserAdvertise != null) {
                newUserAdvertise.show();
            }
        }
        // Applies the stored home-page visibility to the new gift dialog, since the reply may
        // arrive while the user is on another page.
        canShowDialog();
        signDialog = advertise.getSignDialog();
        if (signDialog != null) {
            // The sign dialog's own close reveals the walk dialog, which then ends the chain.
            (advertise.walkDialog != null ? advertise.walkDialog : signDialog).close(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    MLog.e("引导弹窗", "已登录，请求插屏广告");
                    requestAdvertiseList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            if (newUserAdvertise != null) {
                newUserAdvertise.close(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MLog.e("引导弹窗", "已登录，请求插屏广告");
                        requestAdvertiseList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * A failed gift request still leads on to the ads.
     */
    @Override
    public void onActivityGiftFail(Throwable e, String code, String msg) {
        requestAdvertiseList();
    }

    /**
     * Same rule as setGiftDialogToUser, but uses the stored visibility instead of a new value.
     */
    private void canShowDialog() {
        if (newUserAdvertise != null) {
            if (!newUserAdvertise.isClosed()) {
                newUserAdvertise.setVisibleToUser(atHomeFragment);
                MLog.e("新人礼包现实与否", "-----是否显示：" + atHomeFragment);
                return;
            }
        }
        if (signDialog != null) {
            if (!signDialog.isClosed())
                signDialog.setVisibleToUser(atHomeFragment);
        }
    }

    /**
     * Maps the activity list to gift bags. A null or empty reply gives an empty list, never null,
     * and entries with no gift type are skipped.
     */
    public List<SignInResp.GiftBagsBean> reBuildGiftBags(ActivityRsp data){
        List<SignInResp.GiftBagsBean> datas = new ArrayList<>();
        boolean empty = data == null || data.getActivityList() == null || data.getActivityList().size() == 0;
        if (!empty){
            for (int i = 0;i < data.getActivityList().size();i++){
                ActivityRsp.ActivityDTO activityDTO = data.getActivityList().get(i);
                if (activityDTO.getGiftType() != null) {
                    // For "006", only entries whose getIs() is 0 count. Rsp code "3002" adds a
                    // "002" bag with its coupons even when there are none; otherwise a "006" bag
                    // is added only when coupons exist.
                    if ("006".equals(activityDTO.getGiftType())){
                        MLog.e("签到礼包组合","区分实名认证和未实名认证");
                        if (activityDTO.getIs() == 0){
                            if ("3002".equals(activityDTO.getRspCode())){
                                MLog.e("签到礼包组合","未实名认证，不为0000");
                                SignInResp.GiftBagsBean giftBagsBean = new SignInResp.GiftBagsBean();
                                giftBagsBean.setGiftType("002");
                                giftBagsBean.setCouponDTOS(activityDTO.getCouponDTOS());
                                datas.add(giftBagsBean);
                                continue;
                            }
                            boolean isOk = activityDTO.getCouponDTOS() == null || activityDTO.getCouponDTOS().size() == 0;
                            if (!isOk){
                                MLog.e("签到礼包组合","已实名认证，为0000");
                                SignInResp.GiftBagsBean giftBagsBean = new SignInResp.GiftBagsBean();
                                giftBagsBean.setGiftType(activityDTO.getGiftType());
                                giftBagsBean.setCouponDTOS(activityDTO.getCouponDTOS());
                                datas.add(giftBagsBean);
                            }
                        }

                    }else {
                        MLog.e("签到礼包组合","其他礼包（签到礼包之类的)");
                        // Other types need coupons. Matching uses contains, so "007" becomes a
                        // "001" bag, and a type with neither match is added with no gift type set.
                        // Example: {"007", [c1]} gives {"001", [c1]}.
                        boolean ok = activityDTO.getCouponDTOS() == null || activityDTO.getCouponDTOS().size() == 0;
                        if (!ok){
                            SignInResp.GiftBagsBean giftBagsBean = new SignInResp.GiftBagsBean();
                            if (activityDTO.getGiftType().contains("001") || activityDTO.getGiftType().contains("007")){
                                MLog.e("签到礼包组合","签到礼包或者连续签到礼包-"+activityDTO.getGiftType());
                                giftBagsBean.setGiftType("001");
                            }else if (activityDTO.getGiftType().contains("008")){
                                MLog.e("签到礼包组合","健步行礼包");
                                giftBagsBean.setGiftType("008");
                            }
                            giftBagsBean.setCouponDTOS(activityDTO.getCouponDTOS());
                            datas.add(giftBagsBean);
                        }
                    }

                }
            }
        }
        return datas;
    }

    /**
     * Returns null when rightRsp or its DTO list is null, whatever data holds. Otherwise the "006"
     * entries, each holding the whole DTO list, come first, followed by data's entries except
     * those typed "002" or "006".
     */
    public List<SignInResp.GiftBagsBean> addGiftBags(List<SignInResp.GiftBagsBean> data,RightRsp rightRsp){
        List<SignInResp.GiftBagsBean> datas = null;
        List<SignInResp.GiftBagsBean> bieData = null;
        if (rightRsp != null && rightRsp.getDtoList() != null) {
            bieData = new ArrayList<>();
            if (rightRsp.getDtoList().size() > 0) {
                SignInResp.GiftBagsBean bieGift = new SignInResp.GiftBagsBean();
                int length = rightRsp.getDtoList().size();
                for (int i = 0; i < length; i++) {
                    bieGift.setGiftType("006");
                    bieGift.setCouponDTOS(rightRsp.getDtoList());
                    bieData.add(bieGift);
                }
            }
        }
        boolean isEmpty = data == null || data.size() == 0;
        if (!isEmpty) {
            datas = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                SignInResp.GiftBagsBean giftBagsBean = data.get(i);
                if ("002".equals(giftBagsBean.getGiftType())
                        || "006".equals(giftBagsBean.getGiftType()))
                    continue;
                datas.add(giftBagsBean);
            }
        }
        if (datas!=null && bieData!=null){
            bieData.addAll(datas);
        }
        return bieData;
    }

    @Override
    public void onFail(Throwable e, String code, String msg) {

    }

    @Override
    public void onNetError() {

    }
}
