package com.brimero.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 眨眼是眼睛睁开和合上的相互交替，计算眼睛睁开和合上的状态，当这两个状态出现交替，
 * 表示动作有效
 * 张嘴是嘴巴张开和闭合的相互交替，计算嘴巴张开和闭合的状态，当这两个状态出现交替，
 * 表示动作有效
 *
 */

public class Calculator {

    private static Calculator instance;
    private List<Float> dataList;
    private List<Float> dataHandleList;
    private List<Float> illegalList;
    private List<Float> confidenceList;
    private int degree;
    private final float sensitivity = 2.0f;
    private final float threshold = 3.0f;
    private final float mouthSensitivity = 0.2f;
    private final float mouthThreshold = 0.25f;

    private Calculator(int degreeP) {

        degree = degreeP;
        dataList = new ArrayList<Float>();
        dataHandleList = new ArrayList<Float>();
        confidenceList = new ArrayList<>();
        illegalList = new ArrayList<Float>();
    }

    /**
     * The degree is taken only on the first call; later calls return the same instance with the
     * original degree, whatever value they pass.
     */
    public static Calculator getInstance(int degree) {

        if (null == instance) {
            instance = new Calculator(degree);
        }

        return instance;
    }

    /**
     * 持续增
     * @return 1:正常,0:动作有效
     */
    public int isIllegealIncrease(float param, float confidence) {
        if (param != 0) {
            dataHandleList.add(param);
        }
        // Judged only once at least degree non-zero samples exist. Until then it always returns 1.
        if (dataHandleList.size() >= degree) {
            float temp = dataHandleList.get(0);
            boolean flag = false;
            int count = 0;
            int tag = -1;
            float first = dataHandleList.get(0);
            // The first pass compares element 0 with itself. Equal neighbours neither count nor
            // break, so a run like 1,2,2,4 still counts two rises.
            for (int i = 0; i < dataHandleList.size(); i++) {
                float data = dataHandleList.get(i);
                Log.i("zcxsb", "dataHandle list param:" + data);
                if (data > temp) {
                    count++;
                    if (Math.abs(data) >= threshold) {
                        flag = true;
                    }
                } else if (data < temp) {
                    tag = i;
                    break;
                }
                temp = data;
            }
            boolean degreeFlag;
            // With degree 3, the queue 1,2,4 gives count 2 >= 2. With last minus first = 3 >= 2
            // and 4 >= 3, the call returns 0.
            degreeFlag = (count >= degree - 1);

            float last = dataHandleList.get(dataHandleList.size() - 1);
            boolean delFlag = (last - first) >= sensitivity;
            if (degreeFlag && delFlag && flag == true) {
                // 检测完成
                return 0;
            }
            // Only a fall empties the queue. A flat queue that misses the thresholds keeps growing
            // and may pass on a later call.
            if (-1 != tag) {
                dataHandleList.clear();
                // 检测
                return 1;
            }
            return 1;
        }
        // 检测
        return 1;
    }


    /**
     * 持续增算法判断是否活体
     *
     * @return 1:正常,0:动作有效,2:连续伪装攻击次数超过上限
     */
    public int isSlipedIncrease(float param, float confidence) {
        // Zero params are skipped so they cannot end a rising run.
        if (param != 0) {
            dataList.add(param);
        }
        if (confidence != 0){
            illegalList.add(confidence);
        }
        // Needs more than degree confidences, of which a strict majority are above 10. With 5
        // samples, 5/2+1 = 3 must exceed it.
        if(illegalList.size() > degree){
            int illegalCount = 0;
            for(int i =0;i<illegalList.size();i++){
                if(illegalList.get(i) > 10.0f){
                    illegalCount++;
                }
            }
            if(illegalCount >= (illegalList.size()/2+1) ){
                return 2;
            }
        }
        if (dataList.size() >= degree) {
            float temp = dataList.get(0);
            boolean flag = false;
            int count = 0;
            int tag = -1;
            float first = dataList.get(0);
            for (int i = 0; i < dataList.size(); i++) {
                float data = dataList.get(i);
                Log.i("zcxsb", "action list param:" + data);
                if (data > temp) {
                    count++;
                    if (Math.abs(data) >= threshold) {
                        flag = true;
                    }
                } else if (data < temp) {
                    tag = i;
                    break;
                }
                temp = data;
            }
            boolean degreeFlag;
            degreeFlag = (count >= degree - 1);

            float last = dataList.get(dataList.size() - 1);
            boolean delFlag = (last - first) >= sensitivity;
            if (degreeFlag && delFlag && flag == true) {
                // 检测完成
                return 0;
            }
            if (-1 != tag) {
                // Both queues restart together so the attack majority is counted over the same
                // attempt. The confidence list is not touched.
                dataList.clear();
                illegalList.clear();
                // 检测
                return 1;
            }
            return 1;
        }
        // 检测
        return 1;
    }

    /**
     * 持续减算法判断是否活体
     *
     * @return 1:正常,0:动作有效,2:连续伪装攻击次数超过上限
     */
    public int isSlipedDecrease(float param, float confidence) {
        if (param != 0) {
            dataList.add(param);
        }
        if (confidence != 0){
            illegalList.add(confidence);
        }
        if(illegalList.size() > degree){
            int illegalCount = 0;
            for(int i =0;i<illegalList.size();i++){
                if(illegalList.get(i) > 10.0f){
                    illegalCount++;
                }
            }
            if(illegalCount >= (illegalList.size()/2+1) ){
                return 2;
            }
        }
        if (dataList.size() >= degree) {
            float temp = dataList.get(0);
            boolean flag = false;
            int count = 0;
            int tag = -1;
            float first = dataList.get(0);
            for (int i = 0; i < dataList.size(); i++) {
                float data = dataList.get(i);
                Log.i("zcxsb", "action list param:" + data);
                // This is the mirror of isSlipedIncrease. A sample counts only when it is strictly
                // lower than the one before, and any rise resets.
                if (data < temp) {
                    count++;
                    if (Math.abs(data) >= threshold) {
                        flag = true;
                    }
                } else if (data > temp) {
                    tag = i;
                    break;
                }
                temp = data;
            }
            boolean degreeFlag;
            degreeFlag = (count >= degree - 1);

            float last = dataList.get(dataList.size() - 1);
            // The drop from first to last must be at least sensitivity, e.g. 6 down to 3 gives 3
            // >= 2.
            boolean delFlag = (first - last) >= sensitivity;
            if (degreeFlag && delFlag && flag == true) {
                // 检测完成
                return 0;
            }
            if (-1 != tag) {
                dataList.clear();
                illegalList.clear();
                // 检测
                return 1;
            }
            return 1;
        }
        // 检测
        return 1;
    }

    /**
     * 嘴巴张开动作
     *
     * @return 1:正常,0:动作有效,2:连续伪装攻击次数超过上限,3:疑似翻拍攻击
     */
    public int isMouthOpen(float param, float confidence) {
        if (param != 0) {
            dataList.add(param);
        }
        if (confidence != 0){
            confidenceList.add(confidence);
        }
        if (confidence != 0){
            illegalList.add(confidence);
        }

        if(illegalList.size() > degree){
            int illegalCount = 0;
            for(int i =0;i<illegalList.size();i++){
                if(illegalList.get(i) > 10.0f){
                    illegalCount++;
                }
            }
            if(illegalCount >= (illegalList.size()/2+1) ){
                return 2;
            }
        }
        // Any single step up of 5 or more between consecutive non-zero confidences returns 3. This
        // list is cleared only by reCal.
        if (confidenceList.size() > 1){
            float tmp = confidenceList.get(0);
            for (int i =0 ; i< confidenceList.size(); i++){
                float confidenceDuring = confidenceList.get(i);
                if (confidenceDuring - tmp >= 5.0f){
                    return 3;
                }
                tmp = confidenceDuring;
            }
        }
        if (dataList.size() >= degree) {
            float temp = dataList.get(0);
            boolean flag = false;
            int count = 0;
            int tag = -1;
            float first = dataList.get(0);
            for (int i = 0; i < dataList.size(); i++) {
                float data = dataList.get(i);
                Log.i("zcxsb", "action list param:" + data);
                if (data > temp) {
                    count++;
                    // Uses the smaller mouth thresholds, e.g. 0.1, 0.2, 0.35 with degree 3 passes
                    // (0.25 <= 0.35 >= 0.1+0.2).
                    if (Math.abs(data) >= mouthThreshold) {
                        flag = true;
                    }
                } else if (data < temp) {
                    tag = i;
                    break;
                }
                temp = data;
            }
            boolean degreeFlag;
            degreeFlag = (count >= degree - 1);

            float last = dataList.get(dataList.size() - 1);
            boolean delFlag = (last - first) >= mouthSensitivity;
            if (degreeFlag && delFlag && flag == true) {
                // 检测
                return 0;
            }
            if (-1 != tag) {
                dataList.clear();
                illegalList.clear();
                // 检测
                return 1;
            }
            return 1;
        }
        // 检测
        return 1;
    }

    //0闭眼
    //1正常
    public int isBlink(float param, float confidence) {
        // Every param is queued, zeros included, because the string pattern below depends on the
        // zeros.
        dataList.add(param);
        if (confidence != 0){
            illegalList.add(confidence);
        }
        if (confidence != 0){
            confidenceList.add(confidence);
        }

        if(illegalList.size() > degree){
            int illegalCount = 0;
            for(int i =0;i<illegalList.size();i++){
                if(illegalList.get(i) > 10.0f){
                    illegalCount++;
                }
            }
            if(illegalCount >= (illegalList.size()/2+1) ){
                return 2;
            }
        }
        if (confidenceList.size() > 1){
            float tmp = confidenceList.get(0);
            for (int i =0 ; i< confidenceList.size(); i++){
                float confidenceDuring = confidenceList.get(i);
                if (confidenceDuring - tmp >= 5.0f){
                    return 3;
                }
                tmp = confidenceDuring;
            }
        }

        StringBuffer sb = new StringBuffer();
        for (Float f : dataList) {
            // Each value is truncated to an int and appended without separators, so 0.9 becomes 0
            // and 1.7 becomes 1.
            sb.append((int) f.floatValue());
        }
        String result = sb.toString();
        Log.d("order", "eye queue:" + result);
        // Succeeds once a 1 is immediately followed by a 0 anywhere in the history, e.g. "1110".
        if (result.contains("10")) {
            return 0;
        }
        return 1;
    }


    /**
     * 通过队列中是否存在0001111类型结构来判断是否张嘴，至少4个1
     *
     * @return 1:正常,0:动作成功，2:连续伪装攻击次数超过上限,3:疑似翻拍攻击
     */
    public int isOpen(float param, float confidence) {
        dataList.add(param);
        if (confidence != 0){
            confidenceList.add(confidence);
        }

        if (confidence != 0){
            illegalList.add(confidence);
        }
        if(illegalList.size() > degree){
            int illegalCount = 0;
            for(int i =0;i<illegalList.size();i++){
                if(illegalList.get(i) > 10.0f){
                    illegalCount++;
                }
            }
            if(illegalCount >= (illegalList.size()/2+1) ){
                return 2;
            }
        }
        if (confidenceList.size() > 1){
            float tmp = confidenceList.get(0);
            for (int i =0 ; i< confidenceList.size(); i++){
                float confidenceDuring = confidenceList.get(i);
                if (confidenceDuring - tmp >= 5.0f){
                    return 3;
                }
                tmp = confidenceDuring;
            }
        }

        StringBuffer sb = new StringBuffer();
        for (Float f : dataList) {
            sb.append((int) f.floatValue());
        }
        String result = sb.toString();
        Log.d("order", "mouth queue:" + result);
        // The whole history must contain three 0s then four 1s, and must never contain 010. A
        // single 010 blocks success until reCal.
        if (result.contains("0001111") && !result.contains("010")) {
            return 0;
        }
        return 1;
    }


    /**
     * Resets every queue, including the one used by isIllegealIncrease.
     */
    public void reCal(){
        dataList.clear();
        dataHandleList.clear();
        confidenceList.clear();
        illegalList.clear();
    }
}
