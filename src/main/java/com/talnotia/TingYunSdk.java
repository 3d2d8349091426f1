/*
 * Holds public online and test key constants, plus a static init method that takes the Application
 * and a debug flag.
 */
package com.talnotia;

import android.app.Application;

public class TingYunSdk {
    public static final String APP_KEY_ONLINE = "YOUR_TINGYUN_APP_KEY_ONLINE";
    public static final String APP_KEY_TEST = "YOUR_TINGYUN_APP_KEY_TEST";

    public static void init(Application application, boolean debug){
    }
}
