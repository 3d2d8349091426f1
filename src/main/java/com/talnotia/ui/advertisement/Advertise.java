/*
 * Turns a list of gift bags into dialogs keyed by gift type code. The nested Builder maps each
 * code to a Component dialog class. data links the dialogs through close listeners: closing the
 * new-user gift or the authentication dialog reveals the sign dialog, and closing the sign dialog
 * reveals the "008" walk dialog. data then returns the first dialog of that chain by priority.
 * Advertise also implements IAdvertise itself by delegating every call to the wrapped dialog held
 * in iAdvertise.
 */
package com.talnotia.ui.advertisement;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.utils.SpUtils;
import com.talnotia.ui.Component;
import com.bean.response.SignInResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Advertise<T> implements IAdvertise<T> {

    public static final String SIGN_SUCCESS_SINGLE = "001";
    public static final String ADVERTISE_DIALOG = "";
    public static final String AUTHENTICATION_DIALOG = "002";
    public static final String NEW_USER_GIFT = "006";
    public static final String VERSION_UPDATE = "005";

    public @interface WindowStyle {

    }

    /**
     * Maps each gift type code to its dialog and is rebuilt on each data call. A repeated type
     * keeps the dialog of the last bag with that code. A code that build does not recognise maps
     * to null, which data never reads because it only looks up the known codes.
     */
    public Map<String, IAdvertise> advertises;

    /**
     * Read inside close listeners at click time, so the sign dialog revealed is whatever this
     * field holds when the user taps close.
     */
    public IAdvertise signBag;

    public IAdvertise authDialog;

    public IAdvertise newsDialog;

    public IAdvertise walkDialog;


    /**
     * Target of every delegating method. It is set by the one-argument constructor, or by data to
     * the head of the chain it returns.
     */
    private IAdvertise iAdvertise;

    /**
     * Example: gift types 001, 002 and 008, without 006. The authentication dialog is returned.
     * Closing it shows the sign dialog and stores NEW_USER_FLAG "0"; closing the sign dialog shows
     * the walk dialog.
     */
    public IAdvertise data(List<SignInResp.GiftBagsBean> giftBags, Context context, View.OnClickListener clickListener1,
                           View.OnClickListener clickListener2) {
        advertises = new HashMap<>();
        for (SignInResp.GiftBagsBean bag : giftBags) {
            String giftType = bag.getGiftType();
            IAdvertise dialog = buildDialog(context, bag, clickListener1, clickListener2, giftType);
            advertises.put(giftType, dialog);
        }

        if (advertises.containsKey(SIGN_SUCCESS_SINGLE)) {
            signBag = advertises.get(SIGN_SUCCESS_SINGLE);
        }
        if (advertises.containsKey("008")) {
            walkDialog = advertises.get("008");
        }
        // The sign-to-walk link is registered before the head is chosen, so it holds whichever
        // dialog is shown first.
        if (signBag != null) {
            signBag.close(v -> {
                if (walkDialog != null) {
                    walkDialog.setVisibleToUser(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (advertises.containsKey(AUTHENTICATION_DIALOG)) {
            authDialog = advertises.get(AUTHENTICATION_DIALOG);
        }

        // Priority order is new-user gift, then authentication, then sign, then walk. When 006 is
        // present this returns before the authentication dialog gets its close listener.
        if (advertises.containsKey(NEW_USER_GIFT)) {
            IAdvertise newUserGift = advertises.get(NEW_USER_GIFT);
            newUserGift.close(v -> {
                if (signBag != null) {
                    signBag.setVisibleToUser(true);
                    SpUtils.saveString("NEW_USER_FLAG", "0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            iAdvertise = newUserGift;
            return iAdvertise;
        }

        if (advertises.containsKey(AUTHENTICATION_DIALOG)) {
            authDialog.close(v -> {
                if (signBag != null) {
                    signBag.setVisibleToUser(true);
                    SpUtils.saveString("NEW_USER_FLAG", "0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            iAdvertise = authDialog;
            return iAdvertise;
        }


        if (advertises.containsKey(SIGN_SUCCESS_SINGLE)) {
            iAdvertise = signBag;
            return iAdvertise;
        }

        if (advertises.containsKey("008")) {
            iAdvertise = walkDialog;
            return iAdvertise;
        }
        // Returned when none of the four known codes is present. iAdvertise then keeps its earlier
        // value.
        return null;
    }


    /**
     * clickListener2 becomes the close listener, and clickListener1 goes in through the listener
     * overload of setBottomTextColorRes. Coupons are inserted only when a dialog was built and the
     * bag's coupon list is non-null.
     */
    private IAdvertise buildDialog(Context context, SignInResp.GiftBagsBean bag, View.OnClickListener clickListener1,
                                   View.OnClickListener clickListener2, String style) {
        IAdvertise dialog = new Advertise.Builder(context).setCloseClickListener(clickListener2).setStyle(style).setBottomTextColorRes(clickListener1)
                .setCancelable(false).build();
        if (dialog != null && bag.getCouponDTOS() != null) {
            dialog.insertData(bag.getCouponDTOS());
        }
        return dialog;
    }

    /**
     * Returns null before any data call. Otherwise it refreshes signBag from the map, and keeps
     * the previous value when the map has no 001 entry.
     */
    public IAdvertise getSignDialog() {
        if (advertises == null) {
            return null;
        }
        if (advertises.containsKey(SIGN_SUCCESS_SINGLE)) {
            signBag = advertises.get(SIGN_SUCCESS_SINGLE);
        }
        return signBag;
    }

    /**
     * Same pattern for the new-user gift. newsDialog is only assigned here.
     */
    public IAdvertise getNewsDialog() {
        if (advertises == null) {
            return null;
        }
        if (advertises.containsKey(NEW_USER_GIFT)) {
            newsDialog = advertises.get(NEW_USER_GIFT);
        }
        return newsDialog;
    }

    public static class Builder {

        private Context context;

        @WindowStyle
        private String style;

        private DialogInterface.OnDismissListener onDismissListener;

        private View.OnClickListener listener;

        private boolean mCancelable;
        private String backgroundUrl;

        @LayoutRes
        private int layoutRes;

        @ColorRes
        private int titleColorRes;

        @ColorRes
        private int bottomTextColorRes;

        private String bottomText;

        private String titleText;

        private View.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setStyle(@WindowStyle String style) {
            this.style = style;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setTitleColorRes(int titleColorRes) {
            this.titleColorRes = titleColorRes;
            return this;
        }

        public Builder setBottomTextColorRes(int bottomTextColorRes) {
            this.bottomTextColorRes = bottomTextColorRes;
            return this;
        }

        /**
         * The overload is chosen by argument type. This one sets the action listener that build
         * passes to AdvertiseDialog and AuthenTicationDialog.
         */
        public Builder setBottomTextColorRes(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sets backgroundUrl, which build reads only for AdvertiseDialog.
         */
        public Builder setBottomTextColorRes(String text) {
            this.backgroundUrl = text;
            return this;
        }

        public Builder setCloseClickListener(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }


        /**
         * Each known style code gets its own Component dialog, initialised with the collected
         * settings. SignGiftDialog is always non-cancelable, whatever setCancelable was given. Any
         * other style returns null, which buildDialog checks for.
         */
        public IAdvertise build() {
            if (TextUtils.equals(style, NEW_USER_GIFT)) {
                Component.NewUserGiftDialog mDialog = new Component.NewUserGiftDialog();
                mDialog.init(context, mCancelable, closeListener);
                return mDialog;
            }

            if (TextUtils.equals(style, "008")) {
                Component.WalkHealthDialog mDialog = new Component.WalkHealthDialog();
                mDialog.init(context, mCancelable, closeListener);
                return mDialog;
            }

            if (TextUtils.equals(style, SIGN_SUCCESS_SINGLE)) {
                Component.SignGiftDialog mDialog = new Component.SignGiftDialog();
                mDialog.init(context, false, closeListener);
                return mDialog;
            }

            if (TextUtils.equals(style, ADVERTISE_DIALOG)) {
                Component.AdvertiseDialog mDialog = new Component.AdvertiseDialog();
                mDialog.init(context, mCancelable, listener, closeListener, backgroundUrl);
                return mDialog;
            }

            if (TextUtils.equals(style, AUTHENTICATION_DIALOG)) {
                Component.AuthenTicationDialog mDialog = new Component.AuthenTicationDialog();
                mDialog.init(context, mCancelable, listener, closeListener);
                return mDialog;
            }

            return null;
        }
    }

    public Advertise() {

    }

    /**
     * Wraps an existing dialog so the delegating methods below act on it.
     */
    public Advertise(IAdvertise advertise) {
        iAdvertise = advertise;
    }

    @Override
    public void show() {
        // Throws while no dialog is wrapped, for example after the no-argument constructor with no
        // data call that found a known code.
        if (iAdvertise == null) {
            throw new IllegalStateException("please invoke the 'build' method first");
        }
        iAdvertise.show();
    }

    /**
     * Unlike show and insertData, this and the methods below delegate without a null check, so
     * they need a wrapped dialog to be set first.
     */
    @Override
    public void dismiss() {
        iAdvertise.dismiss();
    }

    @Override
    public void insertData(List<T> data) {
        if (iAdvertise == null) {
            throw new IllegalStateException("please invoke the 'build' method first");
        }
        iAdvertise.insertData(data);
    }

    @Override
    public void setVisibleToUser(boolean show) {
        iAdvertise.setVisibleToUser(show);
    }

    @Override
    public boolean isClosed() {
        return iAdvertise.isClosed();
    }

    @Override
    public Dialog dialog() {
        return iAdvertise.dialog();
    }

    @Override
    public void close(View.OnClickListener listener) {
        iAdvertise.close(listener);
    }

}
