/*
 * Wraps a single-column OptionPicker, built by PickerManager from a list of common codes under a
 * given name, and turns a selection into an id and name pair. On select, the chosen option's text
 * is looked up with CommonCodeHelper.findCommonString to get the id, and both are passed to the
 * OnSelectListener.
 */
package com.talnotia.ui.picker;

import android.app.Activity;

import com.talnotia.ui.PickerManager;
import com.talnotia.ui.loginRegister.CommonCodeHelper;
import com.pelvenor.dataset.OptionDataSet;
import com.pelvenor.picker.OptionPicker;

import java.util.List;

public class CommonPicker {
    private OptionPicker optionPicker;
    private OnSelectListener listener;

    public CommonPicker(Activity context, List<CommonCodeHelper.CommonCode> data, String name) {
        initOptionPicker(context, data, name);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void initOptionPicker(Activity context, List<CommonCodeHelper.CommonCode> data, String name) {
        if (optionPicker == null) {
            // The callback calls listener with no null check, so setOnSelectListener must be
            // called before the user picks an option.
            optionPicker = new PickerManager(context).buildOptionPicker(1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker view, int[] cascadePosition, OptionDataSet[] selectOptions) {
                    CommonCodeHelper helper = new CommonCodeHelper(context);
                    listener.onSelect(helper.findCommonString("" + selectOptions[0].getCharSequence()), selectOptions[0].getCharSequence() + "");
                }
            }, data, name);
        }
    }

    /**
     * Preselects the options that match the given values.
     */
    public void setSelectPosition(String... values) {
        if (optionPicker != null) {
            optionPicker.setSelectedWithValues(values);
        }
    }

    public void show() {
        if (optionPicker != null) {
            optionPicker.show();
        }
    }

    public void dismiss() {
        if (optionPicker != null) {
            optionPicker.onCancel();
        }
    }

    public interface OnSelectListener {
        void onSelect(String id, String name);
    }

}
