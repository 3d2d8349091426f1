/*
 * A dialog that shows a looping SVG animation from the app's assets in a WebView, with a
 * transparent window and no dimming behind it. Each show() resumes the WebView and reloads the
 * file. Dismissing pauses the WebView, so nothing runs while the dialog is hidden. It closes on
 * back, but not on an outside touch.
 */
package com.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.zenlenix.R;

public class SvgProgress extends Dialog {
    private final WebView webProgress;
    String path = "file:///android_asset/loading_vector.svg";

    public SvgProgress(@NonNull Context context, String message) {
        super(context);
        // requestFeature must come before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_svg_progress);

        setCanceledOnTouchOutside(false);
        setCancelable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(R.color.colorTransparent);

        webProgress = (WebView) findViewById(R.id.web_progress);
        webProgress.setBackgroundColor(0);
        webProgress.getBackground().setAlpha(0);

        lp.dimAmount = 0.0f;//去背景遮盖
        getWindow().setAttributes(lp);

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (webProgress != null) {
                    webProgress.onPause();
                }
            }
        });
    }

    @Override
    public void show() {
        if (webProgress != null) {
            webProgress.onResume();
            // Reloads on every show, so the animation restarts from its first frame each time.
            webProgress.loadUrl(path);
        }
        super.show();
    }
}
