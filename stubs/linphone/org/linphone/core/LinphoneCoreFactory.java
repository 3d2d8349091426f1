// Stand-in for the Linphone 3.x Java API LinphoneCoreFactory: makes the stand-in SIP core, its addresses and
// credentials.
package org.linphone.core;

public class LinphoneCoreFactory {
    private static final LinphoneCoreFactory INSTANCE = new LinphoneCoreFactory();

    boolean debug;
    String debugTag;

    public static LinphoneCoreFactory instance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean enable, String tag) {
        debug = enable;
        debugTag = tag;
    }

    /**
     * Both config paths, userData and context are ignored. Linphone loads its settings from the
     * two config files, so here every setting starts at the core's defaults.
     */
    public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, String userConfig, String factoryConfig,
                                           Object userData, Object context) throws LinphoneCoreException {
        return new LinphoneCore(this, listener);
    }

    public LinphoneAuthInfo createAuthInfo(String username, String userId, String password, String ha1,
                                           String realm, String domain) {
        return new LinphoneAuthInfo(username, userId, password, ha1, realm, domain);
    }

    public LinphoneAddress createLinphoneAddress(String address) throws LinphoneCoreException {
        return new LinphoneAddress(address);
    }
}
