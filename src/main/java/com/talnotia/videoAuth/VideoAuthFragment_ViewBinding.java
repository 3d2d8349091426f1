package com.talnotia.videoAuth;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

/**
 * Binds the title, tip and know button, reads the two tip strings, and routes know clicks to
 * onClick through a debouncing listener.
 */
public class VideoAuthFragment_ViewBinding implements Unbinder {
  private VideoAuthFragment target;

  private View view7f090267;

  @UiThread
  public VideoAuthFragment_ViewBinding(final VideoAuthFragment target, View source) {
    this.target = target;

    View view;
    target.main_title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", BaseTitle.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know, "field 'know' and method 'onClick'");
    target.know = Utils.castView(view, R.id.know, "field 'know'", Button.class);
    // Kept so unbind can detach the click listener from this view.
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.video_auth_tip_success = res.getString(R.string.video_auth_tip_success);
    target.video_auth_tip_fail = res.getString(R.string.video_auth_tip_fail);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAuthFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_title = null;
    target.tv_tip = null;
    target.know = null;

    view7f090267.setOnClickListener(null);
    view7f090267 = null;
  }
}
