/*
 * Builds, in code, one horizontal row: a 24dp left icon, a title, a flexible gap, a detail text
 * and a fixed grey right arrow. setJsonUnit fills the icon from the unit's image URL through Glide
 * and sets the title and detail texts; the constructor builds the children first, so the data
 * shows as soon as it is set.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.bumptech.glide.Glide;
import com.config.JsonUnit;

public class TextImageItemView extends LinearLayout {
    private static final String TAG = "TextImageItemView";
    private ImageView leftIcon, rightIcon;
    private TextView leftText,rightText;
    private JsonUnit jsonUnit;
    private Context context;
    /**
     * Delegates to the two-argument constructor, which builds all the children.
     */
    public TextImageItemView(Context context) {
        this(context, (AttributeSet) null);
        this.context=context;
    }

    /**
     * leftIcon is non-null once construction has finished, so the unit is shown at once; jsonUnit
     * must not be null.
     */
    public void setJsonUnit(JsonUnit jsonUnit) {
        this.jsonUnit = jsonUnit;
        if (leftIcon != null) {
            showJsonData();
        }
    }

    /**
     * Glide loads imgUrl into the left icon with the constructor's context, while the two texts
     * are set straight away.
     */
    private void showJsonData() {
        Glide.with(context).load(jsonUnit.imgUrl).into(leftIcon);
        leftText.setText(jsonUnit.title);
        rightText.setText(jsonUnit.detail);
    }

    public TextImageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Horizontal orientation is what lets the weighted Space below take up the free width.
        setOrientation(LinearLayout.HORIZONTAL);
        initUiComponent(context);
    }

    private void initUiComponent(Context context) {
        leftIcon = new ImageView(context);
        // 24dp converted to pixels and used as both width and height for both icons.
        int imageHeight = BaseUtils.dip2px(24);
        LinearLayout.LayoutParams layoutParams = genParams(imageHeight, imageHeight);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = BaseUtils.dip2px(15);
        leftIcon.setLayoutParams(layoutParams);
        addView(leftIcon);

        leftText = new TextView(context);
        layoutParams = genParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = BaseUtils.dip2px(8);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftText.setTextColor(ContextCompat.getColor(context, R.color.text_333333));
        leftText.setLayoutParams(layoutParams);
        addView(leftText);

        Space space = new Space(context);
        // Zero width with weight 1 takes all leftover width, pushing the detail text and the arrow
        // to the right edge.
        layoutParams = genParams(0, 1);
        layoutParams.weight = 1;
        space.setLayoutParams(layoutParams);
        addView(space);

        rightText = new TextView(context);
        layoutParams = genParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = BaseUtils.dip2px(8);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setLayoutParams(layoutParams);
        addView(rightText);

        rightIcon = new ImageView(context);
        layoutParams = genParams(imageHeight, imageHeight);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = BaseUtils.dip2px(15);
        rightIcon.setImageResource(R.mipmap.icon_arrow_right_grey);
        rightIcon.setLayoutParams(layoutParams);
        addView(rightIcon);

        if (jsonUnit != null) {
            showJsonData();
        }
    }

    /**
     * LayoutParams here resolves to LinearLayout.LayoutParams, because the class extends
     * LinearLayout.
     */
    private LinearLayout.LayoutParams genParams(int width, int height) {
        return new LayoutParams(width, height);
    }
}
