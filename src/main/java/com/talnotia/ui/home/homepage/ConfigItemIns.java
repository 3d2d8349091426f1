/*
 * Builds a white home-page section listing insurance products from HomeInsRsp. It shows a bold
 * title, rows inflated from layout_item_ins inside a vertical ScrollView, and a centred "all"
 * button. Tapping a row opens that product's url as an HTML page through IntentParser, the button
 * opens the native GroupBuy page, and both clicks are reported to Sensors analytics. The view
 * registers with App as a config observer but builds nothing until setJsonItem supplies a
 * JsonItem. Each setJsonItem call removes every child and builds the section again; updateConfig
 * does nothing.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.home.ConfigObserver;
import com.talnotia.ui.home.IntentParser;
import com.bean.response.HomeInsRsp;
import com.bumptech.glide.Glide;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页保险推荐
 */
public class ConfigItemIns extends LinearLayout implements ConfigObserver {

    private Context context;

    private JsonItem jsonItem;

    private List<HomeInsRsp.HomeInsItem> dataBeans = new ArrayList<>();

    /**
     * These lists hold per-row views that refresh reads by index, with position i matching
     * dataBeans item i; setDataBeans empties them before each rebuild.
     */
    private List<TextView> dayList = new ArrayList<>();
    private List<TextView> typeList = new ArrayList<>();
    private List<TextView> priceList = new ArrayList<>();
    private List<TextView> nameList = new ArrayList<>();
    private List<TextView> compList = new ArrayList<>();
    private List<TextView> tipList = new ArrayList<>();
    private List<ImageView> insImageList = new ArrayList<>();

    private boolean UPDATE_CONFIG = true;
    private boolean isInit = false;

    public ConfigItemIns(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setOrientation(VERTICAL);
        App.app().registerConfigObserver(this);

        // jsonItem is null here, so this returns without adding children.
        initComponent(context);
    }

    private void initComponent(Context context) {
        // Without homeInsRsp the section stays empty, because setDataBeans removed all children
        // before calling this.
        if (jsonItem == null || jsonItem.getHomeInsRsp() == null)
            return;

        LinearLayout bottomLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomLayout.setOrientation(VERTICAL);
        // Only the top gets padding, 15dp; rows span the full width.
        bottomLayout.setPadding(0, BaseUtils.dip2px(15), 0, 0);
        bottomLayout.setLayoutParams(layoutParams);
        addView(bottomLayout);

        TextView tvTitle = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvTitle.setText(jsonItem.title);
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        GradientDrawable drawable1 = BaseUtils.roundRectBackgroundShape(Color.parseColor(jsonItem.titleDrawableColor), BaseUtils.dip2px(17));
        drawable1.setSize(BaseUtils.dip2px(33),BaseUtils.dip2px(33));
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable1, null, null, null);
        // The -17dp value replaces the 5dp padding set above, so the title text overlaps half of
        // the 33dp round badge.
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(-17));
        layoutParams1.leftMargin = BaseUtils.dip2px(15f);
        tvTitle.setLayoutParams(layoutParams1);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF252732));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setId(R.id.tv_notice_title);
        bottomLayout.addView(tvTitle);

        // All rows are added to a plain LinearLayout inside this ScrollView with no recycling, so
        // each item costs one inflated layout.
        ScrollView scrollView = new ScrollView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.topMargin = BaseUtils.dip2px(4f);
        layoutParams2.leftMargin = BaseUtils.dip2px(0f);
        scrollView.setLayoutParams(layoutParams2);
        scrollView.setScrollBarSize(0);

        LinearLayout linearLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams_1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.setHorizontalScrollBarEnabled(false);
        linearLayout.setLayoutParams(layoutParams_1);
        scrollView.addView(linearLayout);
        bottomLayout.addView(scrollView);

        // The rows come from jsonItem rather than the list passed to setDataBeans; through
        // setJsonItem both are the same list. A null dto fails at dataBeans.size() below.
        dataBeans = jsonItem.getHomeInsRsp().dto;

        for (int i = 0; i < dataBeans.size(); i++) {
            HomeInsRsp.HomeInsItem bean = dataBeans.get(i);
            // Inflating with a null parent drops the root's layout_width and layout_height from
            // the XML. When the row is added, the vertical LinearLayout gives it full width and
            // wrapped height.
            View view = View.inflate(context, R.layout.layout_item_ins, null);
            TextView tvInsSaleType = view.findViewById(R.id.tv_ins_sale_type);
            TextView tvInsName = view.findViewById(R.id.tv_ins_name);
            TextView tvInsType = view.findViewById(R.id.tv_ins_type);
            TextView tvInsComp = view.findViewById(R.id.tv_ins_comp);
            TextView tvInsPrice = view.findViewById(R.id.tv_ins_price);
            TextView tvInsTip = view.findViewById(R.id.tv_ins_tip);
            ImageView ivInsImg = view.findViewById(R.id.iv_ins_img);
            // Images load asynchronously with Glide here, while refresh uses Picasso.
            Glide.with(context).load(bean.imageUrl).into(ivInsImg);

            tvInsName.setText(bean.title);
            // tv_ins_comp shows smallTitle and tv_ins_type shows company.
            tvInsComp.setText(bean.smallTitle);
            tvInsType.setText(bean.company);
            // The price is appended in its string form after the ¥ sign, with no formatting.
            tvInsPrice.setText("¥"+ bean.price);
            if (bean.labelsDo != null && bean.labelsDo.size() > 0) {
                for (HomeInsRsp.HomeInsItem.LabelList label : bean.labelsDo) {
                    // Labels are matched by type: "top" fills the sale-type text, "down" fills the
                    // tip, and any other type is ignored. A later label of the same type
                    // overwrites an earlier one. A null lableType throws in this string switch.
                    switch (label.lableType) {
                        case "top":
                            tvInsSaleType.setText(label.lableValue);
                            break;
                        case "down":
                            tvInsTip.setText(label.lableValue);
                            break;
                    }
                }
            }
            // bean is declared inside the loop, so each listener keeps its own item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The JsonUnit is built when the row is tapped and describes the target for
                    // IntentParser: the product url as an HTML page, with an empty login value and
                    // authorization "0".
                    JsonUnit jsonUnit = new JsonUnit();
                    jsonUnit.setTagUrl(bean.url);
                    jsonUnit.setPageType("HTML");
                    jsonUnit.setLogin("");
                    jsonUnit.setAuthorization("0");
                    IntentParser.instance().parse(jsonUnit);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            linearLayout.addView(view);
        }

        // The "all" button is centred horizontally and sized to its label.
        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setBackgroundResource(R.drawable.bg_hone_ins_more);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout1.setLayoutParams(layoutParams3);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JsonUnit jsonUnit = new JsonUnit();
                // Same JsonUnit shape as a row click, but pointing at the native page named
                // GroupBuy.
                jsonUnit.setTagUrl("GroupBuy");
                jsonUnit.setPageType("native");
                jsonUnit.setLogin("");
                jsonUnit.setAuthorization("0");
                IntentParser.instance().parse(jsonUnit);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bottomLayout.addView(linearLayout1);

        TextView textView3 = new TextView(context);
        textView3.setTextColor(Color.parseColor("#FFF53771"));
        // setTextSize without a unit is in sp, so the label is 11sp.
        textView3.setTextSize(11f);
        textView3.setGravity(Gravity.CENTER);
        Drawable top = getResources().getDrawable(R.mipmap.icon_all);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        // The icon goes in the right-hand slot, after the text. Its bounds are set first because
        // setCompoundDrawables does not size the drawable.
        textView3.setCompoundDrawables(null, null, top, null);
        textView3.setCompoundDrawablePadding(BaseUtils.dip2px(5f));
        textView3.setText(getResources().getString(R.string.tv_all));
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView3.setLayoutParams(layoutParams5);
        linearLayout1.addView(textView3);

    }

    /**
     * Always rebuilds, with no refresh branch, and isInit and UPDATE_CONFIG are assigned only
     * here.
     */
    public void setDataBeans(List<HomeInsRsp.HomeInsItem> dataBeans) {
        this.dataBeans = dataBeans;
        this.removeAllViews();

        dayList.clear();
        typeList.clear();
        priceList.clear();
        nameList.clear();
        compList.clear();
        tipList.clear();
        insImageList.clear();

        this.removeAllViews();
        initComponent(context);
        isInit = true;
        UPDATE_CONFIG = false;
    }

    private void refresh(){
        // refresh reads labels by position, the first as the day text and the second as the tip,
        // not by type as initComponent does. For example, labels [down, top] put the down value in
        // the day view.
        for (int i = 0; i < dataBeans.size(); i++) {
            HomeInsRsp.HomeInsItem bean = dataBeans.get(i);
            ImageView imageView = insImageList.get(i);
            Picasso.with(context).load(bean.imageUrl).into(imageView);

            nameList.get(i).setText(bean.title);

            if (bean.getLabelsDo() != null && bean.getLabelsDo().size() > 0) {
                dayList.get(i).setText(bean.getLabelsDo().get(0).getLableValue());
            }

            priceList.get(i).setText("¥"+ bean.price);

            compList.get(i).setText(bean.company);

            if (bean.getLabelsDo() != null && bean.getLabelsDo().size() > 1) {
                tipList.get(i).setText(bean.getLabelsDo().get(1).getLableValue());
            }

            typeList.get(i).setText(bean.smallTitle);
        }
    }

    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        // getHomeInsRsp() is called without a null check, so a JsonItem lacking it throws here,
        // before initComponent's guard.
        dataBeans = jsonItem.getHomeInsRsp().dto;
        setDataBeans(dataBeans);
    }

    @Override
    public void updateConfig() {
    }
}
