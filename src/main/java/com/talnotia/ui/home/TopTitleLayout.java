/*
 * Builds a white title bar with two 30dp icons at its right edge: a settings icon flush right and
 * a message icon just to its left. A small red rounded badge is pinned to the message icon's
 * top-right corner. The constructor creates the views, bindClick attaches the two click handlers
 * afterwards, and setBadge changes the badge's text and visibility. The badge starts invisible
 * with empty text.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;

public class TopTitleLayout extends RelativeLayout {

    private ImageView left;
    private ImageView right;
    private TextView badge;
    private Context context;
    /**
     * Both listener fields are null while initUiComponent runs, so neither icon has a handler
     * until bindClick is called.
     */
    private OnClickListener leftClick;
    private OnClickListener rightClick;
    private GradientDrawable badgeDrawable;


    public TopTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(context);
        setBackgroundColor(Color.WHITE);
    }

    private void initUiComponent(Context context) {
        right = new ImageView(context);
        right.setImageResource(R.mipmap.icon_set);
        LayoutParams params_setting = genParams(BaseUtils.dip2px(30), BaseUtils.dip2px(30));
        params_setting.addRule(CENTER_VERTICAL);
        params_setting.addRule(ALIGN_PARENT_RIGHT);
        right.setOnClickListener(rightClick);
        params_setting.rightMargin = BaseUtils.dip2px(15);
        params_setting.leftMargin = BaseUtils.dip2px(13);
        right.setLayoutParams(params_setting);
        // This id anchors the message icon's LEFT_OF rule, which places that icon immediately to
        // the left of this one.
        right.setId(R.id.personal_label_view_setting);
        addView(right);

        this.left = new ImageView(context);
        this.left.setImageResource(R.mipmap.icon_message);
        int left_view_width = BaseUtils.dip2px(30);
        this.left.setOnClickListener(leftClick);
        LayoutParams params_left = genParams(left_view_width, left_view_width);
        params_left.addRule(LEFT_OF, R.id.personal_label_view_setting);
        params_left.addRule(CENTER_VERTICAL);
        this.left.setLayoutParams(params_left);
        this.left.setId(R.id.personal_label_view_message);
        addView(this.left);

        badge = new TextView(context);
        LayoutParams params_badge = genParams(BaseUtils.dip2px(18), BaseUtils.dip2px(12));
        params_badge.addRule(ALIGN_TOP, R.id.personal_label_view_message);
        params_badge.addRule(ALIGN_RIGHT, R.id.personal_label_view_message);
        // The negative top and right margins (-6dp and -9dp) push the 18 by 12dp badge past the
        // icon's corner so that it overlaps the edge.
        params_badge.setMargins(0, BaseUtils.dip2px(-6), BaseUtils.dip2px(-9), 0);
        badgeDrawable = new GradientDrawable();
        badgeDrawable.setShape(GradientDrawable.RECTANGLE);
        // A 6dp radius is half the 12dp badge height, which gives the badge fully rounded ends.
        badgeDrawable.setCornerRadius(BaseUtils.dip2px(6));
        badgeDrawable.setColor(Color.parseColor("#FF4656"));
        badge.setGravity(Gravity.CENTER_HORIZONTAL);
        badge.setBackground(badgeDrawable);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setTextColor(Color.WHITE);
        badge.setText("");
        badge.setPadding(0, 0, 0, BaseUtils.dip2px(2));
        badge.setLayoutParams(params_badge);
        badge.setId(R.id.personal_label_view_badge);
        // Stays hidden until setBadge is called with isVisible true.
        badge.setVisibility(View.INVISIBLE);
        addView(badge);

    }

    private LayoutParams genParams(int width, int height) {
        return new LayoutParams(width, height);
    }


    /**
     * Passing null for either argument clears that icon's handler.
     */
    public void bindClick(OnClickListener leftClick, OnClickListener rightClick) {
        this.leftClick = leftClick;
        this.rightClick = rightClick;
        if (left != null) {
            left.setOnClickListener(leftClick);
        }
        if (right != null) {
            right.setOnClickListener(rightClick);
        }
    }


    /**
     * 设置头部气泡
     */
    public void setBadge(String content, boolean isVisible) {
        // The text is updated even when the badge is being hidden, so showing it later displays
        // the most recent content passed in.
        badge.setText(content);
        if (!isVisible) {
            badge.setVisibility(View.INVISIBLE);
        } else {
            badge.setVisibility(View.VISIBLE);
        }
    }
}
