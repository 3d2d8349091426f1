/*
 * Lists a message's parsed key/value pairs, one row per MessageDetailsItemRsp: holder creates a
 * row from its layout and attach writes the key with a trailing colon and the value beside it.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.MessageDetailsItemRsp;

public class MessageDetailsAdapter extends BaseAdapter<MessageDetailsItemRsp, MessageDetailsAdapter.MessageDetailsHolder> {

    public MessageDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected MessageDetailsHolder holder(ViewGroup parent, int viewType) {
        return new MessageDetailsHolder(R.layout.layout_item_message_details, parent);
    }

    @Override
    protected void attach(BaseHolder holder, MessageDetailsItemRsp data, int position) {
        // The instanceof check guards the cast from the base holder type.
        if (holder instanceof MessageDetailsHolder) {
            ((MessageDetailsHolder) holder).key.setText(data.getpKey() + ":");
            ((MessageDetailsHolder) holder).value.setText(data.getpValue());
        }
    }

    public class MessageDetailsHolder extends BaseHolder {

        /**
         * Field initializers run after super(layoutId, parent) returns, so these bindView calls
         * come after the base constructor has finished.
         */
        private TextView key = bindView(R.id.item_details_key);
        private TextView value = bindView(R.id.item_details_value);

        public MessageDetailsHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
