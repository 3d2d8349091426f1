/*
 * Butter Knife binding for QueryInfoFragment. The constructor looks up eleven views in source by
 * id and stores them in the fragment's fields: a TabLayout, a NestChangedScrollView and nine
 * TextViews. unbind sets those same fields back to null and may be called only once.
 */
package com.talnotia.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.widget.NestChangedScrollView;

public class QueryInfoFragment_ViewBinding implements Unbinder {
  private QueryInfoFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing or the view has
   * the wrong type, and the quoted field name appears in that error.
   */
  @UiThread
  public QueryInfoFragment_ViewBinding(QueryInfoFragment target, View source) {
    this.target = target;

    target.tabTagContainer = Utils.findRequiredViewAsType(source, R.id.anchor_tagContainer, "field 'tabTagContainer'", TabLayout.class);
    target.svBodyContainer = Utils.findRequiredViewAsType(source, R.id.anchor_bodyContainer, "field 'svBodyContainer'", NestChangedScrollView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryInfoFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail rather than silently clear the
    // fields again.
    this.target = null;

    target.tabTagContainer = null;
    target.svBodyContainer = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
  }
}
