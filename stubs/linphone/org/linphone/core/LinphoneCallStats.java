// Stand-in for the Linphone 3.x Java API LinphoneCallStats: only a parameter type of LinphoneCoreListener.callStatsUpdated (this core sends no media).
package org.linphone.core;

public interface LinphoneCallStats {}
