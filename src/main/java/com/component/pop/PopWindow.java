/*
 * Takes its settings from a Builder or setters and builds the Dialog lazily, on the first show.
 * Style, view or actions changed after that first show are not applied. build stacks the view and
 * one 50dp row per action in a white vertical layout on a transparent window. dismiss before any
 * show does nothing.
 */
package com.component.pop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A window over the activity holding a given view and, under it, one row per item action. PopUp
 * shows it in the middle of the screen (an alert), PopDown at the bottom, full width (a sheet).
 */
public class PopWindow {

    private final Activity activity;
    private PopWindowStyle style = PopWindowStyle.PopUp;
    private View view;
    private final List<PopItemAction> actions = new ArrayList<>();
    /**
     * Null until the first show, then reused by every later show and dismiss.
     */
    private Dialog dialog;

    public PopWindow(Activity activity) {
        this.activity = activity;
    }

    public void setStyle(PopWindowStyle style) {
        this.style = style;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void show() {
        if (dialog == null) {
            // Built only once; to change the content later, create a new PopWindow.
            dialog = build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog build() {
        Dialog d = new Dialog(activity);
        // Must be requested before setContentView, which comes later in this method.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A null view gives a window of action rows only.
        if (view != null) {
            content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // 50dp in pixels, for example 150px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
        for (PopItemAction action : actions) {
            TextView row = new TextView(activity);
            row.setText(action.text);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(Color.parseColor("#333333"));
            // Rows have no handler of their own; a tap only closes the window.
            row.setOnClickListener(v -> dismiss());
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        d.setContentView(content);
        Window window = d.getWindow();
        // A transparent window background shows only the white content, without the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // PopUp keeps the Dialog's default centred size and placement.
        if (style == PopWindowStyle.PopDown) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return d;
    }

    public enum PopWindowStyle {
        PopUp, PopDown
    }

    public static class Builder {
        private final PopWindow popWindow;

        public Builder(Activity activity) {
            popWindow = new PopWindow(activity);
        }

        public Builder setStyle(PopWindowStyle style) {
            popWindow.setStyle(style);
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            // Adds directly to the window's private list, which the nested Builder can reach. The
            // order of these calls sets the order of the rows.
            popWindow.actions.add(action);
            return this;
        }

        public Builder setView(View view) {
            popWindow.setView(view);
            return this;
        }

        public PopWindow create() {
            // Returns the same instance on every call; nothing is built until show.
            return popWindow;
        }
    }
}
