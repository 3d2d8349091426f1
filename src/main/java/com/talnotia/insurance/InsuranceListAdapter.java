/*
 * Binds insurance policy items into list rows on top of the project's BaseAdapter. getItemViewType
 * marks the first position as header and the last list position as footer when those views were
 * given, but holder builds an insurance row for every type. attach fills only holders of that
 * type. It copies product name, policy code, insured name and date range into text views, and
 * picks the state text, color and background from the status code.
 */
package com.talnotia.insurance;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.config.JsonFile;
import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.talnotia.order.OrderRsp;
import com.bean.response.InsuranceListRsp;

public class InsuranceListAdapter extends BaseAdapter<InsuranceListRsp.InsuranceItem, InsuranceListAdapter.InsuranceHolder> {

    private Context context;
    private View headerView;
    private View footerView;

    public InsuranceListAdapter(Context context, View headerView, View footerView) {
        super(context);
        this.context = context;
        this.headerView = headerView;
        this.footerView = footerView;

    }

    /**
     * Header is checked first, so with both views set and a one-entry list, position 0 returns the
     * header type. Footer compares against mList.size() - 1: six entries make position 5 the
     * footer, and an empty list gives -1 so no position matches.
     */
    @Override
    public int getItemViewType(int position) {

        if (headerView != null && position == 0) {
            return JsonFile.HEADER;
        }

        if (footerView != null && position == this.mList.size() - 1) {
            return JsonFile.FOOTER;
        }

        return super.getItemViewType(position);
    }

    /**
     * Ignores the type argument and always inflates item_insurance_list, so header and footer
     * positions also get an InsuranceHolder.
     */
    @Override
    protected InsuranceHolder holder(ViewGroup parent, int type) {

        return new InsuranceHolder(R.layout.item_insurance_list, parent);
    }

    @Override
    protected void attach(BaseHolder holder, InsuranceListRsp.InsuranceItem data, int position) {
        // Only the holder is null-checked; a null data item throws on its first getter.
        if (holder == null) {
            return;
        }

        if (holder instanceof InsuranceHolder) {
            InsuranceHolder insuranceHolder = (InsuranceHolder) holder;

            insuranceHolder.insName.setText(data.getProductName());
            insuranceHolder.insNo.setText(data.getPolicyCode());
            insuranceHolder.insPerson.setText(data.getInsuredName());
            // Joins start and end dates with a fixed separator character; a null date shows as the
            // text null through string concatenation.
            insuranceHolder.insDuration.setText(data.getValidateDate() + "至" + data.getEndDate());

            // A null status is treated like any other unhandled code.
            String status = data.getStatusName();
            // "1" gets the active text, blue color and green background. "8" and "4" get red text
            // and a grey background. Any other code clears the text and gets a grey background.
            switch (status == null ? "" : status) {
                //有效保单
                case "1":
                    insuranceHolder.insState.setText(context.getResources().getString(R.string.tip_has_insurance));
                    insuranceHolder.insState.setTextColor(Color.parseColor("#FF52AAC4"));

                    insuranceHolder.insJft.setBackgroundResource(R.drawable.bg_ins_jft_green);
                    break;
                case "8":
                    insuranceHolder.insState.setText(context.getResources().getString(R.string.tip_wait_insurance));
                    insuranceHolder.insState.setTextColor(Color.parseColor("#FFF0463A"));

                    insuranceHolder.insJft.setBackgroundResource(R.drawable.bg_ins_jft_grey);
                    break;
                case "4":
                    insuranceHolder.insState.setText(context.getResources().getString(R.string.tip_no_insurance));
                    insuranceHolder.insState.setTextColor(Color.parseColor("#FFF0463A"));

                    insuranceHolder.insJft.setBackgroundResource(R.drawable.bg_ins_jft_grey);
                    break;
                default:
                    // Clearing the text stops the view from keeping a state set by an earlier
                    // bind; the text color is not reset and keeps whatever was last set on this
                    // view.
                    insuranceHolder.insState.setText("");
                    insuranceHolder.insJft.setBackgroundResource(R.drawable.bg_ins_jft_grey);
                    break;
            }
        }
    }

    private OnOrderChildClickListener listener;

    public void setListener(OnOrderChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row callback for a state action and a delete action, each given the position and an order
     * response.
     */
    interface OnOrderChildClickListener {
        void onOrderStateClick(int position, OrderRsp data);

        void onDelClick(int position, OrderRsp data);
    }

    class HeaderHolder extends BaseHolder {
        public HeaderHolder(View view) {
            super(view);
        }
    }

    class FooterHolder extends BaseHolder {
        public FooterHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the six views once at construction so attach can set them without searching the
     * layout again; insJft only ever gets its background changed.
     */
    class InsuranceHolder extends BaseHolder {
        public TextView insName;
        public TextView insNo;
        public TextView insPerson;
        public TextView insDuration;
        public TextView insState;
        public TextView insJft;


        public InsuranceHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            insName = bindView(R.id.ins_name);
            insNo = bindView(R.id.ins_no);
            insPerson = bindView(R.id.tv_ins_person);
            insDuration = bindView(R.id.tv_ins_duration);
            insState = bindView(R.id.tv_ins_state);
            insJft = bindView(R.id.ins_jft);
        }
    }
}
