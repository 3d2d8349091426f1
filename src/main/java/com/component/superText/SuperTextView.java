/*
 * The constructor builds the three child views in code, then applies the styled attributes once.
 * After that, the setters and getters work directly on those children, so callers may restyle them
 * through the getters. Text sizes are resolved to pixels before they are set.
 */
package com.component.superText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.R;

/**
 * A settings row: a left text, a right text that takes the remaining width and ends at the right,
 * and an optional right icon. The texts, colours, sizes and icon come from the sLeft and sRight
 * attributes or from the setters.
 */
public class SuperTextView extends LinearLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftTextView = new TextView(context);
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 makes the right text take whatever width the left text and the
        // icon leave, and its right gravity keeps the text at the end of that space.
        addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightIconIV = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 5dp gap between the right text and the icon, converted with the screen density; at
        // density 2 it is 10px.
        iconParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        addView(rightIconIV, iconParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftTextView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightTextView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        // When a colour attribute is missing, the left text falls back to a darker grey than the
        // right text.
        leftTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, Color.parseColor("#333333")));
        rightTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, Color.parseColor("#666666")));
        // The 15sp default is converted to pixels, and getDimension also returns pixels, so both
        // sizes are set with COMPLEX_UNIT_PX to avoid a second conversion.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sLeftTextSize, defaultSize));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SuperTextView_sRightTextSize, defaultSize));
        Drawable icon = a.getDrawable(R.styleable.SuperTextView_sRightIconRes);
        rightIconIV.setImageDrawable(icon);
        // Without an icon attribute the icon view is GONE, so it takes no space in the row.
        rightIconIV.setVisibility(icon == null ? GONE : VISIBLE);
        // The TypedArray is recycled only after the last attribute has been read.
        a.recycle();
    }

    public void setLeftString(String text) {
        leftTextView.setText(text);
    }

    public void setRightString(String text) {
        rightTextView.setText(text);
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public void setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    public void setRightTvClickListener(OnRightTvClickListener listener) {
        // This replaces any earlier click listener of the right text. The given listener is
        // invoked without a null check, so it must not be null.
        rightTextView.setOnClickListener(v -> listener.onClickListener());
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }
}
