/*
 * Binds the four views that CommonQuestionsListFragment uses, looking each one up by id and type
 * in the given root view. unbind clears the stored target first, so a second call throws
 * IllegalStateException, and then nulls every bound field. The fragment's reply handler
 * null-checks its views because of that.
 */
package com.talnotia.ui.helpcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.tablayout.TabLayout;

public class CommonQuestionsListFragment_ViewBinding implements Unbinder {
  private CommonQuestionsListFragment target;

  @UiThread
  public CommonQuestionsListFragment_ViewBinding(CommonQuestionsListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or the wrong view class fails here rather than
    // later.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptylayout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestionsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mTabLayout = null;
    target.emptylayout = null;
    target.mViewPager = null;
  }
}
