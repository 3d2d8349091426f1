/*
 * Lets the user enter a phone number and choose an area code, then opens MsgCodeFragment with that
 * number and bind-specific title and tip text. initialize wires up the back action, the clear
 * button, the send button and the area-code picker. Every text change runs afterTextChange, which
 * enables the send button only for a number that BaseUtils.checkTestCellPhone accepts. Picking a
 * different area code clears the input, and that disables the button again through the same
 * watcher.
 */
package com.talnotia.ui.loginRegister;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SimpleWatch;
import com.talnotia.R;
import com.talnotia.ui.picker.CommonPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindCellphoneFragment extends SimBaseMvpFragment {

    public static BindCellphoneFragment newInstance(Bundle bundle) {
        BindCellphoneFragment fragment = new BindCellphoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.clear_input)
    ImageView mClearInput;
    @BindView(R.id.btn_msg_code)
    Button mMsgCodeBtn;
    @BindView(R.id.phone_input)
    EditText mPhoneInput;
    @BindView(R.id.select_area_code)
    TextView areaCode;

    /**
     * Starts at "+86" and is compared with each picker selection to decide whether the typed
     * number must be cleared.
     */
    private String areaCodeString = "+86";
    private CommonPicker commonPicker;

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        mPhoneInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                afterTextChange(s);
            }
        });
        mPhoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // Setting empty text fires the watcher, so the clear icon hides and the send button is
        // disabled. The caret then goes back to the start.
        mClearInput.setOnClickListener(v -> {
            mPhoneInput.setText("");
            mPhoneInput.setSelection(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mMsgCodeBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();

            MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
            // The number is trimmed here the same way the validity check trims it, so the value
            // sent matches the value that enabled the button.
            uiParam.mobile = mPhoneInput.getText().toString().trim();
            uiParam.barTitle = getContext().getString(R.string.bind_mobile);
            uiParam.stateTip = getContext().getString(R.string.bindSucc);
            // All UI settings travel as one Serializable object under the "UI_PARAM" key.
            bundle.putSerializable("UI_PARAM", uiParam);

            start(MsgCodeFragment.newInstance(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The picker is built before the area-code click listener is set. That listener still
        // checks for null before calling show.
        showTypeSelect();

        areaCode.setOnClickListener(v -> {
            if (commonPicker != null) commonPicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showTypeSelect() {
        String[] codes = new String[3];
        codes[0] = getString(R.string.code_inland);
        codes[1] = getString(R.string.code_Hongkong);
        codes[2] = getString(R.string.code_Macao);

        commonPicker = new CommonPicker(getActivity(), CommonCodeHelper.commonList(codes), getString(R.string.phone_location));
        commonPicker.setOnSelectListener((areaCode, item) -> {
            // Picking the same code again keeps the typed number, while picking a different one
            // empties the input.
            if (!TextUtils.equals(areaCodeString, areaCode)) {
                mPhoneInput.setText("");
            }
            areaCodeString = areaCode;
            this.areaCode.setText(areaCode);
        });
    }

    public void afterTextChange(Editable s) {
        boolean isValidPhone = BaseUtils.checkTestCellPhone(s.toString().trim());
        mMsgCodeBtn.setEnabled(isValidPhone);

        // The clear icon tests the untrimmed text, so a lone space shows the icon even though the
        // trimmed text is empty.
        mClearInput.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        mMsgCodeBtn.setBackgroundResource(isValidPhone ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
    }

    @Override
    protected int layoutRes() {
        return R.layout.bind_cell_phone_fragment;
    }
}
