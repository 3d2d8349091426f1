// Stand-in for the Linphone 3.x Java API LinphoneFriend: only a parameter type of LinphoneCoreListener callbacks (this core keeps no presence).
package org.linphone.core;

public interface LinphoneFriend {}
