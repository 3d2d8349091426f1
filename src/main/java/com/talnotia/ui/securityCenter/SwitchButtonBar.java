/*
 * A horizontal row 50 dp high that shows a label and a SwitchButton, both inflated from
 * layout_widget_switch_button. The label text and the initial checked state come from XML
 * attributes. Callers read and change the state through isChecked and setChecked, and get change
 * events through bindClick.
 */
package com.talnotia.ui.securityCenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.widget.SwitchButton;

/**
 * 自定义item
 */
public class SwitchButtonBar extends LinearLayout {
  private TextView textView;
  private SwitchButton switchButton;
  private SwitchButton.OnCheckedChangeListener listener;


  public SwitchButtonBar(Context context) {
    this(context, null);
  }

  public SwitchButtonBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.HORIZONTAL);
    // The row fills the parent's width; BaseUtils.dip2px converts the 50 dp height to pixels.
    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50));
    setLayoutParams(params);
    View view = LayoutInflater.from(context)
        .inflate(R.layout.layout_widget_switch_button, this, false);
    textView = view.findViewById(R.id.sbb_text);
    switchButton = view.findViewById(R.id.sbb_switch_button);
    if(listener != null) {
      switchButton.setOnCheckedChangeListener(listener);
    }
    parseAttr(context, attrs);
    addView(view);
  }

  private void parseAttr(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonBar, 0, 0);
    // Index 1 of the SwitchButtonBar styleable is the label and index 0 the initial state, which
    // defaults to unchecked; a missing label gives null text.
    String text = typedArray.getString(1);
    boolean checked = typedArray.getBoolean(0, false);
    textView.setText(text);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    switchButton.setChecked(checked);
    typedArray.recycle();
  }

  //暴露点击事件
  public void bindClick(SwitchButton.OnCheckedChangeListener listener) {
    // The listener is stored as well as applied to the switch.
    this.listener = listener;
    if (switchButton != null) {
      switchButton.setOnCheckedChangeListener(listener);
    }
  }

  public boolean isChecked() {
    return switchButton.isChecked();
  }

  public void setChecked(boolean checked) {
    switchButton.setChecked(checked);
  }

}
