// Stand-in for the Linphone 3.x Java API SubscriptionState: only a parameter type of LinphoneCoreListener.subscriptionStateChanged (this core subscribes to nothing).
package org.linphone.core;

public enum SubscriptionState {}
