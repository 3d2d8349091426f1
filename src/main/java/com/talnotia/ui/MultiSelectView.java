/*
 * Displays a horizontal date-range bar with a start date, an end date and a query control, all
 * inflated from one layout. Callers attach click handlers through bindClick. After a date is
 * picked, they write it back with setStartTime or setEndTime, which also turn the query text blue.
 * startString and endString return the trimmed texts, and reset empties both dates and turns all
 * three texts black.
 */
package com.talnotia.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotia.R;

public class MultiSelectView extends LinearLayout {

    private TextView timeStart;
    private TextView timeEnd;
    private TextView timeQuery;
    private View viewStart;
    private View viewEnd;

    public MultiSelectView(Context context) {
        this(context,null);
    }

    public MultiSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);

        LayoutInflater factory = LayoutInflater.from(context);
        // Inflated without attaching so the row gets this parent's layout params, then added once
        // as the only child.
        View inflate = factory.inflate(R.layout.layout_view_start_end_time, this, false);
        timeStart = (TextView) inflate.findViewById(R.id.text_time_start);
        timeEnd = (TextView) inflate.findViewById(R.id.text_time_end);
        timeQuery = (TextView) inflate.findViewById(R.id.text_query);
        viewStart = inflate.findViewById(R.id.view_time_start);
        viewEnd = inflate.findViewById(R.id.view_time_end);
        timeQuery.setEnabled(true);
        addView(inflate);
    }

    /**
     *
     * @param startClickListener 开始日期
     * @param endClickListener 结束日期
     * @param queryClickListener 查询
     */
    public void bindClick(OnClickListener startClickListener , OnClickListener endClickListener  ,  OnClickListener queryClickListener){
        if (startClickListener != null){
            viewStart.setOnClickListener(startClickListener);
        }
        if (endClickListener != null){
            viewEnd.setOnClickListener(endClickListener);
        }
        if (queryClickListener != null){
            timeQuery.setOnClickListener(queryClickListener);
        }
    }

    public void setStartTime(String string){
        if (timeStart != null){
            timeStart.setText(string);
            // Setting either date colours that date and the query text with the same blue and
            // makes sure the query stays enabled.
            int color = getResources().getColor(R.color.bule_deep_0E6DCF);
            timeStart.setTextColor(color);
            timeQuery.setTextColor(color);
            timeQuery.setEnabled(true);
        }

    }

    public void setEndTime(String string){
        if (timeEnd != null){
            timeEnd.setText(string);
            int color = getResources().getColor(R.color.bule_deep_0E6DCF);
            timeEnd.setTextColor(color);
            timeQuery.setTextColor(color);
            timeQuery.setEnabled(true);
        }

    }

    /**
     * Returns an empty string after reset or before any date is set.
     */
    public String startString(){
        return timeStart.getText().toString().trim();
    }

    public String endString(){
        return timeEnd.getText().toString().trim();
    }

    /**
     * The query text turns black but stays enabled, since only its colour changes here.
     */
    public void reset(){
        if (timeStart != null){
            timeStart.setText("");
            timeStart.setTextColor(0xff000000);
        }
        if (timeEnd != null){
            timeEnd.setTextColor(0xff000000);
            timeEnd.setText("");
        }
        if (timeQuery != null){
            timeQuery.setTextColor(0xff000000);
        }

    }
}
