// Stand-in for the Linphone 3.x Java API LinphoneContent: a parameter of the notify and file-transfer callbacks.
package org.linphone.core;

public interface LinphoneContent {
    String getDataAsString();
}
