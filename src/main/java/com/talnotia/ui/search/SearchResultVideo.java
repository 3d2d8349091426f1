/*
 * Builds a white vertical card with a bold "视频" heading above a scrollable list of video search
 * results, one row per ContentBean with a thumbnail, a two-line title, the creation time and a
 * right arrow. setDataBeans is the entry point. It either rebuilds every view through
 * initComponent or, when the row count is unchanged after the first build, rewrites the existing
 * views through refresh. picList, titleList and dateList hold each row's views in data order, and
 * refresh indexes into them. The view registers itself with the app as a config observer when it
 * is constructed.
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

public class SearchResultVideo extends LinearLayout implements ConfigObserver {
    /**
     * Current results. setDataBeans replaces the reference, and both initComponent and refresh
     * read from it.
     */
    private List<SearchResultRsp.ContentBean> dataBeans = new ArrayList<>();
    /**
     * Views are appended in row order during initComponent, so index i matches dataBeans index i.
     * The list is cleared before each rebuild.
     */
    private List<ImageView> picList = new ArrayList<>();
    private List<TextView> titleList = new ArrayList<>();
    private List<TextView> dateList = new ArrayList<>();
    private Context context;

    public SearchResultVideo(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setOrientation(VERTICAL);
        int padding = BaseUtils.dip2px(15);
        setPadding(padding, padding, padding, 0);
        // At this point jsonItem still holds its initial null, so the initComponent call below
        // returns without adding views; rows appear only through setDataBeans.
        App.app().registerConfigObserver(this);
        initComponent(context);
    }

    private JsonItem jsonItem;

    /**
     * Builds the whole view tree from dataBeans. Callers must clear the views and lists first, or
     * a second call appends another heading and another set of rows.
     */
    private void initComponent(Context context) {
        //非法jsonItem，数据准备不充分
        if (jsonItem == null || jsonItem.getHomeInsRsp() == null) {
            return;
        }

        /**
         * 标题
         */
        TextView title = new TextView(context);
        LayoutParams titleParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.setText("视频");

        title.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        // The badge colour comes from jsonItem, which is why the guard above must pass first.
        // Color.parseColor throws if titleDrawableColor is not a valid colour string.
        GradientDrawable shapeDrawable = BaseUtils.roundRectBackgroundShape(Color.parseColor(jsonItem.titleDrawableColor), BaseUtils.dip2px(17));
        shapeDrawable.setSize(BaseUtils.dip2px(33), BaseUtils.dip2px(33));

        int height = shapeDrawable.getMinimumHeight();
        int width = shapeDrawable.getMinimumWidth();
        shapeDrawable.setBounds(0, 0, width, height);
        title.setCompoundDrawables(shapeDrawable, null, null, null);

        // This negative value replaces the 5dp set earlier. It pulls the text 17dp back over the
        // 33dp badge, so the heading starts near the badge's middle.
        title.setCompoundDrawablePadding(BaseUtils.dip2px(-17));
        titleParam.leftMargin = BaseUtils.dip2px(15);
        title.setLayoutParams(titleParam);
        title.setTextColor(getResources().getColor(R.color.color_FF252732));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Each row's title TextView below reuses this id. RelativeLayout resolves BELOW rules
        // among its own children, so each row's date still anchors to its own title.
        title.setId(R.id.tv_notice_title);
        addView(title);

        // 显示列表
        ScrollView scrollView = new ScrollView(context);
        RelativeLayout.LayoutParams scrollParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        scrollParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        scrollParam.topMargin = BaseUtils.dip2px(4);
        scrollParam.leftMargin = BaseUtils.dip2px(0);
        scrollView.setLayoutParams(scrollParam);
        scrollView.setScrollBarSize(0);

        LinearLayout rows = new LinearLayout(context);
        FrameLayout.LayoutParams rowsParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rows.setOrientation(VERTICAL);
        scrollView.setHorizontalScrollBarEnabled(false);
        rows.setLayoutParams(rowsParam);

        scrollView.addView(rows);
        addView(scrollView);

        // One horizontal row per bean. An empty list leaves only the heading and an empty scroll
        // area.
        for (int i = 0; i < dataBeans.size(); i++) {
            SearchResultRsp.ContentBean bean = dataBeans.get(i);
            LinearLayout item = new LinearLayout(context);
            LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            param.bottomMargin = BaseUtils.dip2px(12);
            param.topMargin = BaseUtils.dip2px(12);
            param.leftMargin = BaseUtils.dip2px(5);
            item.setOrientation(HORIZONTAL);
            item.setLayoutParams(param);
            rows.addView(item);
            // The listener captures this row's bean, so a click opens that result's page_url as an
            // HTML page through IntentParser, using the fixed login and authorization values set
            // below.
            item.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    JsonUnit jsonItem = new JsonUnit();
                    jsonItem.setTagUrl(bean.getPage_url());
                    jsonItem.setPageType("HTML");
                    jsonItem.setLogin("");
                    jsonItem.setAuthorization("0");
                    IntentParser.instance().parse(jsonItem);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //设置icon
            ImageView icon = new ImageView(context);
            int imgHeight = BaseUtils.dip2px(43);
            LayoutParams imgParam = new LayoutParams(imgHeight, imgHeight);
            icon.setLayoutParams(imgParam);
            Picasso.with(context).load(TextUtils.isEmpty(bean.pic_url) ? "11" : bean.pic_url).into(icon);
            item.addView(icon);
            picList.add(icon);

            RelativeLayout relativeLayout = new RelativeLayout(context);
            LayoutParams relatParam = new LayoutParams(BaseUtils.dip2px(190), LayoutParams.WRAP_CONTENT);
            relatParam.leftMargin =BaseUtils.dip2px(5);
            relatParam.rightMargin =BaseUtils.dip2px(5);
            relativeLayout.setLayoutParams(relatParam);
            item.addView(relativeLayout);
            relativeLayout.setVisibility(VISIBLE);
            relativeLayout.setBackgroundColor(Color.parseColor("#ffaaffaa"));

            //设置文本
            TextView tvDirCompany = new TextView(context);
            RelativeLayout.LayoutParams lastParam = new RelativeLayout.LayoutParams(BaseUtils.dip2px(220), LayoutParams.WRAP_CONTENT);
            tvDirCompany.setTextColor(getResources().getColor(R.color.text_333333));
            tvDirCompany.setTypeface(Typeface.DEFAULT_BOLD);
            tvDirCompany.setEllipsize(TextUtils.TruncateAt.END);
            tvDirCompany.setMaxLines(2);
            tvDirCompany.setTextSize(16);
            tvDirCompany.setText(bean.title);
            tvDirCompany.setId(R.id.tv_notice_title);
            lastParam.rightMargin = BaseUtils.dip2px(10);
            tvDirCompany.setLayoutParams(lastParam);
            relativeLayout.addView(tvDirCompany);
            titleList.add(tvDirCompany);

            //设置文本
            TextView tvInsCompany = new TextView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvInsCompany.setGravity(Gravity.CENTER);
            tvInsCompany.setTextColor(Color.parseColor("#ff969696"));
            tvInsCompany.setTextSize(14);
            tvInsCompany.setId(R.id.tv_ins_company);
            // createTime is shown in its raw String.valueOf form, with no date formatting.
            tvInsCompany.setText(String.valueOf(bean.createTime));
            params.topMargin = BaseUtils.dip2px(6);
            params.addRule(RelativeLayout.BELOW, R.id.tv_notice_title);
            tvInsCompany.setLayoutParams(params);
            relativeLayout.addView(tvInsCompany);
            dateList.add(tvInsCompany);

            ImageView arrow = new ImageView(context);
            int size = BaseUtils.dip2px(25);
            RelativeLayout.LayoutParams arrowLp = new RelativeLayout.LayoutParams(size, size);
            // Pins the arrow to the right edge of the 190dp text container.
            arrowLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            arrow.setLayoutParams(arrowLp);
            arrow.setScaleType(ImageView.ScaleType.CENTER_CROP);
            arrow.setImageResource(R.mipmap.icon_arrow_right_grey);
            arrow.setId(R.id.ins_home_img);
            relativeLayout.addView(arrow);
        }
    }

    /**
     * Forces a full rebuild on the next setDataBeans call and is set to false after each rebuild.
     */
    private boolean UPDATE_CONFIG = true;

    /**
     * Every call while isInit is false rebuilds. After that, a list whose size equals the number
     * of built rows takes the in-place path. For example, after building 3 rows, a new 3-item list
     * refreshes the rows, while a 5-item list rebuilds everything.
     */
    public void setDataBeans(List<SearchResultRsp.ContentBean> dataBeans) {
        this.dataBeans = dataBeans;
        if (isInit) {
            //无配置更新且条数未变时，只刷新数据
            if (!UPDATE_CONFIG && dataBeans.size() == picList.size()) {
                refresh();
                return;
            }
        }
        // Clearing the lists keeps refresh's indices aligned with the rows that initComponent is
        // about to create.
        removeAllViews();
        picList.clear();
        titleList.clear();
        dateList.clear();
        removeAllViews();
        this.initComponent(context);
        // This is set even if initComponent returned early. In that case picList stays empty, and
        // only an empty list takes the refresh path.
        isInit = true;
        UPDATE_CONFIG = false;
    }

    /**
     * Updates existing rows in place by index. It depends on the size check in setDataBeans,
     * because a longer dataBeans would index past the end of picList. Unlike initComponent, this
     * load also sets a placeholder image.
     */
    private void refresh() {
        for (int i = 0; i < dataBeans.size(); i++) {
            SearchResultRsp.ContentBean bean = dataBeans.get(i);
            ImageView view = picList.get(i);
            Picasso.with(context).load(TextUtils.isEmpty(bean.pic_url) ? "11" : bean.pic_url)
                    .placeholder(R.mipmap.logo_login_taiping)
                    .into(view);
            titleList.get(i).setText(bean.title);
            dateList.get(i).setText(String.valueOf(bean.createTime));
        }
    }

    /**
     * Becomes true after the first setDataBeans call. Until then, every call rebuilds.
     */
    private boolean isInit = false;

    @Override
    public void updateConfig() {

    }
}
