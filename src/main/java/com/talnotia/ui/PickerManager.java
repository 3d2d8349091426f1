/*
 * Creates styled picker dialogs for one Activity and checks date ranges that users typed or
 * picked. buildTimePicker makes a date picker that runs from early 1918 up to the present moment,
 * with today preselected and year and month labels added. buildOptionPicker makes a single-list
 * picker with a similar look. isDateOk and isDateSelect parse two dash-separated dates into an
 * approximate day span, using 30-day months and 360-day years. They show a toast and return false
 * when a check fails; isDateOk allows an empty range, while isDateSelect requires both dates.
 */
package com.talnotia.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.IntDef;
import android.text.Layout;
import android.text.TextUtils;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.pelvenor.dataset.OptionDataSet;
import com.pelvenor.picker.BasePicker;
import com.pelvenor.picker.OptionPicker;
import com.pelvenor.picker.TimePicker;
import com.pelvenor.widget.DefaultCenterDecoration;
import com.pelvenor.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PickerManager {

    @IntDef(value = {YEAR, YEAR_MONTH, MONTH_DAY, YEAR_MONTH_DAY})
    public @interface TimeStyle {}

    public static final int YEAR = 1;
    public static final int YEAR_MONTH = 3;
    public static final int MONTH_DAY = 6;
    public static final int YEAR_MONTH_DAY = 7;
    private Activity context;

    public PickerManager(Activity context) {
        this.context = context;
    }

    public TimePicker buildTimePicker(@TimeStyle int style, TimePicker.OnTimeSelectListener listener , String title , DialogInterface.OnDismissListener dismissListener){

        Calendar c = Calendar.getInstance();
        // Setting year, month and date to today's values leaves the time of day unchanged, so
        // maxTime is the current moment.
        c.set(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
        Calendar c2 = Calendar.getInstance();
        // Calendar months are zero-based, so 1 means February; the earliest selectable time is 1
        // February 1918 at the current time of day.
        c2.set(1918, 1,1);
        long minTime = c2.getTime().getTime();

        long maxTime = c.getTimeInMillis();

        TimePicker picker = new TimePicker.Builder(context, style, listener)
                // range date
                .setRangDate(minTime,maxTime)
                .setTimeMinuteOffset(10)
                .setDialogStyle()
                // init select date
                .setSelectedDate(maxTime)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pv) {
                        // Each column shows five rows at a time.
                        pv.setVisibleItemCount(5);
                    }
                })
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int column, int value) {
                        // type 1 is the year column, type 2 the month column
                        if (type == 1) {
                            // Year values get the year character appended, month values the month
                            // character; the day column keeps the default format.
                            return value + "年";
                        } else if (type == 2) {
                            return String.format("%d月", value);
                        }
                        return super.format(picker, type, column, value);
                    }
                })
                .create();

        picker.getTopBar().getTitleView().setText(title);
        List<PickerView> pickerViews = picker.getPickerViews();
        for (PickerView pickerView : pickerViews) {
            pickerView.setTextSize(14, 16);

            DefaultCenterDecoration decoration = new DefaultCenterDecoration(context);
            decoration.setDrawable(-1);
            pickerView.setCenterDecoration(decoration);
            pickerView.setColor(Color.parseColor("#0E6DCF"),Color.BLACK);
        }
        // The dismiss listener is optional; when it is null, the dialog keeps whatever dismiss
        // handling it already had.
        if (dismissListener != null){
            picker.getPickerDialog().setOnDismissListener(dismissListener);
        }
        return picker;
    }


    public SimpleDateFormat simpleDateFormat(String pattern){

        // Returns a new formatter on each call, so callers never share a formatter instance.
        return new SimpleDateFormat(pattern);
    }

    /**
     * dates must hold at least two entries; if both are empty the range counts as unset and
     * passes, while if only one is empty a toast asks for the missing date.
     */
    public boolean isDateOk(int maxMonth, String msg, String... dates){
        if (TextUtils.isEmpty(dates[0]) && TextUtils.isEmpty(dates[1])){
            return true;
        }
        if (TextUtils.isEmpty(dates[0])){
            BaseUtils.toast(context.getString(R.string.plz_start_date));
            return false;
        }
        if (TextUtils.isEmpty(dates[1])){
            BaseUtils.toast(context.getString(R.string.plz_end_date));
            return false;
        }
        String s1 = dates[0];
        String s2 = dates[1];
        s1 = BaseUtils.filterZn(s1);
        s2 = BaseUtils.filterZn(s2);
        // Each date must split into at least three numeric parts, year-month-day, after filterZn;
        // otherwise parseInt or the array index throws.
        String[] s3 = s1.split("-");
        String[] s4 = s2.split("-");
        int year = Integer.parseInt(s4[0]) - Integer.parseInt(s3[0]);
        int month = Integer.parseInt(s4[1]) - Integer.parseInt(s3[1]);
        int day = Integer.parseInt(s4[2]) - Integer.parseInt(s3[2]);

        // The span is approximate days, and maxMonth is compared against it. For example,
        // 2023-01-15 to 2023-03-10 gives year 0, month 2, day -5, so 30*2-5 is 55.
        int value = 30* ( 12 * year + month) + day;

        // Equal dates give 0 and pass here; only an end before the start is rejected.
        if (value < 0){
            BaseUtils.toast(context.getString(R.string.start_no_later_end_date));
            return false;
        }
        if (value > maxMonth) {
            BaseUtils.toast(msg);
            return false;
        }
        return true;
    }

    /**
     * Same parsing as isDateOk, but both dates are required, with a separate toast when both are
     * missing.
     */
    public boolean isDateSelect(int maxMonth, String msg, String... dates){

        if (TextUtils.isEmpty(dates[0]) && TextUtils.isEmpty(dates[1])){
            BaseUtils.toast(context.getString(R.string.plz_select_date));
            return false;
        }
        if (TextUtils.isEmpty(dates[0])){
            BaseUtils.toast(context.getString(R.string.select_start_date));
            return false;
        }
        if (TextUtils.isEmpty(dates[1])){
            BaseUtils.toast(context.getString(R.string.select_end_date));
            return false;
        }
        String s1 = dates[0];
        String s2 = dates[1];
        s1 = BaseUtils.filterZn(s1);
        s2 = BaseUtils.filterZn(s2);

        String[] s3 = s1.split("-");
        String[] s4 = s2.split("-");
        int year = Integer.parseInt(s4[0]) - Integer.parseInt(s3[0]);
        int month = Integer.parseInt(s4[1]) - Integer.parseInt(s3[1]);
        int day = Integer.parseInt(s4[2]) - Integer.parseInt(s3[2]);

        int value = 30* ( 12 * year + month) + day;

        // Unlike isDateOk, a span of 0 is rejected too, so the start and end must differ;
        // 2023-03-10 to 2023-03-10 fails here.
        if (value <= 0){
            BaseUtils.toast(context.getString(R.string.start_no_later_end_date));
            return false;
        }
        if (value > maxMonth) {
            BaseUtils.toast(msg);
            return false;
        }
        return true;
    }



    /**
     * selectedIndex goes to the builder; the interceptor styles every column view as the picker
     * creates it, and the data and title are set on the finished picker.
     */
    public <T extends OptionDataSet> OptionPicker buildOptionPicker(int selectedIndex,
                                                                           final OptionPicker.OnOptionSelectListener listener, List<T> mData,String title) {

        OptionPicker picker = new OptionPicker.Builder(context, selectedIndex, listener)
                // set visible item count
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pv) {
                        pv.setAlignment(Layout.Alignment.ALIGN_CENTER);
                        pv.setCanTap(true);
                        pv.setVisibleItemCount(5);
                        pv.setTextSize(14, 16);

                        DefaultCenterDecoration decoration = new DefaultCenterDecoration(context);
                        decoration.setDrawable(-1);
                        pv.setCenterDecoration(decoration);
                        pv.setColor(Color.parseColor("#0E6DCF"),Color.parseColor("#c7cacd"));
                    }
                })
                .create();
        picker.setDataWithValues(mData);
        picker.getTopBar().getTitleView().setText(title);
        return picker;
    }

}
