/*
 * Adapts a list of JsonItem entries into home list rows: an optional header and footer view, a
 * banner, and the sale, Ins, Chest and Find sections. getItemViewType maps each position to a type
 * code, holder creates the matching holder with a fresh section view, and attach binds the item's
 * data into it. Banner clicks go to OnBannlerClickListener, and clicks on the first banner are
 * also recorded with SensorsDataAPI. Find like and item events are forwarded to
 * onLikeClickListener.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.talnotia.ui.home.BannerImageLoader;
import com.bean.response.FindListRsp;
import com.config.JsonItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdapter extends BaseAdapter<JsonItem, BaseAdapter.BaseHolder> {

    /**
     * Either view may be null, which drops the header or footer type.
     */
    private View headerView, footerView;
    public HomeAdapter(Context context, View headerView, View footerView) {
        super(context);
        this.headerView = headerView;
        this.footerView = footerView;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {

        // Header and footer occupy mList positions 0 and size-1, so the entries at those positions
        // are never asked for their type; 13 and 14 must stay distinct from the codes the items
        // return.
        if (headerView != null && position == 0) {
            return 13;
        } else if (footerView != null && position == mList.size() - 1) {
            return 14;
        } else return mList.get(position).getType();
    }
    private Context context;
    @Override
    protected HomeAdapter.BaseHolder holder(ViewGroup v, int viewType) {
        // Codes 0 and 20 to 23 come from JsonItem.getType(); any other code yields a null holder,
        // which attach skips.
        switch (viewType) {
            case 13://header
                return new HeaderHolder(headerView);
            case 14://footer
                return new FooterHolder(footerView);
            case 0://banner
                return new BannerHolder(R.layout.home_item_type_banner, v);
            case 20:
                // Each sale holder gets its own ConfigItemSale, which registers itself as a config
                // observer when constructed.
                return new HomeSaleHolder(new ConfigItemSale(mContext));
            case 21:
                return new HomeInsHolder(new ConfigItemIns(mContext));
            case 22:
                return new HomeChestHolder(new ConfigItemChest(mContext));
            case 23:
                return new FindItemHolder(new ConfigItemFind(mContext));
            default:
                return null;
        }
    }

    public void setListener(OnBannlerClickListener listener) {
        this.listener = listener;
    }

    class HeaderHolder extends BaseHolder {
        public HeaderHolder(View v) {
            super(v);
        }
    }

    class FooterHolder extends BaseHolder {
        public FooterHolder(View v) {
            super(v);
        }
    }

    class BannerHolder extends BaseHolder {
        private Banner banner;

        public BannerHolder(int layoutResId, ViewGroup v) {
            super(layoutResId, v);
            banner = (Banner) bindView(R.id.banner);
            // The image loader and animation are set once per holder; images and click handling
            // are set in attach.
            banner.setImageLoader(new BannerImageLoader())
                    .setBannerAnimation(Transformer.ForegroundToBackground);//Transformer:切换效果
        }
    }

    class HomeSaleHolder extends BaseHolder {
        public HomeSaleHolder(View v) {
            super(v);
        }
    }
    class HomeInsHolder extends BaseHolder {
        public HomeInsHolder(View v) {
            super(v);
        }
    }
class HomeChestHolder extends BaseHolder {
    public HomeChestHolder(View v) {
        super(v);
    }
}
    class FindItemHolder extends BaseHolder {
        public FindItemHolder(View v) {
            super(v);
        }
    }



    private OnBannlerClickListener listener;

    public onLikeClickListener onLikeClickListener;
    @Override
    protected void attach(final HomeAdapter.BaseHolder vh, final JsonItem jsonItem, int position) {
        if (vh == null) return;
        if (vh instanceof BannerHolder) {
            final BannerHolder bannerHolder = (BannerHolder) vh;
            // The log line reads index 0, so it is skipped when getData() is empty.
            bannerHolder.banner.setImages(jsonItem.getData());
            if (!jsonItem.getData().isEmpty()) {
                Log.e("banner","banner:url:==="+jsonItem.getData().get(0).getImgUrl());
            }
            bannerHolder.banner.setBannerStyle(1);
            // A new listener replaces the previous one on each bind; it reads jsonItem.getData()
            // at click time and ignores banners with an empty tagUrl.
            bannerHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int bannerPosition) {
                    if (!TextUtils.isEmpty(jsonItem.getData().get(bannerPosition).tagUrl)) {
                        if (listener != null){
                            listener.onBannerClick(jsonItem,bannerPosition);
                        }
                        // Only clicks on the first banner are tracked, with that banner's tagUrl
                        // as bannerUrl.
                        if (bannerPosition==0){
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("bannerUrl",jsonItem.getData().get(0).tagUrl);
                            } catch (JSONException e) {
                                // If put fails, the event is still sent without the property.
                                e.printStackTrace();
                            }
                            SensorsDataAPI.sharedInstance().track("clickBanner",properties);
                        }
                    }
                }
            });
            bannerHolder.banner.start();
        } else if (vh instanceof HomeSaleHolder) {
            // Only an item with a non-empty rsps list is bound, and otherwise the recycled view is
            // left untouched; these checks also cover the getHomeSaleRsp() dereference inside
            // setJsonItem.
            if (jsonItem.getHomeSaleRsp()!=null&&jsonItem.getHomeSaleRsp().rsps!=null&&jsonItem.getHomeSaleRsp().rsps.size()>0){
                ((ConfigItemSale) vh.itemView).setJsonItem(jsonItem);
            }

        } else if (vh instanceof HomeInsHolder) {
            ConfigItemIns itemView = (ConfigItemIns) vh.itemView;
            if (jsonItem.getHomeInsRsp()!=null&&jsonItem.getHomeInsRsp().dto!=null&&jsonItem.getHomeInsRsp().dto.size()>0){
                itemView.setJsonItem(jsonItem);
            }else {
                // Clears the recycled view so an earlier section's content is not shown for an
                // empty item.
                itemView.removeAllViews();
            }
        } else if (vh instanceof HomeChestHolder) {
            ((ConfigItemChest)vh.itemView).setJsonItem(jsonItem);
        } else if (vh instanceof FindItemHolder) {
            FindListRsp findListRsp = jsonItem.findListRsp;
            // Binds only when findListRsp has at least one advisory entry; otherwise nothing on
            // the view changes.
            if (findListRsp != null) {
               if (findListRsp.getAdvisoryDos() != null && findListRsp.getAdvisoryDos().size() > 0) {
                   ConfigItemFind itemFind = (ConfigItemFind) vh.itemView;
                   itemFind.setJsonItem(jsonItem);
                   // These listeners are reassigned on every bind and forward to the adapter's
                   // onLikeClickListener, which is null-checked as each event fires, so it may be
                   // set after binding.
                   itemFind.onLikeClickListener = new ConfigItemFind.onLikeClickListener() {
                       @Override
                       public void onLikeClickSuc(FindListRsp.FindItem findItem, int position) {
                           if (onLikeClickListener != null){
                               onLikeClickListener.onLikeClickSuc(findItem,position);
                           }
                       }
                       @Override
                       public void onLikeClickFail() {
                           if (onLikeClickListener != null){
                               onLikeClickListener.onLikeClickFail();
                           }
                       }
                   };

                   itemFind.onItemClickListener = new ConfigItemFind.OnItemClickListener() {
                       @Override
                       public void onItemClick(FindListRsp.FindItem findItem, int position) {
                           // Item clicks also go through onLikeClickListener, to its onItemClick
                           // method.
                           if (onLikeClickListener != null){
                               onLikeClickListener.onItemClick(findItem,position);
                           }
                       }
                   };
               }
            }
        }

    }

    /**
     * Receives the bound item and the clicked banner index; it is called only for banners whose
     * tagUrl is non-empty.
     */
    public interface OnBannlerClickListener{
        void onBannerClick(JsonItem jsonItem, int bannerPosition);
    }

    /**
     * Carries the Find section's like success, like failure and item clicks.
     */
    public interface onLikeClickListener{
        void onLikeClickSuc(FindListRsp.FindItem findItem, int position);
        void onLikeClickFail();
        void onItemClick(FindListRsp.FindItem findItem, int position);
    }
}
