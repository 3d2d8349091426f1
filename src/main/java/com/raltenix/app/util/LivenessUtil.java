/*
 * Holds one shared set of liveness-detection parameters for the face SDK, plus the production
 * object it creates. initFaceEngineParams must run before setFaceRect or setCameraType, because
 * both write into the faceEngineParams object it creates. It loads five raw model streams, settles
 * the order of the requested actions, and ends with a 640 by 480 frame and camera type 0. The
 * action order is either one of six preset three-step patterns or a random shuffle of the caller's
 * list.
 */
package com.raltenix.app.util;

import android.content.Context;

import com.authen.authenverifysdk.R;
import com.brimero.sdk.FaceEngineIntiParams;
import com.brimero.sdk.FaceProduction;
import com.brimero.sdk.FaceProductionIndustory;
import com.raltenix.FaceAuthHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LivenessUtil {
    public FaceEngineIntiParams faceEngineParams;
    /**
     * Created eagerly; with the constructor private, instance() is the only way to reach it.
     */
    static LivenessUtil ins = new LivenessUtil();
    private static final String APP_KEY = "authen";

    private LivenessUtil() {
    }

    public static LivenessUtil instance() {
        return ins;
    }

    public FaceProduction mFaceProduction = FaceProductionIndustory
            .createFaceProduction(1);

    public FaceProduction getFaceProduction() {
        return mFaceProduction;
    }

    /**
     * 构造函数中的参数值表示相隔多少度进行一次检测(跟难度有关)
     *
     * @param context
     * @param faceActionOrder face actino order
     * @param degree default param, [2 - 4]
     * @param timeOut time controller value
     */
    public void initFaceEngineParams(Context context, List<Integer> faceActionOrder, int degree, int timeOut) {
        // Copies the caller's list, so the removals made while shuffling never change the list
        // passed in.
        List<Integer> actions = new ArrayList<Integer>(); 
        for(Integer i2 : faceActionOrder) {
        	actions.add(i2);
        }
        faceEngineParams = new FaceEngineIntiParams();
        faceEngineParams.setKey(APP_KEY);
        faceEngineParams.setDegree(degree);
        // The single timeout value is wrapped in a one-element array because the parameters object
        // takes an int array of time controls.
        int[] timeController = {timeOut};
        faceEngineParams.setTimeController(timeController);
        InputStream ins[] = new InputStream[5];
        ins[0] = context.getResources().openRawResource(R.raw.authen_detect100);
        ins[1] = context.getResources().openRawResource(R.raw.lm);
        //blink
        ins[2] = context.getResources().openRawResource(R.raw.authen_blink100);
        ins[3] = context.getResources().openRawResource(R.raw.authen_mouth101);
        ins[4] = context.getResources().openRawResource(R.raw.authen_nose100);
        faceEngineParams.setModelInput(ins);

        List<Integer> tmpList = new ArrayList<>();
        if (actions.size() > 0) {
            // With the default-order flag set and at least five actions requested, the requested
            // actions are discarded for a three-item preset order. With fewer than five but more
            // than one, they are shuffled instead. An empty or one-item list passes through
            // unchanged.
            if(FaceAuthHelper.isDefaultOrder && actions.size() >= 5) {
                actions = getDefaultRandOrder(tmpList);
            }else if(actions.size() > 1) {
                // shuffle the requested actions into a random order
                Random random = new Random(System.currentTimeMillis());
                int max = actions.size();
                // Draws a random index among the remaining items, moves that item to tmpList and
                // lowers the bound, so each action appears exactly once; for example, [a,b,c] with
                // draws 2, 0, 0 becomes [c,a,b].
                while (actions.size() > 0) {
                    int index = random.nextInt(max);
                    tmpList.add(actions.get(index));
                    actions.remove(index);
                    max--;
                }
                actions = tmpList;
            }
        }
        faceEngineParams.setActionList(actions);
        setFaceRect(640, 480);
        setCameraType(0);
    }

    private static List<Integer> getDefaultRandOrder(List<Integer> list) {
        Random random = new Random(System.currentTimeMillis());
        // The six modes are the six possible arrangements of 115, 116 and one action picked by
        // actionFromSeed, so every position of the picked action and both orders of 115 and 116
        // occur.
        int mode = random.nextInt(6);
        if(mode == 0) {
            list.add(115);
            list.add(actionFromSeed(random.nextInt(3)));
            list.add(116);
        }else if(1 == mode) {
            list.add(116);
            list.add(actionFromSeed(random.nextInt(3)));
            list.add(115);
        }else if(2 == mode) {
            list.add(115);
            list.add(116);
            list.add(actionFromSeed(random.nextInt(3)));
        }else if(3 == mode) {
            list.add(116);
            list.add(115);
            list.add(actionFromSeed(random.nextInt(3)));
        }else if(4 == mode) {
            list.add(actionFromSeed(random.nextInt(3)));
            list.add(116);
            list.add(115);
        }else if(5 == mode) {
            list.add(actionFromSeed(random.nextInt(3)));
            list.add(115);
            list.add(116);
        }
        return list;
    }

    /**
     * Maps 0 to 113, 1 to 114 and any other value to 112; callers pass nextInt(3), so each of the
     * three codes is equally likely.
     */
    private static int actionFromSeed(int ran) {
        if(ran == 0) return 113;
        else if(ran == 1) return 114;
        else return 112;
    }

    public void setFaceRect(Integer width, Integer height) {
        faceEngineParams.setHeight(height);
        faceEngineParams.setWidth(width);
        // The face rectangle spans the whole frame, from the origin to width by height.
        float[] rect = {0, 0, width, height};
        faceEngineParams.setFaceRect(rect);
    }

    /**
     * 前置摄像头参数是1，后置的话是0
     */
    public void setCameraType(int cameraType) {
        faceEngineParams.setCameraType(cameraType);
    }

}
