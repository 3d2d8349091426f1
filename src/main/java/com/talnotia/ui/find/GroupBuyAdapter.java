/*
 * Binds HomeInsItem records to list rows inflated from layout_item_ins. holder() always returns a
 * GroupBuyHolder, whose constructor looks up the seven child views once. attach() then fills those
 * views from an item, and picks two optional labels out of labelsDo by their type. The clear,
 * addAll and click-binding methods that the fragment calls are inherited from BaseAdapter.
 */
package com.talnotia.ui.find;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.HomeInsRsp;
import com.bumptech.glide.Glide;

public class GroupBuyAdapter extends BaseAdapter<HomeInsRsp.HomeInsItem, GroupBuyAdapter.GroupBuyHolder> {
    private Context context;

    public GroupBuyAdapter(Context context, View header, View footer) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the base class's value unchanged; no separate header or footer type is produced
     * here.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected GroupBuyHolder holder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return new GroupBuyHolder(R.layout.layout_item_ins, parent);
    }

    @Override
    protected void attach(BaseHolder holder, HomeInsRsp.HomeInsItem e, int position) {

        if (holder == null) return;
        // Holders of any other type are left untouched.
        if (holder instanceof GroupBuyHolder) {
            GroupBuyHolder viewHolder = (GroupBuyHolder) holder;
            Glide.with(mContext).load(e.imageUrl).into(viewHolder.img);
            viewHolder.title.setText(e.title);
            viewHolder.subTitle.setText(e.smallTitle);
            viewHolder.company.setText(e.company);
            // The price is shown with a yuan sign in front, so a price of 99 appears as ¥99.
            viewHolder.price.setText("¥" + e.price);

            // Both labels are blanked before the loop because holders are reused across positions.
            // Without this, an item with no labels would show the previous item's values.
            viewHolder.lableValueTop.setText("");
            viewHolder.labelValueRight.setText("");
            if (e.labelsDo != null && e.labelsDo.size() > 0) {
                for (HomeInsRsp.HomeInsItem.LabelList item : e.labelsDo) {
                    // Types other than "top" and "down" are ignored. If several entries share a
                    // type, the last one in labelsDo wins.
                    switch (item.lableType) {
                        case "top":
                            viewHolder.lableValueTop.setText(item.lableValue);
                            break;
                        case "down":
                            viewHolder.labelValueRight.setText(item.lableValue);
                            break;

                    }

                }
            }
        }
    }


    class GroupBuyHolder extends BaseHolder {
        TextView lableValueTop, title, price, company, subTitle, labelValueRight;
        ImageView img;

        public GroupBuyHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up every child view once, when the row is created, so that attach() does not have
         * to search for them on each bind.
         */
        public GroupBuyHolder(int layout, ViewGroup parent) {
            super(layout, parent);
            lableValueTop = (TextView) super.bindView(R.id.tv_ins_sale_type);
            title = (TextView) super.bindView(R.id.tv_ins_name);
            company = (TextView) super.bindView(R.id.tv_ins_type);
            subTitle = (TextView) super.bindView(R.id.tv_ins_comp);
            price = (TextView) super.bindView(R.id.tv_ins_price);
            labelValueRight = (TextView) super.bindView(R.id.tv_ins_tip);
            img = (ImageView) super.bindView(R.id.iv_ins_img);
        }
    }

    /**
     * Gets all seven view bindings from GroupBuyHolder through its layout-based constructor.
     */
    class HeaderHolder extends GroupBuyHolder {


        public HeaderHolder(View itemView) {
            super(itemView);
        }

        public HeaderHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }

    }


    /**
     * Holds only the item view; it binds no children.
     */
    class FooterHolder extends BaseHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
