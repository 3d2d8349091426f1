/*
 * Binds gift-bag items from a sign-in response to list rows. Each item's right type chooses a coin
 * row or a coupon row, and the isSignGift flag chooses the sign-in or the gift layout.
 * getItemViewType maps the type code to a view type, holder inflates the matching layout, and
 * attach fills the views and wires the use button. When needAuthentication is set, the use button
 * is drawn grey and gets no click listener. Otherwise a click opens a target through
 * IntentParser.newUseClick when page type and tag URL are both present, and through useClick when
 * either is missing.
 */
package com.talnotia.ui.advertisement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.talnotia.ui.ChildViewClickListener;
import com.talnotia.ui.home.IntentParser;
import com.bean.response.SignInResp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewUserGiftAdapter extends BaseAdapter<SignInResp.GiftBagsBean.CouponDTOSBean, BaseAdapter.BaseHolder> {

    /**
     * Right-type codes compared in getItemViewType; the codes "03" and "04" are matched inline
     * there and are also shown as coupon rows.
     */
    public static final String GOLDEN_COIN = "01";      //金币
    public static final String COUPON = "02";           //优惠券
    /**
     * Fixed in the constructor and read on every bind; true greys the use button and leaves it
     * without a click listener.
     */
    private boolean needAuthentication;
    /**
     * Only affects which layout holder inflates; binding in attach is the same for both layouts.
     */
    private boolean isSignGift;//签到弹窗
    public ChildViewClickListener<Object> childViewClickListener;

    public NewUserGiftAdapter(Context context, boolean needAuthentication, boolean isSignGift) {
        super(context);
        this.needAuthentication = needAuthentication;
        this.isSignGift = isSignGift;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: right type "01" gives 1, "02", "03" or "04" give 2, and null or any other code
        // gives 0. TextUtils.equals accepts a null right type without throwing.
        String rightType = mList.get(position).getRightType();
        if (TextUtils.equals(GOLDEN_COIN, rightType)) {
            return 1;
        } else {
            if (TextUtils.equals(COUPON, rightType) || TextUtils.equals("03", rightType) || TextUtils.equals("04", rightType)) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {
        // View type 1 gets a GoldenCoinHolder and view type 2 a CouponHolder, so each layout
        // passed in must contain every id its holder binds.
        if (viewType == 1) {
            if (isSignGift) {
                return new GoldenCoinHolder(R.layout.layout_item_sign_type_1, parent);
            } else {
                return new GoldenCoinHolder(R.layout.layout_item_gift_type_1, parent);
            }
        } else if (viewType == 2) {
            if (isSignGift) {
                return new CouponHolder(R.layout.layout_item_sign_type_2, parent);
            } else {
                return new CouponHolder(R.layout.layout_item_gift_type_2, parent);
            }

        } else {
            return null;
        }
    }

    @Override
    protected void attach(BaseHolder holder, SignInResp.GiftBagsBean.CouponDTOSBean item, int position) {
        // Dispatch is by holder class rather than by view type.
        if (holder instanceof CouponHolder) {
            CouponHolder couponHolder = (CouponHolder) holder;
            couponHolder.giftTitle.setText(item.getName());
            // An empty over-time hides both the time label and the content, and the content is set
            // to "" so a recycled row keeps no earlier expiry text.
            if (TextUtils.isEmpty(item.getOverTime())) {
                couponHolder.tvTime.setVisibility(View.GONE);
                couponHolder.giftContent.setVisibility(View.GONE);
            } else {
                couponHolder.tvTime.setVisibility(View.VISIBLE);
                couponHolder.giftContent.setVisibility(View.VISIBLE);
            }
            couponHolder.giftContent.setText(TextUtils.isEmpty(item.getOverTime()) ? "" : item.getOverTime());
            // With no icon URL, any earlier load on the image view is cleared and it is left empty.
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getIconUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.aurora_picture_not_found))
                        .into(couponHolder.giftImage);
            } else {
                Glide.with(mContext).clear(couponHolder.giftImage);
                couponHolder.giftImage.setImageDrawable(null);
            }
            // The listener captures this bind's item, so a recycled row is rewired on each bind in
            // the enabled branch.
            if (needAuthentication) {
                couponHolder.giftUse.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_stoke_gray));
                couponHolder.giftUse.setTextColor(mContext.getResources().getColor(R.color.gray_5000));
            } else {
                couponHolder.giftUse.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_stoke));
                couponHolder.giftUse.setTextColor(mContext.getResources().getColor(R.color.red_8f00));
                couponHolder.giftUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Both page type and tag URL must be non-empty for newUseClick; otherwise
                        // the link type is mapped through pageType and sent with the link path to
                        // useClick.
                        if (!TextUtils.isEmpty(item.getPageType()) && !TextUtils.isEmpty(item.getTagUrl())) {
                            IntentParser.instance().newUseClick(item.getPageType(), item.getTagUrl(), item.getDetail());
                        } else {
                            useClick(item, pageType(item.getLinkType(), item.getLinkPath()), item.getLinkPath());
                        }
                        // Reports the click to the Sensors Data SDK after the navigation call.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (holder instanceof GoldenCoinHolder) {
            GoldenCoinHolder goldenCoinHolder = (GoldenCoinHolder) holder;
            // Example: name "Coins" with quantity 20 shows "Coins+20".
            goldenCoinHolder.giftContent.setText(item.getName() + "+" + item.getQuantity());
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getIconUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.aurora_picture_not_found))
                        .into(goldenCoinHolder.giftImage);
            }
            if (needAuthentication) {
                goldenCoinHolder.giftUse.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_stoke_gray));
                goldenCoinHolder.giftUse.setTextColor(mContext.getResources().getColor(R.color.gray_5000));
            } else {
                goldenCoinHolder.giftUse.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_stoke));
                goldenCoinHolder.giftUse.setTextColor(mContext.getResources().getColor(R.color.red_8f00));
                goldenCoinHolder.giftUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(item.getPageType()) && !TextUtils.isEmpty(item.getTagUrl())) {
                            IntentParser.instance().newUseClick(item.getPageType(), item.getTagUrl(), item.getDetail());
                        } else {
                            useClick(item, pageType(item.getLinkType(), item.getLinkPath()), item.getLinkPath());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    /**
     * Maps a link type code to a page type: "1" gives IntentParser.NATIVE, "2" gives "HTML", "3"
     * gives "BROWSER", and null, empty, "-1" or any other code give "".
     */
    public String pageType(String type, String path) {

        if (TextUtils.isEmpty(type)) {
            return "";
        }
        switch (type) {
            case "1":
                return IntentParser.NATIVE;
            case "2":
                return "HTML";
            case "3":
                return "BROWSER";

            case "-1":
                return "";
            default:
                return "";
        }

    }

    /**
     * Copies the item's authorization, the link path and the mapped page type into a new JsonUnit,
     * then hands it with the raw link type and path to parseDialogIntent; the other arguments are
     * null and empty strings.
     */
    private void useClick(SignInResp.GiftBagsBean.CouponDTOSBean t_item, String type, String linkPath) {
        JsonUnit cardBean = new JsonUnit();
        cardBean.setAuthorization(t_item.getAuthorization());
        cardBean.setTagUrl(linkPath);
        cardBean.setPageType(type);
        String linkType = t_item.getLinkType();
        IntentParser.instance().parseDialogIntent(cardBean, linkType, t_item.getLinkPath(), null, "", "", "", "", "");

    }

    /**
     * Views are bound by bindView as fields when the holder is built from the layout id passed in;
     * tvTime is only shown or hidden, never given text.
     */
    class CouponHolder extends BaseHolder {
        private ImageView giftImage = bindView(R.id.gift_image);
        private TextView giftTitle = bindView(R.id.gift_title);
        private TextView giftContent = bindView(R.id.gift_content);
        private TextView giftUse = bindView(R.id.gift_use);
        private TextView tvTime = bindView(R.id.tv_time);

        public CouponHolder(int id, ViewGroup parent) {
            super(id, parent);
        }
    }

    /**
     * Has no title or time view, so coin rows show name and quantity together in giftContent.
     */
    class GoldenCoinHolder extends BaseHolder {
        private ImageView giftImage = bindView(R.id.gift_image);
        private TextView giftContent = bindView(R.id.gift_content);
        private TextView giftUse = bindView(R.id.gift_use);

        public GoldenCoinHolder(int id, ViewGroup parent) {
            super(id, parent);
        }
    }
}
