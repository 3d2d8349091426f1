/*
 * A fixed 50dp-tall header: a weighted Space above a 40dp white title row with 15dp left padding
 * and 18sp black text. Both setJsonItem overloads only copy the item's title into the text view;
 * the view is built in the constructor and is never rebuilt.
 */
package com.talnotia.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.Space;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.config.JsonItem;
import com.config.JsonServiceItem;

public class ConfigItem5 extends LinearLayout {
    private TextView title;
    private JsonItem jsonItem;
    private JsonServiceItem jsonServiceItem;

    @SuppressLint("ResourceAsColor")
    public ConfigItem5(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50f)));
        // Width -1 is MATCH_PARENT; height 0 with weight 1 takes the space left after the 40dp
        // title, i.e. 50 - 40 = 10dp.
        LayoutParams spaceParams = new LayoutParams(-1, 0);
        spaceParams.weight = 1;
        Space space = new Space(context);
        space.setLayoutParams(spaceParams);
        addView(space);

        title = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(40f));
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(BaseUtils.dip2px(15f), 0, 0, 0);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        title.setLayoutParams(layoutParams);
        title.setTextColor(Color.BLACK);

        addView(title);

    }

    public void setJsonItem(JsonServiceItem jsonItem) {
        this.jsonServiceItem = jsonItem;
        // title is assigned in the constructor, so this guard always passes once construction
        // finishes.
        if (title != null)
            title.setText(this.jsonServiceItem.title);
    }

    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        if (title != null)
            title.setText(this.jsonItem.title);
    }

}
