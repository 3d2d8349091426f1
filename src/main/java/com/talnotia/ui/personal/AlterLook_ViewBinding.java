/*
 * Connects AlterLook's views to its fields and sends taps on three of them to its single onClick
 * method. It uses ButterKnife's required lookups on the given root view, which throw when an id is
 * missing or the view has the wrong type. unbind reverses this: it nulls the target's fields,
 * removes the three listeners, and may run only once.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class AlterLook_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private AlterLook target;

  private View btnCheckView;

  private View codeSendView;

  private View leftBarView;

  @UiThread
  public AlterLook_ViewBinding(final AlterLook target, View source) {
    this.target = target;

    View view;
    // Looked up once, then both cast into the btnCheck field and given the click listener.
    view = Utils.findRequiredView(source, R.id.alter_btn, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, R.id.alter_btn, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mLabelKey = Utils.findRequiredViewAsType(source, R.id.label_key, "field 'mLabelKey'", TextView.class);
    target.mValueInput = Utils.findRequiredViewAsType(source, R.id.value_input, "field 'mValueInput'", EditText.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.layout_tip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layout_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.code_send, "field 'codeSend' and method 'onClick'");
    target.codeSend = Utils.castView(view, R.id.code_send, "field 'codeSend'", TextView.class);
    codeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", EditText.class);
    // left_bar has no field in the target; only its listener is bound, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.left_bar, "method 'onClick'");
    leftBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterLook target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.mTip = null;
    target.mLabelKey = null;
    target.mValueInput = null;
    target.mBaseTitle = null;
    target.layout_tip = null;
    target.codeSend = null;
    target.codeInput = null;

    // Each listener holds the target, so they are removed to keep the target from outliving unbind
    // through these views.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    codeSendView.setOnClickListener(null);
    codeSendView = null;
    leftBarView.setOnClickListener(null);
    leftBarView = null;
  }
}
