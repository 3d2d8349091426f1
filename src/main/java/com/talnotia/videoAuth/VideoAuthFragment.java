/*
 * Shows the result of a video authentication. A Params object in the fragment arguments decides
 * whether the success or failure tip text appears, and both the title's back click and the know
 * button leave the screen. initialize relies on isSuccess having already been filled by
 * initIntent.
 */
package com.talnotia.videoAuth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.PresenterImp;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

public class VideoAuthFragment extends BaseMvpFragment {

    @BindView(R.id.main_title)
    BaseTitle main_title;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindString(R.string.video_auth_tip_success)
    String video_auth_tip_success;
    @BindString(R.string.video_auth_tip_fail)
    String video_auth_tip_fail;

    @BindView(R.id.know)
    Button know;

    private String message;
    private boolean isSuccess;

    /**
     * Callers put a Params under "UI_PARAM" in the bundle, which is where initIntent reads it
     * from.
     */
    public static VideoAuthFragment newInstance(Bundle bundle) {
        VideoAuthFragment instance = new VideoAuthFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected PresenterImp createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.frag_video_auth;
    }

    @Override
    protected void initIntent(Bundle arg) {
        // A missing Params leaves isSuccess false, so the failure tip is shown.
        Params params = (Params) arg.getSerializable("UI_PARAM");
        if (params == null) {
            return;
        }
        isSuccess = params.isSuccess;
        message = params.message;
    }

    @OnClick({R.id.know})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.know) {
            this.back();

        }
        // Tracking runs after the id check, so it happens for any view routed here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initialize() {
        main_title.bindClick(view -> {
            this.back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);
        if (isSuccess) {
            tv_tip.setText(video_auth_tip_success);
        } else {
            tv_tip.setText(video_auth_tip_fail);
        }
    }

    /**
     * Serializable so it can travel in a Bundle and be read back with getSerializable.
     */
    public static class Params implements Serializable {
        public String message;
        public boolean isSuccess;
    }
}
