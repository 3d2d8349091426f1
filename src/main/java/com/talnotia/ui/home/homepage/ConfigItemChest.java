/*
 * Builds a white home-page section with a bold title and a horizontally scrolling row of square
 * image tiles, one per JsonUnit. Tapping a tile hands its item to IntentParser and reports the
 * click to Sensors analytics. The view registers with App as a config observer when constructed,
 * but draws nothing until setJsonItem supplies a JsonItem, because initComponent returns early
 * while jsonItem is null or its data is empty. setDataBeans then either rebuilds every view or
 * only reloads images into the existing tiles, and updateConfig forces the next call to rebuild.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.home.ConfigObserver;
import com.talnotia.ui.home.IntentParser;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页宝箱布局
 */
public class ConfigItemChest extends LinearLayout implements ConfigObserver{

    private Context context;

    private JsonItem jsonItem;

    private List<ImageView> imageViews = new ArrayList<>();
    private List<TextView> textLives = new ArrayList<>();
    private List<TextView> nickList = new ArrayList<>();

    private List<JsonUnit> dataBeans = new ArrayList<>();

    /**
     * Starts true so the first setDataBeans rebuilds; updateConfig sets it again and each rebuild
     * clears it.
     */
    private boolean UPDATE_CONFIG = true;
    private boolean isInit = false;


    public ConfigItemChest(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.white));

        // Registration is what lets App call updateConfig on this view.
        App.app().registerConfigObserver(this);
        // jsonItem is still null here, so this returns without adding any child; the content is
        // built later through setJsonItem.
        initComponent(context);
    }

    private void initComponent(Context context) {
        // The guard checks jsonItem's data, while the loop below iterates the dataBeans field,
        // which setDataBeans assigns before calling this method.
        if (jsonItem == null || jsonItem.getData() == null || jsonItem.getData().size() == 0 ){
            return;
        }
        // Empties the tile lists so tile indices count from 0 again; removing the old child views
        // is done by the caller, setDataBeans.
        clear();

        final int margin = BaseUtils.dip2px(15f);
        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomLayout.setOrientation(VERTICAL);
        // Side padding is 15dp and top padding two thirds of that; at a density of 3, margin is
        // 45px and the top padding 30px.
        bottomLayout.setPadding(margin, margin * 2 / 3, margin, 0);
        addView(bottomLayout);

        TextView tvTitle = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvTitle.setText(jsonItem.title);
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        // A 33dp shape with a 17dp corner radius draws as a round badge in the titleDrawableColor
        // colour; Color.parseColor throws if that string is not a valid colour.
        GradientDrawable drawable1 = BaseUtils.roundRectBackgroundShape(Color.parseColor(jsonItem.titleDrawableColor), BaseUtils.dip2px(17));
        drawable1.setSize(BaseUtils.dip2px(33),BaseUtils.dip2px(33));
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable1, null, null, null);
        // This -17dp value replaces the 5dp padding set above and pulls the text back over about
        // half of the 33dp badge, so the title starts on top of it.
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(-17));
        layoutParams1.leftMargin = BaseUtils.dip2px(15f);
        tvTitle.setLayoutParams(layoutParams1);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF252732));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setId(R.id.tv_notice_title);
        bottomLayout.addView(tvTitle);

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.topMargin = BaseUtils.dip2px(16f);
        layoutParams.leftMargin = BaseUtils.dip2px(0f);
        scrollView.setLayoutParams(layoutParams);
        scrollView.setScrollBarSize(0);

        LinearLayout linearLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.setHorizontalScrollBarEnabled(false);
        linearLayout.setLayoutParams(layoutParams2);
        scrollView.addView(linearLayout);
        bottomLayout.addView(scrollView);

        for (JsonUnit bean : dataBeans) {
            // Each tile is 140dp square, with a 10dp gap on its right.
            int width = BaseUtils.dip2px(140f);

            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams1_1 = new RelativeLayout.LayoutParams(width, width);
            layoutParams1_1.rightMargin = BaseUtils.dip2px(10f);
            relativeLayout.setLayoutParams(layoutParams1_1);
            relativeLayout.setBackgroundResource(R.drawable.bg_home_item_chest);
            linearLayout.addView(relativeLayout);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(BaseUtils.dip2px(140f), width));
            Picasso.with(context).load(bean.imgUrl).into(imageView);
            imageView.setId(R.id.tv_home_img);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            relativeLayout.addView(imageView);
            imageViews.add(imageView);
            // Tiles are added in dataBeans order after clear(), so this index is both the tile's
            // position in imageViews and its item's position in dataBeans.
            final int index = imageViews.size() - 1;

            relativeLayout.setOnClickListener(v -> {
                IntentParser.instance().parse(dataBeans.get(index));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void clear(){
        imageViews.clear();
        textLives.clear();
        nickList.clear();
    }

    /**
     * The first call, the first call after a config change and a call with another number of items
     * than built tiles rebuild; later calls go through refresh.
     */
    public void setDataBeans(List<JsonUnit> dataBeans) {
        this.dataBeans = dataBeans;
        // For example, with 3 tiles built and no config change, a new list of 3 items only reloads
        // images, but a list of 4 rebuilds everything. The size check guarantees that refresh
        // finds a tile for every index it reads.
        if (!isInit || UPDATE_CONFIG || dataBeans.size() != imageViews.size()){
            // Old children must be removed before initComponent adds a new bottom layout, or the
            // section would appear twice.
            this.removeAllViews();

            imageViews.clear();
            textLives.clear();
            nickList.clear();

            this.removeAllViews();
            initComponent(context);
            // Both flags change even when initComponent returned early for empty data, so an empty
            // list counts as initialised with zero tiles.
            isInit = true;
            UPDATE_CONFIG = false;
        } else {
            refresh();
        }
    }

    /**
     * Reloads tile images in place; the tiles read their item from dataBeans when tapped.
     */
    private void refresh(){
        for (int i = 0; i < dataBeans.size(); i++) {
            JsonUnit bean = dataBeans.get(i);
            ImageView imageView = imageViews.get(i);
            // A placeholder shows only here while the new picture loads; the first build loads
            // without one.
            Picasso.with(context).load(bean.imgUrl).
                    placeholder(R.mipmap.logo_login_taiping).into(imageView);
        }
    }

    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        // jsonItem must be set before setDataBeans runs, because initComponent reads its title,
        // colour and data.
        setDataBeans(jsonItem.getData());
    }

    @Override
    public void updateConfig() {
        // Only marks the next setDataBeans call to rebuild; the views already shown stay as they
        // are.
        UPDATE_CONFIG = true;
    }
}
