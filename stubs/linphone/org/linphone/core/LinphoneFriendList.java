// Stand-in for the Linphone 3.x Java API LinphoneFriendList: only a parameter type of LinphoneCoreListener callbacks (this core keeps no friend lists).
package org.linphone.core;

public interface LinphoneFriendList {}
