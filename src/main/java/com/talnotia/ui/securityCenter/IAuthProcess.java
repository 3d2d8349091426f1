/*
 * Declares the steps of an authentication flow as one interface with no behaviour of its own. Ten
 * steps take an AuthAccountResp with an auth type string, four take an AuthInfoResp, and authFace
 * takes an AuthReq with a CHECK_TYPE. Four accessors return fragments, and implementations decide
 * the order in which the steps run.
 */
package com.talnotia.ui.securityCenter;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.loginRegister.CompleteInfoNameFragment;
import com.bean.request.AuthReq;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthInfoResp;

public interface IAuthProcess {
    public void authFace(AuthReq req, CHECK_TYPE authType);
    public void checkTypeAuthProcess(AuthAccountResp baseInfo, String authType);
    public void checkTypeJinShiManQiProcess(AuthAccountResp baseInfo, String authType);
    public void checkTypeAuthFaceProcess(AuthAccountResp baseInfo, String authType);
    public void checkTypeSurveyProcess(AuthAccountResp baseInfo, String authType);
    public void onSelectIDCardAuth();
    public void sendAuthResult(String authType);
    public void onSelectNotIDCardAuth();
    public void onSelectIdCardCifInfoNull(AuthAccountResp baseInfo, String authType);
    public void onSelectIdCardCifInfoNoNull(AuthAccountResp baseInfo, String authType);
    public void onNotIdCardCifInfoNull(AuthAccountResp baseInfo, String authType);
    public void onNotIdCardCifInfoNoNull(AuthAccountResp baseInfo, String authType);
    public void onNotIDCardAuthFace(AuthInfoResp info);
    public void resetAuthInfoData(AuthInfoResp info);
    public void resetCompleteNameInfoData(AuthInfoResp info);
    public void onIDCardAuthFace(AuthInfoResp info);
    /**
     * These accessors return the fragment instances an implementation works with; the interface
     * does not say whether they are reused or created anew.
     */
    public SimBaseMvpFragment targetFragment();
    public NameAuthFragment nameAuthIns();
    public CompleteInfoNameFragment completeNameIns();
    public AuthListFragment authListIns();
    public void execute(AuthAccountResp baseInfo, String authType);
    public void dispatchProcess(AuthAccountResp baseInfo, String authType);
}
