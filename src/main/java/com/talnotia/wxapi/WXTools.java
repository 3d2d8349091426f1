package com.talnotia.wxapi;

import com.bean.response.WXtokenRsp;
import com.bean.response.WXuserInfoRsp;
import com.talnotia.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenix.base.RetrofitHelper;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat sign-in: asks WeChat for an authorization code, which WXEntryActivity hands to
 * getAccessToken; that fetches the token and then the user info, and gives the user info to
 * listener on the main thread.
 */
public class WXTools {

    public interface WeChatListener {
        void getWXUserInfo(WXuserInfoRsp wXuserInfoRsp);
    }

    public static WeChatListener listener;

    public static IWXAPI regToWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.app(), Config.WX_APP_ID, true);
        api.registerApp(Config.WX_APP_ID);
        return api;
    }

    public static void requestToWxPlatform() {
        requestToWxPlatform(false);
    }

    /**
     * bind true asks for the code to bind WeChat to the signed-in account, false to sign in.
     */
    public static void requestToWxPlatform(boolean bind) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = bind ? "wechat_bind" : "wechat_login";
        regToWx().sendReq(req);
    }

    public static void getAccessToken(String code) {
        Map<String, Object> args = new HashMap<>();
        args.put("appid", Config.WX_APP_ID);
        args.put("secret", Config.WX_APP_SECRET);
        args.put("code", code);
        args.put("grant_type", "authorization_code");
        RetrofitHelper.getInstance().getApi().getWXtoken(args)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(WXTools::getUserInfo, e -> MLog.e("WXTools", "access_token: " + e));
    }

    private static void getUserInfo(WXtokenRsp token) {
        Map<String, Object> args = new HashMap<>();
        args.put("access_token", token.getAccess_token());
        args.put("openid", token.getOpenid());
        RetrofitHelper.getInstance().getApi().getWXUserInfo(args)
                .compose(NetWorkUtil.rxSchedulerHelper())
                .subscribe(info -> {
                    if (listener != null) {
                        listener.getWXUserInfo(info);
                    }
                }, e -> MLog.e("WXTools", "userinfo: " + e));
    }
}
