/*
 * Builds a reusable title bar by inflating a layout into this LinearLayout and setting up its left
 * icon, left text, bold black main title, right text and right icon from the BaseTitle styleable
 * attributes. All setup happens in the constructor, so the right-side visibility is decided once
 * from the XML and after that changes only through the show/hide methods. Callers attach behaviour
 * with bindClick: the left listener goes on the whole left bar, and one right listener serves both
 * the right text and the right icon.
 */
package com.talnotia.ui.loginRegister;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnotia.R;

public class BaseTitle extends LinearLayout {
    /**
     * bindClick puts the left click listener on this container, not on leftImage, so the whole
     * left area responds to taps.
     */
    private final View leftBar;
    private final ImageView leftImage;
    private final ImageView rightImage;
    private TextView mainTitle;
    private TextView leftTitle;
    private TextView rightTitle;
    private RelativeLayout layout_title;

    public BaseTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this layout.
        View root = mInflater.inflate(R.layout.title_bar_layout, this, false);
        addView(root);

        layout_title = (RelativeLayout) root.findViewById(R.id.layout_title);
        leftBar = root.findViewById(R.id.left_bar);
        leftImage = (ImageView) root.findViewById(R.id.left_image);
        leftTitle = (TextView) root.findViewById(R.id.left_title);
        rightTitle = (TextView) root.findViewById(R.id.right_title);
        mainTitle = (TextView) root.findViewById(R.id.main_title);
        mainTitle.getPaint().setFakeBoldText(true);
        mainTitle.setTextColor(Color.BLACK);
        rightImage = (ImageView) root.findViewById(R.id.right_image);


        // Passing 0 for both default-style arguments means values come only from the XML
        // attributes and the theme.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BaseTitle, 0, 0);
        //左边icon
        int leftImageIcon = attributes.getResourceId(0, R.mipmap.btn_titlebar_back_grey);
        // The right icon falls back to the same back icon as the left one, and the visibility
        // check below treats that equality as meaning no right icon was set.
        int rightImageIcon = attributes.getResourceId(3, R.mipmap.btn_titlebar_back_grey);

        String strLeftTitle = attributes.getString(1);
        String strMainTitle = attributes.getString(2);
        String strRightTitle = attributes.getString(4);
        int rightTitleColor = attributes.getColor(5, Color.BLACK);
        int bgColor = attributes.getColor(6, Color.TRANSPARENT);
        layout_title.setBackgroundColor(bgColor);

        leftImage.setImageResource(leftImageIcon);
        rightImage.setImageResource(rightImageIcon);
        leftTitle.setText(strLeftTitle);
        mainTitle.setText(strMainTitle);
        rightTitle.setText(strRightTitle);
        rightTitle.setTextColor(rightTitleColor);
        // For example, naming any other drawable in XML shows the right icon. Leaving it unset, or
        // naming the back icon itself, hides it with GONE, so it takes no space.
        rightImage.setVisibility(rightImageIcon != R.mipmap.btn_titlebar_back_grey ? VISIBLE : GONE);

        // INVISIBLE rather than GONE keeps the right text's space in the layout. setRightTitle
        // does not change this visibility later.
        rightTitle.setVisibility(TextUtils.isEmpty(strRightTitle) ? INVISIBLE : VISIBLE);


        // The TypedArray must not be read after it is recycled.
        attributes.recycle();
    }

    public void hideRightImage() {
        rightImage.setVisibility(View.INVISIBLE);
    }

    public void hideLeftImage() {
        leftImage.setVisibility(View.INVISIBLE);
    }

    public void showLeftImage() {
        leftImage.setVisibility(VISIBLE);
    }

    public void showRightImage() {
        rightImage.setVisibility(VISIBLE);
    }

    @SuppressLint("ResourceType")
    public void setLeftImage(@IdRes int id) {
        leftImage.setImageResource(id);
    }

    @SuppressLint("ResourceType")
    public void setRightImage(@IdRes int id) {
        rightImage.setImageResource(id);
    }

    public void setLeftTitle(String title) {
        leftTitle.setText(title);
    }

    public void setMainTitle(String title) {
        mainTitle.setText(title);
    }

    public TextView getMainTitle() {
        return mainTitle;
    }

    public void setRightTitle(String title) {
        rightTitle.setText(title);
    }

    /**
     * A null listener leaves any existing listener in place instead of clearing it.
     */
    public void bindClick(@Nullable OnClickListener left, @Nullable OnClickListener right) {
        if (null != left) {
            leftBar.setOnClickListener(left);
        }

        if (null != right) {
            rightTitle.setOnClickListener(right);

        }
        if (null != right) {
            rightImage.setOnClickListener(right);
        }
    }

    public void bindLeftTitleClick(@Nullable OnClickListener left) {
        if (null != left) {
            leftTitle.setOnClickListener(left);
        }
    }

    public TextView getRightTitle() {
        return rightTitle;
    }
}
