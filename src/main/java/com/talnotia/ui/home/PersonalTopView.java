/*
 * Builds, in code rather than XML, a white header row for a profile area: a 56dp round avatar on
 * the left, a right-arrow icon on the right, and between them a horizontal strip holding a
 * one-line mobile text and a hidden auth-state badge. The constructor creates all views once, and
 * setCircleImage, setMobile and setLabel fill them in later. One click listener is shared by the
 * whole row and most of its children, so a tap anywhere in the row reaches the same handler. Call
 * bindClick after construction, because the listener field is still null while the views are
 * built.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.superText.CircleImageView;
import com.squareup.picasso.Picasso;

public class PersonalTopView extends RelativeLayout {

    private CircleImageView circleImageView;
    private TextView mobile;
    private ImageView setting;
    /**
     * Kept so setCircleImage can hand it to Picasso.
     */
    private Context context;
    /**
     * The single listener for every clickable part; it is null until bindClick runs.
     */
    private OnClickListener circleImageClick;
    /**
     * Middle strip, stretched between the avatar and the arrow by its RIGHT_OF and LEFT_OF rules.
     */
    private LinearLayout parent;
    private TextView label;

    public PersonalTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(context);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Sizes are given in dp and converted by BaseUtils.dip2px. circleImageClick is still null at
     * this point, so the setOnClickListener calls below attach no handler; bindClick replaces them
     * later.
     */
    private void initUiComponent(Context context) {
        this.context = context;
        circleImageView = new CircleImageView(context);
        int left_view_width = BaseUtils.dip2px(56);
        LayoutParams params = genParams(left_view_width, left_view_width);
        params.addRule(CENTER_VERTICAL);
        params.leftMargin = BaseUtils.dip2px(15);
        params.rightMargin = BaseUtils.dip2px(8);
        params.bottomMargin = BaseUtils.dip2px(20);
        circleImageView.setImageResource(R.mipmap.head_default);
        // This id is what the middle strip's RIGHT_OF rule looks up to find the avatar.
        circleImageView.setId(R.id.personal_label_view_user_icon);
        circleImageView.setLayoutParams(params);
        circleImageView.setOnClickListener(circleImageClick);
        addView(circleImageView);
        parent = new LinearLayout(context);
        LayoutParams params_p = genParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_p.addRule(CENTER_VERTICAL);
        // RelativeLayout resolves these rules by id, so the arrow can be added after this strip.
        // Both ids must stay set on the avatar and the arrow, or the strip loses its left and
        // right bounds.
        params_p.addRule(RIGHT_OF, R.id.personal_label_view_user_icon);
        params_p.addRule(LEFT_OF, R.id.personal_label_view_setting);
        parent.setLayoutParams(params_p);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        addView(parent);
        parent.setOnClickListener(circleImageClick);
        mobile = new TextView(context);
        LayoutParams params_mobile = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mobile.setText("");
        mobile.setTextColor(Color.BLACK);
        mobile.setMaxLines(1);
        // With one max line and END ellipsizing, a long number is cut off with an ellipsis instead
        // of wrapping onto a second line.
        mobile.setMaxEms(30);
        mobile.setGravity(Gravity.CENTER_VERTICAL);
        mobile.setEllipsize(TextUtils.TruncateAt.END);
        mobile.setLayoutParams(params_mobile);
        mobile.setOnClickListener(circleImageClick);
        parent.addView(mobile);
        label = new TextView(context);
        LayoutParams params_label = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_label.addRule(CENTER_IN_PARENT);
        params_label.topMargin = BaseUtils.dip2px(6);
        label.setBackgroundResource(R.drawable.bg_auth_state);
        label.setLayoutParams(params_label);
        label.setText(getResources().getString(R.string.no_auth));
        label.setTextSize(11);
        // Starts hidden; setLabel shows it.
        label.setVisibility(GONE);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setId(R.id.personal_label_view_user_lable);
        parent.addView(label);
        setting = new ImageView(context);
        setting.setImageResource(R.mipmap.icon_arrow_right_grey);

        LayoutParams params_setting = genParams(BaseUtils.dip2px(24), BaseUtils.dip2px(24));
        params_setting.addRule(CENTER_VERTICAL);
        params_setting.addRule(ALIGN_PARENT_RIGHT);
        params_setting.rightMargin = BaseUtils.dip2px(15);
        params_setting.leftMargin = BaseUtils.dip2px(13);
        setting.setLayoutParams(params_setting);
        setting.setPadding(0, 0, 0, 0);
        setting.setOnClickListener(circleImageClick);
        // Same id that the strip's LEFT_OF rule above points to.
        setting.setId(R.id.personal_label_view_setting);

        addView(setting);

        setOnClickListener(circleImageClick);

    }

    private LayoutParams genParams(int width, int height) {
        return new LayoutParams(width, height);
    }

    /**
     * Rewires the root view, avatar, mobile text, arrow and middle container. The label keeps
     * whatever listener it got at construction.
     */
    public void bindClick(OnClickListener circleImageClick) {
        this.circleImageClick = circleImageClick;
        setOnClickListener(circleImageClick);
        if (circleImageView != null) {
            circleImageView.setOnClickListener(circleImageClick);
        }
        if (mobile != null) {
            mobile.setOnClickListener(circleImageClick);
        }
        if (setting != null) {
            setting.setOnClickListener(circleImageClick);
        }
        if (parent != null) {
            parent.setOnClickListener(circleImageClick);
        }
    }

    public void setCircleImage(String url) {
        // A null or empty url shows icon_avatar_default directly. Any other url is loaded by
        // Picasso, which shows that same image as a placeholder while it loads. The constructor
        // starts with head_default, so the avatar changes on the first call with any argument.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).placeholder(R.mipmap.icon_avatar_default).into(circleImageView);
        } else {
            circleImageView.setImageResource(R.mipmap.icon_avatar_default);
        }
    }

    /**
     * Only the text changes; the layout and click listener stay as built.
     */
    public void setMobile(String mobile) {
        this.mobile.setText(mobile);

    }

    /**
     * True shows the has_auth string and false the no_auth string.
     */
    public void setLabel(boolean is) {
        // Any call makes the badge visible, and nothing in this class hides it again.
        label.setVisibility(VISIBLE);
        if (is) {
            label.setText(getResources().getString(R.string.has_auth));

        } else
            label.setText(getResources().getString(R.string.no_auth));


    }
}
