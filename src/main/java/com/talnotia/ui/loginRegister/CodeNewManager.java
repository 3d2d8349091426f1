/*
 * Runs the SMS-code steps of the insurance password flows for a MsgNewCodeFragment. sendCode asks
 * for a code, and finishInput submits the entered code together with the password fields the
 * fragment holds. The constructor copies the fragment's check type, presenter and UI params once,
 * so the fragment must set them before this object is built. Only INSURANCE_CHANGE_PWD and
 * INSURANCE_PWD_RESET send anything; any other type returns without a request. The fragment is
 * passed to the presenter as the callback, so replies go back to it.
 */
package com.talnotia.ui.loginRegister;

import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.SpUtils;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.InsuranceChangePwdReq;
import com.bean.request.InsuranceCodeReq;
import com.bean.request.InsurancePwdResetReq;

public class CodeNewManager {
    private static final String TAG = "CodeManager";
    private MsgNewCodeFragment mInstance;
    private GlobalPresenter presenter;
    private MsgNewCodeFragment.MsgNewCodeUiParam uiParam;
    private CHECK_TYPE checkType;

    public CodeNewManager(MsgNewCodeFragment instance) {
        this.mInstance = instance;
        checkType = mInstance.mCheckType;
        presenter = mInstance.mPresenter;
        uiParam = instance.codeUiParam;
    }

    public void sendCode() {

        // Both insurance types build an identical code request; only the later submit step differs
        // between them.
        if (checkType == CHECK_TYPE.INSURANCE_CHANGE_PWD) {

            InsuranceCodeReq insuranceCodeReq = new InsuranceCodeReq(28, 1);
            presenter.insuranceCode(insuranceCodeReq, mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_PWD_RESET) {
            InsuranceCodeReq insuranceCodeReq = new InsuranceCodeReq(28, 1);
            presenter.insuranceCode(insuranceCodeReq, mInstance);
        }

    }

    public void switchAuthCheckResult() {
    }

    /**
     * Change-password sends the old and new password with the code, while reset sends only the new
     * password. Both read these from fields the fragment must have filled before the user finishes
     * typing the code.
     */
    public void finishInput(String smscode) {

        if (checkType == CHECK_TYPE.INSURANCE_CHANGE_PWD) {
            InsuranceChangePwdReq req = new  InsuranceChangePwdReq();
            req.setOldDealPwd(mInstance.insuranceOldPwd);
            req.setDealPwd(mInstance.insuranceNewPwd);
            req.setMsgCode(smscode);


            // The operator block identifies the device and the user. The user id comes from stored
            // preferences and is sent as an empty string if nothing is stored under USERID.
            InsuranceChangePwdReq.OperatorBean bean = new InsuranceChangePwdReq.OperatorBean();

            bean.setDeviceId(DeviceInfo.getAndroidId(mInstance.getContext()));
            bean.setUserId(SpUtils.getString("USERID", ""));
            bean.setDeviceType(2);
            bean.setPlantId(103);

            // Location and IP fields are always sent empty.
            bean.setGeoXy("");
            bean.setIpAddr("");

            req.setOperator(bean);

            presenter.insuranceChangePwd(req, mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_PWD_RESET) {
            InsurancePwdResetReq req = new   InsurancePwdResetReq();
            req.setDealPwd(mInstance.insuranceResetPwd);
            req.setMsgCode(smscode);

            // Same operator contents as the change branch, but built on the reset request's own
            // nested type.
            InsurancePwdResetReq.OperatorBean bean = new InsurancePwdResetReq.OperatorBean();

            bean.setDeviceId(DeviceInfo.getAndroidId(mInstance.getContext()));
            bean.setUserId(SpUtils.getString("USERID", ""));
            bean.setDeviceType(2);
            bean.setPlantId(103);

            bean.setGeoXy("");
            bean.setIpAddr("");

            req.setOperator(bean);

            presenter.insurancePwdReset(req, mInstance);
        }

    }

}
