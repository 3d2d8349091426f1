/*
 * Shows the outcome of a liveness check: the int extra "flag" picks a sound and either the success
 * or a failure layout with a message. Code 110 is success; 100, 101, 102, 103, 107, 108 and 109
 * are failures, and any other value, including the default 0 when the extra is absent, changes
 * nothing and plays nothing. Audio goes through the shared MediaPlayerHandler, whose player is
 * unregistered in onStop.
 */
package com.raltenix.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.authen.authenverifysdk.R;
import com.raltenix.app.util.MediaPlayerHandler;

@SuppressLint("HandlerLeak")
public class LivenessResultActivity extends ActivityBase {

    private ImageView iv_overSign_header;
    private Button btn_next_step;
    private TextView tv_overSign_result;
    private ImageView iv_livenessFailedIcon;
    @Override
    protected void onClickListenerActions(int id) {}

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_liveness_result);
        initView();
        // Each code is tested separately, but the values are distinct, so at most one branch runs.
        int action=this.getIntent().getIntExtra("flag",0);
        System.out.println("检测action" + action);

        if(action == 110){
            playAudio(R.raw.liveness_success);
            setCmpResultIcon(true,"认证成功");
        }
        if(action == 100){
            playAudio(R.raw.liveness_failed);
            setCmpResultIcon(false,"多张人脸");
        }
        // 101 and 108 use the action-blend failure sound; 102 shows the same message with the
        // plain failure sound.
        if(action == 101){
            playAudio(R.raw.liveness_failed_actionblend);
            setCmpResultIcon(false,"动作不符合规范");
        }
        if(action == 102){
            playAudio(R.raw.liveness_failed);
            setCmpResultIcon(false,"动作不符合规范");
        }
        if(action == 103){
            playAudio(R.raw.liveness_failed);
            setCmpResultIcon(false,"人脸出框");
        }
        if(action == 109){
            playAudio(R.raw.liveness_failed);
            setCmpResultIcon(false,"请获取合格的现场照");
        }
        if(action == 108){
            playAudio(R.raw.liveness_failed_actionblend);
            setCmpResultIcon(false,"动作不符合规范");
        }
        if(action == 107){
            playAudio(R.raw.liveness_failed);
            setCmpResultIcon(false,"检测超时");
        }
    }

    private void initView() {
      iv_overSign_header = (ImageView) findViewById(R.id.iv_overSign_header);
      iv_livenessFailedIcon = (ImageView) findViewById(R.id.iv_liveness_failed_icon);
      tv_overSign_result = (TextView) findViewById(R.id.tv_overSign_result);
      btn_next_step = (Button) findViewById(R.id.btn_next_step);

      // The listener field is inherited from ActivityBase, since this class does not declare it;
      // onClickListenerActions here is empty.
      btn_next_step.setOnClickListener(listener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the shared player when the screen stops being visible.
        MediaPlayerHandler.getInstance(activity).unregistPlayer();
    }

    private void playAudio(int ref) {
        MediaPlayerHandler.getInstance(activity).doPlay(ref);
    }


    /**
     * On failure, makes the failure icon and message text visible, swaps the header image and
     * turns the button into a red retry button; on success, only the header and button colour
     * change. The button is made visible in both cases.
     */
    private void setCmpResultIcon(Boolean isPass, String message) {

        if (isPass) {
            iv_overSign_header.setImageResource(R.drawable.liveness_succeed);
            btn_next_step.setBackgroundResource(R.drawable.button_default_green);
        } else {
            iv_livenessFailedIcon.setVisibility(View.VISIBLE);
            tv_overSign_result.setVisibility(View.VISIBLE);

            iv_overSign_header.setImageResource(R.drawable.liveness_failed);
            tv_overSign_result.setText(message);
            btn_next_step.setText("重试");
            btn_next_step.setBackgroundResource(R.drawable.button_default_red);
        }
        btn_next_step.setVisibility(View.VISIBLE);
    }
}
