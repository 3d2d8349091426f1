/*
 * Renders one product section of a home screen: a title, a "more" link, and a horizontally
 * scrolling row of image cards, one card per JsonUnit. Content comes from either a JsonItem or a
 * JsonServiceItem through setJsonItem, which passes the unit list to setDataBeans. That method
 * either reuses the existing cards or tears down and rebuilds every child view. The view registers
 * itself with App as a config observer when constructed. updateConfig only raises a flag, so a
 * config change takes effect at the next setJsonItem call, not immediately. Taps on the cards and
 * on "more" are handed to IntentParser.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.config.JsonItem;
import com.config.JsonServiceItem;
import com.config.JsonUnit;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的商品展示分类view
 */
public class ProductItem extends RelativeLayout implements ConfigObserver {

    private JsonItem jsonItem;
    private final Context context;

    /**
     * Sets only the service item; any JsonItem set earlier is kept, and the title in
     * initUiComponent prefers jsonItem when both are present.
     */
    public void setJsonItem(JsonServiceItem jsonServiceItem) {

        this.jsonServiceItem = jsonServiceItem;
        setDataBeans(jsonServiceItem.getData());
    }

    public void setJsonItem(JsonItem jsonItem) {

        this.jsonItem = jsonItem;
        setDataBeans(jsonItem.getData());

    }

    private JsonServiceItem jsonServiceItem;
    /**
     * When true, the next setDataBeans rebuilds every view. It starts true and is cleared after
     * each rebuild.
     */
    private boolean UPDATE_CONFIG = true;
    /**
     * Card images in display order, one per unit from the last rebuild; refresh indexes into this
     * list by unit position.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    public ProductItem(Context context) {
        super(context);
        App.app().registerConfigObserver(this);
        this.context = context;
    }

    private List<JsonUnit> dataBeans;

    /**
     * Fast path: once built, with no config change and no more units than cards, only the images
     * and card clicks are reloaded into the existing cards, and the title and "more" text stay as
     * first built. Otherwise all children are dropped and rebuilt from the current item.
     */
    private void setDataBeans(List<JsonUnit> dataBeans) {
        // The list must be non-null: the card loop in initUiComponent, and the size check after
        // the first build, both dereference it.
        this.dataBeans = dataBeans;
        // Example with 4 cards built and no config change: a list of 3 or 4 units takes the
        // refresh path, while 5 units, or any list after updateConfig, forces a rebuild. On the
        // very first call isInit is false, so the size check is skipped.
        if (isInit && !UPDATE_CONFIG && dataBeans.size() <= imageViews.size()) {
            refresh();
        } else {
            removeAllViews();
            imageViews.clear();
            removeAllViews();
            initUiComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }
    }

    /**
     * Precondition: dataBeans has no more entries than imageViews. A shorter list leaves the
     * trailing cards showing their old images.
     */
    private void refresh() {
        for (int i = 0; i < dataBeans.size(); i++) {
            final JsonUnit dataBean = dataBeans.get(i);
            ImageView iv = imageViews.get(i);
            Picasso.with(context).load(dataBean.getImgUrl()).into(iv);
            ((View) iv.getParent()).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentParser.instance().parse(dataBean);
                }
            });
        }
    }

    private boolean isInit = false;

    private void initUiComponent(Context context) {
        setBackgroundColor(Color.WHITE);
        int margin = BaseUtils.dip2px(15);
        TextView typeName = new TextView(context);
        LayoutParams params_type = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_type.leftMargin = margin;
        params_type.topMargin = margin;
        typeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        typeName.setLayoutParams(params_type);
        // Title is the JsonItem's title if one is set, otherwise the service item's title,
        // otherwise the commodity string.
        typeName.setText(jsonItem == null ? jsonServiceItem == null ? context.getString(R.string.commodity) : jsonServiceItem.title : jsonItem.getTitle());
        typeName.setTextColor(Color.BLACK);
        typeName.setId(R.id.home_product_item_title);
        addView(typeName);
        TextView more = new TextView(context);
        LayoutParams params_more = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_more.rightMargin = margin;
        params_more.addRule(ALIGN_PARENT_RIGHT);
        params_more.addRule(ALIGN_TOP, R.id.home_product_item_title);
        params_more.addRule(ALIGN_BOTTOM, R.id.home_product_item_title);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        more.setLayoutParams(params_more);
        // The "more" text is jsonItem.getIcon() when a JsonItem is set, the service item's title
        // when only that is set, and the more string when neither is.
        more.setText(jsonItem == null ? jsonServiceItem == null ? context.getString(R.string.more) : jsonServiceItem.title : jsonItem.getIcon());
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values stay empty strings when neither item is set. If both are set,
                // jsonServiceItem is checked last, so its values win.
                String detail = "";
                String tagUrl = "";
                if (jsonItem != null) {
                    detail = jsonItem.getDelay();
                    tagUrl = jsonItem.tagUrl;
                }
                if (jsonServiceItem != null) {
                    detail = jsonServiceItem.getDelay();
                    tagUrl = jsonServiceItem.tagUrl;
                }
                // Wraps the section's link in a synthetic HTML unit so IntentParser handles it
                // like a card tap. The login flag is whatever parseFlag returns under the key
                // login for the detail string.
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setPageType("HTML");
                jsonUnit.setDetail(detail);
                jsonUnit.setLogin(IntentParser.instance().parseFlag(detail).get("login"));
                jsonUnit.setTagUrl(tagUrl);
                IntentParser.instance().parse(jsonUnit);
            }
        });
        more.setId(R.id.home_product_item_more);
        addView(more);

        // The row runs from the title's left edge to the "more" text's right edge, with a 15dp
        // margin above and below.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LayoutParams params_h = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_h.addRule(BELOW, R.id.home_product_item_title);
        params_h.addRule(ALIGN_LEFT, R.id.home_product_item_title);
        params_h.addRule(ALIGN_RIGHT, R.id.home_product_item_more);
        params_h.topMargin = margin;
        params_h.bottomMargin = margin;
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setLayoutParams(params_h);
        LinearLayout children = new LinearLayout(context);
        // The fixed 130dp height matches the card height set below.
        FrameLayout.LayoutParams params_children = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(130));
        scroll.addView(children);
        children.setOrientation(LinearLayout.HORIZONTAL);
        children.setLayoutParams(params_children);
        addView(scroll);

        for (final JsonUnit dataBean : dataBeans) {
            LinearLayout son = new LinearLayout(context);
            // Each card is 122 by 130dp with 5dp on each side, so it uses 132dp of row width. Five
            // cards need 660dp, and the row scrolls once the cards are wider than the space
            // available.
            LinearLayout.LayoutParams params_son = new LinearLayout.LayoutParams(BaseUtils.dip2px(122), BaseUtils.dip2px(130));
            son.setOrientation(LinearLayout.VERTICAL);
            son.setBackgroundResource(R.drawable.gray_shape_background);
            params_son.leftMargin = BaseUtils.dip2px(5);
            params_son.rightMargin = BaseUtils.dip2px(5);
            son.setLayoutParams(params_son);
            children.addView(son);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Picasso.with(context).load(dataBean.getImgUrl()).into(iv);
            son.addView(iv);
            // The order of this list is the index that refresh relies on.
            imageViews.add(iv);
            son.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentParser.instance().parse(dataBean);
                }
            });
        }


    }

    @Override
    public void updateConfig() {
        UPDATE_CONFIG = true;
    }
}
