/*
 * Shows a loading dialog with a spinner and a tip, and can swap the spinner for a success or error
 * icon. The view is built in onCreate on the first show, so tipText holds the tip until then, and
 * success and fail need that view to exist. After a result the dialog hides itself a second later.
 * The dismiss listener puts the spinner drawable back for the next use.
 */
package com.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlenix.R;

public class Progress extends Dialog {

    private Drawable successDrawable;
    private Drawable errorDrawable;

    private String tipText;

    public Progress(@NonNull Context context, final String loadingTip) {
        super(context);
        this.tipText = loadingTip;
    }

    private TextView loadingTip;
    private ContentLoadingProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        loadingTip = (TextView) findViewById(R.id.loading_tip);
        loadingTip.setText(tipText);
        // Loaded once here and reused by every later call to success and fail.
        successDrawable = getContext().getResources().getDrawable(R.drawable.svg_ic_progress_success);
        errorDrawable = getContext().getResources().getDrawable(R.drawable.svg_ic_error);
        attributes.dimAmount = 0.f;
        getWindow().setAttributes(attributes);
        progressBar = (ContentLoadingProgressBar) findViewById(R.id.progressBar);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Puts the spinner background back after a result icon, so a later show starts as
                // a plain loading indicator.
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_progress_bg));
            }
        });
    }

    public void setLoadingTip(final String tip) {
        // Before the first show the view does not exist yet, so onCreate applies the tip from
        // tipText.
        tipText = tip;
        if (null != loadingTip) {
            loadingTip.setText(tip);
        }
    }

    /**
     * Needs onCreate to have run first; before the first show, progressBar and loadingTip are
     * null.
     */
    public void success() {
        progressBar.setProgressDrawable(successDrawable);
        loadingTip.setText("加载成功");
        // The result shows for one second before hiding, without blocking the calling thread.
        // hide keeps the dialog alive and does not fire the dismiss listener, so the result icon
        // stays until dismiss.
        loadingTip.postDelayed(this::hide, 1000);
    }

    /**
     * Same flow as success, with the error icon and the failure text, and it also needs the view
     * from onCreate.
     */
    public void fail() {
        progressBar.setProgressDrawable(errorDrawable);
        loadingTip.setText("加载失败");
        loadingTip.postDelayed(this::hide, 1000);
    }
}
