/*
 * A vertical list of 50dp white rows, one TextImageItemView for each unit in the JsonItem,
 * separated by 1dp top margins. Tapping a row dispatches its unit and reports the click to Sensors
 * Analytics. textImageItemViews holds the rows in the same order as the units, which lets
 * refresh() pair them by index. The view registers itself as a config observer so updateConfig()
 * can force a rebuild.
 */
package com.talnotia.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.ui.personal.TextImageItemView;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ConfigItem12 extends LinearLayout implements ConfigObserver {

    private boolean UPDATE_CONFIG = true;
    /**
     * Parallel to the child views and to jsonItem.data; refresh() relies on matching sizes and
     * order.
     */
    private List<TextImageItemView> textImageItemViews = new ArrayList<>();
    private boolean isInit = false ;
    private JsonItem jsonItem;
    private Context context;

    public ConfigItem12(Context context) {
        super(context);
        App.app().registerConfigObserver(this);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
    }

    /**
     * The first call, a call after updateConfig() or a change in unit count rebuilds every row;
     * otherwise the existing rows are refreshed with the new data.
     */
    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        //如果已经存在视图并且数据不需要更新，直接刷新js数据
        if (isInit && !UPDATE_CONFIG && jsonItem.data.size() == textImageItemViews.size()) {
            refresh();
            return;
        } else {
            removeAllViews();
            // Cleared together with the children so the list only ever holds the rows currently
            // shown.
            textImageItemViews.clear();
            removeAllViews();
            initUiComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }

    }

    /**
     * Reuses rows by index; reached only when the new data has as many units as rows built.
     */
    private void refresh() {
        for (int i = 0; i < jsonItem.data.size(); i++){
            JsonUnit unit = jsonItem.data.get(i);
            TextImageItemView view = textImageItemViews.get(i);
            view.setJsonUnit(unit);
            // The old listener is replaced so a tap dispatches the new unit and not the one the
            // row was built with.
            view.setOnClickListener(v -> {
                IntentParser.instance().parse(unit);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initUiComponent(Context context) {
        // jsonItem.data must be non-null; an empty list builds no rows.
        for(JsonUnit unit : jsonItem.data) {
            TextImageItemView itemView = new TextImageItemView(context);
            textImageItemViews.add(itemView);
            itemView.setBackgroundColor(Color.WHITE);
            LayoutParams params = genParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50f));
            // The 1dp top margin lets the parent background show as a thin line between rows.
            params.topMargin = BaseUtils.dip2px(1f);
            itemView.setLayoutParams(params);
            itemView.setJsonUnit(unit);
            itemView.setOnClickListener(v -> {
                IntentParser.instance().parse(unit);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
            addView(itemView);
        }

    }

    private LayoutParams genParams(int width, int height) {
        return new LayoutParams(width, height);
    }

    @Override
    public void updateConfig() {
        UPDATE_CONFIG = true;
    }

}
