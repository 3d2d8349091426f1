package com.pelvenor.picker;

import android.content.Context;

import com.pelvenor.adapter.WheelAdapter;
import com.pelvenor.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker whose columns are chosen by the bits of its type: 1 year, 2 month, 4 day (so 3 is
 * year and month, 6 month and day, 7 year, month and day). Only dates within the range can be
 * picked: the months of the first and last year and the days of the first and last month are cut
 * to it, and a selection that falls outside (or past the end of a month) is moved to the nearest
 * date inside. Confirm hands on the selected date at the start of that day.
 */
public class TimePicker extends BasePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    private static final int[] COLUMN_TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY};

    private final OnTimeSelectListener listener;
    private final DefaultFormatter formatter;
    private final Calendar min;
    private final Calendar max;
    private final Calendar selected;
    private final List<PickerView> columns = new ArrayList<>();
    private final List<Integer> columnTypes = new ArrayList<>();

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        listener = builder.listener;
        formatter = builder.formatter != null ? builder.formatter : new DefaultFormatter();
        min = day(builder.minTime);
        max = day(builder.maxTime);
        selected = day(builder.selectedTime);
        set(TYPE_YEAR, selected.get(Calendar.YEAR));
        for (int type : COLUMN_TYPES) {
            if ((builder.type & type) == 0) continue;
            PickerView column = createPickerView();
            final int index = columns.size();
            column.setOnSelectedListener((pickerView, position) -> {
                set(columnTypes.get(index), values(columnTypes.get(index)).get(position));
                refresh();
            });
            columns.add(column);
            columnTypes.add(type);
        }
        refresh();
    }

    private static Calendar day(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void set(int type, int value) {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        if (type == TYPE_YEAR) year = value;
        if (type == TYPE_MONTH) month = value;
        if (type == TYPE_DAY) day = value;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (c.before(min)) c = (Calendar) min.clone();
        if (c.after(max)) c = (Calendar) max.clone();
        selected.setTimeInMillis(c.getTimeInMillis());
    }

    /** The values a column can show for the current selection. */
    private List<Integer> values(int type) {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        boolean firstYear = year == min.get(Calendar.YEAR);
        boolean lastYear = year == max.get(Calendar.YEAR);
        int from, to;
        if (type == TYPE_YEAR) {
            from = min.get(Calendar.YEAR);
            to = max.get(Calendar.YEAR);
        } else if (type == TYPE_MONTH) {
            from = firstYear ? min.get(Calendar.MONTH) + 1 : 1;
            to = lastYear ? max.get(Calendar.MONTH) + 1 : 12;
        } else {
            from = firstYear && month == min.get(Calendar.MONTH) + 1 ? min.get(Calendar.DAY_OF_MONTH) : 1;
            to = lastYear && month == max.get(Calendar.MONTH) + 1 ? max.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        return values;
    }

    private void refresh() {
        for (int i = 0; i < columns.size(); i++) {
            int type = columnTypes.get(i);
            List<Integer> values = values(type);
            List<CharSequence> labels = new ArrayList<>();
            for (int value : values) labels.add(formatter.format(this, type, i, value));
            columns.get(i).setAdapter(new LabelAdapter(labels));
            int value = type == TYPE_YEAR ? selected.get(Calendar.YEAR)
                    : type == TYPE_MONTH ? selected.get(Calendar.MONTH) + 1 : selected.get(Calendar.DAY_OF_MONTH);
            columns.get(i).setSelectedPosition(Math.max(0, values.indexOf(value)));
        }
    }

    @Override
    protected void onConfirm() {
        listener.onTimeSelect(this, selected.getTime());
    }

    private static class LabelAdapter implements WheelAdapter<CharSequence> {
        private final List<CharSequence> labels;

        LabelAdapter(List<CharSequence> labels) {
            this.labels = labels;
        }

        @Override
        public CharSequence getItem(int index) {
            return labels.get(index);
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * The text of a value in a column: the year as it is, other values with two digits.
     */
    public static class DefaultFormatter {
        public CharSequence format(TimePicker picker, int type, int column, int value) {
            return type == TYPE_YEAR ? String.valueOf(value) : String.format("%02d", value);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Interceptor interceptor;
        private DefaultFormatter formatter;
        private long minTime;
        private long maxTime;
        private long selectedTime = System.currentTimeMillis();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar c = Calendar.getInstance();
            c.set(1900, Calendar.JANUARY, 1);
            minTime = c.getTimeInMillis();
            c.set(2100, Calendar.DECEMBER, 31);
            maxTime = c.getTimeInMillis();
        }

        public Builder setRangDate(long minTime, long maxTime) {
            this.minTime = minTime;
            this.maxTime = maxTime;
            return this;
        }

        /**
         * The step of a minute column; the date types have no such column, so it changes nothing
         * there.
         */
        public Builder setTimeMinuteOffset(int offset) {
            return this;
        }

        /** The picker always shows in its dialog. */
        public Builder setDialogStyle() {
            return this;
        }

        public Builder setSelectedDate(long time) {
            this.selectedTime = time;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
