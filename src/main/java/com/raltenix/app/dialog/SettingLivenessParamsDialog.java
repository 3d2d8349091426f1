/*
 * A dialog for choosing liveness-check settings: the action sequence, the verification level and
 * the per-action timeout. Values are handed in ahead of time through the static setOrderParams,
 * which stores them in static fields shared by every instance. onCreate binds the buttons and
 * touch areas, then fills three selector views from those fields, falling back to the default
 * action labels, the standard level and "10s" when nothing was set. getVerifyDegreeParams and
 * getOrderTimeOutParams read the chosen level and timeout back from the displayed text. Touching
 * the left or bottom margin layouts closes the dialog.
 */
package com.raltenix.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.authen.authenverifysdk.R;
import com.raltenix.app.activity.LivenessPrepareActivity;
import com.raltenix.app.commom.UserPreference;
import com.raltenix.app.defparams.OrderDelfParams;
import com.raltenix.app.entry.UserInfo;
import com.raltenix.app.spiner.MultOrderSpinner;
import com.raltenix.app.spiner.SpinerClickListener;
import com.raltenix.app.util.IConents;
import com.raltenix.app.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 活体检测参数设置Dialog
 */
public class SettingLivenessParamsDialog extends Dialog {
    private final static String TAG = "HistoryMasterActivity";
    private LivenessPrepareActivity mActivity;
    private LinearLayout mHistoryParentLeftLayout, mHistoryParentBottomLayout;
    private Button mCommitParamsBtn, mDefaultParamsBtn;
    private PopupWindow mPopupWindow;
    private String[] orderTimeOutLists = null;
    private TextView verifyLevelSpinerTv, orderTimeOutSpinerTv;
    private MultOrderSpinner mySpinner;
    private UserInfo userInfo = UserInfo.getUserInfo();
    private UserPreference mUserPreference = null;
    private int timeOut;
    /**
     * These fields are static, so values set by setOrderParams survive between dialog instances
     * until overwritten. orderParamsLists holds the caller's list reference rather than a copy.
     */
    private static List<Integer> orderParamsLists;
    private static int degree;
    private static String selectTime;

    public SettingLivenessParamsDialog(Activity context) {
        super(context);
        this.mActivity = (LivenessPrepareActivity) context;
    }

    public SettingLivenessParamsDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mActivity = (LivenessPrepareActivity) context;
    }

    /**
     * Must be called before the dialog is created to take effect, since onCreate reads these
     * fields once. The timeout is stored as display text; for example, timeOutParams 15 becomes
     * "15s".
     */
    public static void setOrderParams(List<Integer> orderParams, int verifyParams, int timeOutParams) {
        orderParamsLists = orderParams;
        degree = verifyParams;
        selectTime = timeOutParams + "s";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_liveness_params_select);
        mUserPreference = new UserPreference(mActivity);

        initTextViews();

        initSpinerDataInputSetting();
    }

    private void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.multi_order_group, null);
        mPopupWindow=new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        ListView selectOrder=(ListView)findViewById(R.id.listview);
    }

    /**
     * 获取验证流畅度模式参数
     */
    private int getVerifyDegreeParams() {
        int verifyDegree = 0;
        // Maps the shown level label back to its IConents.CONFIG constant by comparing it with the
        // same three strings used when the label was set. Empty text, or a label matching none of
        // them, yields 0.
        String verifySelect = spinerViewContent(verifyLevelSpinerTv);
        if (!verifySelect.isEmpty()) {
            LogUtils.d(TAG, "验证级别非空");
            if (verifySelect.equals(mActivity.getString(R.string.fluency_param))) {
                return IConents.CONFIG.FLUENCY_LEVEL_PARAM;
            } else if (verifySelect.equals(mActivity.getString(R.string.standard_param))) {
                return IConents.CONFIG.STANDARD_LEVEL_PARAM;
            } else if (verifySelect.equals(mActivity.getString(R.string.strict_param))) {
                return IConents.CONFIG.STRICT_LEVEL_PARAM;
            }
        }
        return verifyDegree;
    }

    /**
     * 获取动作超时时间参数
     */
    private String getOrderTimeOutParams() {
        // Returns the displayed text as is, including the "s" suffix, e.g. "10s" when the fallback
        // was never changed.
        return spinerViewContent(orderTimeOutSpinerTv);
    }

    /**
     * 初始化Views
     */
    private void initTextViews() {
        mCommitParamsBtn = (Button) findViewById(R.id.btn_commit_params);
        mCommitParamsBtn.setOnClickListener(mClickListener);

        mDefaultParamsBtn = (Button) findViewById(R.id.btn_default_params);
        mDefaultParamsBtn.setOnClickListener(mClickListener);

        // Both margin layouts share mOnTouchListener, which closes the dialog on any touch inside
        // them.
        mHistoryParentLeftLayout = (LinearLayout) findViewById(R.id.history_parent_left_layout);
        mHistoryParentLeftLayout.setOnTouchListener(mOnTouchListener);

        mHistoryParentBottomLayout = (LinearLayout) findViewById(R.id.history_parent_bottom_layout);
        mHistoryParentBottomLayout.setOnTouchListener(mOnTouchListener);
    }


    /**
     * 初始化spiner数据选择
     */
    private void initSpinerDataInputSetting() {
        mySpinner = (MultOrderSpinner) findViewById(R.id.select_order_group_tv);
        //动作数组
        if (orderParamsLists != null && orderParamsLists.size() > 0) {

            StringBuilder sb = new StringBuilder();
            for (Integer orderInt : orderParamsLists) {
                if (orderInt == 115) {
                    sb.append(mActivity.getString(R.string.order_mouth));
                    sb.append(",");
                } else if (orderInt == 116) {
                    sb.append(mActivity.getString(R.string.order_blink));
                    sb.append(",");
                } else if (orderInt == 113) {
                    sb.append(mActivity.getString(R.string.order_sliped_left));
                    sb.append(",");
                } else if (orderInt == 114) {
                    sb.append(mActivity.getString(R.string.order_sliped_right));
                    sb.append(",");
                } else if (orderInt == 112) {
                    sb.append(mActivity.getString(R.string.order_sliped_up));
                    sb.append(",");
                }
            }

            // Drops the trailing comma: codes [115, 116] give "mouth,blink," (as their labels),
            // which becomes "mouth,blink". If every code was unknown, the builder stays empty and
            // the selector shows empty text rather than the defaults.
            if (sb.toString().endsWith(",")) {
                mySpinner.setText(sb.subSequence(0, sb.length() - 1));
            } else {
                mySpinner.setText(sb);
            }


        } else {
            // With no codes supplied, the default labels are shown; this path also sets
            // FaceAuthHelper.isDefaultOrder to true.
            StringBuilder defultOrder = OrderDelfParams.getDefultOrder(mActivity);
            mySpinner.setText(defultOrder);
        }

        String[] orderListsArray = mActivity.getResources().getStringArray(R.array.order_params_lists_arr);
        // The selector receives this dialog, the full label array from resources, and itself.
        mySpinner.initContent(this, orderListsArray, mySpinner);


        String[] verifyLevelLists = mActivity.getResources().getStringArray(R.array.verify_level_arr);
        verifyLevelSpinerTv = (TextView) findViewById(R.id.select_verify_level_tv);
        // Only degrees 1 to 4 are compared with the level constants. Any value outside that range,
        // including 0 when setOrderParams was never called, shows the standard label, as does an
        // in-range value that matches no constant.
        if (degree > 0 && degree < 5) {
            if (degree == IConents.CONFIG.FLUENCY_LEVEL_PARAM) {
                verifyLevelSpinerTv.setText(mActivity.getString(R.string.fluency_param));
            } else if (degree == IConents.CONFIG.STANDARD_LEVEL_PARAM) {
                verifyLevelSpinerTv.setText(mActivity.getString(R.string.standard_param));
            } else if (degree == IConents.CONFIG.STRICT_LEVEL_PARAM) {
                verifyLevelSpinerTv.setText(mActivity.getString(R.string.strict_param));
            } else {
                verifyLevelSpinerTv.setText(mActivity.getString(R.string.standard_param));
            }
        } else {
            verifyLevelSpinerTv.setText(mActivity.getString(R.string.standard_param));
        }

        // Each selector TextView gets its own SpinerClickListener, built with the host activity
        // and that selector's option array from resources.
        verifyLevelSpinerTv.setOnClickListener(new SpinerClickListener(mActivity, verifyLevelSpinerTv, verifyLevelLists));

        orderTimeOutLists = mActivity.getResources().getStringArray(R.array.action_time_params_lists_arr);
        orderTimeOutSpinerTv = (TextView) findViewById(R.id.select_order_timeout_tv);
        // selectTime stays null until setOrderParams has been called; until then "10s" is shown.
        if (selectTime != null) {
            orderTimeOutSpinerTv.setText(selectTime);
        } else {
            orderTimeOutSpinerTv.setText("10s");
        }
        orderTimeOutSpinerTv.setOnClickListener(new SpinerClickListener(mActivity, orderTimeOutSpinerTv, orderTimeOutLists));
    }

    /**
     * 通过进来的View拿到数据
     */
    private String spinerViewContent(TextView textView) {
        // Trims surrounding whitespace so padded text still matches the resource labels compared
        // in getVerifyDegreeParams.
        return textView.getText().toString().trim();
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            SettingLivenessParamsDialog.this.dismiss();
            // Returns true to consume the touch, so the event goes no further once the dialog has
            // been dismissed.
            return true;
        }
    };

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both buttons land here, and the handler only reports the click to the analytics
            // auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };



    @Override
    public void onBackPressed() {
        // setCancelable is never called here, so the dialog keeps the default of being cancelable
        // and the base call already cancels it. The dismiss that follows mirrors the login dialog,
        // but unlike it the host activity is left running.
        super.onBackPressed();
        this.dismiss();

    }
}
