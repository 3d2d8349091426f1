// Stand-in for the Linphone 3.x Java API PublishState: only a parameter type of LinphoneCoreListener.publishStateChanged (this core publishes nothing).
package org.linphone.core;

public enum PublishState {}
