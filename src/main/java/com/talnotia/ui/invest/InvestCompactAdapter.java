/*
 * Lists investment contracts, one row per bean, showing the contract code, product name, purpose
 * and company, with a change button on each row.
 */
package com.talnotia.ui.invest;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.InvestCompactRsp;
import com.component.superText.SuperTextView;

public class InvestCompactAdapter extends BaseAdapter<InvestCompactRsp.InvestChangeBean, InvestCompactAdapter.CompactHolder> {

    public InvestCompactAdapter(Context context) {
        super(context);
    }

    @Override
    protected CompactHolder holder(ViewGroup parent, int viewType) {
        return new CompactHolder(R.layout.layout_item_invest_compact, parent);
    }

    @Override
    protected void attach(BaseHolder holder, InvestCompactRsp.InvestChangeBean data, int position) {
        if (holder instanceof CompactHolder) {
            CompactHolder viewHolder = (CompactHolder) holder;
            // The code goes into the left text here, while InvestChangeFragment shows it as right
            // text.
            viewHolder.no.setLeftString(data.getContractsCode());
            viewHolder.productName.setText(data.getProductName());
            viewHolder.applyPurpose.setText(data.getApplyIntegerend());
            viewHolder.companyName.setText(data.getCompanyName());
            // The change button passes this row's bean and position to the base adapter's click
            // listener; InvestChangeFragment expects this same bean type as its "UI_PARAM"
            // argument.
            viewHolder.change.setOnClickListener(v -> mClickListener.onItemClick(data, position));
        }
    }

    /**
     * Each row view is looked up through bindView as the holder's fields are initialized.
     */
    class CompactHolder extends BaseHolder {
        private SuperTextView no = bindView(R.id.invest_item_no);
        private TextView productName = bindView(R.id.invest_item_productName_value);
        private TextView applyPurpose = bindView(R.id.invest_item_applyPurpose_value);
        private TextView companyName = bindView(R.id.invest_item_companyName_value);
        private Button change = bindView(R.id.invest_item_change);

        public CompactHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }
    }
}
