/*
 * Drives the editable list of new fund rates. Each row shows a fund name and a percent field, and
 * the field's edits are checked and passed to an InputTextListener along with the row's index.
 * Binding a row removes any earlier text watcher on the field, installs one that accepts whole
 * numbers from 0 to 100, and adds a focus handler that turns an empty field into 0 when focus
 * leaves.
 */
package com.talnotia.ui.invest;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.bean.response.InvestQueryRsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvestChangeNewAdapter extends BaseAdapter<InvestQueryRsp.AssetInquiryBean, InvestChangeNewAdapter.ChangeHolder> {

    /**
     * Receives every accepted rate; InvestChangeFragment uses it to update rspData and the
     * remainder.
     */
    private InputTextListener listener;

    public InvestChangeNewAdapter(Context context, InputTextListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected ChangeHolder holder(ViewGroup parent, int viewType) {
        return new ChangeHolder(R.layout.layout_item_invest_change_new, parent);
    }

    @Override
    protected void attach(BaseHolder holder, InvestQueryRsp.AssetInquiryBean data, int position) {
        // Rows are not reused for other positions, so the position and holder captured by the
        // listeners below stay matched to their row.
        holder.setIsRecyclable(false);
        if (holder instanceof ChangeHolder) {
            ChangeHolder viewHolder = (ChangeHolder) holder;
            viewHolder.name.setText(data.getFundName());
            //      移除监听
            if (viewHolder.percent.getTag() instanceof TextWatcher) {
                viewHolder.percent.removeTextChangedListener((TextWatcher) viewHolder.percent.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                private String outStr = "";
                 // Matches 0 to 100 with no sign or decimals. Two-digit values may have a leading
                 // zero, such as "05", while "101" and "1000" fail.
                 Pattern pattern = Pattern.compile("^(100|[0-9]\\d|\\d)$");

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    String theStr = charSequence.toString();
                    // Saves the last two-digit value of 10 or more, such as "45", as the value to
                    // restore if a third digit turns it into something like "456".
                    if (theStr.length() == 2 && Integer.parseInt(theStr) >= 10) {
                        outStr = theStr;
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String theS = charSequence.toString();
                    if (!TextUtils.isEmpty(theS)) {
                        Matcher matcher = pattern.matcher(theS);
                        if (matcher.find()) {
                            listener.onInputText(position, theS);
                        } else {
                            // A value longer than two characters is reverted to the saved one and
                            // reported, and this setText runs the watcher again with the restored
                            // text. Shorter mismatches only show the tip and report nothing, so
                            // the previous rate stays in the list.
                            if (theS.length() > 2) {
                                viewHolder.percent.setText(outStr);
                                viewHolder.percent.setSelection(outStr.length());
                                listener.onInputText(position, outStr);
                            }
                            BaseUtils.showToast(mContext.getString(R.string.inputNum1T100));
                        }
                    } else {
                        // An empty field reports 0 but still shows as empty until focus leaves it.
                        listener.onInputText(position, "0");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty value that parses below zero is replaced with "0".
                    if (!TextUtils.isEmpty(editable.toString()) && Integer.parseInt(editable.toString()) < 0) {
                        viewHolder.percent.setText("0");
                        BaseUtils.showToast(mContext.getString(R.string.inputNum1T100));
                    }
                }
            };
            viewHolder.percent.addTextChangedListener(watcher);
            viewHolder.percent.setTag(watcher);
            viewHolder.percent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(viewHolder.percent.getText().toString().trim())) {
                            viewHolder.percent.setText("0");
                            listener.onInputText(position, "0");
                        }
                    }

                }
            });

        }


    }

    /**
     * position is the row's index in the adapter data; text is the rate as typed, a restored
     * earlier value, or "0".
     */
    interface InputTextListener {
        void onInputText(int position, String text);
    }

    public class ChangeHolder extends BaseHolder {
        private TextView name = bindView(R.id.invest_change_item_name);
        private EditText percent = bindView(R.id.invest_change_item_percent);

        public ChangeHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }


    }
}
