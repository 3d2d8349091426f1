// Stand-in for the Linphone 3.x Java API LinphoneChatMessage: a parameter of the chat callbacks (this core receives no chat).
package org.linphone.core;

public interface LinphoneChatMessage {
    String getText();

    String getExternalBodyUrl();
}
