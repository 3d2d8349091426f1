// Stand-in for the Udesk customer-service SDK UdeskSDKManager. There is no Udesk chat service here: entering the chat
// tells the user so instead of opening the chat screen.
package cn.udesk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appKey;
    private String appId;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        if (domain == null || appKey == null || appId == null) {
            throw new IllegalStateException("initApiKey must be called before entryChat");
        }
        Log.w("Udesk", "no chat service at " + domain + " for " + sdkToken + " " + config.defaultUserInfo);
        Toast.makeText(context, "Customer chat is not available", Toast.LENGTH_SHORT).show();
    }
}
