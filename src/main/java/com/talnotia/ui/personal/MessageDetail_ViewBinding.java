/*
 * Connects MessageDetail's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each id in source and casts it to the field's type; a missing or
 * mistyped view fails at once, and the quoted field name is used in that error. unbind nulls every
 * field it set.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class MessageDetail_ViewBinding implements Unbinder {
  private MessageDetail target;

  @UiThread
  public MessageDetail_ViewBinding(MessageDetail target, View source) {
    // Kept so unbind can clear the same fragment later.
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.createDate1 = Utils.findRequiredViewAsType(source, R.id.item_typeA_createDate, "field 'createDate1'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.message_details_sign, "field 'sign'", TextView.class);
    target.createDate2 = Utils.findRequiredViewAsType(source, R.id.message_details_createDate, "field 'createDate2'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.message_details_content, "field 'content'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_details_item, "field 'mRecyclerView'", RecyclerView.class);
    target.buttonList = Utils.findRequiredViewAsType(source, R.id.message_details_buttonList, "field 'buttonList'", LinearLayout.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.message_details_itemContent, "field 'itemContent'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageDetail target = this.target;
    // A second call finds target already null and throws, so each binding is unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.createDate1 = null;
    target.sign = null;
    target.createDate2 = null;
    target.content = null;
    target.mRecyclerView = null;
    target.buttonList = null;
    target.itemContent = null;
  }
}
