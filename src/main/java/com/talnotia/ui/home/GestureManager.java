/*
 * Decides which screen the host fragment opens when a protected page is requested. The token and
 * gesture flags are read from SpUtils only in the constructor, so this instance does not see later
 * logins or gesture changes. execute starts the requested fragment when a token exists. Otherwise
 * it opens gesture verification if a gesture is set, or fast login if the requested fragment is
 * non-null. The two gesture methods build a GestureUiParam and pass it serialized under
 * "UI_PARAM".
 */
package com.talnotia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.loginRegister.GesturePswFragment;
import com.component.gesture.CustomLockView;

public class GestureManager {
    SimBaseMvpFragment supportFragment;
    private boolean isTokenExist;
    private boolean isGestureOpen;   //是否设置了手势密码

    public GestureManager(SimBaseMvpFragment supportFragment) {
        this.supportFragment = supportFragment;
        // A missing key defaults to "", so an absent token and an empty token both count as not
        // logged in.
        isTokenExist = !TextUtils.isEmpty(SpUtils.getString("authToken", ""));
        isGestureOpen = SpUtils.getBoolean("MESSAGE_GESTURE", false);
    }






    public void execute(SimBaseMvpFragment fragment) {
        /*
         * 已有登录令牌则不需要走登录
         */
        if (isTokenExist) {
            // Only this branch opens the requested fragment; the others open a verification or
            // login screen instead.
            supportFragment.start(fragment);
        }else if (isGestureOpen) {  //如果用户已经设置了手势密码，则走手势密码验证
            checkGesturePassword();
        }else if(fragment !=null) {
            // With no token, no gesture and a null fragment, nothing is started.
            supportFragment.start(FastLoginFragment.newInstance(null));
        }
    }



    /**
     * 检验手势密码
     */
    public void checkGesturePassword() {
        GesturePswFragment.GestureUiParam param = new GesturePswFragment.GestureUiParam();
        // Verify mode pairs the verify check type with the verify lock mode; setGesturePassword
        // uses the setting pair.
        param.check_type = CHECK_TYPE.GESTURE_VERIFY_PASSWORD;
        param.barTitle = supportFragment.getString(R.string.check2);
        param.lockMode = CustomLockView.LockMode.VERIFY_PASSWORD;

        Bundle dataBundle = new Bundle();
        // putSerializable requires GestureUiParam to be Serializable.
        dataBundle.putSerializable("UI_PARAM", param);
        supportFragment.start(GesturePswFragment.newInstance(dataBundle));
    }

    /**
     * 设定手势密码
     */
    public void setGesturePassword() {
        GesturePswFragment.GestureUiParam param = new GesturePswFragment.GestureUiParam();
        param.check_type = CHECK_TYPE.GESTURE_SETTING_PASSWORD;
        param.barTitle = supportFragment.getString(R.string.setting_pw);//"设置手势密码"
        param.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;//设置密码

        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("UI_PARAM", param);
        supportFragment.start(GesturePswFragment.newInstance(dataBundle));
    }


}
