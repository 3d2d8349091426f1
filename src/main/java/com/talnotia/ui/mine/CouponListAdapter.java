/*
 * Turns coupon list entries into rows that show the coupon image, name, validity range and an
 * action label that depends on the coupon's status. BaseAdapter calls holder to create a CLHolder
 * and attach to fill it. Tapping the action label reports the row's entry and position to
 * mClickListener. Because holders are reused, attach resets the image and the label colour on
 * every bind.
 */
package com.talnotia.ui.mine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.CouponListRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

public class CouponListAdapter extends BaseAdapter<CouponListRsp.ListBean, CouponListAdapter.CLHolder> {


    public CouponListAdapter(Context context) {
        super(context);
    }

    @Override
    protected CLHolder holder(ViewGroup parent, int viewType) {
        return new CLHolder(R.layout.adapter_item_coupon, parent);
    }

    @Override
    protected void attach(BaseHolder baseHolder, CouponListRsp.ListBean data, int pos) {
        if (baseHolder instanceof CLHolder) {
            CLHolder holder = (CLHolder) baseHolder;
            // A new listener is set on each bind, so it captures this row's data and pos, not
            // those of the item the holder showed last.
            holder.tvButton.setOnClickListener(v -> {
                if(mClickListener !=null){
                    mClickListener.onItemClick(data,pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
            if (!TextUtils.isEmpty(data.getCouponImage())) {
                Picasso.with(mContext).load(data.getCouponImage()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.ivCoupon);
            } else {
                // With no image URL, any load still pending from the holder's previous item is
                // cancelled so that it cannot land here, and the placeholder is shown instead.
                Picasso.with(mContext).cancelRequest(holder.ivCoupon);
                holder.ivCoupon.setImageResource(R.drawable.placeholder);
            }
            // Restores the colour captured when the holder was created, since status "3" greys the
            // label and a recycled holder would otherwise keep the grey.
            holder.tvButton.setTextColor(holder.defaultButtonColors);
            switch (data.getCouponStatus()) {
                // Statuses "0" and "1" share one label.
                case "0":
                case "1":
                    holder.tvButton.setText(mContext.getString(R.string.immediate_use));
                    break;
                case "2":
                    holder.tvButton.setText(mContext.getString(R.string.look_details));
                    break;
                case "3":
                    holder.tvButton.setText(mContext.getString(R.string.noUseful));
                    holder.tvButton.setTextColor(Color.parseColor("#999999"));
                    break;
                default:
                    break;

            }
            holder.tvCouponName.setText(data.getCouponName());
            // The validity is shown as the start date, the to2 string, then the end date.
            holder.tvCouponTime.setText(data.getValidDate() + mContext.getString(R.string.to2) + data.getInvalidDate());

        }

    }

    /**
     * Field initializers run after super(id, vp) returns, so bindView finds its views in the
     * inflated row. defaultButtonColors must come after tvButton because initializers run in
     * order.
     */
    static class CLHolder  extends BaseHolder {
        public CLHolder(@LayoutRes int id, ViewGroup vp) {
            super(id, vp);
        }

        private TextView tvCouponName = (TextView) bindView(R.id.tv_coupon_name);
        private TextView tvCouponTime = (TextView) bindView(R.id.tv_coupon_time);
        private TextView tvButton = (TextView) bindView(R.id.tv_button);
        private final ColorStateList defaultButtonColors = tvButton.getTextColors();
        private ImageView ivCoupon = (ImageView) bindView(R.id.iv_coupon);

    }
}
