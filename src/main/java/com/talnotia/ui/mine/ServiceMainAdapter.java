/*
 * Renders a list of JsonServiceItem entries as mixed rows whose kind comes from each item's type
 * field. holder() maps that type to a holder that wraps a configured item view or inflated layout.
 * attach() tests which holder class it received and passes the item to that view's setter. Type 7
 * is the exception and is filled from its own image slots. Creating a type-4 holder also stores
 * its grid in the public latestUse field. A type with no case yields a null holder, which attach
 * skips.
 */
package com.talnotia.ui.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.talnotia.ui.home.ActionItem;
import com.talnotia.ui.home.BannerImageLoader;
import com.talnotia.ui.home.ConfigItem10;
import com.talnotia.ui.home.ConfigItem11;
import com.talnotia.ui.home.ConfigItem12;
import com.talnotia.ui.home.ConfigItem5;
import com.talnotia.ui.home.GalleryItem;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.ProductItem;
import com.config.JsonServiceItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class ServiceMainAdapter extends BaseAdapter<JsonServiceItem, BaseAdapter.BaseHolder> {

    /**
     * 最近使用
     */
    public ConfigItem10 latestUse;

    public ServiceMainAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type value is used directly as the view type; values outside 0 to 12 reach
        // the default branch in holder() and get no holder.
        return mList.get(position).type;
    }

    @Override
    protected BaseHolder holder(ViewGroup parent, int type) {
        // Types 1, 4, 8 and 10 share GridHolder around ConfigItem10 with different constructor
        // arguments (10 passes 3 instead of 4). Type 6 wraps the same view class in its own holder
        // class.
        switch (type) {
            case 0:
                return new BannerHolder(R.layout.home_item_type_banner, parent);
            case 1:
                return new GridHolder(new ConfigItem10(mContext, 4, false, false, false, false));
            case 2:
                return new ActionHolder(new ActionItem(parent.getContext()));
            case 3:
                return new ProductHolder(new ProductItem(parent.getContext()));
            case 4:
                // Each new type-4 holder overwrites latestUse, so it always points at the most
                // recently created one.
                latestUse = new ConfigItem10(mContext, 4, false, true, true, false);
                return new GridHolder(latestUse);
            case 5:
                return new JsonItemHolder5(new ConfigItem5(mContext));
            case 6:
                return new JsonItemHolder6(new ConfigItem10(mContext, 4, false, false, false, false));
            case 7:
                return new JsonItemHolder7(R.layout.config_item_7, parent);
            case 8:
                return new GridHolder(new ConfigItem10(mContext, 4, false, true, true, true));
            case 9:
                return new JsonItemHolder9(new GalleryItem(mContext));
            case 10:
                return new GridHolder(new ConfigItem10(mContext, 3, false, false, false, false));
            case 11:
                return new JsonItemHolder11(new ConfigItem11(mContext));
            case 12:
                return new JsonItemHolder12(new ConfigItem12(mContext));
            default:
                return null;

        }
    }

    @Override
    protected void attach(BaseHolder holder, JsonServiceItem jsonServiceItem, int position) {
        if (holder == null) return;
        // Each branch casts itemView back to the view class its holder was built with in holder(),
        // so the two methods must change together.
        if (holder instanceof GridHolder) {
            ((ConfigItem10) (((GridHolder) holder)).itemView).setJsonItem(jsonServiceItem);
        } else if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // Images are set and start() is called on every bind, including when a recycled banner
            // row is bound again.
            bannerHolder.banner.setImages(jsonServiceItem.getData());
            bannerHolder.banner.start();
        } else if (holder instanceof ActionHolder) {
            ((ActionItem) (((ActionHolder) holder)).itemView).setDataBeans(jsonServiceItem.getData());
        } else if (holder instanceof ProductHolder) {
            ((ProductItem) (((ProductHolder) holder)).itemView).setJsonItem(jsonServiceItem);
        } else if (holder instanceof JsonItemHolder11) {
            ((ConfigItem11) (((JsonItemHolder11) holder)).itemView).setUnits(jsonServiceItem);
        } else if (holder instanceof JsonItemHolder5) {
            ((ConfigItem5) (((JsonItemHolder5) holder)).itemView).setJsonItem(jsonServiceItem);
        } else if (holder instanceof JsonItemHolder9) {
            ((GalleryItem) (((JsonItemHolder9) holder)).itemView).setJsonItem(jsonServiceItem);
        } else if (holder instanceof JsonItemHolder6) {
            ((ConfigItem10) (((JsonItemHolder6) holder)).itemView).setJsonItem(jsonServiceItem);
        } else if (holder instanceof JsonItemHolder7) {
            // Type 7 has no item view class, so its three image slots are filled here.
            setJsonItemHolder7Data(((JsonItemHolder7) holder), jsonServiceItem);
        }
    }

    /**
     * Loads up to three units into the three image slots and gives each loaded slot a click that
     * parses its own unit. Slots past the data size are then reset.
     */
    private void setJsonItemHolder7Data(JsonItemHolder7 holder, JsonServiceItem jsonItem) {
        List<JsonUnit> data = jsonItem.getData();
        // With no data list the method returns before touching any slot.
        if (data == null)
            return;

        ImageView[] imageViews = holder.imageViews;
        for (int i = 0; i < data.size(); i++) {
            // The layout has three image slots, so only the first three units are shown. Five
            // units load indices 0 to 2 and ignore 3 and 4. With one unit, slots 1 and 2 are
            // cleared after the loop.
            if (i >= imageViews.length) return;
            Picasso.with(mContext).load(data.get(i).imgUrl).into(imageViews[i]);
            // An effectively final copy of i, so each listener keeps the index of its own slot.
            int finalIndex = i;
            imageViews[i].setOnClickListener((view) -> {
                IntentParser.instance().parse(data.get(finalIndex));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Starts at the data size. With two units only slot 2 is reset, and with three or more
        // units the loop does not run.
        for (int i = data.size(); i < imageViews.length; i++) {
            // Cancelling first stops a load from an earlier bind of this recycled slot from
            // filling it after it is cleared.
            Picasso.with(mContext).cancelRequest(imageViews[i]);
            imageViews[i].setImageDrawable(null);
            imageViews[i].setOnClickListener(null);
        }
    }

    class ActionHolder extends BaseHolder {

        public ActionHolder(View itemView) {
            super(itemView);
        }
    }

    class ProductHolder extends BaseHolder {
        public ProductHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 轮播图
     */
    class BannerHolder extends BaseHolder {

        private Banner banner = bindView(R.id.banner);

        public BannerHolder(int layout, ViewGroup parent) {
            super(layout, parent);
            // The loader and animation are set once per holder, not on each bind.
            banner.setImageLoader(new BannerImageLoader())
                    .setBannerAnimation(Transformer.ForegroundToBackground);
        }
    }

    class GridHolder extends BaseHolder {
        public GridHolder(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder5 extends BaseHolder {
        public JsonItemHolder5(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder6 extends BaseHolder {
        public JsonItemHolder6(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder7 extends BaseHolder {
        /**
         * Array order is the order units are mapped in setJsonItemHolder7Data: unit 0 goes to the
         * left image, unit 1 to the top right and unit 2 to the bottom right.
         */
        private ImageView[] imageViews = {
                (ImageView) bindView(R.id.image_left),
                (ImageView) bindView(R.id.image_right_top),
                (ImageView) bindView(R.id.image_right_bottom)
        };

        public JsonItemHolder7(int layout, ViewGroup parent) {
            super(layout, parent);
        }
    }

    class JsonItemHolder9 extends BaseHolder {
        public JsonItemHolder9(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder11 extends BaseHolder {
        public JsonItemHolder11(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder12 extends BaseHolder {
        public JsonItemHolder12(View itemView) {
            super(itemView);
        }
    }

}
