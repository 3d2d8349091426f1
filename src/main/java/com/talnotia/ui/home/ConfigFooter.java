/*
 * Builds a fixed 139dp vertical footer entirely in code, from the constructor. The first row holds
 * a label flanked by two light-gray 1px lines. Below it, a RelativeLayout places a service icon
 * and a share icon on either side of an invisible central anchor, each with a caption beneath it.
 * Both icons get the listener passed to the constructor and carry distinct ids
 * (config_footer_service, config_footer_share) by which a shared listener can tell them apart.
 * initAttrs does nothing.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.BaseCustom;

public class ConfigFooter extends LinearLayout implements BaseCustom {

    /**
     * Attached to both icons only; the captions and the divider row get no listener.
     */
    private View.OnClickListener listener;

    public ConfigFooter(Context context, View.OnClickListener listener) {
        super(context);
        // Must be assigned before initUiComponent runs, since that method attaches it; assigning
        // it later would leave both icons with a null listener.
        this.listener = listener;
        setOrientation(VERTICAL);
        // The height is fixed, so the footer does not grow with its content.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(139)));
        initUiComponent(context);
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs) {

    }

    @Override
    public void initUiComponent(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams hl = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hl.topMargin = BaseUtils.dip2px(24);
        hl.leftMargin = BaseUtils.dip2px(27);
        hl.rightMargin = BaseUtils.dip2px(27);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setLayoutParams(hl);

        View hv = new View(context);
        // Zero width, weight 1 and 1px height: this line and hv2 split the width the label leaves
        // equally, giving a rule on each side of the text.
        LayoutParams hp = params(0, 1);
        hp.weight = 1;
        hv.setBackgroundColor(Color.LTGRAY);
        hp.gravity = Gravity.CENTER_VERTICAL;
        hp.rightMargin = BaseUtils.dip2px(4);
        hv.setLayoutParams(hp);
        linearLayout.addView(hv);

        TextView tv = new TextView(context);
        LayoutParams tp = params(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setText(context.getString(R.string.user_info_foot_title));
        tv.setTextColor(Color.parseColor("#DBDFED"));
        tp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(tp);
        linearLayout.addView(tv);

        View hv2 = new View(context);
        hv2.setBackgroundColor(Color.LTGRAY);
        LayoutParams hp2 = params(0, 1);
        hp2.weight = 1;
        hp2.gravity = Gravity.CENTER_VERTICAL;
        hp2.leftMargin = BaseUtils.dip2px(4);
        hv2.setLayoutParams(hp2);
        linearLayout.addView(hv2);
        addView(linearLayout);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        LayoutParams relParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        relParams.topMargin = BaseUtils.dip2px(12);
        relParams.gravity = Gravity.CENTER_HORIZONTAL;
        relativeLayout.setLayoutParams(relParams);

        // A 1px-wide, 36dp-tall view with no background, centred horizontally. The icons and
        // captions all position themselves against it through the config_footer_vl id.
        View v = new View(context);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(1, BaseUtils.dip2px(36));
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        v.setLayoutParams(rl);
        v.setId(R.id.config_footer_vl);
        relativeLayout.addView(v);

        ImageView footer_img_service = new ImageView(context);
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(BaseUtils.dip2px(36), BaseUtils.dip2px(36));
        // LEFT_OF with a 20dp right margin mirrors the share icon's RIGHT_OF with a 20dp left
        // margin. The icons therefore sit symmetrically, 40dp plus 1px apart.
        rl2.addRule(RelativeLayout.LEFT_OF, R.id.config_footer_vl);
        rl2.rightMargin = BaseUtils.dip2px(20);
        footer_img_service.setImageResource(R.mipmap.icon_mine_service);
        footer_img_service.setLayoutParams(rl2);
        footer_img_service.setId(R.id.config_footer_service);
        footer_img_service.setOnClickListener(listener);
        relativeLayout.addView(footer_img_service);

        ImageView footer_img_share = new ImageView(context);
        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(BaseUtils.dip2px(36), BaseUtils.dip2px(36));
        rl3.addRule(RelativeLayout.RIGHT_OF, R.id.config_footer_vl);
        rl3.leftMargin = BaseUtils.dip2px(20);
        footer_img_share.setLayoutParams(rl3);
        footer_img_share.setOnClickListener(listener);
        footer_img_share.setId(R.id.config_footer_share);
        footer_img_share.setImageResource(R.mipmap.icon_mine_share);
        relativeLayout.addView(footer_img_share);

        TextView footer_service_text = new TextView(context);
        RelativeLayout.LayoutParams footer_service_text_lay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        footer_service_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        footer_service_text.setTextColor(Color.parseColor("#666666"));
        // The anchor and the icons are both 36dp tall and sit at the top, so BELOW the anchor with
        // a 9dp margin puts each caption 9dp under its icon.
        footer_service_text_lay.addRule(RelativeLayout.BELOW, R.id.config_footer_vl);
        footer_service_text_lay.topMargin = BaseUtils.dip2px(9);
        footer_service_text.setText(context.getString(R.string.servicePhone));
        footer_service_text_lay.addRule(RelativeLayout.LEFT_OF, R.id.config_footer_vl);
        // 15dp against the icon's 20dp moves the caption's inner edge 5dp closer to the centre
        // than the icon's.
        footer_service_text_lay.rightMargin = BaseUtils.dip2px(15);
        footer_service_text.setLayoutParams(footer_service_text_lay);
        relativeLayout.addView(footer_service_text);

        TextView footer_share_text = new TextView(context);
        RelativeLayout.LayoutParams footer_share_text_lay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        footer_share_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        footer_share_text.setTextColor(Color.parseColor("#666666"));
        footer_share_text_lay.addRule(RelativeLayout.BELOW, R.id.config_footer_vl);
        footer_share_text_lay.topMargin = BaseUtils.dip2px(9);
        footer_share_text_lay.addRule(RelativeLayout.RIGHT_OF, R.id.config_footer_vl);
        footer_share_text_lay.leftMargin = BaseUtils.dip2px(15);
        footer_share_text.setLayoutParams(footer_share_text_lay);
        footer_share_text.setText(context.getString(R.string.shareApp));
        relativeLayout.addView(footer_share_text);

        addView(relativeLayout);

    }

    /**
     * Inside a LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams, so
     * weight and gravity can be set on the result.
     */
    public LayoutParams params(int width, int height) {
        return new LayoutParams(width, height);
    }
}
