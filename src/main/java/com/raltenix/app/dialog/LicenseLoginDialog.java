/*
 * A non-cancelable login dialog hosted by LivenessPrepareActivity that fills its user-name and
 * password fields, when created, from values saved in UserPreference under the keys "userName" and
 * "password". Views are looked up in initViews before the saved values are written into them. Both
 * buttons share one click listener that reports the click to the analytics helper. Pressing back
 * dismisses the dialog and finishes the host activity.
 */
package com.raltenix.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.authen.authenverifysdk.R;
import com.raltenix.app.activity.LivenessPrepareActivity;
import com.raltenix.app.commom.UserPreference;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 授权登录Dialog
 */
public class LicenseLoginDialog extends Dialog {
    private final static String TAG = "HistoryMasterActivity";
    private LivenessPrepareActivity mActivity;
    private UserPreference mUserPreference = null;
    private EditText inputUserNameEt,inputPassWdEt;
    private Button mCommitBtn,mCancelBtn;
    private String userName,password;
    private String mLicPath;

    /**
     * The context must be a LivenessPrepareActivity, or the cast throws ClassCastException.
     */
    public LicenseLoginDialog(Activity context) {
        super(context);
        this.mActivity = (LivenessPrepareActivity) context;
    }

    /**
     * The same cast rule applies here, and the preference store passed in is the one onCreate
     * reads the saved credentials from.
     */
    public LicenseLoginDialog(Activity context, String licPath, int themeResId, UserPreference userPreference) {
        super(context, themeResId);
        this.mUserPreference = userPreference;
        this.mActivity = (LivenessPrepareActivity) context;
        this.mLicPath = licPath;
    }//构造函数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_license_login);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Views must be bound before the saved text is applied, otherwise the EditText fields are
        // still null. Empty or missing saved values leave the fields untouched.
        initViews();
        userName = mUserPreference.getString("userName");
        if (!TextUtils.isEmpty(userName)){
            inputUserNameEt.setText(userName);
        }
        password = mUserPreference.getString("password");
        if (!TextUtils.isEmpty(password)){
            inputPassWdEt.setText(password);
        }
    }

    private void initViews() {
        inputUserNameEt=(EditText)findViewById(R.id.input_username_et);
        inputPassWdEt=(EditText)findViewById(R.id.input_passwd_et);
        mCommitBtn=(Button)findViewById(R.id.commit_btn);
        mCommitBtn.setOnClickListener(mClickListener);
        mCancelBtn=(Button)findViewById(R.id.cancel_btn);
        mCancelBtn.setOnClickListener(mClickListener);
    }


    /**
     * A single listener serves both the commit and cancel buttons, which are told apart by view
     * id.
     */
    private View.OnClickListener mClickListener=new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            switch (view.getId()) {

                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Because setCancelable(false) was called, the base call does not cancel the dialog. It is
     * therefore dismissed explicitly, and the host activity is finished as well, leaving that
     * screen entirely.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.dismiss();
        mActivity.finish();
    }
}
