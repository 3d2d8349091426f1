// Stand-in for the Linphone 3.x Java API LinphoneInfoMessage: only a parameter type of LinphoneCoreListener.infoReceived (this core receives no SIP INFO).
package org.linphone.core;

public interface LinphoneInfoMessage {}
