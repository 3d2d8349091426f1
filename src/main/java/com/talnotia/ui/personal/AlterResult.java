/*
 * Fragment showing the alter result layout with two buttons: ignore returns through back(), and
 * confirm has no action of its own. Every click, whatever its id, is reported to the SensorsData
 * auto-track helper after the switch.
 */
package com.talnotia.ui.personal;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlterResult extends SimBaseMvpFragment {

    /**
     * The bundle is stored as the fragment's arguments so it survives the system recreating the
     * fragment.
     */
    public static AlterResult newInstance(Bundle bundle){
        AlterResult alterResult = new AlterResult();
        alterResult.setArguments(bundle); //将参数传递给fragment
        return alterResult;
    }

    @Override
    protected int layoutRes() {
        return R.layout.alter_rsult_layout;
    }

    @Override
    protected void initialize() {

    }

    @OnClick({R.id.confirm,R.id.ignore})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ignore:
                back();
                break;
            case R.id.confirm:

                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
