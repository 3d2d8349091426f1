// Stand-in for the Linphone 3.x Java API LinphoneEvent: only a parameter type of LinphoneCoreListener callbacks (this core sends no SIP events).
package org.linphone.core;

public interface LinphoneEvent {}
