/*
 * Builds a 180dp vertical card with an image background, 10dp side margins and a 15dp top margin.
 * It holds a label row with a checkbox, a large count text and a details link wired to the
 * constructor's listener. coinCountStr keeps the latest value from setCoinCount. The checkbox
 * decides whether the count text shows that value or the "— —" placeholder, both when it is
 * toggled and when a new value arrives.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.BaseCustom;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfigHeader extends LinearLayout implements BaseCustom {

    private View.OnClickListener detail;
    private TextView coinCount;
    /**
     * The last value given to setCoinCount, kept so that re-checking the box can restore it; "0"
     * until the first call.
     */
    private String coinCountStr = "0";
    private AppCompatCheckBox checkBox;

    public ConfigHeader(Context context, View.OnClickListener detail) {
        super(context);
        // Stored before initUiComponent because that method attaches it to the details text.
        this.detail = detail;
        setOrientation(VERTICAL);
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(180));
        int dp = BaseUtils.dip2px(15);
        lp.setMargins(BaseUtils.dip2px(10), dp, BaseUtils.dip2px(10), 0);
        setLayoutParams(lp);
        setBackgroundResource(R.mipmap.pic_user_top_tpjb);
        initUiComponent(context);
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs) {

    }

    @Override
    public void initUiComponent(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);
        LayoutParams r = params(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        r.gravity = Gravity.CENTER_HORIZONTAL;
        r.topMargin = BaseUtils.dip2px(22);
        linearLayout.setLayoutParams(r);

        TextView textView = new TextView(context);
        textView.setLayoutParams(params(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setText(context.getString(R.string.taipingCoin));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        linearLayout.addView(textView);

        checkBox = new AppCompatCheckBox(context);
        LayoutParams rl = params(BaseUtils.dip2px(24), BaseUtils.dip2px(24));
        rl.leftMargin = BaseUtils.dip2px(8);
        checkBox.setLayoutParams(rl);
        checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.password_selector_white));
        // Starts checked, so the initial "0" text matches coinCountStr.
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only replaces the shown text; coinCountStr is kept. For example,
                // after setCoinCount("25"), unchecking shows "— —" and re-checking shows "25"
                // again.
                if (isChecked) {
                    coinCount.setText(coinCountStr);
                } else {
                    coinCount.setText("— —");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        linearLayout.addView(checkBox);
        addView(linearLayout);

        coinCount = new TextView(context);
        LayoutParams lp = params(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = BaseUtils.dip2px(2);
        coinCount.setLayoutParams(lp);
        coinCount.setTextSize(TypedValue.COMPLEX_UNIT_SP,48);
        coinCount.setText("0");
        coinCount.setTextColor(Color.parseColor("#FFFFFF"));
        addView(coinCount);

        TextView detail_text = new TextView(context);
        LayoutParams detail_text_params = params(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        detail_text_params.gravity = Gravity.CENTER_HORIZONTAL;
        detail_text_params.topMargin = BaseUtils.dip2px(5);
        detail_text.setLayoutParams(detail_text_params);
        detail_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        detail_text.setText(context.getString(R.string.look_details)+ " >");
        detail_text.setTextColor(Color.parseColor("#FFFFFF"));
        detail_text.setOnClickListener(detail);
        addView(detail_text);

    }

    /**
     * The value is stored even while hidden, so a later re-check shows it. This relies on the
     * constructor having already built checkBox and coinCount.
     */
    public void setCoinCount(String count) {
        this.coinCountStr = count;
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
            coinCount.setText(count);
        } else {
            coinCount.setText("— —");
        }
    }

    /**
     * Creates LinearLayout.LayoutParams, so callers can set gravity and margins on the result.
     */
    public LayoutParams params(int width, int height) {
        return new LayoutParams(width, height);
    }

}
