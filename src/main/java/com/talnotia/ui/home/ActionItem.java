/*
 * Shows a vertical block with a header row (a title and a hidden second label) above a
 * horizontally scrolling row of cards, one per JsonUnit, each with a Picasso-loaded image, a title
 * and a single-line detail. setDataBeans either rewrites the existing cards in place through
 * refresh or discards every view and rebuilds through initUiComponent. The three view lists stay
 * index-aligned with the bean list so both paths can work by position. The constructor registers
 * the view as a config observer; updateConfig only raises a flag that forces the next setDataBeans
 * to rebuild. A card click hands the bean at that card's position to IntentParser.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActionItem extends LinearLayout implements ConfigObserver {

    private final Context context;
    /**
     * Starts true, so the first setDataBeans builds the views. It is cleared after each build and
     * set again by updateConfig.
     */
    private boolean UPDATE_CONFIG = true;
    /**
     * Entry i of this list and of cardTitles and subTitles all belong to card i, filled in bean
     * order by initUiComponent.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<TextView> cardTitles = new ArrayList<>();
    private List<TextView> subTitles = new ArrayList<>();
    private boolean isInit = false;
    /**
     * Null until setDataBeans runs; refresh, initUiComponent and the card click listeners all read
     * it.
     */
    private List<JsonUnit> dataBeans;

    public ActionItem(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        App.app().registerConfigObserver(this);
    }

    public void setDataBeans(List<JsonUnit> dataBeans) {
        this.dataBeans = dataBeans;
        // Rebinding needs views from an earlier build and no pending config change. refresh
        // indexes the view lists by position, so it is used only when the new list has as many
        // items as the views were built from.
        if (isInit && !UPDATE_CONFIG && dataBeans.size() == imageViews.size()) {
            refresh();
        } else {
            // The lists must be emptied before rebuilding because each card's click index is taken
            // from cardTitles.size(). With three old cards left in place, two new beans would get
            // indexes 3 and 4, and dataBeans.get would then fail on click.
            removeAllViews();
            imageViews.clear();
            cardTitles.clear();
            subTitles.clear();
            removeAllViews();
            initUiComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }
    }

    /**
     * Reuses the views built for an earlier list of the same size, reloading each image and
     * resetting both texts. It depends on the size check in setDataBeans; a longer bean list would
     * index past the view lists.
     */
    private void refresh() {
        for (int i = 0; i < dataBeans.size(); i++) {
            JsonUnit unit = dataBeans.get(i);
            ImageView imageView = imageViews.get(i);
            Picasso.with(context).load(unit.getImgUrl()).into(imageView);
            cardTitles.get(i).setText(unit.getTitle());
            subTitles.get(i).setText(unit.getDetail());
        }
    }

    /**
     * Adds the 55dp header row, with 15dp side margins, and then the scroller that holds one card
     * per bean. An empty bean list leaves the header with no cards.
     */
    private void initUiComponent(Context context) {
        setBackgroundColor(Color.WHITE);
        int dp = BaseUtils.dip2px(15);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,BaseUtils.dip2px(55));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        params.leftMargin = dp;
        params.rightMargin = dp;
        linearLayout.setLayoutParams(params);
        addView(linearLayout);

        TextView title = new TextView(context);
        // Zero width with weight 1 gives the title all the width the second label leaves, which
        // pushes that label to the right edge.
        LayoutParams to = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        to.weight = 1;
        title.setText(context.getString(R.string.activity));
        title.setLayoutParams(to);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        linearLayout.addView(title);

        TextView text = new TextView(context);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(params1);
        text.setText(context.getString(R.string.string_more));
        // INVISIBLE, unlike GONE, still takes its space, so the title's width does not change.
        text.setVisibility(View.INVISIBLE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        linearLayout.addView(text);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 15dp padding at the left, right and bottom only, because the header row already sits
        // above.
        horizontalScrollView.setPadding(dp,0,dp,dp);
        horizontalScrollView.setLayoutParams(params2);
        horizontalScrollView.setScrollBarSize(0);
        LinearLayout itemView = new LinearLayout(context);
        // FrameLayout params because HorizontalScrollView lays out its single child as a
        // FrameLayout does.
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemView.setOrientation(HORIZONTAL);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        itemView.setLayoutParams(params3);
        horizontalScrollView.addView(itemView);
        addView(horizontalScrollView);

        for (JsonUnit dataBean : dataBeans) {
            LinearLayout card = new LinearLayout(context);
            // Each card takes 192dp plus 5dp on each side, so 202dp. Three cards make a 606dp row
            // that scrolls once it is wider than the view.
            LayoutParams params4 = new LayoutParams(BaseUtils.dip2px(192), LayoutParams.WRAP_CONTENT);
            card.setOrientation(VERTICAL);
            params4.leftMargin = BaseUtils.dip2px(5);
            params4.rightMargin = BaseUtils.dip2px(5);
            card.setLayoutParams(params4);
            itemView.addView(card);

            ImageView imageView = new ImageView(context);
            LayoutParams imgTo = new LayoutParams(LayoutParams.MATCH_PARENT, BaseUtils.dip2px(108));
            imgTo.bottomMargin = BaseUtils.dip2px(8);
            imageView.setLayoutParams(imgTo);
            Picasso.with(context).load(dataBean.getImgUrl()).into(imageView);
            card.addView(imageView);
            imageViews.add(imageView);

            TextView tvTitle = new TextView(context);
            LayoutParams tvTitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            tvTitle.setLayoutParams(tvTitleParams);
            tvTitle.setText(dataBean.getTitle());
            card.addView(tvTitle);
            cardTitles.add(tvTitle);
            // Captured per card. Because the lists were cleared first, it equals this bean's
            // position in dataBeans.
            final int index = cardTitles.size() - 1;

            TextView tvSubTitle = new TextView(context);
            LayoutParams tvSubTitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            tvSubTitleParams.topMargin = BaseUtils.dip2px(4);
            tvSubTitle.setLayoutParams(tvSubTitleParams);
            tvSubTitle.setTextColor(Color.parseColor("#999999"));
            tvSubTitle.setText(dataBean.getDetail());
            tvSubTitle.setSingleLine(true);
            tvSubTitle.setEllipsize(TextUtils.TruncateAt.END);
            card.addView(tvSubTitle);
            card.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The bean is read from the current list at this card's position.
                    IntentParser.instance().parse(dataBeans.get(index));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            subTitles.add(tvSubTitle);
        }
    }

    @Override
    public void updateConfig() {
        // The views stay as they are until the next setDataBeans call sees the flag.
        UPDATE_CONFIG = true;
    }
}
