/*
 * Builds a horizontally scrolling sale section for the home list from a JsonItem: a gradient
 * frame, a title row with a "更多" link, then one image-and-title card per SaleRspItem. Data arrives
 * through setJsonItem, which stores the item and hands its rsps list to setDataBeans. That method
 * either rebuilds every view via initComponent or, when the card count matches and no config
 * update is pending, lets refresh swap images and titles into the existing cards. The imageViews
 * and textLives lists hold the built cards in dataBeans order, so refresh and the click listeners
 * can address them by index. updateConfig, reached through the registered ConfigObserver, forces
 * the next data set to rebuild.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.LogUtil;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.home.ConfigObserver;
import com.talnotia.ui.home.IntentParser;
import com.bean.response.HomeSaleRsp;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ConfigItemSale extends LinearLayout implements ConfigObserver {
    /**
     * Card image views, appended in the same order as dataBeans, so index m of each list belongs
     * to the same card; refresh depends on this alignment.
     */
    private List<ImageView> imageViews=new ArrayList<>();
    /**
     * Card title views, aligned by index with imageViews.
     */
    private List<TextView> textLives=new ArrayList<>();
    private List<HomeSaleRsp.SaleRspItem> dataBeans = new ArrayList<>();
    private JsonItem jsonItem;
    private Context context;
    /**
     * Starts true so the first setDataBeans always rebuilds; it is set back to false after each
     * rebuild.
     */
    private boolean UPDATE_CONFIG = true;//数据有更新就要全部重新加载
    /**
     * Set true after the first rebuild; until then setDataBeans never takes the in-place path.
     */
    private boolean isInit = false;//首次则初始化

    public ConfigItemSale(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        // Each constructed instance registers itself, so configuration changes reach updateConfig.
        App.app().registerConfigObserver(this);
        // jsonItem is still null here, so this call returns at once; the views are first built
        // when setDataBeans runs.
        initComponent(context);
    }

    private void initComponent(Context context) {
        // Both guards leave the layout empty until an item with sale data is supplied.
        if (jsonItem == null) return;
        if (jsonItem.getHomeSaleRsp() == null) return;
        // Empties the card lists only; setDataBeans removes the child views itself before calling
        // this.
        clear();
        int pd15 = BaseUtils.dip2px(15);
        //最外层的线性布局，用来设置渐变色的背景
        LinearLayout outerLayout = new LinearLayout(context);
        outerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(-2)));
        outerLayout.setPadding(pd15, pd15 * 2 / 3, pd15, 0);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // color fields of jsonItem must hold valid values such as #RRGGBB.
        GradientDrawable drawable = BaseUtils.roundGradientRectBackgroundShape(new int[]{Color.parseColor(jsonItem.backgroundFromColor), Color.parseColor(jsonItem.backgroundToColor)}, GradientDrawable.Orientation.TOP_BOTTOM, 0);
        outerLayout.setBackground(drawable);
        addView(outerLayout);

        //里面的线性布局，内容的所有部分均添加到这个布局中
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(BaseUtils.dip2px(10), BaseUtils.dip2px(12), BaseUtils.dip2px(10), BaseUtils.dip2px(23));
        // The content panel gets a 15dp corner argument, while the outer frame above gets 0.
        drawable = BaseUtils.roundGradientRectBackgroundShape(new int[]{Color.parseColor(jsonItem.backgroundResFromColor), Color.parseColor(jsonItem.backgroundResToColor)}, GradientDrawable.Orientation.TOP_BOTTOM, BaseUtils.dip2px(15));
        drawable.setSize(BaseUtils.dip2px(345), BaseUtils.dip2px(253));
        contentLayout.setBackground(drawable);
        outerLayout.addView(contentLayout);

        //第一行标题与更多的布局容器
        RelativeLayout titleLayout = new RelativeLayout(context);
        titleLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(titleLayout);

        //显示标题
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = new TextView(context);
        title.setText(jsonItem.title);
        title.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        //设置drawableLeft
        drawable = BaseUtils.roundRectBackgroundShape(Color.parseColor(jsonItem.titleDrawableColor), BaseUtils.dip2px(17));
        drawable.setSize(BaseUtils.dip2px(33), BaseUtils.dip2px(33));
        // The minimum size of the shape equals the 33dp size just set, and setCompoundDrawables
        // draws with the bounds already on the drawable, so the bounds are set explicitly here.
        int minHeight = drawable.getMinimumHeight();
        int minWidth = drawable.getMinimumWidth();
        drawable.setBounds(0, 0, minWidth, minHeight);
        title.setCompoundDrawables(drawable, null, null, null);
        // This call replaces the 5dp padding set above; the negative 17dp makes the title text
        // start over the right part of the 33dp shape.
        title.setCompoundDrawablePadding(BaseUtils.dip2px(-17));
        titleLp.leftMargin = BaseUtils.dip2px(0);
        title.setLayoutParams(titleLp);
        title.setTextColor(getResources().getColor(R.color.color_FF252732));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setId(R.id.tv_notice_title);
        titleLayout.addView(title);

        //显示更多
        TextView more = new TextView(context);
        more.setText("更多");
        more.setTextColor(Color.BLACK);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        more.setTypeface(Typeface.DEFAULT_BOLD);
        RelativeLayout.LayoutParams moreLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreLp.addRule(RelativeLayout.CENTER_VERTICAL);
        more.setLayoutParams(moreLp);
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_arrow_right_black);
        // Scales the arrow to 80% of its intrinsic size; for example, a 40px icon gets 32px bounds
        // after the int cast.
        double minHeight1 = drawable1.getMinimumHeight() * 0.8;
        double minWidth1 = drawable1.getMinimumWidth() * 0.8;
        drawable1.setBounds(0, 0, (int) minWidth1, (int) minHeight1);
        more.setCompoundDrawables(null, null, drawable1, null);
        more.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        // jsonItem is read when the click happens, so after a later setJsonItem the link follows
        // the newest item; with an empty tagUrl the click does nothing.
        more.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jsonItem.tagUrl)) {
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setTagUrl(jsonItem.tagUrl);
                jsonUnit.setPageType(jsonItem.pageType);
                jsonUnit.setLogin(jsonItem.login);
                jsonUnit.setAuthorization(jsonItem.authorization);
                IntentParser.instance().parse(jsonUnit);

            }
        });
        titleLayout.addView(more);
        //对应数据的容器
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        RelativeLayout.LayoutParams hlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hlp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 16dp top margin separates the card row from the title row.
        hlp.topMargin = BaseUtils.dip2px(16);
        hlp.leftMargin = BaseUtils.dip2px(0);
        horizontalScrollView.setLayoutParams(hlp);
        horizontalScrollView.setScrollBarSize(0);
        LinearLayout itemLayout = new LinearLayout(context);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        itemLayout.setLayoutParams(fl);
        horizontalScrollView.addView(itemLayout);
        contentLayout.addView(horizontalScrollView);
        // setDataBeans only stores non-empty lists, so when this runs from there at least one card
        // is built.
        for (final HomeSaleRsp.SaleRspItem item : dataBeans) {//数据
            RelativeLayout layout = new RelativeLayout(context);
            // params is applied only on the pre-21 path; with a CardView, the 140x157dp card sets
            // the size instead.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, BaseUtils.dip2px(147));
            layout.setBackgroundResource(R.drawable.bg_sale_item);
            // From API 21 each card is wrapped in a CardView with a 5dp corner radius; older
            // versions add the bare RelativeLayout with its own 10dp right margin.
            if (Build.VERSION.SDK_INT >= 21){
                LogUtil.e("5.0以上");
                CardView cv=new CardView(context);
                LinearLayout.LayoutParams cvP=new LinearLayout.LayoutParams(BaseUtils.dip2px(140),BaseUtils.dip2px(157));
                cvP.rightMargin=BaseUtils.dip2px(10);
                cv.setLayoutParams(cvP);
                cv.setRadius(BaseUtils.dip2px(5));
                itemLayout.addView(cv);
                cv.addView(layout);
            }else {
                params.rightMargin = BaseUtils.dip2px(10);
                layout.setLayoutParams(params);
                itemLayout.addView(layout);
            }

            //imageview
            ImageView imageView = new ImageView(context);
            int imgW = BaseUtils.dip2px(140);
            int imgH = BaseUtils.dip2px(122);
            RelativeLayout.LayoutParams imp = new RelativeLayout.LayoutParams(imgW, imgH);
            imageView.setLayoutParams(imp);
            // Picasso loads item.imageUrl asynchronously into the view.
            Picasso.with(context).load(item.imageUrl).into(imageView);
            // Every card reuses this id; the title's BELOW rule resolves it within its own
            // RelativeLayout, so cards do not clash.
            imageView.setId(R.id.tv_home_img);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(imageView);
            imageViews.add(imageView);
            // index is the card's position, which equals its dataBeans position because the lists
            // were emptied before this build.
            final int index = imageViews.size() - 1;
            // Each listener reads its card's current item at click time. An empty url does nothing;
            // otherwise the url opens as an HTML page with authorization "0".
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeSaleRsp.SaleRspItem current = dataBeans.get(index);
                    if (!TextUtils.isEmpty(current.url)) {
                        JsonUnit jsonUnit = new JsonUnit();
                        jsonUnit.setTagUrl(current.url);
                        jsonUnit.setPageType("HTML");
                        jsonUnit.setLogin("");
                        jsonUnit.setAuthorization("0");
                        IntentParser.instance().parse(jsonUnit);
                    }
                }
            }); //TextView
            TextView textLive = new TextView(context);
            RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(BaseUtils.dip2px(140), ViewGroup.LayoutParams.WRAP_CONTENT);
            textLive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            textLive.setTextColor(getResources().getColor(R.color.text_333333));
            mp.leftMargin = BaseUtils.dip2px(5);
            mp.rightMargin = BaseUtils.dip2px(5);
            mp.topMargin = BaseUtils.dip2px(8);
            // Places the title under the 122dp image of the same card.
            mp.addRule(RelativeLayout.BELOW, R.id.tv_home_img);
            textLive.setLayoutParams(mp);
            textLive.setId(R.id.tv_notice_live);
            textLive.setText(item.title);
            // A title longer than one line ends with an ellipsis.
            textLive.setMaxLines(1);
            textLive.setEllipsize(TextUtils.TruncateAt.END);
            textLive.setTypeface(Typeface.DEFAULT_BOLD);
            layout.addView(textLive);
            textLives.add(textLive);
        }
    }

    @Override
    public void updateConfig() {
        // Only marks the flag; nothing is redrawn until the next setDataBeans call rebuilds.
        UPDATE_CONFIG = true;
    }
    /**
     * Empties the card lists without removing any child views.
     */
    public void clear() {
        imageViews.clear();
        textLives.clear();
    }

    /**
     * Requires getHomeSaleRsp() to be non-null, which HomeAdapter checks before calling; the item
     * is stored first so that a rebuild reads the new colors and title.
     */
    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        setDataBeans(jsonItem.getHomeSaleRsp().rsps);
    }

    public void setDataBeans(List<HomeSaleRsp.SaleRspItem> dataBeans) {
        // A null or empty list is ignored, and the current list and cards stay in place.
        if (dataBeans == null || dataBeans.size() == 0) return;
        this.dataBeans = dataBeans;
        // The in-place path reuses views by index, so it is taken only when the new list holds as
        // many items as were built. A change in count rebuilds every view.
        if (isInit && !UPDATE_CONFIG && dataBeans.size() == imageViews.size()) {
            // For example, with 4 cards built and a new list of 4 and no config update, images and
            // titles are swapped in place; a list of 5 would rebuild.
            refresh();
        } else {
            // Every child view is removed before initComponent adds a fresh frame.
            removeAllViews();
            imageViews.clear();
            textLives.clear();
            removeAllViews();
            // The rebuild reads the frame from jsonItem and the cards from dataBeans.
            initComponent(context);
            // From here on, later lists of the same size take the refresh path until updateConfig
            // sets the flag again.
            isInit = true;
            UPDATE_CONFIG = false;
        }
    }
    private void refresh() {

        // Only reached when the new list has exactly as many items as built cards.
        for (int m = 0; m < dataBeans.size(); m++) {
            // Index m of dataBeans, imageViews and textLives line up because the cards were built
            // in list order.
            HomeSaleRsp.SaleRspItem item=dataBeans.get(m);
            ImageView imageView=imageViews.get(m);
            // Picasso replaces the old image in the same view; the click listeners need no change
            // because they read dataBeans when clicked.
            Picasso.with(context).load(item.imageUrl).into(imageView);
                    textLives.get(m).setText(item.title);
            }
        }
}
