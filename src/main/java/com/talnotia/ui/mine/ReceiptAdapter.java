/*
 * Shows one receipt row per ReceiptListResp.Bean using a single holder type. holder() creates the
 * row from its layout, and attach() fills the policy number and product name. attach() also routes
 * the survey button's click to the adapter's shared item listener, passing the row's bean and
 * position, and reports the click to analytics.
 */
package com.talnotia.ui.mine;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.ReceiptListResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReceiptAdapter extends BaseAdapter<ReceiptListResp.Bean, ReceiptAdapter.ReceiptHolder> {
    public ReceiptAdapter(Context context) {
        super(context);
    }

    @Override
    protected ReceiptHolder holder(ViewGroup parent, int position) {
        return new ReceiptHolder(R.layout.layout_item_receipt_survey, parent);
    }

    @Override
    protected void attach(BaseHolder holder, ReceiptListResp.Bean bean, int position) {

        if (holder instanceof ReceiptHolder) {

            ReceiptHolder receiptHolder = (ReceiptHolder) holder;
            // The policy number is appended to a localized label, so the text reads as the label
            // followed directly by the number.
            receiptHolder.policyCode.setText(mContext.getString(R.string.warranty_no_2) + bean.getPolNo());
            receiptHolder.productName.setText(bean.getProductName());
            // The state text is set to empty on every bind, so a recycled row never shows a value
            // left from an earlier item.
            receiptHolder.receiptState.setText("");

            receiptHolder.receiptSurvey.setOnClickListener(view -> {
                // The listener is optional; with none set, a click is only reported to analytics.
                if (mClickListener != null)
                    mClickListener.onItemClick(bean,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

        }

    }

    class ReceiptHolder extends BaseHolder {
        /**
         * These initializers run after super(layout, parent) returns, so each lookup happens once
         * per holder, not on every bind.
         */
        private TextView policyCode = bindView(R.id.policy_code);
        private TextView productName = bindView(R.id.product_name);
        private TextView receiptState = bindView(R.id.receipt_state);
        private Button receiptSurvey = bindView(R.id.receipt_survey);

        public ReceiptHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }
    }
}
