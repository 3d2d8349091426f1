/*
 * Builds the personal header bar in code: an avatar on the left, a phone-number text and label
 * icon beside it, two optional verification icons, and settings and message icons on the right
 * with a red count badge over the message icon. The constructor lays out every child with
 * RelativeLayout rules keyed on view ids. Callers then attach click handlers with bindClick and
 * update content through the setters, which only change images, text and visibility.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.superText.CircleImageView;
import com.squareup.picasso.Picasso;

/**
 * 头部
 */

public class PersonalLabelView extends RelativeLayout {

    private TextView mobile, badge;
    private ImageView label, idCard, idFace;
    private CircleImageView circleImageView;
    private ImageView settingIcon, messageIcon;
    private GradientDrawable badgeDrawable;
    private Context context;
    /**
     * These fields are still null while initUiComponent runs, so clicks only work after bindClick
     * sets the listeners on the views.
     */
    private OnClickListener message, setting, circleImage;

    public PersonalLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(context);
        setBackgroundColor(Color.WHITE);
    }

    private void initUiComponent(Context context) {
        this.context = context;

        circleImageView = new CircleImageView(context);
        int size = BaseUtils.dip2px(36);
        // The avatar is 36 square after dip2px, centred vertically, with margins of 15 on the left
        // and 8 on the right.
        LayoutParams params = genParams(size, size);
        params.addRule(CENTER_VERTICAL);
        params.leftMargin = BaseUtils.dip2px(15);
        params.rightMargin = BaseUtils.dip2px(8);

        circleImageView.setOnClickListener(circleImage);
        circleImageView.setImageResource(R.mipmap.head_default);
        // The id must be set because the mobile text and the label position themselves relative to
        // the avatar by this id.
        circleImageView.setId(R.id.personal_label_view_user_icon);
        circleImageView.setLayoutParams(params);
        addView(circleImageView);

        mobile = new TextView(context);
        LayoutParams params2 = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The text lines up with the avatar's top and the label with its bottom, so together they
        // form two rows beside it.
        params2.addRule(ALIGN_TOP, R.id.personal_label_view_user_icon);
        params2.addRule(RIGHT_OF, R.id.personal_label_view_user_icon);
        mobile.setText("");
        mobile.setTextColor(0xff000000);
        mobile.setLayoutParams(params2);
        addView(mobile);

        label = new ImageView(context);
        LayoutParams params3 = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params3.addRule(ALIGN_BOTTOM, R.id.personal_label_view_user_icon);
        params3.addRule(RIGHT_OF, R.id.personal_label_view_user_icon);
        label.setLayoutParams(params3);
        label.setId(R.id.personal_label_view_user_lable);
        addView(label);

        idCard = new ImageView(context);
        LayoutParams params4 = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Hidden with GONE until setIdCard shows it; it sits 8 to the right of the label, and
        // idFace is chained 8 to the right of it.
        idCard.setVisibility(View.GONE);
        params4.addRule(ALIGN_BOTTOM, R.id.personal_label_view_user_lable);
        params4.addRule(RIGHT_OF, R.id.personal_label_view_user_lable);
        params4.leftMargin = BaseUtils.dip2px(8);
        idCard.setLayoutParams(params4);
        idCard.setId(R.id.personal_label_view_user_idcard);
        addView(idCard);

        idFace = new ImageView(context);
        LayoutParams params5 = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        idFace.setVisibility(View.GONE);
        params5.addRule(ALIGN_BOTTOM, R.id.personal_label_view_user_idcard);
        params5.addRule(RIGHT_OF, R.id.personal_label_view_user_idcard);
        params5.leftMargin = BaseUtils.dip2px(8);
        idFace.setLayoutParams(params5);
        idFace.setId(R.id.personal_label_view_user_emjio);
        addView(idFace);

        settingIcon = new ImageView(context);
        settingIcon.setImageResource(R.mipmap.icon_set);
        LayoutParams params6 = genParams(BaseUtils.dip2px(20), BaseUtils.dip2px(20));
        params6.addRule(CENTER_VERTICAL);
        // Pinned to the parent's right edge; the message icon is placed relative to it through the
        // id set below.
        params6.addRule(ALIGN_PARENT_RIGHT);
        settingIcon.setOnClickListener(setting);
        params6.rightMargin = BaseUtils.dip2px(15);
        params6.leftMargin = BaseUtils.dip2px(13);
        settingIcon.setLayoutParams(params6);
        settingIcon.setId(R.id.personal_label_view_setting);
        addView(settingIcon);

        messageIcon = new ImageView(context);
        messageIcon.setImageResource(R.mipmap.icon_message);
        int wAndH = BaseUtils.dip2px(22);
        messageIcon.setOnClickListener(message);
        LayoutParams params7 = genParams(wAndH, wAndH);
        // Sits just left of the settings icon, whose left margin of 13 keeps the two apart.
        params7.addRule(LEFT_OF, R.id.personal_label_view_setting);
        params7.addRule(CENTER_VERTICAL);
        messageIcon.setLayoutParams(params7);
        messageIcon.setId(R.id.personal_label_view_message);
        addView(messageIcon);

        badge = new TextView(context);
        LayoutParams params8 = genParams(BaseUtils.dip2px(18), BaseUtils.dip2px(12));
        params8.addRule(ALIGN_TOP, R.id.personal_label_view_message);
        params8.addRule(ALIGN_RIGHT, R.id.personal_label_view_message);
        // The negative top and right margins push the badge up and past the icon's top-right
        // corner so it overlaps the corner.
        params8.setMargins(0, BaseUtils.dip2px(-6), BaseUtils.dip2px(-9), 0);
        badgeDrawable = new GradientDrawable();
        badgeDrawable.setShape(GradientDrawable.RECTANGLE);
        // A radius of 6 on a box 12 high is half its height, so the short ends become full
        // semicircles and form a pill.
        badgeDrawable.setCornerRadius(BaseUtils.dip2px(6));
        badgeDrawable.setColor(Color.parseColor("#FF4656"));
        badge.setGravity(Gravity.CENTER_HORIZONTAL);
        badge.setBackground(badgeDrawable);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setTextColor(Color.WHITE);
        badge.setText("");
        badge.setPadding(0, 0, 0, BaseUtils.dip2px(2));
        badge.setLayoutParams(params8);
        badge.setId(R.id.personal_label_view_badge);
        // Starts hidden and keeps its space; only setBadge makes it visible.
        badge.setVisibility(View.INVISIBLE);
        addView(badge);

    }

    private LayoutParams genParams(int w, int h) {
        return new LayoutParams(w, h);
    }

    /**
     * The listeners are stored and applied to the existing views at once, which replaces the null
     * listeners set during construction.
     */
    public void bindClick(OnClickListener message, OnClickListener setting, OnClickListener circleImage) {
        this.message = message;
        this.setting = setting;
        this.circleImage = circleImage;
        if (settingIcon != null) {
            settingIcon.setOnClickListener(setting);
        }
        if (messageIcon != null) {
            messageIcon.setOnClickListener(message);
        }
        if (circleImageView != null) {
            circleImageView.setOnClickListener(circleImage);
        }
    }

    public void setBadge(String s, boolean isShowBadge) {
        badge.setText(s);
        // The text is set even when hidden, so the badge shows it the next time it becomes
        // visible.
        if (isShowBadge) {
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.INVISIBLE);
        }
    }

    public void setCircleImage(String url) {
        // An empty or null url shows icon_avatar_default, which differs from the head_default
        // image set at construction; otherwise that default is the placeholder while Picasso
        // loads.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).placeholder(R.mipmap.icon_avatar_default).into(circleImageView);
        } else {
            circleImageView.setImageResource(R.mipmap.icon_avatar_default);
        }
    }

    public void setMobile(String str) {
        mobile.setText(str);
    }

    public void setLabel(int resid) {
        label.setImageResource(resid);
    }

    public void setIdCard(int resid, boolean isShow) {
        // The image is set even when hidden, and GONE removes the icon's space from the row.
        idCard.setImageResource(resid);
        if (isShow) {
            idCard.setVisibility(View.VISIBLE);
        } else {
            idCard.setVisibility(View.GONE);
        }
    }

    public void setIdFace(int resid, boolean isShow) {
        // The image is set even when hidden; GONE removes the icon's space, since idFace is the
        // last icon in the row.
        idFace.setImageResource(resid);
        if (isShow) {
            idFace.setVisibility(View.VISIBLE);
        } else {
            idFace.setVisibility(View.GONE);
        }
    }
}
