/*
 * Links MultiLanguageFragment's title, three language rows and three tick icons to the views found
 * by id under a given root, and clears those fields on unbind.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class MultiLanguageFragment_ViewBinding implements Unbinder {
  private MultiLanguageFragment target;

  @UiThread
  public MultiLanguageFragment_ViewBinding(MultiLanguageFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.languageChinese = Utils.findRequiredViewAsType(source, R.id.language_chinese, "field 'languageChinese'", RelativeLayout.class);
    target.languageTraditiona = Utils.findRequiredViewAsType(source, R.id.language_traditional, "field 'languageTraditiona'", RelativeLayout.class);
    target.languageEnglish = Utils.findRequiredViewAsType(source, R.id.language_english, "field 'languageEnglish'", RelativeLayout.class);
    target.chineseImg = Utils.findRequiredViewAsType(source, R.id.chineseimg, "field 'chineseImg'", ImageView.class);
    target.traditionalImg = Utils.findRequiredViewAsType(source, R.id.traditionalimg, "field 'traditionalImg'", ImageView.class);
    target.englishImg = Utils.findRequiredViewAsType(source, R.id.englishimg, "field 'englishImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.languageChinese = null;
    target.languageTraditiona = null;
    target.languageEnglish = null;
    target.chineseImg = null;
    target.traditionalImg = null;
    target.englishImg = null;
  }
}
