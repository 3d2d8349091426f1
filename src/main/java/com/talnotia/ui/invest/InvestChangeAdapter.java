/*
 * The base adapter calls holder to create a row and attach to fill it. holder builds the rate row
 * layout, RateHolder's fields pick out its two text views, and attach writes the fund name and
 * rate into them.
 */
package com.talnotia.ui.invest;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.InvestQueryRsp;

/**
 * Rows of the current rates: each fund's name and its investment rate.
 */
public class InvestChangeAdapter extends BaseAdapter<InvestQueryRsp.AssetInquiryBean, InvestChangeAdapter.RateHolder> {

    public InvestChangeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RateHolder holder(ViewGroup parent, int viewType) {
        return new RateHolder(R.layout.layout_item_invest_change, parent);
    }

    @Override
    protected void attach(BaseHolder holder, InvestQueryRsp.AssetInquiryBean data, int position) {
        // attach receives the base holder type, so this check guards the cast to RateHolder.
        if (holder instanceof RateHolder) {
            RateHolder viewHolder = (RateHolder) holder;
            viewHolder.name.setText(data.getFundName());
            // The rate is shown as received with a percent sign appended, so a rate of 5 shows as
            // "5%".
            viewHolder.percent.setText(data.getInvestRate() + "%");
        }
    }

    public class RateHolder extends BaseHolder {
        /**
         * These initializers run right after the BaseHolder constructor returns, so bindView works
         * on whatever that constructor has set up.
         */
        private TextView name = bindView(R.id.invest_change_item_name);
        private TextView percent = bindView(R.id.invest_change_item_percent);

        public RateHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }
    }
}
