/*
 * Shows the insurance list screen as an MVP fragment with a title bar and a confirm button, and
 * both leave the screen through back(). The generated ViewBinding class fills the two view fields
 * and sends clicks on the root view to onClick. initialize then wires the title's click and the
 * button's own listener, and each reports the click to the Sensors analytics helper after going
 * back. refreshInsuranceList stores the chosen filter in defaultType and shows a toast.
 */
package com.talnotia.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.home.InsuranceHeaderView;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.InsuranceListReq;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InsuranceListFragment extends BaseMvpFragment {

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.btn_know)
    Button know;

    private InsuranceListReq req = new InsuranceListReq();
    private int pageNum = 1;
    private boolean isRefresh = true;
    private InsuranceHeaderView.TYPE defaultType = InsuranceHeaderView.TYPE.ALL;

    /**
     * Attaches the bundle as the fragment's arguments, where the framework keeps it if it
     * recreates the fragment.
     */
    public static InsuranceListFragment newInstance(Bundle bundle) {
        InsuranceListFragment f = new InsuranceListFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * The binding calls this for clicks on the root view, with no id filter; only a view with the
     * btn_know id leads to back(), but every click is tracked.
     */
    @OnClick
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.btn_know) {
            back();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_insurance_list;
    }

    @Override
    protected void initialize() {
        // The lambda passed first goes back and then reports the click.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        // This listener handles the button itself, because the binding attaches onClick to the
        // root view rather than to btn_know.
        know.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Stores the chosen type in defaultType and shows a matching toast; a type outside the three
     * cases changes nothing.
     */
    private void refreshInsuranceList(InsuranceHeaderView.TYPE type) {
        switch (type) {
            case ALL:
                defaultType = InsuranceHeaderView.TYPE.ALL;
                BaseUtils.toast("所有数据");
                break;
            case INSURING:
                defaultType = InsuranceHeaderView.TYPE.INSURING;
                BaseUtils.toast("保障中数据");
                break;
            case OTHER:
                defaultType = InsuranceHeaderView.TYPE.OTHER;
                BaseUtils.toast("其他列表");
                break;
        }
    }

    @Override
    protected void lazyRequest() {

    }
}
