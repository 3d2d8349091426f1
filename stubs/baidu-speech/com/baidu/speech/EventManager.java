// Stand-in for the Baidu speech SDK EventManager: takes commands ("asr.start", ...) and reports events to its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
