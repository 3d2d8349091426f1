/*
 * Builds a dialog pinned to the bottom of the screen, with an optional title row, a column of text
 * rows separated by one-pixel dividers, and a cancel button. Builder gathers settings into a
 * Params object, and create() inflates the layout, fills the container and stores the dialog and
 * container in static fields. The instance methods setCustomView, addDivider, childView and
 * destroy all work through those static fields. So they need create() to have run first, and they
 * act on the most recently created dialog rather than on the receiver.
 */
package com.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends Dialog {

    public BottomMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shared by every instance: create() replaces it and destroy() clears it.
     */
    private static ViewGroup layContainer;
    private static ViewGroup.LayoutParams lpDivider;
    private static ViewGroup.LayoutParams lpItem;
    /**
     * Last dialog built by create(); setCustomView and addDivider return this object rather than
     * the receiver.
     */
    private static BottomMenuDialog dialog;

    public BottomMenuDialog setCustomView(View customView, int index) {
        if (layContainer == null) throw new NullPointerException("please invoke 'create' method before this method");
        // The index counts every child, including the title and the dividers. With a title and two
        // menus the children are title, divider, menu0, divider, menu1, so index 2 inserts the
        // view before menu0.
        layContainer.addView(customView, index, lpItem);
        return dialog;
    }

    public void destroy() {
        // Clearing the container first makes later setCustomView or addDivider calls throw until
        // create() runs again.
        layContainer = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public View childView(int index) {
        // layContainer is dereferenced directly, so create() must have run; an index at or past
        // the child count yields null.
        if (layContainer.getChildCount() > index)
            return layContainer.getChildAt(index);
        return null;
    }

    public BottomMenuDialog addDivider() {
        if (layContainer == null) throw new NullPointerException("please invoke 'create' method before this method");
        View divider = new View(layContainer.getContext());
        divider.setLayoutParams(lpDivider);
        // Same divider colour that create() uses between rows.
        divider.setBackgroundColor(0xFFced2d6);
        layContainer.addView(divider);
        return dialog;
    }

    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;
        /**
         * Default grey used when the caller passes colour 0.
         */
        public int color = 0xFF8f8f8f;
        @DrawableRes
        public int drawable;

        public BottomMenu(String funName, View.OnClickListener listener, @DrawableRes int drawable, int color) {
            this.funName = funName;
            this.listener = listener;
            this.drawable = drawable;
            // Since 0 selects the default grey, a fully transparent colour cannot be requested.
            if (color != 0) this.color = color;
        }
    }

    /**
     * Content goes into p, while the cancelable and shadow flags live on the builder itself.
     */
    public static class Builder {

        private boolean canCancel = true;
        private boolean shadow = true;

        public Builder(Context context) {
            p.context = context;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setTitle(String title) {
            p.menuTitle = title;
            return this;
        }

        public Builder addMenu(String funName, View.OnClickListener listener, @DrawableRes int drawable, int color) {
            BottomMenu menu = new BottomMenu(funName, listener, drawable, color);
            p.menuList.add(menu);
            return this;
        }

        public Builder clearMenu() {
            if (p != null) {
                p.menuList.clear();
                // An empty title makes create() skip the title row; the cancel settings are kept.
                p.menuTitle = "";
            }
            return this;
        }

        public Builder addMenu(int resFunN, View.OnClickListener listener, @DrawableRes int drawable, int color) {
            // Needs the context given to the constructor to resolve the string resource.
            return addMenu(p.context.getString(resFunN), listener, drawable, color);
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            p.cancelListener = cancelListener;
            return this;
        }

        public Builder setCancelText(int resCancelText) {
            p.cancelText = p.context.getString(resCancelText);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            p.cancelText = cancelText;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            p.cancelTextColor = cancelTextColor;
            return this;
        }


        public BottomMenuDialog create() {
            // The shadow flag picks between two dialog themes.
            dialog = new BottomMenuDialog(p.context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Removing the decor padding lets the sheet reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A full-width sheet sized to its rows.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            View view = LayoutInflater.from(p.context).inflate(R.layout.ws_ios_dialog_bottom_menu, null);
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            // Defaults to the blue set in Params unless setCancelTextColor was called.
            btnCancel.setTextColor(p.cancelTextColor);
            layContainer = view.findViewById(R.id.lay_container);
            lpItem = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpDivider = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            float scale = p.context.getResources().getDisplayMetrics().density;
            // Density is rounded to whole pixels before multiplying by 12. At density 1.5 that
            // gives (int)2.0 × 12 = 24 px; at 2.75 it gives (int)3.25 × 12 = 36 px.
            int padding = (int) (1f * scale + 0.5f) * 12;

            // TextUtils.isEmpty treats both null and "" as no title.
            boolean hasTitle = !TextUtils.isEmpty(p.menuTitle);
            if (hasTitle) {
                TextView tv = new TextView(p.context);
                tv.setLayoutParams(lpItem);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(0xff8f8f8f);
                tv.setText(p.menuTitle);
                tv.setTextSize(17);
                tv.setPadding(0, padding, 0, padding);
                tv.setBackgroundResource(R.drawable.ws_common_dialog_selection_selector_top);
                layContainer.addView(tv);
                View divider = new View(p.context);
                divider.setLayoutParams(lpDivider);
                divider.setBackgroundColor(0xFFced2d6);
                layContainer.addView(divider);
            }
            for (int i = 0; i < p.menuList.size(); i++) {
                BottomMenu menu = p.menuList.get(i);
                TextView tvMenu = new TextView(p.context);
                tvMenu.setLayoutParams(lpItem);
                int backId = R.drawable.ws_common_dialog_selection_selector_center;
                // With several rows, the first gets the top background, or the centre one when a
                // title sits above it, the last gets the bottom one, and the rest keep centre. For
                // example, a title plus three rows gives centre, centre, bottom. A single row gets
                // the singleton background even under a title.
                if (p.menuList.size() > 1) {
                    if (i == 0) {
                        backId = hasTitle ? R.drawable.ws_common_dialog_selection_selector_center : R.drawable.ws_common_dialog_selection_selector_top;
                    } else if (i == p.menuList.size() - 1)
                        backId = R.drawable.ws_common_dialog_selection_selector_bottom;
                } else if (p.menuList.size() == 1) {
                    backId = R.drawable.ws_common_dialog_selection_selector_singleton;
                }
                // A per-menu drawable overrides the position-based choice.
                if (menu.drawable != 0) backId = menu.drawable;
                tvMenu.setBackgroundResource(backId);
                tvMenu.setPadding(0, padding, 0, padding);
                tvMenu.setGravity(Gravity.CENTER);
                tvMenu.setText(menu.funName);
                tvMenu.setTextColor(menu.color);
                tvMenu.setTextSize(19);
                tvMenu.setOnClickListener(menu.listener);
                layContainer.addView(tvMenu);
                // Dividers go only between rows, never after the last one.
                if (i != p.menuList.size() - 1) {
                    View viDivider = new View(p.context);
                    viDivider.setLayoutParams(lpDivider);
                    viDivider.setBackgroundColor(0xFFced2d6);
                    layContainer.addView(viDivider);
                }
            }
            // When no text was set, the button keeps the text from the inflated layout.
            if (!TextUtils.isEmpty(p.cancelText))
                btnCancel.setText(p.cancelText);
            if (p.cancelListener != null)
                btnCancel.setOnClickListener(p.cancelListener);
            else
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Dismisses the static dialog, which is the one most recently created.
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            dialog.setContentView(view);
            // One flag controls both dismissal by touching outside and dismissal by the back key.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }

        /**
         * Each builder owns its own Params, which the constructor and the setters fill before
         * create().
         */
        private final Params p = new Params();
    }

    /**
     * context must be set before any resource-id setter or create() runs.
     */
    public static class Params {
        private Context context;
        private final List<BottomMenu> menuList = new ArrayList<>();
        private String menuTitle;
        private String cancelText;
        public int cancelTextColor = Color.parseColor("#0E6DCF");
        private View.OnClickListener cancelListener;
    }

}
