/*
 * Shows a Lottie animation in a dialog with no title, no dimming and a transparent background, and
 * loops part of the animation while the dialog is visible. The constructor builds the view, show
 * starts playback, and dismiss rewinds to zero and pauses, so each show starts from the beginning.
 */
package com.component.widget;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenix.R;

public class LottieProgress extends Dialog {

    private LottieAnimationView lottieProgress;

    public LottieProgress(@NonNull Context context, final String loadingTip) {
        super(context);
        // A window feature has to be requested before setContentView adds content.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lottie_progress);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        lottieProgress = findViewById(R.id.progress);
        lottieProgress.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Jumping back to 0.1 whenever progress reaches 0.91 keeps the animation cycling
                // in that range instead of reaching its end.
                if (lottieProgress.getProgress() >= 0.91f) {
                    lottieProgress.setProgress(0.1f);
                }
            }
        });
        attributes.dimAmount = 0.f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
        if (lottieProgress != null){
            lottieProgress.playAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (lottieProgress != null){
            lottieProgress.setProgress(0);
            lottieProgress.pauseAnimation();
        }
    }
}
