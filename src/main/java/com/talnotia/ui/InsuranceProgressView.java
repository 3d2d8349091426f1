/*
 * Builds a vertical timeline of claim status rows on a white background. setData stores the list
 * and immediately inflates one item row per status, appending each row to this layout in list
 * order. The first row is checked and drawn as the reached step, with the done background and
 * white text, while later rows show grey text with no background. The connector line above the
 * first row and the one below the last row are hidden, so the line only joins adjacent steps.
 * parse separately turns a millisecond timestamp string into a date string that shows the year.
 */
package com.talnotia.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnotia.App;
import com.talnotia.R;
import com.bean.response.ClaimApplyMsgResp;

import java.text.SimpleDateFormat;
import java.util.List;

public class InsuranceProgressView extends LinearLayout {

    private LayoutInflater inflater;

    private List<ClaimApplyMsgResp.ListBean.StatusBean> data;

    private SimpleDateFormat simpleDateFormat;


    public InsuranceProgressView(Context context) {
        this(context, null);
    }

    public InsuranceProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        inflater = LayoutInflater.from(context);
    }


    /**
     * The list must not be null, since initUiComponent calls size() on it straight away; an empty
     * list adds no rows.
     */
    public void setData(List<ClaimApplyMsgResp.ListBean.StatusBean> data) {
        this.data = data;
        initUiComponent();
    }


    private void initUiComponent() {
        for (int i = 0 ; i < data.size() ;i++){
            // Inflated with attachToRoot false so the row gets layout params from this parent,
            // then it is added explicitly at the end of the loop.
            View view = inflater.inflate(R.layout.layout_insurance_progress_item, this, false);

            ClaimApplyMsgResp.ListBean.StatusBean statusBean = data.get(i);

            View vTopLine = view.findViewById(R.id.top_v_l);

            View vBottomLine = view.findViewById(R.id.bottom_v_l);

            RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);

            LinearLayout textContainerLL = (LinearLayout) view.findViewById(R.id.text_container);

            TextView tvProgress = (TextView) view.findViewById(R.id.progress);

            TextView tvDate = (TextView) view.findViewById(R.id.date);

            //时间线的设置
            if (i == 0) {
                vTopLine.setVisibility(View.INVISIBLE);
            }

            if (i == data.size() - 1) {
                vBottomLine.setVisibility(View.INVISIBLE);
            }

            // Only index 0 is checked. For example, with three statuses, row 0 gets the done
            // background and white text, and rows 1 and 2 get grey text.
            radioButton.setChecked(i == 0 ? true : false);

            {
                //默认false    选中true
                int imgRes = (radioButton.isChecked() ? R.mipmap.bg_progress_done : 0);
                //设置走到的进度背景图
                textContainerLL.setBackgroundResource(imgRes);

                tvProgress.setText(statusBean.getCaseName());
                int color = (radioButton.isChecked() ? 0xFFFFFFFF : 0xFF888888);
                tvProgress.setTextColor(color);

                tvDate.setText(statusBean.getCaseDate());
                color = (radioButton.isChecked() ? 0xFFFFFFFF : 0xFF888888);
                tvDate.setTextColor(color);
            }

            addView(view);

        }
    }

    /**
     * Null or empty input returns an empty string; any other value must be decimal epoch
     * milliseconds, or Long.parseLong throws NumberFormatException.
     */
    public String parse(String value) {
        if (TextUtils.isEmpty(value)) return "";
        long data = Long.parseLong(value);
        return DateUtils.formatDateTime(App.app(), data, DateUtils.FORMAT_SHOW_YEAR);
    }


}
