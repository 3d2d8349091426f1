package com.raltenix;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.authen.authenverifysdk.R;
import com.brimero.baihe.LivenessEngine;
import com.raltenix.app.activity.LivenessCaptureActivity;
import com.raltenix.app.commom.UserPreference;
import com.raltenix.app.defparams.OrderDelfParams;
import com.raltenix.app.util.FileUtil;
import com.raltenix.app.util.LivenessUtil;
import com.raltenix.app.util.MediaPlayerHandler;

import java.util.List;

public class FaceAuthHelper {


    /**
     * These are 201, 202 and 203 in decimal.
     */
    public static final int RESULT_CODE_SUCESS = 0x00c9;
    public static final int RESULT_CODE_FAIL = 0x00ca;
    public static final int RESULT_NO_CAMERA = 0x00cb;
    public static boolean isDefaultOrder;

    private String licPath;
    private String message;
    /**
     * These are static, so all helpers share the values loaded by the most recent construction.
     */
    private static int timeOut;
    private static int degree;
    private static List<Integer> orderParamsLists;
    private Fragment context;
    private UserPreference mUserPreference = null;
    private static final String TAG = FaceAuthHelper.class.getSimpleName();

    private static final int REQUEST_CODE_CAMERA = 101;

    public FaceAuthHelper(Fragment context) {
        this.context = context;
        init();
    }

    private void init() {
        String path = FileUtil.initPath("license");
        licPath = path + "/" + "license" + ".dat";

        // The field is always null for a new instance, so settings are reloaded on every
        // construction.
        if (null == mUserPreference) {

            isDefaultOrder = false;
            mUserPreference = new UserPreference(context.getActivity());
            orderParamsLists = mUserPreference.getListData("orderParams");

            // 未保存动作顺序时使用默认顺序
            if (null == orderParamsLists || orderParamsLists.size() <= 0) {
                isDefaultOrder = true;
                orderParamsLists = OrderDelfParams.getOrderGroupLists();
            }

            // If nothing is stored, degree defaults to 3 and timeOut to 10.
            degree = mUserPreference.getInt("degree", 3);
            timeOut = mUserPreference.getInt("timeOut", 10);
        }

        initEngine();
    }


    private void initEngine() {

        // Engine parameters are set only for a valid license. Otherwise the license file is
        // removed and the parameters keep their earlier values.
        boolean ret = LivenessEngine.verifyLicense(context.getActivity(), licPath);
        if (ret) {
            LivenessUtil.instance().initFaceEngineParams(context.getActivity(), orderParamsLists, degree, timeOut);
        } else {
            LivenessEngine.removeLicense(context.getActivity(), licPath);
        }
    }

    public void startAuth() {
        Intent intent = new Intent(context.getContext(), LivenessCaptureActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * requestCode and resultCode are not checked. A missing flag reads as 0, matches no branch,
     * and leaves the message unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        // flag 为采集页返回的检测结果码
        int flag = data != null ? data.getIntExtra("flag", 0) : 0;

        System.out.println("检测action" + flag);
        // Only 110 is a success. Every other listed code plays a failure sound with its own
        // message.
        if (flag == 110) {
            playAudio(R.raw.liveness_success);
            setMessage(context.getString(R.string.liveness_success));
        }

        if (flag == 100) {
            playAudio(R.raw.liveness_failed);
            setMessage(context.getString(R.string.mult_face));
        }

        if (flag == 101) {
            playAudio(R.raw.liveness_failed_actionblend);
            setMessage(context.getString(R.string.unright_action));
        }

        if (flag == 102) {
            playAudio(R.raw.liveness_failed);
            setMessage(context.getString(R.string.unright_action));
        }

        if (flag == 103) {
            playAudio(R.raw.liveness_failed);
            setMessage(context.getString(R.string.face_out_rect));
        }

        if (flag == 109) {
            playAudio(R.raw.liveness_failed);
            setMessage(context.getString(R.string.unright_action));
        }

        if (flag == 108) {
            playAudio(R.raw.liveness_failed_actionblend);
            setMessage(context.getString(R.string.unright_action));
        }

        if (flag == 107) {

            playAudio(R.raw.liveness_failed);
            setMessage(context.getString(R.string.check_time_out));

        }

    }


    private void playAudio(int res) {
        MediaPlayerHandler.getInstance(context.getActivity()).doPlay(res);
    }

    public void onDestory(){
        MediaPlayerHandler.getInstance(context.getActivity()).unregistPlayer();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is null until a recognised flag has been handled.
     */
    public String getMessage() {
        return message;
    }
}
