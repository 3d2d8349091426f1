/*
 * A single-row form field built in code. It has a label on the left, an EditText that takes the
 * remaining width with right-aligned text, and a 50 dp icon on the right that only reacts to taps
 * once bindClick supplies a listener. The constructor builds the children first and then applies
 * the TextInputView XML attributes to them, so initUiComponent must run before initAttrs. Callers
 * read the trimmed input with inputString, or reach the EditText directly through getEditText or
 * getEdit.
 */
package com.talnotia.ui.securityCenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.BaseCustom;

public class TextInputView extends LinearLayout implements BaseCustom {
  private TextView name;
  private EditText editText;
  private ImageView imageView;
  /**
   * This is null during construction, so the icon starts disabled until bindClick is called.
   */
  private OnClickListener listener;
  private Context context;

  public TextInputView(Context context) {
    this(context, null);
  }

  public TextInputView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setOrientation(LinearLayout.HORIZONTAL);
    setBackgroundColor(Color.WHITE);
    initUiComponent(context);
    initAttrs(context, attrs);
  }

  @Override
  public void initUiComponent(Context context) {
    name = new TextView(context);
    LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    nameParams.gravity = Gravity.CENTER_VERTICAL;
    nameParams.leftMargin = BaseUtils.dip2px(15);
    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    name.setLayoutParams(nameParams);
    addView(name);
    editText = new EditText(context);
    // A null background drops the EditText's default background so the field sits on the row's
    // white.
    editText.setBackground(null);
    editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    // Zero width with weight 1 makes the EditText take whatever width the label and icon leave.
    LayoutParams editParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
    editParams.weight = 1;
    editParams.rightMargin = BaseUtils.dip2px(10);
    editParams.gravity = Gravity.CENTER_VERTICAL;
    editText.setTextColor(ContextCompat.getColor(context, R.color.text_333333));
    editText.setHintTextColor(ContextCompat.getColor(context, R.color.text_999999));
    editText.setLayoutParams(editParams);
    addView(editText);
    imageView = new ImageView(context);
    LayoutParams imageParams = new LayoutParams(BaseUtils.dip2px(50), LayoutParams.MATCH_PARENT);
    int padding = BaseUtils.dip2px(12);
    imageView.setPadding(0, padding, padding, padding);
    // The -10 dp margin pulls the icon back over the EditText's 10 dp right margin, so the gap
    // between them is 10 + (-10) = 0 dp.
    imageParams.leftMargin = -BaseUtils.dip2px(10);
    imageView.setLayoutParams(imageParams);
    addView(imageView);
    // listener is still null when the constructor reaches this, so the icon is disabled here.
    imageView.setEnabled(listener != null);
    imageView.setOnClickListener(listener);
  }

  //暴露点击事件
  public void bindClick(OnClickListener listener) {
    this.listener = listener;
    if (imageView != null) {
      // The icon is enabled whatever listener is passed, null included.
      imageView.setEnabled(true);
      imageView.setOnClickListener(listener);
    }
  }

  public void setHint(String hint) {
    editText.setHint(hint);
  }

  public EditText getEditText() {
    return editText;
  }

  public String inputString() {
    // The text is trimmed, so input made only of spaces gives an empty string.
    return editText.getText().toString().trim();
  }

  public void setText(String text) {
    if (editText != null) {
      editText.setText(text);
    }
  }

  public void setClickEnable(boolean clickEnable) {
    imageView.setEnabled(clickEnable);
  }

  @Override
  public void initAttrs(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextInputView,
        0, 0);
    // These are indices into the TextInputView styleable: 6 is the label, 1 the hint, 7 the icon,
    // 5 the icon visibility, 0 editability, and 2 to 4 the label, text and hint colours. With no
    // attributes, the icon is a grey right arrow, it is shown, and the field is editable.
    String text = typedArray.getString(6);
    String hint = typedArray.getString(1);
    int drawable = typedArray.getResourceId(7, R.mipmap.icon_arrow_right_grey);
    boolean show = typedArray.getBoolean(5, true);
    boolean inputAble = typedArray.getBoolean(0, true);
    int nameColor = typedArray.getColor(2,
        ContextCompat.getColor(context, R.color.text_666666));
    int textColor = typedArray.getColor(3,
        ContextCompat.getColor(context, R.color.text_333333));
    int hintColor = typedArray.getColor(4,
        ContextCompat.getColor(context, R.color.text_666666));
    // Recycled only after every value has been copied into locals.
    typedArray.recycle();
    name.setText(text);
    name.setTextColor(Color.BLACK);
    editText.setHint(hint);
    editText.setEnabled(inputAble);
    imageView.setImageResource(drawable);
    imageView.setVisibility(show ? VISIBLE : GONE);
    // This overrides the black set above, with text_666666 as the default colour.
    name.setTextColor(nameColor);
    editText.setTextColor(textColor);
    editText.setHintTextColor(hintColor);
  }

  public void rightImage(boolean t) {
    // The flag is inverted: true hides the icon and false shows it.
    imageView.setVisibility(t ? View.GONE : View.VISIBLE);
  }

  public void setInputAble(boolean b) {
    editText.setEnabled(b);
  }

  public void hint(String s) {
    editText.setHint(s);
  }

  public EditText getEdit() {
    return editText;
  }
}
