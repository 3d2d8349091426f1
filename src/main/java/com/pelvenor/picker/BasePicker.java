package com.pelvenor.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvenor.widget.PickerView;
import com.zenlenix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker shown in a dialog at the bottom of the screen: a top bar (cancel, title, confirm) over
 * a row of PickerView columns of equal width. Confirm hands the selection on (onConfirm) and closes
 * the dialog; cancel only closes it. Each column passes the Interceptor as it is made.
 */
public abstract class BasePicker {

    protected final Context context;
    private final Interceptor interceptor;
    private final List<PickerView> pickerViews = new ArrayList<>();
    private final LinearLayout columns;
    private final TopBar topBar;
    private final Dialog dialog;

    protected BasePicker(Context context, Interceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        topBar = new TopBar(context);
        topBar.cancelView.setOnClickListener(v -> onCancel());
        topBar.confirmView.setOnClickListener(v -> {
            onConfirm();
            onCancel();
        });
        root.addView(topBar);
        columns = new LinearLayout(context);
        root.addView(columns);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    protected PickerView createPickerView() {
        PickerView pickerView = new PickerView(context);
        if (interceptor != null) {
            interceptor.intercept(pickerView);
        }
        pickerViews.add(pickerView);
        columns.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    /** Hands the selection to the listener, before the dialog closes. */
    protected abstract void onConfirm();

    public List<PickerView> getPickerViews() {
        return pickerViews;
    }

    public TopBar getTopBar() {
        return topBar;
    }

    public Dialog getPickerDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void onCancel() {
        dialog.dismiss();
    }

    public interface Interceptor {
        void intercept(PickerView pickerView);
    }

    /**
     * The bar over the columns: cancel on the left, the title in the middle, confirm on the right.
     */
    public static class TopBar extends LinearLayout {
        private final TextView cancelView;
        private final TextView titleView;
        private final TextView confirmView;

        TopBar(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            int padding = height / 3;
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            cancelView = text(context, context.getString(R.string.picker_cancel), Color.parseColor("#666666"), padding);
            titleView = text(context, null, Color.parseColor("#333333"), padding);
            titleView.setGravity(Gravity.CENTER);
            confirmView = text(context, context.getString(R.string.picker_confirm), Color.parseColor("#0E6DCF"), padding);
            addView(cancelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            addView(confirmView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private static TextView text(Context context, String text, int color, int padding) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(padding, 0, padding, 0);
            return view;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
