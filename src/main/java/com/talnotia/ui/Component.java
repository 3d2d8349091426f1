/*
 * Builds the app's dialogs and pop-ups, each as a static nested class, so callers can construct
 * them without repeating layout and click wiring. Plain prompts configure a SimDialog from string
 * resources and pass the caller's SimDialog.Callback to its constructor. Layout-based builders
 * inflate a view, bind its clicks and return a SimDialog, PopWindow or BottomSheetDialog. The
 * IAdvertise dialogs create one AlertDialog in init and keep a closed flag, so init must run
 * before show, insertData or setVisibleToUser do anything. Picker builders assemble a PickerView
 * and keep its content part in a field so a later refresh call can fill it.
 */
package com.talnotia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.advertisement.IAdvertise;
import com.talnotia.ui.advertisement.NewUserGiftAdapter;
import com.talnotia.ui.picker.BirthPicker;
import com.talnotia.ui.picker.DistrictContent;
import com.talnotia.ui.picker.MultiTopScreen;
import com.talnotia.ui.picker.OrderDatePicker;
import com.talnotia.ui.picker.PickerComponent;
import com.talnotia.ui.picker.PickerHelper;
import com.talnotia.ui.picker.PickerView;
import com.talnotia.ui.picker.StanderCenterScreen;
import com.talnotia.ui.picker.StanderContent;
import com.talnotia.ui.picker.StanderHeader;
import com.bean.response.QueryBaseInfoRsp;
import com.bean.response.SignInResp;
import com.component.pop.PopItemAction;
import com.component.pop.PopWindow;
import com.component.widget.SimDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no state of its own; it only groups the nested builders, which callers reach as
 * Component.X.
 */
public class Component {


    public static class EvaluationDialog {

        /**
         * Reuses the policy-renew tip layout and overwrites all four of its texts with evaluation
         * strings. The confirm button runs only the caller's listener and does not dismiss, so
         * that listener must close the returned dialog; the second button only dismisses.
         */
        public SimDialog buildWindow(final Activity activity, final View.OnClickListener listener) {
            final SimDialog simDialog = new SimDialog(activity, null);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_policyrenew_tip, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView sure = (TextView) view.findViewById(R.id.dialog_confirm_sure);
            TextView cancle = (TextView) view.findViewById(R.id.dialog_confirm_cancle);
            TextView tvTip = (TextView) view.findViewById(R.id.dialog_confirm_title);
            title.setText(activity.getString(R.string.evaluation_tip));
            tvTip.setText(activity.getString(R.string.evaluation_msg));
            sure.setText(activity.getString(R.string.evaluation_sure));
            cancle.setText(activity.getString(R.string.accomplish));
            simDialog.setContentView(view);
            sure.setOnClickListener(listener);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    simDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return simDialog;
        }
    }


    public static class UploadPhotoDialog {

        /**
         * The album and camera rows pass clicks straight to the caller's listeners without
         * dismissing, so each listener decides whether to close the returned dialog; only the
         * cancel row dismisses it here.
         */
        public SimDialog buildWindow(final Activity activity, View.OnClickListener albumClickListener, View.OnClickListener photographListener) {
            final SimDialog simDialog = new SimDialog(activity, null);
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_uploadphoto, null);
            TextView albumTv = (TextView) view.findViewById(R.id.photoalbum);
            TextView photoTv = (TextView) view.findViewById(R.id.photograph);
            TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
            simDialog.setContentView(view);
            albumTv.setOnClickListener(albumClickListener);
            photoTv.setOnClickListener(photographListener);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    simDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return simDialog;
        }
    }

    public static class PolicyRenewTipDialog {

        /**
         * Builds a single-button notice with a custom confirm colour; the two-argument SimDialog
         * constructor receives mDialogListener, and no cancel button is configured.
         */
        public SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog = new SimDialog(activity, mDialogListener);
            mDialog.setTipTitle(activity.getString(R.string.tipTitle)).singleButton().setContent(activity.getString(R.string.refresh_tip))
                    .setSureBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_0E6DCF), true)
                    .setSureBtn(activity.getString(R.string.make_sure));
            return mDialog;
        }
    }

    public static class PolicyRenewStatusTipDialog {

        /**
         * Puts the last four characters of the bank number between two string resources to form
         * the message.
         */
        public SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener, String bank) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener, null);
            // Starts empty, so a null or empty bank puts nothing between the two resource strings.
            String s = "";
            if (!TextUtils.isEmpty(bank)) {
                // Spaces are removed before cutting, so grouped input such as "6222 0212 3456
                // 7890" becomes 16 characters and yields "7890"; a value of four characters or
                // fewer, such as "12", is kept whole.
                s = bank.replace(" ", "");
                if(s.length() > 4){
                   s = s.substring(s.length() - 4, s.length());
                }
            }
            mDialog1.setContent(activity.getString(R.string.pay_dialog_msg_content) +s + activity.getString(R.string.pay_dialog_msg_content1));
            return mDialog1;
        }
    }

    public static class ChangeTypeWindow {

        public interface OnClickSelectTypeListener {
            void selectTypeListener(int position);
        }

        /**
         * Each row reports a fixed code to the listener: 1 to 4 for the items and 5 for cancel, so
         * cancel also goes through selectTypeListener. No row dismisses the pop-up, so the
         * listener must close it. The listener is called without a null check, so it must be
         * given.
         */
        public PopWindow buildWindow(final Activity activity, OnClickSelectTypeListener onClickSelectTypeListener, boolean b) {

            View view = View.inflate(activity, R.layout.view_change_type, null);

            TextView change_item1 = (TextView) view.findViewById(R.id.way_change_item1);
            TextView change_item2 = (TextView) view.findViewById(R.id.way_change_item2);
            TextView change_item3 = (TextView) view.findViewById(R.id.way_change_item3);
            TextView change_item4 = (TextView) view.findViewById(R.id.way_change_item4);
            TextView change_cancel = (TextView) view.findViewById(R.id.way_change_cancel);

            // GONE rather than INVISIBLE also frees the row's space, so the list closes up when b
            // is false.
            if (b) {
                change_item4.setVisibility(View.VISIBLE);
            } else {
                change_item4.setVisibility(View.GONE);
            }

            change_item1.setOnClickListener(v -> {
                onClickSelectTypeListener.selectTypeListener(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            change_item2.setOnClickListener(v -> {
                onClickSelectTypeListener.selectTypeListener(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            change_item3.setOnClickListener(v -> {
                onClickSelectTypeListener.selectTypeListener(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            change_item4.setOnClickListener(v -> {
                onClickSelectTypeListener.selectTypeListener(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            change_cancel.setOnClickListener(v -> {
                onClickSelectTypeListener.selectTypeListener(5);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // PopUp style with no item actions, unlike the picker pop-ups further down.
            return new PopWindow.Builder(activity).setStyle(PopWindow.PopWindowStyle.PopUp).setView(view).create();
        }

    }

    public static class FingerPrintAuthDialog {

        /**
         * Set by buildWindow and used by setTip; null until buildWindow has run, so setTip fails
         * on non-null text before that.
         */
        private TextView tip;

        /**
         * The caller's listener is the only handler on the cancel text and nothing here dismisses
         * the dialog, so that listener must close it.
         */
        public SimDialog buildWindow(final Activity activity, final View.OnClickListener listener) {
            final SimDialog simDialog = new SimDialog(activity, null);
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_fingerprint, null);
            ImageView image = (ImageView) view.findViewById(R.id.fingerprint_auth_icon);
            tip = (TextView) view.findViewById(R.id.fingerprint_auth_tip);
            TextView cancel = (TextView) view.findViewById(R.id.fingerprint_auth_cancel);
            simDialog.setContentView(view);
            cancel.setOnClickListener(listener);
            return simDialog;
        }

        /**
         * Changes the text on the view from the latest buildWindow; null input is ignored and the
         * current text stays.
         */
        public void setTip(String str) {
            if (str != null) {
                tip.setText(str);
            }
        }

    }

    public static class ChangeDialog {

        /**
         * Static, so no instance is needed; builds a two-button confirm with a grey cancel button
         * and no title text.
         */
        public static SimDialog buildWindow(final Activity activity, final SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle("").doubleButton().setContent(activity.getString(R.string.location_change_makeSure))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class FingerPrintTipDialog {

        public SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.sorry)).doubleButton().setContent(activity.getString(R.string.long_time_return))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class RequireCameraPermissionDialog {

        public SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            // Both cancel flags are turned off in the chain, so closing this dialog is left to its
            // two buttons.
            mDialog1.setTipTitle(activity.getString(R.string.tip)).doubleButton().setContent(activity.getString(R.string.camera_permission_content))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure)).setCanceledOnTouchOutsideAble(false).setCancelAble(false);
            return mDialog1;
        }

    }

    /**
     * Coupon dialog whose AlertDialog is made once by init and then shown, hidden and filled
     * through the IAdvertise methods. isDialogClosed latches true when the close button is tapped,
     * after which setVisibleToUser never shows it again, though show() still can.
     */
    public static class WalkHealthDialog implements IAdvertise<SignInResp.GiftBagsBean.CouponDTOSBean> {

        /**
         * Runs only while dialog is null, so a second call changes nothing, not even the close
         * listener; close() replaces that. Must run before insertData, since the adapter is
         * created here.
         */
        public void init(Context context, boolean isCancelAble, View.OnClickListener onCloseListener) {
            if (null == this.dialog) {
                mCloseListener = onCloseListener;
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_walk_health, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                recyclerView = view.findViewById(R.id.new_user_gift_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new NewUserGiftAdapter(context,false,false);
                adapter.childViewClickListener = new ChildViewClickListener<Object>() {
                    @Override
                    public void childClick(Object obj, int position) {
                        // A coupon tap dismisses but leaves isDialogClosed false, so a later
                        // setVisibleToUser(true) can show the dialog again.
                        dialog.dismiss();
                    }
                };
                recyclerView.setAdapter(adapter);
                close = view.findViewById(R.id.close_btn);
                close.setOnClickListener(v -> {
                    // The latch is set before dismissing, then the current mCloseListener runs,
                    // which close() may have replaced since init.
                    isDialogClosed = true;
                    dialog.dismiss();
                    if (mCloseListener != null)
                        mCloseListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Read when the close button is tapped, not when init runs, so a listener set later
         * through close() is the one called.
         */
        private View.OnClickListener mCloseListener;

        /**
         * Public and null until init; show, dismiss and setVisibleToUser all do nothing while it
         * is null.
         */
        public AlertDialog dialog;

        private RecyclerView recyclerView;

        private ImageView close;

        private NewUserGiftAdapter adapter;

        /**
         * One-way flag: only the close button sets it and nothing in this class resets it.
         */
        private boolean isDialogClosed = false;

        @Override
        public void show() {
            // The isShowing check keeps repeated calls from showing twice; unlike setVisibleToUser
            // it ignores isDialogClosed.
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        @Override
        public void insertData(List<SignInResp.GiftBagsBean.CouponDTOSBean> list) {
            // Appends to the adapter's list without clearing it, so repeated calls keep earlier
            // coupons and can add duplicates; before init adapter is null and the list is dropped.
            if (adapter != null) {
                adapter.mList.addAll(list);
            }
        }

        @Override
        public Dialog dialog() {
            return dialog;
        }

        @Override
        public void close(View.OnClickListener onCloseListener) {
            // Only swaps the listener the close button will call; the dialog stays as it is.
            mCloseListener = onCloseListener;
        }

        @Override
        public void setVisibleToUser(boolean b) {
            // Follows the page's visibility: b true while hidden shows the dialog, b false while
            // showing dismisses it, and any other combination does nothing. Once the user has
            // closed it, both directions are skipped.
            if (dialog != null && !isDialogClosed) {
                if (!dialog.isShowing() && b)
                    dialog.show();
                else if (dialog.isShowing() && !b) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public boolean isClosed() {
            return isDialogClosed;
        }

    }

    /**
     * Same life cycle as WalkHealthDialog with the new-user gift layout; its close button also
     * writes an empty string under the NEW_USER_FLAG key before dismissing.
     */
    public static class NewUserGiftDialog implements IAdvertise<SignInResp.GiftBagsBean.CouponDTOSBean> {

        public void init(Context context, boolean isCancelAble, View.OnClickListener onCloseListener) {
            if (null == this.dialog) {
                mCloseListener = onCloseListener;
                final View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_new_user_gift, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                recyclerView = view.findViewById(R.id.new_user_gift_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new NewUserGiftAdapter(context,false,false);
                adapter.childViewClickListener = new ChildViewClickListener<Object>() {
                    @Override
                    public void childClick(Object obj, int position) {
                        dialog.dismiss();
                    }
                };
                recyclerView.setAdapter(adapter);
                close = view.findViewById(R.id.close_btn);
                close.setOnClickListener(v -> {
                    isDialogClosed = true;
                    /**关闭礼包弹窗 则清除标识*/
                    SpUtils.saveString("NEW_USER_FLAG", "");
                    dialog.dismiss();
                    if (mCloseListener != null)
                        mCloseListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        private View.OnClickListener mCloseListener;

        public AlertDialog dialog;

        private RecyclerView recyclerView;
        private ImageView close;
        private NewUserGiftAdapter adapter;
        private boolean isDialogClosed = false;


        @Override
        public void show() {
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        @Override
        public void insertData(List<SignInResp.GiftBagsBean.CouponDTOSBean> list) {
            if (adapter != null) {
                adapter.mList.addAll(list);
            }
        }

        @Override
        public Dialog dialog() {
            return dialog;
        }

        @Override
        public void close(View.OnClickListener onCloseListener) {
            mCloseListener = onCloseListener;
        }

        @Override
        public void setVisibleToUser(boolean b) {
            // Same rules as WalkHealthDialog: show when asked and hidden, dismiss when not asked
            // and showing, nothing at all after the close button latched.
            if (dialog != null && !isDialogClosed) {
                if (!dialog.isShowing() && b) {
                    dialog.show();
                } else if (dialog.isShowing() && !b) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public boolean isClosed() {
            return isDialogClosed;
        }
    }


    /**
     * Sign-in gift variant that also sizes its list by the number of coupons in each insertData
     * call.
     */
    public static class SignGiftDialog implements IAdvertise<SignInResp.GiftBagsBean.CouponDTOSBean> {

        public void init(Context context, boolean isCancelAble, View.OnClickListener onCloseListener) {
            if (null == this.dialog) {
                mCloseListener = onCloseListener;
                final View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sign_gift, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                recyclerView = view.findViewById(R.id.sign_gift_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new NewUserGiftAdapter(context,false,true);
                adapter.childViewClickListener = (obj, position) -> {
                    dialog.dismiss();
                };
                recyclerView.setAdapter(adapter);
                close = view.findViewById(R.id.close_btn);
                close.setOnClickListener(v -> {
                    isDialogClosed = true;
                    dialog.dismiss();
                    if (mCloseListener != null)
                        mCloseListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        private View.OnClickListener mCloseListener;

        public AlertDialog dialog;

        private RecyclerView recyclerView;
        private ImageView close;
        private NewUserGiftAdapter adapter;
        private boolean isDialogClosed = false;

        /**
         * Returns null until init has run.
         */
        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        @Override
        public void show() {
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        @Override
        public void insertData(List<SignInResp.GiftBagsBean.CouponDTOSBean> list) {
            if (adapter != null) {
                adapter.mList.addAll(list);
                // The cast holds only while the list's parent in the sign-gift layout is a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                if (list.size() == 1) {
                    layoutParams.height=BaseUtils.dip2px(100);
                } else
                    layoutParams.height=BaseUtils.dip2px(200);
                recyclerView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public Dialog dialog() {
            return dialog;
        }

        @Override
        public void close(View.OnClickListener onCloseListener) {
            mCloseListener = onCloseListener;
        }

        @Override
        public void setVisibleToUser(boolean b) {
            // Logs before the guard, so every call is recorded even when the dialog is closed or
            // not yet built.
            MLog.e("WR","DIALOG : "+dialog +"    visible  : "+b+"  isDialogClosed  "+isDialogClosed );
            if (dialog != null && !isDialogClosed) {
                if (!dialog.isShowing() && b) {
                    dialog.show();
                    MLog.e("WR","DIALOG show ");
                } else if (dialog.isShowing() && !b) {
                    dialog.dismiss();
                    MLog.e("WR","DIALOG hide ");
                }
            }
        }

        @Override
        public boolean isClosed() {
            return isDialogClosed;
        }
    }

    public static class KickOutlineDialog {

        /**
         * Account-error notice with one button whose cancel and outside-touch cancel are both
         * turned off, so only that button ends it.
         */
        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.account_error)).setContent(activity.getString(R.string.kick_outLine_content)).singleButton();
            mDialog1.setCancelable(false);
            mDialog1.setCanceledOnTouchOutside(false);
            return mDialog1;
        }

    }

    public static class SurveyTipDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.survey_title)).setContent(activity.getString(R.string.policy_answerable_fail)).singleButton();
            return mDialog1;
        }

    }

    public static class CheckVersionDialog {

        /**
         * Builds the update prompt once; later calls are ignored. The ignore button dismisses and
         * then calls ignoreUpdate, while the update button hands clicks to doUpdate without
         * dismissing, so the prompt stays up while the update starts.
         */
        public void init(Context context, boolean isCancelAble, View.OnClickListener doUpdate, @NonNull View.OnClickListener ignoreUpdate) {
            if (null == this.dialog) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_check_version, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                leftBtn = view.findViewById(R.id.ignore_update);
                leftBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    ignoreUpdate.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Ties the two settings: a prompt that cannot be cancelled also offers no button
                // to skip the update.
                if (!isCancelAble) {
                    leftBtn.setVisibility(View.GONE);
                }
                rightBtn = view.findViewById(R.id.go_update);
                rightBtn.setOnClickListener(doUpdate);
            }
        }

        /**
         * Public and null until init; show and dismiss do nothing while it is null.
         */
        public AlertDialog dialog;

        private View leftBtn;

        private View rightBtn;

        public void show() {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Switches forced mode after init: b true makes the dialog non-cancellable and hides the
         * ignore button; b false restores cancelling but leaves the button's visibility unchanged.
         * leftBtn is set only by init, so calling this with true before init fails on it.
         */
        public void forceUpdate(boolean b) {
            if (dialog != null)
                dialog.setCancelable(!b);
            if (b)
                leftBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the latest picker parts in fields so reset and refresh reach the pop-up built by the
     * most recent areaDialog call.
     */
    public static class AreaDialog {


        private DistrictContent districtContent;
        /**
         * Public and replaced on each areaDialog call, so callers read or reset the selection of
         * the latest pop-up only.
         */
        public MultiTopScreen multiTopScreen;

        /**
         * Joins a header, a multi-level top screen and a one-column district list into a
         * PickerView inside a pop-up. The header's left action dismisses the pop-up; the right
         * action passes the top screen's result to listener and leaves the pop-up open.
         */
        public PopWindow areaDialog(Activity act, PickerComponent.ContentListener listener, MultiTopScreen.ScreenItem screenItem, final TextView tvAddress, String titleText) {
            districtContent = new DistrictContent(act, 1, PickerHelper.standerContentParam(), Gravity.LEFT | Gravity.CENTER_VERTICAL);
            StanderHeader header = new StanderHeader(act, act.getString(R.string.cancel), act.getString(R.string.sure), titleText);
            multiTopScreen = new MultiTopScreen(act, PickerHelper.standerTopScreenParam());
            header.bindScreen(multiTopScreen);
            multiTopScreen.screenItem = screenItem;
            // The content starts with an empty list; refresh fills column 0 once the data is
            // known.
            PickerView view = new PickerView.Builder(act).header(header).topScreen(multiTopScreen).contentData(new ArrayList<String>()).content(districtContent).build();
            view.setBackgroundColor(Color.parseColor("#F9FAFB"));
            // Background is a fixed light colour parsed from hex, and one item action with the
            // select_type label is added as in the other picker pop-ups.
            PopWindow popWindow = new PopWindow.Builder(act).setStyle(PopWindow.PopWindowStyle.PopUp).addItemAction(new PopItemAction(act.getString(R.string.select_type))).setView(view).create();
            header.bindClick(v -> {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, listener);

            header.bindRightClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String result = multiTopScreen.result();
                    // The result reaches listener only when a tvAddress view was given; with null,
                    // the sure button does nothing but track the click. tvAddress itself is never
                    // written here.
                    if (tvAddress != null) {
                        listener.content(result);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return popWindow;
        }

        /**
         * Does nothing before areaDialog has run, since multiTopScreen is still null.
         */
        public void reset() {
            if (null != multiTopScreen) {
                multiTopScreen.reset();
            }
        }

        /**
         * Replaces column 0 of the latest district content; ignored before areaDialog has run.
         */
        public void refresh(List<String> list) {
            if (districtContent != null) {
                districtContent.refresh(0, list);
            }
        }
    }

    public static class DistrictDialog {

        private DistrictContent districtContent;

        private StanderHeader standerHeader;

        /**
         * One-column district list in a pop-up: item taps go to listener, the sure button goes to
         * rignitClick, and both left-side callbacks given to the header dismiss the pop-up.
         */
        public PopWindow districtDialog(Activity act, BaseAdapter.OnItemClickListener<String> listener, View.OnClickListener rignitClick, String titleText) {
            districtContent = new DistrictContent(act, 1, PickerHelper.standerContentParam(), Gravity.CENTER);
            standerHeader = new StanderHeader(act, act.getString(R.string.cancel), act.getString(R.string.sure), titleText);
            standerHeader.bindRightClick(rignitClick);
            districtContent.bindClick(listener);
            PickerView view = new PickerView.Builder(act).header(standerHeader).contentData(new ArrayList<String>()).content(districtContent).build();
            PopWindow popWindow = new PopWindow.Builder(act).setStyle(PopWindow.PopWindowStyle.PopUp).addItemAction(new PopItemAction(act.getString(R.string.select_type))).setView(view).create();
            // The first callback also tracks the click; the second, in the slot where AreaDialog
            // passes its content listener, only dismisses.
            standerHeader.bindClick(v -> {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, v -> popWindow.dismiss());
            return popWindow;
        }

        /**
         * Changes the header title of the latest dialog; ignored before districtDialog has run.
         */
        public void setCenterText(String str) {
            if (standerHeader != null) {
                standerHeader.setCenterText(str);
            }
        }

        /**
         * Loads the list into column 0 of the latest content; ignored before districtDialog has
         * run.
         */
        public void refresh(List<String> list) {
            if (districtContent != null) {
                districtContent.refresh(0, list);
            }
        }
    }

    public static class SignOpenInOtherDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.tip)).singleButton().setContent(activity.getString(R.string.other_platform_bill)).setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class BirthdayBottomMenuDialog {

        /**
         * Fills the three columns from the current calendar: a year list from
         * PickerHelper.years(1918, true), the months for the current year and the days of the
         * current month. doneClick and birthBean go to BirthPicker unchanged; the view then gets
         * its title and a fixed height before going into a pop-up.
         */
        public static PopWindow birthdayDialog(Activity act, final View.OnClickListener doneClick, BirthPicker.BirthValue birthBean, String titleText) {
            BirthPicker picker = new BirthPicker(act, doneClick, birthBean);
            // An instance is needed for month and day, while years is called statically.
            final PickerHelper helper = new PickerHelper();
            Calendar c = Calendar.getInstance();
            int curY = c.get(Calendar.YEAR);
            List<String> year = PickerHelper.years(1918, true);

            // Calendar.MONTH is zero-based (January is 0); the day column takes the month 1-based.
            int curMon = c.get(Calendar.MONTH) + 1;

            List<String> mon = helper.month(curY, true);
            List<String> day = helper.day(curY, curMon);
            picker.setData(year, mon, day);
            View view = picker.view();
            picker.setTitle(titleText);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the picker spans the width; the height
            // is 270 dp converted to pixels.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, BaseUtils.dip2px( 270)));
            return new PopWindow.Builder(act).setStyle(PopWindow.PopWindowStyle.PopUp).addItemAction(new PopItemAction(act.getString(R.string.select_type))).setView(view).create();
        }

    }

    public static class OrderDateBottomMenuDialog {

        /**
         * Unlike the birthday picker, the columns come from date_picker_list instead of the
         * calendar: its years, the months for the year in date, and the days for that year and
         * month.
         */
        public static PopWindow orderDateDialog(Activity act, final View.OnClickListener doneClick, OrderDatePicker.BirthValue birthValue, String titleText, String date, List<QueryBaseInfoRsp.Bean> date_picker_list) {
            OrderDatePicker picker = new OrderDatePicker(act, doneClick, birthValue);

            List<String> year = PickerHelper.myYears(true,date_picker_list);

            // date is split on '-' and read as year then month, so it must hold at least two
            // '-'-separated fields or the [1] index throws ArrayIndexOutOfBoundsException; a null
            // date throws at the first split.
            List<String> month = PickerHelper.myMonths(true,date_picker_list,date.split("-")[0]);

            List<String> day = PickerHelper.myDays(true,date_picker_list,date.split("-")[0],date.split("-")[1]);
            picker.setData(year, month, day);
            View view = picker.view();
            picker.setTitle(titleText);
            // The same list is also handed to the picker itself, not only used for the first
            // columns.
            picker.setDateList(date_picker_list);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, BaseUtils.dip2px( 270)));
            return new PopWindow.Builder(act).setStyle(PopWindow.PopWindowStyle.PopUp).addItemAction(new PopItemAction(act.getString(R.string.select_type))).setView(view).create();
        }

    }

    public static class CardTypeBottomMenuDialog {
        /**
         * Kept so refresh can fill the list after the sheet has been built; null until cardDialog
         * runs.
         */
        private StanderContent standerContent;

        /**
         * Builds a bottom sheet holding a one-column picker with a centre screen. The header's
         * left action and the PickerView's content listener registration share one cancel lambda
         * that dismisses the sheet; the sure button goes to rightClick.
         */
        public BottomSheetDialog cardDialog(final Context context, View.OnClickListener rightClick, PickerComponent.ContentListener onActionListener, String titleText) {
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setWindowAnimations(R.style.bottom_menu_style);// 设置 窗口弹出动画

            StanderHeader header = new StanderHeader(context, context.getString(R.string.cancel), context.getString(R.string.sure), titleText);
            standerContent = new StanderContent(context, 1, PickerHelper.standerContentParam(), Gravity.CENTER);
            StanderCenterScreen screen = new StanderCenterScreen(context, PickerHelper.standerCenterScreenParam(), 1);
            standerContent.setCenterScreen(screen);

            View.OnClickListener cancel = v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };

            standerContent.bindClick(new BaseAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int pos) {
                    // A tap scrolls column 0 so the tapped row comes into view, rather than
                    // reporting the item to a listener.
                    standerContent.recyclerViews[0].smoothScrollToPosition(pos);
                }
            });
            header.bindRightClick(rightClick);
            header.bindCenterScreen(screen);
            header.bindClick(cancel, onActionListener);

            PickerView mpv_cardType = new PickerView.Builder(context).header(header).contentData(new ArrayList<String>()).content(standerContent).registerContentListener(cancel, onActionListener).build();
            dialog.setContentView(mpv_cardType);
            return dialog;
        }

        /**
         * With a content listener set and at least five items, first reports the item at index 2,
         * so for [A, B, C, D, E] it sends C, then loads the list into column 0. Shorter lists are
         * loaded without that report; nothing happens before cardDialog.
         */
        public void refresh(List<String> list) {
            if (standerContent != null) {
                if (standerContent.contentListener != null && list.size() >= 5) {
                    standerContent.contentListener.content(list.get(2));
                }
                standerContent.refresh(0, list);
            }
        }
    }

    public static class OrderDeleteDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle("").doubleButton().setContent(activity.getString(R.string.make_cancel))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class OldLoginDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.tip)).singleButton()
                    .setContent(activity.getString(R.string.oldUser_login_content))
                    .setSureBtn(activity.getString(R.string.now_login))
                    .setCancelable(false);
            return mDialog1;
        }

    }

    public static class RenewalBillTipDialog {

        public static SimDialog buildWindow(final Activity activity, String content, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            // content comes from the caller instead of a string resource, and the only labelled
            // button is the confirm button.
            mDialog1.setTipTitle(activity.getString(R.string.tipTitle)).doubleButton().setContent(content).singleButton().setSureBtn(activity.getString(R.string.make_sure));
            return mDialog1;
        }

    }

    public static class InterFaceDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            // Cancel and sure buttons both get the same dark text colour; the sure label comes
            // from the face_recognition string.
            mDialog1.setTipTitle(activity.getString(R.string.tipTitle)).doubleButton().setContent(activity.getString(R.string.inter_face_tip))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_333333))
                    .setSureBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_333333), true)
                    .setSureBtn(activity.getString(R.string.face_recognition));
            return mDialog1;
        }

    }

    public static class SendEmailTipDialog {

        /**
         * Adds a text field: mEditTexWatcher is attached through showInput with curEditType, so
         * the caller follows the entered text through the watcher. title and content are taken as
         * given.
         */
        public static SimDialog buildWindow(final Activity activity, String title, String content, SimDialog.Callback mDialogListener, TextWatcher mEditTexWatcher, int curEditType) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(title)
                    .setContent(content)
                    .showInput(mEditTexWatcher, curEditType)
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setSureBtn(activity.getString(R.string.sure_ok));
            return mDialog1;
        }

    }

    public static class ChangeBindDialog {

        public static SimDialog buildWindow(final Activity activity, String content, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.tipTitle)).doubleButton().setContent(content)
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.change_bind_ok));
            return mDialog1;
        }

    }

    public static class ChooseBankCardWindow {


        public interface OnClickChooseBankListener {
            void chooseBankListener(int position);
        }

        public interface OnClickChooseBankCancelListener {
            void chooseBankCancelListener();
        }

        /**
         * Two bank rows act as a single choice: the first is checked at start, tapping a row
         * checks it and unchecks the other, and confirm reports 1 when the first checkbox is
         * checked and 2 otherwise. Cancel only calls the cancel listener; neither button dismisses
         * the window here.
         */
        public PopWindow buildWindow(final Activity activity, int imgBank1, String bank1, String number1,
                                     int imgBank2, String bank2, String number2,
                                     OnClickChooseBankListener onClickChooseBankListener,
                                     OnClickChooseBankCancelListener onClickChooseBankCancelListener) {

            View view = View.inflate(activity, R.layout.choose_bankcard_window, null);

            TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
            TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

            LinearLayout llayout1 = (LinearLayout) view.findViewById(R.id.ll_bank);
            LinearLayout llayout2 = (LinearLayout) view.findViewById(R.id.ll_bank2);

            ImageView ivBankIcon1 = (ImageView) view.findViewById(R.id.iv_bank_icon);
            ImageView ivBankIcon2 = (ImageView) view.findViewById(R.id.iv_bank_icon2);

            TextView tvBankName1 = (TextView) view.findViewById(R.id.bank_name);
            TextView tvBankName2 = (TextView) view.findViewById(R.id.bank_name2);

            TextView tvBankAccount1 = (TextView) view.findViewById(R.id.bank_account);
            TextView tvBankAccount2 = (TextView) view.findViewById(R.id.bank_account2);

            CheckBox cb_choose = (CheckBox) view.findViewById(R.id.cb_choose);
            CheckBox cb_choose2 = (CheckBox) view.findViewById(R.id.cb_choose2);

            ivBankIcon1.setImageResource(imgBank1);
            tvBankName1.setText(bank1);
            // Both account numbers go through BaseUtils.HideBankString before display instead of
            // being set on the views directly.
            tvBankAccount1.setText(BaseUtils.HideBankString(number1));

            ivBankIcon2.setImageResource(imgBank2);
            tvBankName2.setText(bank2);
            tvBankAccount2.setText(BaseUtils.HideBankString(number2));

            // The starting state means that confirming without any tap reports 1.
            cb_choose.setChecked(true);
            cb_choose2.setChecked(false);

            llayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    cb_choose.setChecked(true);
                    cb_choose2.setChecked(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            llayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    cb_choose.setChecked(false);
                    cb_choose2.setChecked(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onClickChooseBankCancelListener.chooseBankCancelListener();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Only the first checkbox is read, so 2 is reported whenever it is unchecked.
                    onClickChooseBankListener.chooseBankListener(cb_choose.isChecked() ? 1 : 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return new PopWindow.Builder(activity).setStyle(PopWindow.PopWindowStyle.PopUp).setView(view).create();
        }

        public void destroy() {
        }
    }

    public static class SwitchAccountDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            // No title is set, so only the content and the two buttons fill the dialog.
            mDialog1.doubleButton().setContent(activity.getString(R.string.exit_now_hk_account))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.make_sure));
            return mDialog1;
        }

    }

    public static class SignTipDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.sign_title)).singleButton()
                    .setContent(activity.getString(R.string.download_insurance_next_sign))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class StopFeedBackDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.sign_title)).singleButton()
                    .setContent(activity.getString(R.string.download_insurance_next_sign))
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setSureBtn(activity.getString(R.string.sure_ok));
            return mDialog1;
        }

    }

    public static class TerminalSurveyDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.dialog_stop_survey_title));
            mDialog1.setContent(activity.getString(R.string.dialog_stop_survey_content))
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class NextQuestionDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setContent(activity.getString(R.string.select_false_makeSure))
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class CompleteInfoNameDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.doubleButton().setContent(activity.getString(R.string.real_name_tip2))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class SafeExitDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.safe_exit_title)).doubleButton().setContent(activity.getString(R.string.safe_exit_content))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class ClearMsgDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.tip)).doubleButton().setContent(activity.getString(R.string.make_clear))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure));
            return mDialog1;
        }

    }

    public static class AuthTestDialog {

        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.setTipTitle(activity.getString(R.string.connect_auth)).doubleButton().setContent(activity.getString(R.string.connect_auth_tips))
                    .setCancelBtn(activity.getString(R.string.cancel)).setCancelBtnColor(ContextCompat.getColor(activity.getBaseContext(), R.color.text_666666))
                    .setSureBtn(activity.getString(R.string.sure_ok));
            return mDialog1;
        }

    }

    public static class inputDialog {

        /**
         * Input dialog with a fixed hint; the watcher and type go to showInput as given, and no
         * title or content text is set.
         */
        public static SimDialog buildWindow(final Activity activity, SimDialog.Callback mDialogListener, TextWatcher watcher, int type) {
            SimDialog mDialog1 = new SimDialog(activity, mDialogListener);
            mDialog1.showInput(watcher, type)
                    .setInputHint("请输入url地址")
                    .setCancelBtn(activity.getString(R.string.cancel))
                    .setSureBtn(activity.getString(R.string.sure_ok));
            return mDialog1;
        }

    }

    public static class AuthenTicationDialog implements IAdvertise<SignInResp.GiftBagsBean.CouponDTOSBean> {

        /**
         * Built once while dialog is null, with two exits that both latch isDialogClosed and
         * dismiss: close calls mCloseListener if one is set, while the auth button calls
         * onClickListener without a null check, so that must not be null.
         */
        public void init(Context context, boolean isCancelAble, View.OnClickListener onClickListener, View.OnClickListener onCloseListener) {
            if (null == this.dialog) {
                mCloseListener = onCloseListener;
                this.startAuthListener=onClickListener;
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_authentication_dialog, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                tvClickAuth=view.findViewById(R.id.click_auth);
                recyclerView = view.findViewById(R.id.new_user_gift_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                MLog.e("适配器","认证窗口适配器走一波");
                // Of the coupon dialogs here, only this one passes true as the first adapter flag.
                adapter = new NewUserGiftAdapter(context,true,false);
                recyclerView.setAdapter(adapter);
                btnClose = view.findViewById(R.id.close_btn);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        isDialogClosed = true;
                        dialog.dismiss();
                        if (mCloseListener != null)
                            mCloseListener.onClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tvClickAuth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        isDialogClosed = true;
                        dialog.dismiss();
                        startAuthListener.onClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        private View.OnClickListener mCloseListener;

        private View.OnClickListener startAuthListener;

        public AlertDialog dialog;
        private RecyclerView recyclerView;
        private NewUserGiftAdapter adapter;
        private ImageView btnClose;
        private ImageView tvClickAuth;
        /**
         * Public here and in AdvertiseDialog, so callers can also set it back to false and let
         * setVisibleToUser show the dialog again.
         */
        public boolean isDialogClosed = false;

        @Override
        public void show() {
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        @Override
        public void insertData(List<SignInResp.GiftBagsBean.CouponDTOSBean> list) {
            if (adapter != null) {

                adapter.mList.addAll(list);
                LinearLayout.LayoutParams linearParams= (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

                if (list.size() == 1) {

                    linearParams.height=BaseUtils.dip2px(100);
                } else
                    linearParams.height=BaseUtils.dip2px(200);

                recyclerView.setLayoutParams(linearParams);
            }
        }

        @Override
        public Dialog dialog() {
            return dialog;
        }

        @Override
        public void close(View.OnClickListener onCloseListener) {
            mCloseListener = onCloseListener;
        }

        @Override
        public void setVisibleToUser(boolean b) {
            if (dialog != null && !isDialogClosed) {
                if (!dialog.isShowing() && b)
                    dialog.show();
                else if (dialog.isShowing() && !b) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public boolean isClosed() {
            return isDialogClosed;
        }

    }

    /**
     * Image advert dialog: the image forwards taps to onClickListener unchanged, and the close
     * button latches isDialogClosed and calls the current close listener.
     */
    public static class AdvertiseDialog implements IAdvertise<Object> {

        /**
         * Later calls are ignored because dialog is already set. url is loaded with Picasso only
         * when non-empty, so a null or empty url leaves the image view as the layout defines it.
         */
        public void init(Context context, boolean isCancelAble, View.OnClickListener onClickListener, View.OnClickListener onCloseListener, String url) {
            if (null == this.dialog) {
                mCloseListener = onCloseListener;

                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_advertise_dialog, null);
                dialog = BaseUtils.getDialog(context, view, R.style.AlertDialogStyle, isCancelAble);
                advertImage = view.findViewById(R.id.advert_image);
                close = view.findViewById(R.id.close_btn);

                // The image tap neither dismisses nor latches, so the caller decides what happens
                // to the dialog.
                advertImage.setOnClickListener(onClickListener);

                close.setOnClickListener(v -> {
                    isDialogClosed = true;
                    dialog.dismiss();
                    if (mCloseListener != null)
                        mCloseListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                if (!TextUtils.isEmpty(url))
                    Picasso.with(context).load(url).into(advertImage);
            }

        }

        private View.OnClickListener mCloseListener;

        public AlertDialog dialog;

        private ImageView advertImage;

        private ImageView close;

        public boolean isDialogClosed = false;

        @Override
        public void show() {
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        @Override
        public void insertData(List<Object> list) {

        }

        @Override
        public Dialog dialog() {
            return dialog;
        }

        @Override
        public void close(View.OnClickListener onCloseListener) {
            mCloseListener = onCloseListener;
        }

        @Override
        public void setVisibleToUser(boolean b) {
            if (dialog != null && !isDialogClosed) {
                if (!dialog.isShowing() && b)
                    dialog.show();
                else if (dialog.isShowing() && !b) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public boolean isClosed() {
            return isDialogClosed;
        }

    }


}
