/*
 * Receives WeChat SDK callbacks in an activity with no layout of its own. On creation and on each
 * new intent, it hands the intent to the API from WXTools.regToWx, which then calls onReq or
 * onResp. A successful login response passes its auth code to WXTools.getAccessToken. A successful
 * response whose transaction matches ShareUtils.shareFlag shows a share-success toast. Cancel,
 * success and every other error code all finish the activity.
 */
package com.lanlalor.jftapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.base.SimBaseMvpAct;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.util.ShareUtils;
import com.talnotia.wxapi.WXTools;
import com.lanlalor.jftapp.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

@SuppressWarnings("all")
public class WXEntryActivity extends SimBaseMvpAct implements IWXAPIEventHandler {
    /**
     * Set in onCreate before the first handleIntent; onNewIntent relies on it being non-null.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXTools.regToWx();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected int layoutRes() {
        return 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest SDK callback rather
        // than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // The switch has no cases, so requests arriving from WeChat are accepted but ignored.
        switch (req.getType()) {
        }
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.e("wXtokenReq", "-basecode-" + resp.errCode
                + "-baseerrstr-" + resp.errStr
                + "-type- " + resp.getType()
                + "-transaction-" + resp.transaction);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // ERR_OK is shared by login and share responses; only a SendAuth.Resp carries an
                // auth code.
                if (resp instanceof SendAuth.Resp) {
                    int type = resp.getType();
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    Log.e("wXtokenReq", "baseresp.getType =" + type + "-code-" + authResp.code);
                    WXTools.getAccessToken(authResp.code);
                }
                // TextUtils.equals tolerates a null transaction, so a response without one simply
                // skips the toast.
                if (TextUtils.equals(resp.transaction, ShareUtils.shareFlag)) {
                    BaseUtils.toast(R.string.errcode_share_success);
                }
                finish();
                break;
            default: // 错误处理
                finish();
                break;
        }
    }

    @Override
    public void onFail(Throwable error, String errCode, String message) {
        // Errors reported through the base class are shown to the user only as a toast of their
        // message.
        BaseUtils.toast(message);
    }
}
