package com.pelvenor.picker;

import android.content.Context;

import com.pelvenor.adapter.WheelAdapter;
import com.pelvenor.dataset.OptionDataSet;
import com.pelvenor.widget.PickerView;

import java.util.Collections;
import java.util.List;

/**
 * Cascading options in as many columns as the hierarchy: the first column shows the data, each
 * further column the subs of the option selected in the column before it (empty when there are
 * none).
 */
public class OptionPicker extends BasePicker {

    private final OnOptionSelectListener listener;
    private final PickerView[] columns;
    private List<? extends OptionDataSet> data = Collections.emptyList();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener, Interceptor interceptor) {
        super(context, interceptor);
        this.listener = listener;
        columns = new PickerView[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            columns[i] = createPickerView();
            columns[i].setOnSelectedListener((pickerView, position) -> refresh(column + 1));
        }
    }

    public void setDataWithValues(List<? extends OptionDataSet> data) {
        this.data = data == null ? Collections.<OptionDataSet>emptyList() : data;
        for (PickerView column : columns) {
            column.setSelectedPosition(0);
        }
        refresh(0);
    }

    /**
     * Selects, column by column, the option whose value is the given one; a value not found (or
     * not given) selects the first option.
     */
    public void setSelectedWithValues(String... values) {
        List<? extends OptionDataSet> options = data;
        for (int i = 0; i < columns.length; i++) {
            int position = 0;
            for (int j = 0; options != null && j < options.size(); j++) {
                if (i < values.length && values[i] != null && values[i].equals(options.get(j).getValue())) {
                    position = j;
                    break;
                }
            }
            columns[i].setAdapter(new OptionAdapter(options));
            columns[i].setSelectedPosition(position);
            options = options == null || options.isEmpty() ? null : options.get(position).getSubs();
        }
    }

    /** Gives each column from the given one on the options under the selections before it. */
    private void refresh(int from) {
        for (int i = from; i < columns.length; i++) {
            columns[i].setAdapter(new OptionAdapter(options(i)));
        }
    }

    private List<? extends OptionDataSet> options(int column) {
        List<? extends OptionDataSet> options = data;
        for (int i = 0; i < column; i++) {
            if (options == null || options.isEmpty()) return null;
            options = options.get(columns[i].getSelectedPosition()).getSubs();
        }
        return options;
    }

    @Override
    protected void onConfirm() {
        int[] positions = new int[columns.length];
        OptionDataSet[] selected = new OptionDataSet[columns.length];
        for (int i = 0; i < columns.length; i++) {
            List<? extends OptionDataSet> options = options(i);
            positions[i] = columns[i].getSelectedPosition();
            selected[i] = options == null || options.isEmpty() ? null : options.get(positions[i]);
        }
        listener.onOptionSelect(this, positions, selected);
    }

    private static class OptionAdapter implements WheelAdapter<OptionDataSet> {
        private final List<? extends OptionDataSet> options;

        OptionAdapter(List<? extends OptionDataSet> options) {
            this.options = options;
        }

        @Override
        public OptionDataSet getItem(int index) {
            return options.get(index);
        }

        @Override
        public int getItemCount() {
            return options == null ? 0 : options.size();
        }
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener, interceptor);
        }
    }
}
