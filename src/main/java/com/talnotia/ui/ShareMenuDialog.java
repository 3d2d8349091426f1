/*
 * A share sheet pinned to the bottom of the screen that reports which share target was tapped
 * through one CallBack, using the int constants as target codes. The constructors set the cancel
 * behaviour and then call the overridden create(). create() styles the window, inflates the
 * layout, binds the click handlers and, when a type list was given, shows only the targets whose
 * codes it contains. Tapping a target does not dismiss the dialog; only cancel and close do, and
 * those two invoke no callback. After each tap, the view is also passed to the analytics helper.
 */
package com.talnotia.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShareMenuDialog extends Dialog {

    private LinearLayout msgPrivate, friendCircle, weiChat;
    private LinearLayout copyLink, makePoster;
    private TextView tvCancel;
    private Context context;

    /**
     * Codes of the targets to show. When it is null, every target keeps the visibility the layout
     * declares.
     */
    private List<Integer> typeList;

    /**
     * Register before any target can be tapped. The click handlers call callBack without a null
     * check, so tapping a target with no callback registered throws a NullPointerException.
     */
    public void onResultCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    public interface CallBack {
        void resultClick(int typePosition);
    }

    /**
     * Codes passed to resultClick and matched against typeList. For example, a list of [1, 2]
     * makes create() show only weiChat and copyLink and hide the other three.
     */
    public static final int FRIEND_CIRCLE = 0;
    public static final int WEI_CHAT = 1;
    public static final int COPY_LINK = 2;
    public static final int MAKE_POSTER = 3;
    public static final int MSG_PRIVATE = 4;


    public ShareMenuDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // create() runs right here, so views and listeners exist as soon as the dialog is
        // constructed. The two-argument constructor therefore assigns typeList before this call,
        // because create() reads it.
        create();
    }

    public ShareMenuDialog(Context context, List<Integer> typeList) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.typeList = typeList;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        create();
    }

    /**
     * The window is configured before setContentView. Zero decor padding together with
     * MATCH_PARENT width lets the sheet span the full screen width, and Gravity.BOTTOM anchors it
     * to the bottom edge with the style's window animation.
     */
    @Override
    public void create() {

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
        }

        setContentView(R.layout.share_dialog);
        msgPrivate = findViewById(R.id.private_msg);
        friendCircle = findViewById(R.id.circle_friend);
        weiChat = findViewById(R.id.wei_chat);
        copyLink = findViewById(R.id.link_copy);
        makePoster = findViewById(R.id.make_poster);
        tvCancel = findViewById(R.id.dialog_confirm_cancle);
        ImageView close = findViewById(R.id.close);

        msgPrivate.setOnClickListener(view -> {
            callBack.resultClick(MSG_PRIVATE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        friendCircle.setOnClickListener(view -> {
            callBack.resultClick(FRIEND_CIRCLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        weiChat.setOnClickListener(view -> {
            callBack.resultClick(WEI_CHAT);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        copyLink.setOnClickListener(view -> {
            callBack.resultClick(COPY_LINK);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        makePoster.setOnClickListener(view -> {
            callBack.resultClick(MAKE_POSTER);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Cancel and close only dismiss the dialog, so the callback never learns that the sheet
        // was closed without a choice.
        tvCancel.setOnClickListener((view) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        close.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Each of the five targets is shown only when its code is in the list. An empty list hides
        // all five, leaving only cancel and close. Codes not in 0 to 4 have no effect.
        if (typeList != null) {
            if (typeList.contains(COPY_LINK)) {
                copyLink.setVisibility(View.VISIBLE);
            } else {
                copyLink.setVisibility(View.GONE);
            }

            if (typeList.contains(FRIEND_CIRCLE)) {
                friendCircle.setVisibility(View.VISIBLE);
            } else {
                friendCircle.setVisibility(View.GONE);
            }

            if (typeList.contains(WEI_CHAT)) {
                weiChat.setVisibility(View.VISIBLE);
            } else {
                weiChat.setVisibility(View.GONE);
            }

            if (typeList.contains(MSG_PRIVATE)) {
                msgPrivate.setVisibility(View.VISIBLE);
            } else {
                msgPrivate.setVisibility(View.GONE);
            }

            if (typeList.contains(MAKE_POSTER)) {
                makePoster.setVisibility(View.VISIBLE);
            } else {
                makePoster.setVisibility(View.GONE);
            }
        }
    }


}
