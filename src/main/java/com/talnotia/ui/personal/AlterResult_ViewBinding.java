/*
 * Connects the AlterResult fragment's ignore and confirm views to its onClick method through
 * debounced click listeners, and detaches them again in unbind. Both views are required in the
 * source layout, and the references are kept only so unbind can clear their listeners.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;

public class AlterResult_ViewBinding implements Unbinder {
  private AlterResult target;

  private View ignoreView;

  private View confirmView;

  @UiThread
  public AlterResult_ViewBinding(final AlterResult target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ignore, "method 'onClick'");
    ignoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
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
    // Nulling target marks the binding as cleared, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ignoreView.setOnClickListener(null);
    ignoreView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
