/*
 * A confirm dialog with three layouts, picked by which constructor is called, that reports button
 * clicks to a Callback and an optional EditCallback. Each constructor stores the callback, then
 * inflates its layout, finds its views and sets click listeners. The public setters return this so
 * calls can be chained. Most of them touch views that only the two-argument layout assigns. Every
 * button click calls the matching Callback method, cancels the dialog and then reports the click
 * to a tracking helper.
 */
package com.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SimDialog extends Dialog {
    private TextView title;
    private TextView sureBtn,sureBtn1;
    private TextView cancleBtn,cancleBtn1;
    private TextView content;
    private View verticlLine;
    private EditText inputView;
    private TextView mBtnconfirm;
    private ImageView mBtncancle;
    /**
     * Optional. Each click handler checks it for null, so a null callback only closes the dialog.
     */
    Callback callback;
    /**
     * Public, and no constructor or setter assigns it, so callers set it directly after
     * construction. It is read only in the confirm handlers, after cancel().
     */
    public EditCallback editCallback;

    /**
     * Inflates dialog_confirm. This is the only variant that assigns title, sureBtn, cancleBtn,
     * verticlLine and inputView, which the chained setters below rely on.
     */
    public SimDialog(Context context, Callback callback) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        setCustomDialog();
    }
    /**
     * The overload with a boolean inflates dialog_myconfirm, whatever the boolean's value. Its
     * buttons are mBtnconfirm and mBtncancle, and of the views the setters use, only content is
     * assigned.
     */
    public SimDialog(Context context, Callback callback, boolean isMyStyle) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        setMyDialog();
    }
    /**
     * The overload with a String inflates dialog_policyrenew_tip, with sureBtn1, cancleBtn1 and
     * content. The String is not read.
     */
    public SimDialog(Context context, Callback callback,String name) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        setPolicyRenewDialog();
    }

    private void setPolicyRenewDialog() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_policyrenew_tip, null);
        this.sureBtn1 = v.findViewById(R.id.dialog_confirm_sure);
        this.cancleBtn1 = v.findViewById(R.id.dialog_confirm_cancle);
        this.content = v.findViewById(R.id.dialog_confirm_title);
        this.sureBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The order is callback, then cancel(), then editCallback. Because cancel() goes
                // through dismiss, a listener set with setDismissListener also fires on this
                // click.
                if(callback != null){
                    callback.sureCallback();
                }
                cancel();
                // Runs after the dialog is cancelled. The EditText still holds the typed text, so
                // the callback can read it.
                if (editCallback != null) {
                    editCallback.sureCallback(inputView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.cancleBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callback != null){
                    callback.cancelCallback();
                }
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        super.setContentView(v);
    }

    private void setCustomDialog() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
        this.title = v.findViewById(R.id.title);
        this.sureBtn = v.findViewById(R.id.dialog_confirm_sure);
        this.cancleBtn = v.findViewById(R.id.dialog_confirm_cancle);
        this.content = v.findViewById(R.id.dialog_confirm_title);
        this.verticlLine = v.findViewById(R.id.vertical_line);
        // Stays hidden until showInput makes it visible. Its text reaches callers only through
        // EditCallback.
        this.inputView = v.findViewById(R.id.dialog_input_view);
        this.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callback != null){
                    callback.sureCallback();
                }
                cancel();
                if (editCallback != null) {
                    editCallback.sureCallback(inputView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callback != null){
                    callback.cancelCallback();
                }
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        super.setContentView(v);
    }
    private void setMyDialog() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_myconfirm, null);
        this.mBtnconfirm = v.findViewById(R.id.btn_confirm);
        this.mBtncancle = v.findViewById(R.id.btn_cancel);
        this.content = v.findViewById(R.id.dialog_confirm_title);
        this.mBtnconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callback != null){
                    callback.sureCallback();
                }
                cancel();
                if (editCallback != null) {
                    editCallback.sureCallback(inputView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.mBtncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callback != null){
                    callback.cancelCallback();
                }
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        super.setContentView(v);
    }

    /**
     * Hides the cancel button and its divider for a confirm-only dialog. doubleButton restores
     * both. Both need the two-argument constructor's layout.
     */
    public SimDialog singleButton() {
        cancleBtn.setVisibility(View.GONE);
        verticlLine.setVisibility(View.GONE);
        return this;
    }

    public SimDialog doubleButton() {
        cancleBtn.setVisibility(View.VISIBLE);
        verticlLine.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the input field. A maxLength of -1 leaves any existing filters alone. Any other value
     * replaces all of them with one length cap, so 20 limits input to 20 characters.
     */
    public SimDialog showInput(TextWatcher watcher, int maxLength) {
        inputView.setVisibility(View.VISIBLE);
        if (maxLength != -1) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // addTextChangedListener adds to the existing list, so each call with a watcher adds one
        // more, and earlier ones keep firing.
        if (watcher != null) {
            inputView.addTextChangedListener(watcher);
        }
        return this;
    }

    public SimDialog setInputHint(String hint) {
        inputView.setHint(hint);
        return this;
    }

    /**
     * Every layout assigns content, so both setContent overloads work with any constructor.
     */
    public SimDialog setContent(@StringRes int content) {
        this.content.setText(content);
        return this;
    }

    /**
     * The title is only found in the dialog_confirm layout.
     */
    public SimDialog setTipTitle(@StringRes int resid) {
        this.title.setText(resid);
        return this;
    }
    public SimDialog setTipTitle(String text) {
        this.title.setText(text);
        return this;
    }

    public SimDialog setContent(String content) {
        this.content.setText(content);
        return this;
    }

    public SimDialog setCancelBtn(@StringRes int resid) {
        cancleBtn.setText(resid);
        return this;
    }

    public SimDialog setCancelBtn(String text) {
        cancleBtn.setText(text);
        return this;
    }

    public SimDialog setCancelBtnColor(int color) {
        cancleBtn.setTextColor(color);
        return this;
    }

    public SimDialog setSureBtn(String content) {
        sureBtn.setText(content);
        return this;
    }
    
    /**
     * Wraps setCancelable so it can be chained. When it is false, the back key no longer closes
     * the dialog.
     */
    public SimDialog setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public SimDialog setCanceledOnTouchOutsideAble(boolean canelable) {
        setCanceledOnTouchOutside(canelable);
        return this;
    }

    /**
     * Passing false for isClickAble disables the button, so its listener never runs until it is
     * enabled again.
     */
    public SimDialog setSureBtnColor(int color,boolean isClickAble) {
        sureBtn.setTextColor(color);
        sureBtn.setEnabled(isClickAble);
        return this;
    }
    public SimDialog setSureBtn(@StringRes int resid) {
        sureBtn.setText(resid);
        return this;
    }

    /**
     * Wraps setOnDismissListener to return this. The listener also fires after each button click,
     * because every handler calls cancel().
     */
    public SimDialog setDismissListener(DialogInterface.OnDismissListener onDismissListener){
        this.setOnDismissListener(onDismissListener);
        return this;
    }


    /**
     * sureCallback is called on confirm and cancelCallback on the cancel button. Both run before
     * the dialog closes.
     */
    public interface Callback {
        void sureCallback();
        void cancelCallback();
    }

    /**
     * Gets the dialog's input field on confirm, and only in the confirm handlers.
     */
    public interface EditCallback {
        void sureCallback(EditText content);
    }

}
