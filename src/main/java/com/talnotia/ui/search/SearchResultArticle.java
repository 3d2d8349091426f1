/*
 * Builds an article block for search results in code: a bold header with a round coloured badge,
 * then a scrolling list with one row per result showing a picture, title, date and arrow.
 * setDataBeans is the entry point; it either rebuilds every view through initComponent or, once
 * built, rewrites existing rows through refresh. picList, titleList and dateList hold the row
 * views in row order, so index i in each belongs to the same row and refresh can update row i
 * without rebuilding. Tapping a row hands the result's page URL to IntentParser as an HTML page.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.bean.response.SearchResultRsp;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchResultArticle extends LinearLayout implements ConfigObserver {

    private JsonItem jsonItem;
    /**
     * Current results; replaced by setDataBeans and read by initComponent and refresh.
     */
    private List<SearchResultRsp.ContentBean> dataBeans = new ArrayList<>();


    /**
     * Row views in row order; filled only by initComponent and cleared before each rebuild.
     */
    private List<ImageView> picList = new ArrayList<>();

    private List<TextView> titleList = new ArrayList<>();

    private List<TextView> dateList = new ArrayList<>();


    /**
     * Starts true so the first setDataBeans always rebuilds; set false after each rebuild.
     */
    private boolean UPDATE_CONFIG = true;
    /**
     * True once setDataBeans has rebuilt at least once; refresh is never chosen before that.
     */
    private boolean isInit = false;
    /**
     * Kept for rebuilds and Picasso loads that happen after construction.
     */
    private Context context;


    /**
     * Vertical, with 15dp padding on every side but the bottom. The initComponent call here runs
     * with an empty result list, so at most the header and an empty scroll area are built.
     */
    public SearchResultArticle(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        int padding = BaseUtils.dip2px(15);
        setPadding(padding, padding, padding, 0);
        App.app().registerConfigObserver(this);
        initComponent(context);
    }


    private void initComponent(Context context) {
        // Nothing is built unless jsonItem and its getHomeInsRsp() are set. In that case picList,
        // titleList and dateList stay empty, so setDataBeans rebuilds instead of refreshing.
        if (jsonItem == null || jsonItem.getHomeInsRsp() == null) {
            return;
        }


//        文章标题
        TextView title = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        title.setText("文章");
        title.setCompoundDrawablePadding(BaseUtils.dip2px(5));

        // The badge is a 33dp square with 17dp corners, so it draws as a circle; Color.parseColor
        // throws if titleDrawableColor is not a valid colour string.
        GradientDrawable drawable = BaseUtils.roundRectBackgroundShape(
                Color.parseColor(jsonItem.titleDrawableColor),
                BaseUtils.dip2px(17));

        drawable.setSize(BaseUtils.dip2px(33), BaseUtils.dip2px(33));
        int imageHeight = drawable.getMinimumHeight();
        // setCompoundDrawables uses the drawable's own bounds, so they must be set or the badge
        // gets zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), imageHeight);
        title.setCompoundDrawables(drawable, null, null, null);
        // Replaces the 5dp padding set above; -17dp pulls the text left over about half of the
        // 33dp badge, so the word starts over the circle.
        title.setCompoundDrawablePadding(BaseUtils.dip2px(-17));

        params.leftMargin = BaseUtils.dip2px(15);

        title.setLayoutParams(params);
        title.setTextColor(getResources().getColor(R.color.color_FF252732));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setId(R.id.tv_notice_title);
        addView(title);


        // A ScrollView holds a single child, so all rows go into the one vertical container built
        // next.
        ScrollView recommendSrollView = new ScrollView(context);
        RelativeLayout.LayoutParams paramsSrc = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        paramsSrc.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramsSrc.topMargin = BaseUtils.dip2px(4);
        paramsSrc.leftMargin = BaseUtils.dip2px(0);
        recommendSrollView.setLayoutParams(paramsSrc);
        recommendSrollView.setScrollBarSize(0);

        LinearLayout content = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        content.setOrientation(VERTICAL);
        recommendSrollView.setHorizontalScrollBarEnabled(false);
        content.setLayoutParams(layoutParams);
        recommendSrollView.addView(content);
        addView(recommendSrollView);

        for (int i = 0; i < dataBeans.size(); i++) {

            // Final so the click listener below can capture this row's item.
            final SearchResultRsp.ContentBean item = dataBeans.get(i);
            LinearLayout rootLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rootParams.bottomMargin = BaseUtils.dip2px(12);
            rootParams.topMargin = BaseUtils.dip2px(12);
            rootParams.leftMargin = BaseUtils.dip2px(5);
            rootLayout.setOrientation(HORIZONTAL);
            rootLayout.setLayoutParams(rootParams);

            content.addView(rootLayout);


            // The tap builds a JsonUnit pointing at the item's page URL as an HTML page and passes
            // it to IntentParser, then reports the click to the analytics helper.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    JsonUnit item1 = new JsonUnit();
                    item1.setTagUrl(item.getPage_url());
                    item1.setPageType("HTML");
                    item1.setLogin("");
                    item1.setAuthorization("0");
                    IntentParser.instance().parse(item1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ImageView imageView = new ImageView(context);
            int dimen = BaseUtils.dip2px(43);
            LinearLayout.LayoutParams picParam = new LinearLayout.LayoutParams(dimen, dimen);
            imageView.setLayoutParams(picParam);
            // Picasso rejects an empty path, so a null or empty pic_url is swapped for a fixed
            // non-empty string before loading.
            Picasso.with(context).load(TextUtils.isEmpty(item.pic_url) ? "11" : item.pic_url).into(imageView);

            rootLayout.addView(imageView);
            // Added to picList at this row's index, which refresh relies on.
            picList.add(imageView);



            RelativeLayout relativeLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams relativeLayoutParam = new LinearLayout.LayoutParams(BaseUtils.dip2px(190),ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayoutParam.leftMargin = BaseUtils.dip2px(5);
            relativeLayoutParam.rightMargin = BaseUtils.dip2px(5);
            relativeLayout.setLayoutParams(relativeLayoutParam);
            rootLayout.addView(relativeLayout);
            relativeLayout.setVisibility(VISIBLE);
            relativeLayout.setBackgroundColor(Color.parseColor("#ffaaffaa"));


            TextView tvTitle = new TextView(context);
            int width = BaseUtils.dip2px(220);
            RelativeLayout.LayoutParams tvTitleParams = new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);

            tvTitle.setTextColor(getResources().getColor(R.color.text_333333));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setMaxLines(2);
            tvTitle.setTextSize(16);
            tvTitle.setText(item.title);
            // Reuses the header's id, but the BELOW rule on the date view resolves among this
            // RelativeLayout's own children, so it finds this title.
            tvTitle.setId(R.id.tv_notice_title);
            tvTitleParams.rightMargin = BaseUtils.dip2px(10);
            tvTitle.setLayoutParams(tvTitleParams);
            relativeLayout.addView(tvTitle);
            titleList.add(tvTitle);


            TextView tvDetail = new TextView(context);
            RelativeLayout.LayoutParams paramsDtl = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tvDetail.setGravity(Gravity.CENTER);
            tvDetail.setTextColor(Color.parseColor("#ff969696"));
            tvDetail.setTextSize(14);
            // String.valueOf turns whatever createTime holds into display text.
            tvDetail.setText(String.valueOf(item.createTime));
            tvDetail.setId(R.id.tv_ins_company);
            paramsDtl.topMargin = BaseUtils.dip2px(6);
            paramsDtl.addRule(RelativeLayout.BELOW, R.id.tv_notice_title);
            tvDetail.setLayoutParams(paramsDtl);
            relativeLayout.addView(tvDetail);
            dateList.add(tvDetail);


            ImageView tab = new ImageView(context);


            int dimen1 = BaseUtils.dip2px(25);
            RelativeLayout.LayoutParams tabParam = new RelativeLayout.LayoutParams(dimen1, dimen1);
            // The 25dp arrow sits at the right edge of the row's text area.
            tabParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tab.setLayoutParams(tabParam);
            tab.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tab.setImageResource(R.mipmap.icon_arrow_right_grey);
            tab.setId(R.id.ins_home_img);
            relativeLayout.addView(tab);

        }
    }

    /**
     * Does nothing and leaves UPDATE_CONFIG unchanged, so the next setDataBeans still refreshes in
     * place when it can.
     */
    @Override
    public void updateConfig() {

    }


    /**
     * dataBeans must be non-null. The first call, and any call while UPDATE_CONFIG is true,
     * rebuilds all rows. Later calls only rewrite the existing rows through refresh() when there
     * are enough of them.
     */
    public void setDataBeans(List<SearchResultRsp.ContentBean> dataBeans) {
        this.dataBeans = dataBeans;
        // refresh reads picList, titleList and dateList at each new index, so it runs only when
        // every new item already has a row: with 5 rows built, a list of 3 rewrites rows 0 to 2 in
        // place, while a list of 7 forces a rebuild.
        if (isInit && !UPDATE_CONFIG && dataBeans.size() <= titleList.size()) {
            refresh();
        } else {
            // Full rebuild: old views and row references are dropped before initComponent
            // repopulates them from the new list.
            removeAllViews();
            picList.clear();
            titleList.clear();
            dateList.clear();
            removeAllViews();
            initComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }

    }


    /**
     * Updates existing rows in place by index; the placeholder shows a logo while each new picture
     * loads.
     */
    private void refresh(){

        for (int i = 0; i < dataBeans.size(); i++) {
            SearchResultRsp.ContentBean item = dataBeans.get(i);
            ImageView pic = picList.get(i);
            Picasso.with(context).load(TextUtils.isEmpty(item.pic_url) ? "11" : item.pic_url).placeholder(R.mipmap.logo_login_taiping).into(pic);
            titleList.get(i).setText(item.title);
            dateList.get(i).setText(String.valueOf(item.createTime));

        }
    }

}
