/*
 * Lets the user pick one of three company options and one of two worker options, then passes both
 * choices to AuthFragment. Every check view click arrives in onClick, which maps the view id to a
 * group and a position and hands them to updateChecked. That method keeps each group's selection
 * in companyindex and workerindex and enables the next button only when both are set. initialize
 * must run before any click, since updateChecked indexes the arrays it builds. The status bar is
 * tinted while the fragment is visible and reset to white on back.
 */
package com.talnotia.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.PresenterImp;
import com.talnotia.R;
import com.talnotia.ui.RootAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmployeeAuthenticationFragment extends BaseMvpFragment implements View.OnClickListener {

    @BindView(R.id.view_need_offset)
    RelativeLayout mViewNeedOffset;
    @BindView(R.id.bgview)
    ImageView mBgView;
    @BindView(R.id.left_image)
    ImageView mLeftBar;
    @BindView(R.id.insurance_life)
    EmployeeCheckView mInsuranceLifeCheck;
    @BindView(R.id.insurance_wealth)
    EmployeeCheckView mInsuranceWealthCheck;
    @BindView(R.id.insurance_oldage)
    EmployeeCheckView mInsuranceOldageCheck;
    @BindView(R.id.office_worker)
    EmployeeCheckView mOfficeWorkerCheck;
    @BindView(R.id.field_worker)
    EmployeeCheckView mFiledWorkerCheck;
    @BindView(R.id.bt_next)
    Button mNextBtn;
    /**
     * Host activity, cast in initialize; the status bar calls are skipped while it is null.
     */
    private RootAct rootAct;
    /**
     * Array order defines the positions that onClick passes: 0 life, 1 wealth, 2 old age here, and
     * office at 0, field at 1 in the worker array.
     */
    private EmployeeCheckView[] mCompanyChecks;
    private EmployeeCheckView[] mWorkerChecks;
    /**
     * Selected position in each group, or -1 when none is chosen; the bundle sent on next stores
     * these plus one, so 0 means none.
     */
    private int companyindex = -1;
    private int workerindex = -1;


    public static EmployeeAuthenticationFragment newInstance(Bundle bundle) {
        EmployeeAuthenticationFragment loginPasswordFragment = new EmployeeAuthenticationFragment();
        loginPasswordFragment.setArguments(bundle);
        return loginPasswordFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (rootAct != null)
            rootAct.setStatusBar(Color.parseColor("#F4EBE2"));

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected PresenterImp createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initialize() {

        rootAct = (RootAct) getActivity();
        // Built here, after the views are bound, because updateChecked looks up views by position
        // in these arrays.
        mCompanyChecks = new EmployeeCheckView[]{mInsuranceLifeCheck, mInsuranceWealthCheck, mInsuranceOldageCheck};
        mWorkerChecks = new EmployeeCheckView[]{mOfficeWorkerCheck, mFiledWorkerCheck};

        toastMessage(getString(R.string.hint_msg));
    }

    @Override
    protected void initListener() {
        mLeftBar.setOnClickListener(this);
        mInsuranceLifeCheck.setOnClickListener(this);
        mInsuranceWealthCheck.setOnClickListener(this);
        mInsuranceOldageCheck.setOnClickListener(this);
        mOfficeWorkerCheck.setOnClickListener(this);
        mFiledWorkerCheck.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_authentication;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Each id resolves to a group (0 company, 1 worker) and a position in that group's array.
        // The analytics call after the switch runs for every click, including back.
        switch (v.getId()) {

            case R.id.left_image:
                back();
                break;
            case R.id.insurance_life:
                updateChecked(0, 0);
                break;
            case R.id.insurance_wealth:
                updateChecked(0, 1);
                break;
            case R.id.insurance_oldage:
                updateChecked(0, 2);
                break;
            case R.id.field_worker:
                updateChecked(1, 1);
                break;
            case R.id.office_worker:
                updateChecked(1, 0);
                break;

            case R.id.bt_next:
                Bundle bundle = new Bundle();
                // Values are 1-based: office (position 0) is sent as 1, and an unselected group
                // would be sent as 0.
                bundle.putInt("employeetypestatus", workerindex + 1);
                bundle.putInt("companystatus", companyindex + 1);
                bundle.putString("iSupportFragment", "EmployeeAuthenticationFragment");
                start(AuthFragment.newInstance(bundle));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Single-select with toggle-off per group: tapping the selected item clears the group, and
     * tapping another checks it and unchecks the previous one. Example: with company index 1
     * selected, tapping position 0 checks view 0, unchecks view 1 and sets companyindex to 0.
     * Tapping 0 again unchecks it and sets companyindex to -1.
     */
    private void updateChecked(int type, int childindex) {

        if (type == 0) {
            if (companyindex == childindex) {
                // Company views are always restyled with style 1; the worker branch passes type,
                // which is also 1 there.
                mCompanyChecks[childindex].setChecked(1, false);
                companyindex = -1;
            } else {
                mCompanyChecks[childindex].setChecked(1, true);
                if (companyindex != -1) {
                    mCompanyChecks[companyindex].setChecked(1, false);
                }
                companyindex = childindex;
            }
        } else {
            if (workerindex == childindex) {
                mWorkerChecks[childindex].setChecked(type, false);
                workerindex = -1;
            } else {
                mWorkerChecks[childindex].setChecked(type, true);
                if (workerindex != -1) {
                    mWorkerChecks[workerindex].setChecked(type, false);
                }
                workerindex = childindex;
            }
        }

        // The next button is enabled only while both groups have a choice, and the background swap
        // mirrors that state.
        if (companyindex == -1 || workerindex == -1) {
            mNextBtn.setEnabled(false);
            mNextBtn.setBackgroundResource(R.drawable.light_blue_shape_background);
        } else {
            mNextBtn.setEnabled(true);
            mNextBtn.setBackgroundResource(R.drawable.btn_blue_bigshape_background);
        }
    }

    @Override
    public void back() {
        // The status bar is reset after the base back handling, undoing the tint set in
        // onSupportVisible.
        super.back();
        if (rootAct != null)
            rootAct.setStatusBar(Color.WHITE);
    }

}
