/*
 * Provides a multi-line text box with an "n/max" character counter in its bottom-right corner and
 * an optional linked button, which is enabled only while the text has at least minLength
 * characters. The limits come from the TipEditTextView styleable, with defaults of 240 and 10. The
 * view watches its own EditText, and each change updates the counter and the button; it also
 * forwards the change to a single optional MyTextWatcher.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;

public class TipEditTextView extends RelativeLayout implements TextWatcher {

    private TextView tip;
    private EditText editText;
    private Context mContext;
    private Button button;
    /**
     * maxLength caps input through a LengthFilter and is shown in the counter; minLength decides
     * whether the linked button is enabled.
     */
    private int maxLength, minLength;
    /**
     * Only one watcher is held; each addTextChangedListener call replaces it.
     */
    private MyTextWatcher myTextWatcher;

    public TipEditTextView(Context context, AttributeSet set) {
        super(context, set);
        // Children are built first, because the filters and counter text below apply to them.
        initComponent(context);


        TypedArray array = context.getTheme().obtainStyledAttributes(set, R.styleable.TipEditTextView, 0, 0);
        // Attributes are read by index 0 and 1 of the styleable array, with 240 and 10 used when
        // unset.
        maxLength = array.getInteger(0, 240);
        minLength = array.getInteger(1, 10);
        array.recycle();

        InputFilter spaceFilter = BaseUtils.editTextInputSpaceFilter();
        // Replaces any existing filters; the LengthFilter cuts typed or pasted text at maxLength
        // characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), spaceFilter});
        // With the default limit the counter starts at "0/240".
        tip.setText("0/" + maxLength);
    }

    private void initComponent(Context context) {
        this.mContext = context;
        editText = new EditText(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        int margin = BaseUtils.dip2px(8);
        layoutParams.setMargins(margin, margin, margin, margin);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setHint(context.getString(R.string.input_text_size));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setLayoutParams(layoutParams);
        // The id must be set before the counter's rules below, which refer to it; every instance
        // uses the same resource id.
        editText.setId(R.id.problem_feedback_input);
        editText.addTextChangedListener(this);
        editText.setGravity(Gravity.LEFT | Gravity.TOP);
        editText.setBackground(null);
        editText.setSingleLine(false);
        editText.setHorizontallyScrolling(false);
        addView(editText);

        tip = new TextView(context);
        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The input fills the parent, so aligning the counter to its bottom and right edges puts
        // the counter over the input's corner.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, editText.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, editText.getId());
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tip.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
        tip.setLayoutParams(layoutParams);
        addView(tip);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The external watcher runs first, then the counter, then the button. With minLength 10, nine
     * characters leave the button disabled with the light background, and ten enable it with the
     * deep one. Typing "hello" shows "5/240".
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (myTextWatcher != null) {
            myTextWatcher.onTextChanged(charSequence, i, i1, i2);
        }
        if (tip != null) {
            tip.setText(charSequence.toString().length() + "/" + maxLength);
        }
        if (button != null) {
            boolean isEnable = false;
            if (charSequence.toString().length() >= minLength) {
                isEnable = true;
            }
            button.setEnabled(isEnable);
            button.setBackgroundResource(isEnable ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * The button's state is applied from the current text at once, so it is correct before the
     * next edit; passing null unlinks the button.
     */
    public void setRelateButton(Button btn) {
        if (btn != null) {
            boolean isEnable = false;
            if (btn != null && editText.getText().toString().length() >= minLength) {
                isEnable = true;
            }
            btn.setEnabled(isEnable);
            btn.setBackgroundResource(isEnable ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
        }
        this.button = btn;
    }

    /**
     * Whitespace is trimmed here but counts toward the length checks: "   " counts as 3 characters
     * yet returns "".
     */
    public String content() {
        return editText.getText().toString().trim();
    }

    public void setTextSize(int size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Colors the counter, not the input, and takes a color resource id rather than a color value.
     */
    public void setTextColor(int colorId) {
        tip.setTextColor(ContextCompat.getColor(mContext, colorId));
    }

    public void setTextHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * setText triggers the TextWatcher, so the counter and the linked button update too.
     */
    public void setText(String str) {
        editText.setText(str);
    }

    public void addTextChangedListener(MyTextWatcher watcher) {
        this.myTextWatcher = watcher;
    }

    public interface MyTextWatcher {
        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
    }
}
