// Stand-in for the Baidu speech SDK EventManagerFactory. There is no speech recogniser here: the "asr" manager answers
// "asr.start" with "asr.ready", then "asr.finish" carrying an error and "asr.exit"; "asr.stop" and "asr.cancel" end a
// session with "asr.exit". Events reach the listeners on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("no event manager named " + name);
        }
        return new Asr();
    }

    private static class Asr implements EventManager {
        private static final String NO_ENGINE = "{\"error\":1,\"sub_error\":1,\"desc\":\"no speech recogniser\"}";

        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean running;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            switch (name) {
                // No audio is recorded: start queues ready, a finish with error 1 and exit, where
                // the real recognizer listens and sends partial and final results.
                case "asr.start":
                    running = true;
                    post("asr.ready", "{}");
                    post("asr.finish", NO_ENGINE);
                    post("asr.exit", "{}");
                    break;
                case "asr.stop":
                case "asr.cancel":
                    if (running) {
                        post("asr.exit", "{}");
                    }
                    break;
                default:
                    throw new IllegalArgumentException("unknown command " + name);
            }
        }

        private void post(final String event, final String params) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (event.equals("asr.exit")) {
                        if (!running) {
                            return;
                        }
                        running = false;
                    }
                    for (EventListener listener : listeners) {
                        listener.onEvent(event, params, null, 0, 0);
                    }
                }
            });
        }
    }
}
