/*
 * Receives WeChat SDK callbacks in an activity with no layout, logging each lifecycle step through
 * LogUtil. Each intent, whether from onCreate or onNewIntent, goes to the API from
 * WXTools.regToWx, which calls back onReq or onResp. On success, a SendAuth response's code goes
 * to WXTools.getAccessToken. A transaction equal to ShareUtils.shareFlag shows the share-success
 * string from com.talnotia.R. Unlike a per-case finish, the single finish after the switch closes
 * the activity for every error code, including ones the switch does not list.
 */
package com.lanlalor.jftapptest.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.base.SimBaseMvpAct;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.LogUtil;
import com.talnotia.util.ShareUtils;
import com.talnotia.wxapi.WXTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends SimBaseMvpAct implements IWXAPIEventHandler {
    /**
     * Assigned in onCreate; onNewIntent assumes onCreate has already run.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXTools.regToWx();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected int layoutRes() {
        return 0;
    }

    @Override
    protected void initialize() {

    }

    /**
     * Lifecycle overrides only log, helping trace when the SDK brings this activity forward or
     * hides it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("wXtokenReq:  onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("wXtokenReq:  onRestart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("wXtokenReq:  onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("wXtokenReq:  onPause");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent matches the callback being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // An empty switch: requests sent from WeChat produce no action.
        switch (req.getType()) {
        }
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *
     * @param baseresp
     */
    @Override
    public void onResp(BaseResp baseresp) {
        Log.e("wXtokenReq", "-basecode-" + baseresp.errCode
                + "-baseerrstr-" + baseresp.errStr
                + "-type- " + baseresp.getType()
                + "-transaction-" + baseresp.transaction);
        switch (baseresp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Login and share both report ERR_OK, so the type check keeps the auth code lookup
                // to login responses.
                if (baseresp instanceof SendAuth.Resp) {
                    int type = baseresp.getType();
                    SendAuth.Resp resp = (SendAuth.Resp) baseresp;
                    Log.e("wXtokenReq", "baseresp.getType =" + type + "-code-" + resp.code);
                    WXTools.getAccessToken(resp.code);
                }
                // Null-tolerant comparison; a response with no transaction gets no share toast.
                if (TextUtils.equals(baseresp.transaction, ShareUtils.shareFlag)) {
                    BaseUtils.toast(com.talnotia.R.string.errcode_share_success);
                }
                break;
            // Cancelling needs no handling beyond the shared finish below.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
        }
        // Reached for every errCode, so the activity never stays open after a response.
        finish();
    }

    @Override
    public void onFail(Throwable error, String errCode, String message) {
        // Failures from the base class surface only as a toast of the message.
        BaseUtils.toast(message);
    }
}
