/*
 * Drives speech recognition through a com.baidu.speech EventManager of type asr: the constructor
 * creates the manager and registers one event listener, speechStart, speechStop and speechCancel
 * send commands to it, and that listener turns events into SpeechListener calls. Partial and final
 * transcripts both arrive as asr.partial events and are told apart by their result_type field.
 * initPermission asks for microphone access, which recording needs before speechStart is called.
 */
package com.talnotia.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.zenlenix.utils.MLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechUtils {
    private EventManager eventManager;
    private Activity mActivity;
    private SpeechListener listener;

    public SpeechUtils(Activity activity, SpeechListener listener) {
        mActivity = activity;
        initSpeech();
        this.listener = listener;
    }

    private void initSpeech() {
        // Creating the manager here means speechStart and the other commands can use the field
        // directly.
        EventManager asr = getEventManager();

        asr.registerListener(initEventListener()); //  EventListener 中 onEvent方法

    }

    public EventManager getEventManager() {
        if (eventManager == null) {
            // Created once per SpeechUtils against the activity, so every command and event goes
            // through the same manager.
            eventManager = EventManagerFactory.create(mActivity, "asr");
        }
        return eventManager;
    }

    //百度语音参数.
    private Map<String, Object> setParams() {
        // LinkedHashMap keeps insertion order in the JSON that speechStart sends as its start
        // parameters.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("disable-punctuation", false);
        params.put("accept-audio-volume", false);
        params.put("vad.endpoint-timeout", 0);
        params.put("vad", "touch");
        params.put("pid", "15361");
        return params;
    }

    private EventListener initEventListener() {
        return new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
                // 识别结果的回调
                MLog.e("onEvent", "name:" + name + "; params:" + params);
                // Load, unload and ready events, along with end, finish, exit, volume and audio
                // below, are only logged; only begin and partial reach the listener.
                boolean lifecycleEvent = (name.equals("asr.loaded") || name
                        .equals("asr.unloaded")
                        || name.equals("asr.ready"));
                if (lifecycleEvent) {

                } else if (name.equals("asr.begin")) {
                    //准备开始语音识别
                    listener.onSpeechStart();
                } else if (name.equals("asr.end")) {
                    //检测到用户的已经停止说话【说话结束】
                } else if (name.equals("asr.partial")) {
                    // value stays empty when the JSON has no results_recognition array, and the
                    // empty string is still passed on.
                    String value = "";
                    try {
                        //返回语音识别结果，JSON类型数据。
                        if (!TextUtils.isEmpty(params)) {
                            JSONObject jObj = new JSONObject(params);
                            JSONArray jArray = jObj.optJSONArray("results_recognition");
                            if (jArray != null) {
                                String[] results_recognition = new String[jArray.length()];
                                for (int i = 0; i < results_recognition.length; i++) {
                                    results_recognition[i] = jArray.getString(i);
                                }
                                // Only the first candidate is used; e.g. results_recognition
                                // ["hello", "hallo"] gives hello.
                                value = results_recognition[0];
                            }
                            String result_type = jObj.optString("result_type");
                            // partial_result goes to onSpeechTemp and final_result to onSpeechEnd;
                            // any other result_type is dropped.
                            switch (result_type) {
                                case "partial_result"://中间结果
                                    listener.onSpeechTemp(value);
                                    break;
                                case "final_result": //最终结果
                                    listener.onSpeechEnd(value);
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the event produces no callback.
                        e.printStackTrace();
                    }
                } else if (name.equals("asr.finish")
                        || name.equals("asr.long-speech.finish")
                        || name.equals("asr.exit")
                        || name.equals("asr.volume")) {
                } else if (name.equals("asr.audio")) {

                }
            }
        };
    }

    /**
     * Checks each listed permission, here only RECORD_AUDIO, and asks for all missing ones in one
     * request; the answer comes back to the activity's onRequestPermissionsResult with request
     * code 123.
     */
    public void initPermission() {
        String permissions[] = {
                Manifest.permission.RECORD_AUDIO,
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            int permissionVal = ContextCompat.checkSelfPermission(mActivity, perm);
            MLog.e("SpeechUtil", "permission : " + perm + "   granted : " + permissionVal);
            if (permissionVal != PackageManager.PERMISSION_GRANTED) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限.
            }
        }
        // The array exists only to type toArray; with nothing missing, no request is made.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, toApplyList.toArray(tmpList), 123);
        }
    }

    public void speechStart() {
        // Serializes the setParams map to JSON and sends it with the start command to the manager
        // created in the constructor.
        eventManager.send("asr.start", new JSONObject(setParams()).toString(), null, 0, 0);
    }


    //请求停止录音、上传音频、识别.
    public void speechStop() {
        eventManager.send("asr.stop", "", null, 0, 0);
    }

    public void speechCancel() {
        // Sends cancel with null parameters, unlike speechStop, which sends an empty string.
        eventManager.send("asr.cancel", null, null, 0, 0);
    }

    /**
     * onSpeechStart follows asr.begin, while onSpeechTemp and onSpeechEnd follow partial and final
     * results.
     */
    public interface SpeechListener {
        void onSpeechStart();

        void onSpeechEnd(String string);

        void onSpeechTemp(String string);

        void onSpeechFinish(String string);
    }
}
