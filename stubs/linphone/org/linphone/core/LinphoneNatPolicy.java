// Stand-in for the Linphone 3.x Java API LinphoneNatPolicy: the STUN/TURN settings of the core.
package org.linphone.core;

public class LinphoneNatPolicy {
    private String stunServerUsername;

    public String getStunServerUsername() {
        return stunServerUsername;
    }

    public void setStunServerUsername(String username) {
        stunServerUsername = username;
    }
}
