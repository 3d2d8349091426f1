/*
 * Feeds the home screen's list: each JsonItem's type picks a holder and its view, and attach fills
 * that view from the item. getItemViewType reserves type 13 for a header at index 0 and 14 for a
 * footer at the last index, holder maps every type to a holder that wraps a custom view or an
 * inflated layout, and attach dispatches on the holder's class. Banner rows connect a Banner to a
 * StickyIndicator and send clicks through IntentParser, while advert rows forward clicks to the
 * listener set by setOnLogout.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.LogUtil;
import com.talnotia.R;
import com.talnotia.ui.find.FindNoticeView;
import com.component.superText.CircleImageView;
import com.component.widget.StickyIndicator;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

public class MainAdapter extends BaseAdapter<JsonItem, BaseAdapter.BaseHolder> {
    /**
     * When non-null, the item at index 0 is shown as this view instead of by its own type.
     */
    private View headerView;
    /**
     * When non-null, the last slot of mList is shown as this view, so that slot holds a
     * placeholder item rather than content.
     */
    private View footerView;
    private Context context;

    /**
     * Called when the advert row's bound button is clicked; may stay null, in which case clicks do
     * nothing.
     */
    private OnLogoutClickListener onLogout;

    public MainAdapter(Context context, View headerView, View footerView) {
        super(context);
        this.headerView = headerView;
        this.footerView=footerView;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer checks run before the item's own type, so they override whatever type
        // the item at those positions carries.
        if (headerView != null && position == 0){
            return 13;
        }
        // Compares against mList.size() - 1, so the footer replaces the last list entry instead of
        // adding a row after it.
        if (footerView != null && position == mList.size() - 1){
            return 14;
        }
        return mList.get(position).getType();
    }

    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {

        // Types 3 and 4 share one holder, and types 1, 8, 10 and 11 all wrap ConfigItem10 with
        // different constructor arguments. Any type not listed yields a null holder, which attach
        // skips.
        switch (viewType) {
            case 0:
                return new BannerHolder(R.layout.home_item_type_banner, parent);
            case 1:
                return new GridHolder(new ConfigItem10(mContext,4,false,false,false,false));
            case 2:
                return new ActionHolder(new ActionItem(parent.getContext()));
            case 3:
                return new ProductHolder(new ProductItem(parent.getContext()));
            case 4:
                return new ProductHolder(new ProductItem(parent.getContext()));
            case 8:
                return new GridHolder(new ConfigItem10(mContext,4,true,false,false,false));
            case 10:
                return new GridHolder(new ConfigItem10(mContext,3,true,false,true,false));
            case 11:
                return new JsonItemHolder_11(new ConfigItem10(mContext,4,true,true,true,false));
            case 12:
                return new JsonItemHolder_12(new ConfigItem12(mContext));
            case 13:
                return  new HeaderHolder(headerView);
            case 14:
                return  new FooterHolder(footerView);
            case 15:
                return new AdvHolder(new ConfigItemAdv(mContext));
            case 16:
                return new NoticeHolder(new FindNoticeView(mContext));
            case 17:
                return new FindListHolder(R.layout.item_find_list, parent);
        }
        return null;
    }

    public interface OnLogoutClickListener{
       void onLogout();
    }

    public void setOnLogout(OnLogoutClickListener onLogout) {
        this.onLogout = onLogout;
    }

    @Override
    protected void attach(BaseHolder holder, final JsonItem jsonItem, int position) {
        // Header and footer holders fall through every branch below, so their views are shown
        // exactly as they were passed in.
        if (holder == null) return;
        LogUtil.d("devuser main========"+"   position："+position+"type:"+holder.getItemViewType()+"itemview:"+holder.itemView);
        if (holder instanceof AdvHolder) {
            // The holder's itemView is the ConfigItemAdv created in holder for type 15, so the
            // cast matches that mapping.
            ConfigItemAdv configItemAdv = (ConfigItemAdv) ((AdvHolder) holder).itemView;
            configItemAdv.setJsonItem(jsonItem);
            configItemAdv.bindClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLogout!=null)
                        onLogout.onLogout();
                }
            });
        }else if (holder instanceof GridHolder) {
            ((ConfigItem10) ((GridHolder) holder).itemView).setJsonItem(jsonItem);
        } else if (holder instanceof BannerHolder) {
            final BannerHolder bannerHolder =  (BannerHolder) holder;
            bannerHolder.banner.setImages(jsonItem.getData());
            bannerHolder.banner.setBannerStyle(0);
            // The indicator takes the last valid index, e.g. 5 images give 4; an empty data list
            // gives -1.
            bannerHolder.indicator.setMaxImageCountIndex(jsonItem.getData().size() - 1);

            bannerHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The page index and fractional offset are forwarded on every scroll frame so
                    // the indicator follows the swipe smoothly instead of jumping when a page
                    // settles.
                    bannerHolder.indicator.setCurrentPosition(position);
                    bannerHolder.indicator.setCurrentOffset(positionOffset);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            bannerHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // The click position indexes the same data list given to setImages, so each
                    // image opens its own entry.
                    IntentParser.instance().parse(jsonItem.getData().get(position));
                }
            });
            //start
            bannerHolder.banner.start();
        } else if (holder instanceof ActionHolder) {
            ((ActionItem) ((ActionHolder) holder).itemView).setDataBeans(jsonItem.getData());
        } else if (holder instanceof ProductHolder) {
            ((ProductItem) ((ProductHolder) holder).itemView).setJsonItem(jsonItem);
        } else if (holder instanceof JsonItemHolder_12) {
            ((ConfigItem12) ((JsonItemHolder_12) holder).itemView).setJsonItem(jsonItem);
        }  else if (holder instanceof JsonItemHolder_11) {
            ((ConfigItem10) ((JsonItemHolder_11) holder).itemView).setJsonItem(jsonItem);
        }

    }

    /**
     * 首页Banner
     */
    class BannerHolder extends BaseHolder {

        /**
         * The image loader and page animation are set once here; attach then only supplies images
         * and listeners on each bind.
         */
        private Banner banner;
        private StickyIndicator indicator;

        public BannerHolder(int itemLayout, ViewGroup parent) {
            super(itemLayout, parent);
            banner = (Banner) bindView(R.id.banner);
            indicator = (StickyIndicator) bindView(R.id.sticky_indicator);
            banner.setImageLoader(new BannerImageLoader())
                    .setBannerAnimation(Transformer.ForegroundToBackground);
        }

    }

    class GridHolder extends BaseHolder {
        public GridHolder(View itemView) {
            super(itemView);
        }
    }

    class NoticeHolder extends BaseHolder{
        public NoticeHolder(View itemView) {
            super(itemView);
        }
    }

    class ProductHolder extends BaseHolder {
        public ProductHolder(View itemView) {
            super(itemView);
        }
    }

    class ActionHolder extends BaseHolder {
        public ActionHolder(View itemView) {
            super(itemView);
        }
    }

    class AdvHolder extends BaseHolder {
        public AdvHolder(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder_11 extends BaseHolder {
        public JsonItemHolder_11(View itemView) {
            super(itemView);
        }
    }

    class JsonItemHolder_12 extends BaseHolder {
        public JsonItemHolder_12(View itemView) {
            super(itemView);
        }
    }

    class FindListHolder extends BaseHolder {

        /**
         * Bound from item_find_list at construction; attach does not fill these fields for type
         * 17.
         */
        TextView find_find_account ;
        TextView find_nick ;
        TextView find_ins ;
        ImageView find_img;
        CircleImageView find_avatar ;

        public FindListHolder(int itemLayout, ViewGroup parent) {
            super(itemLayout, parent);
             find_find_account = (TextView) bindView(R.id.find_fine_account);
             find_nick = (TextView) bindView(R.id.find_nick);
             find_ins = (TextView) bindView(R.id.find_ins);
             find_img = (ImageView) bindView(R.id.find_img);
             find_avatar = (CircleImageView) bindView(R.id.find_avatar);
        }

    }

    class HeaderHolder extends BaseHolder{
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterHolder extends BaseHolder{
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

}
