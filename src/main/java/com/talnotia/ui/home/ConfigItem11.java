/*
 * Hosts a ConfigItem10 grid built with four columns, shader, title and divider, and wraps it in a
 * shadow drawable with 15dp margins. Either setUnits overload stores the item and calls control(),
 * which rebuilds on the first call or after updateConfig() and otherwise forwards the new data to
 * the existing grid through refresh(). As in ConfigItem10, a non-null JsonServiceItem takes
 * precedence over the JsonItem.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.component.widget.ShadowDrawable;
import com.config.JsonItem;
import com.config.JsonServiceItem;

public class ConfigItem11 extends LinearLayout implements ConfigObserver {

    /**
     * True until the first build; updateConfig() sets it again so the next setUnits rebuilds from
     * scratch.
     */
    private boolean UPDATE_CONFIG = true;
    private ConfigItem10 gridMenuView;
    private boolean isInit;
    private Context context;
    private TextView textView;
    private JsonItem jsonItem;
    private JsonServiceItem jsonServiceItem;

    public ConfigItem11(Context context) {
        super(context);
        App.app().registerConfigObserver(this);
        this.context = context;
    }

    public void setUnits(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        control();
    }

    public void setUnits(JsonServiceItem jsonItem) {
        this.jsonServiceItem = jsonItem;
        control();
    }

    /**
     * A rebuild creates a fresh ConfigItem10, which registers itself as another config observer in
     * its constructor.
     */
    public void control() {
        //如果已经存在视图并且数据不需要更新，直接刷新js数据
        if (isInit && !UPDATE_CONFIG) {
            refresh();
            return;
        } else {
            removeAllViews();
            initUiComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }
    }

    /**
     * The inner grid gets the data through its own setJsonItem, so it decides for itself whether
     * to rebuild or only refresh.
     */
    private void refresh() {
        textView.setText(jsonServiceItem == null?jsonItem.title:jsonServiceItem.title) ;
        if(jsonServiceItem == null){
            gridMenuView.setJsonItem(jsonItem);
        }else{
            gridMenuView.setJsonItem(jsonServiceItem);
        }
    }

    private void initUiComponent(Context context) {
        int margin = BaseUtils.dip2px(15f);
        textView = new TextView(context);
        LayoutParams textViewParams = genParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewParams.topMargin = BaseUtils.dip2px(13f);
        textViewParams.leftMargin = margin;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The title prefers the service item's title, matching how refresh() updates it.
        textView.setText(jsonServiceItem == null?jsonItem.title:jsonServiceItem.title);

        // Arguments: 4 columns, shader container, title bar, divider, and the non-cooperation
        // title style.
        gridMenuView = new ConfigItem10(context,4,true,true,true,false);
        LayoutParams gridViewParams = genParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridViewParams.setMargins(margin,margin,margin,margin);
        gridMenuView.setLayoutParams(gridViewParams);
        if(jsonServiceItem == null){
            gridMenuView.setJsonItem(jsonItem);
        }else{
            gridMenuView.setJsonItem(jsonServiceItem);
        }
        addView(gridMenuView);

        // Applied after the grid is added, with an 8dp corner radius and a 10dp shadow radius at
        // zero offset.
        ShadowDrawable.setShadowDrawable(gridMenuView, Color.parseColor("#F5644A"),
                BaseUtils.dip2px(8f), Color.parseColor("#66F5644A"), BaseUtils.dip2px(10f), 0, 0);
    }

    private LayoutParams genParams(int width, int height) {
        return new LayoutParams(width, height);
    }

    @Override
    public void updateConfig() {
        UPDATE_CONFIG = true;
    }
}
