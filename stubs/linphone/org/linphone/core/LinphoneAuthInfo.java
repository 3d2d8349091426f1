// Stand-in for the Linphone 3.x Java API LinphoneAuthInfo: credentials the stand-in core keeps for a SIP account.
package org.linphone.core;

public class LinphoneAuthInfo implements Cloneable {
    String username;
    String userId;
    String password;
    String ha1;
    String realm;
    String domain;

    LinphoneAuthInfo(String username, String userId, String password, String ha1, String realm, String domain) {
        this.username = username;
        this.userId = userId;
        this.password = password;
        this.ha1 = ha1;
        this.realm = realm;
        this.domain = domain;
    }

    @Override
    public LinphoneAuthInfo clone() {
        return new LinphoneAuthInfo(username, userId, password, ha1, realm, domain);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
