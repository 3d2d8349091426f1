// Stand-in for the Linphone 3.x Java API LinphoneCore: a SIP core without a SIP stack or media engine. It keeps the
// settings, accounts, credentials and calls it is given and reports to its LinphoneCoreListener from iterate(); with
// no SIP server to reach, a registration ends in RegistrationFailed and an outgoing call in Error. Settings that only a
// media engine would use (context, files, root CA, CPU count, user agent, rate control, speaker, video windows) are
// taken and not applied.
package org.linphone.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LinphoneCore {
    public enum GlobalState {GlobalOn, GlobalOff}

    /**
     * There are only two states here, so RegistrationOk, which Linphone reports after a successful
     * REGISTER, is never reported.
     */
    public enum RegistrationState {RegistrationProgress, RegistrationFailed}

    /**
     * These four enums have no constants, unlike Linphone's, so null is the only value of their
     * types.
     */
    public enum EcCalibratorStatus {}

    public enum RemoteProvisioningState {}

    public enum LogCollectionUploadState {}

    public enum AuthMethod {}

    public static class Transports {
        public int udp;
        public int tcp;
        public int tls;

        Transports(int udp, int tcp, int tls) {
            this.udp = udp;
            this.tcp = tcp;
            this.tls = tls;
        }
    }

    private static final String VERSION = "stand-in";

    private final LinphoneCoreFactory factory;
    private final LinphoneCoreListener listener;
    private final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<>();
    private final List<LinphoneProxyConfig> proxyConfigs = new ArrayList<>();
    private final List<LinphoneAuthInfo> authInfos = new ArrayList<>();
    private final List<LinphoneCall> calls = new ArrayList<>();
    private LinphoneProxyConfig defaultProxyConfig;
    private LinphoneNatPolicy natPolicy;
    private Transports transports = new Transports(5060, 5060, 5061);
    private VideoSize preferredVideoSize = VideoSize.VIDEO_SIZE_VGA;
    private boolean networkReachable = true;
    private boolean videoCapture;
    private boolean videoDisplay;
    private int videoDevice;
    private boolean destroyed;

    LinphoneCore(LinphoneCoreFactory factory, LinphoneCoreListener listener) {
        this.factory = factory;
        this.listener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                LinphoneCore.this.listener.globalState(LinphoneCore.this, GlobalState.GlobalOn, "Ready");
            }
        });
    }

    private void post(Runnable event) {
        events.add(event);
    }

    private void log(String message) {
        if (factory.debug) {
            Log.d(factory.debugTag, message);
        }
    }

    /** Reports the queued events to the listener, on the calling thread. */
    public void iterate() {
        // Linphone's iterate also drives network I/O and timers. This one only drains the queue,
        // so events the constructor and other methods posted wait until the next call.
        Runnable event;
        while (!destroyed && (event = events.poll()) != null) {
            event.run();
        }
    }

    public String getVersion() {
        return VERSION;
    }

    public void setContext(Object context) {
    }

    public void setRootCA(String path) {
    }

    public void setPlayFile(String path) {
    }

    public void setChatDatabasePath(String path) {
    }

    public void setCpuCount(int count) {
    }

    public void setUserAgent(String name, String version) {
    }

    public synchronized void setPreferredVideoSize(VideoSize size) {
        preferredVideoSize = size;
    }

    public void enableAdaptiveRateControl(boolean enable) {
    }

    public synchronized void enableVideo(boolean capture, boolean display) {
        videoCapture = capture;
        videoDisplay = display;
    }

    public synchronized void setNetworkReachable(final boolean reachable) {
        if (networkReachable == reachable) {
            return;
        }
        networkReachable = reachable;
        post(new Runnable() {
            @Override
            public void run() {
                listener.networkReachableChanged(LinphoneCore.this, reachable);
            }
        });
    }

    public synchronized Transports getSignalingTransportPorts() {
        return new Transports(transports.udp, transports.tcp, transports.tls);
    }

    public synchronized void setSignalingTransportPorts(Transports ports) {
        transports = new Transports(ports.udp, ports.tcp, ports.tls);
    }

    public synchronized int getVideoDevice() {
        return videoDevice;
    }

    public synchronized void setVideoDevice(int id) {
        videoDevice = id;
    }

    public void setVideoWindow(Object window) {
    }

    public void setPreviewWindow(Object window) {
    }

    public void enableSpeaker(boolean enable) {
    }

    public synchronized LinphoneNatPolicy getNatPolicy() {
        return natPolicy;
    }

    public LinphoneNatPolicy createNatPolicy() {
        return new LinphoneNatPolicy();
    }

    public synchronized void setNatPolicy(LinphoneNatPolicy policy) {
        natPolicy = policy;
    }

    /** Finds the credentials that match every argument that is not null. */
    public synchronized LinphoneAuthInfo findAuthInfo(String realm, String username, String domain) {
        for (LinphoneAuthInfo info : authInfos) {
            if ((realm == null || realm.equals(info.realm))
                    && (username == null || username.equals(info.username))
                    && (domain == null || domain.equals(info.domain))) {
                return info;
            }
        }
        return null;
    }

    public synchronized void addAuthInfo(LinphoneAuthInfo info) {
        authInfos.add(info);
    }

    public synchronized void removeAuthInfo(LinphoneAuthInfo info) {
        authInfos.remove(info);
    }

    public synchronized LinphoneAuthInfo[] getAuthInfosList() {
        return authInfos.toArray(new LinphoneAuthInfo[0]);
    }

    /** No media engine: the core has no audio codecs. */
    public PayloadType[] getAudioCodecs() {
        return new PayloadType[0];
    }

    /** No media engine: the core has no video codecs. */
    public PayloadType[] getVideoCodecs() {
        return new PayloadType[0];
    }

    public boolean isPayloadTypeEnabled(PayloadType pt) {
        return pt.enabled;
    }

    public void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
        pt.enabled = enable;
    }

    public LinphoneProxyConfig createProxyConfig(String identity, String proxy, String route, boolean enableRegister)
            throws LinphoneCoreException {
        new LinphoneAddress(identity);
        new LinphoneAddress(proxy);
        return new LinphoneProxyConfig(identity, proxy, route, enableRegister);
    }

    public synchronized void addProxyConfig(final LinphoneProxyConfig cfg) throws LinphoneCoreException {
        proxyConfigs.add(cfg);
        if (!cfg.registerEnabled) {
            return;
        }
        log("REGISTER " + cfg.identity + " at " + cfg.proxy);
        post(new Runnable() {
            @Override
            public void run() {
                listener.registrationState(LinphoneCore.this, cfg, RegistrationState.RegistrationProgress,
                        "Registration in progress");
            }
        });
        final String reason = networkReachable ? "No SIP server: " + cfg.proxy + " was not contacted" : "Network unreachable";
        post(new Runnable() {
            @Override
            public void run() {
                listener.registrationState(LinphoneCore.this, cfg, RegistrationState.RegistrationFailed, reason);
            }
        });
    }

    public synchronized void removeProxyConfig(LinphoneProxyConfig cfg) {
        proxyConfigs.remove(cfg);
        if (defaultProxyConfig == cfg) {
            defaultProxyConfig = null;
        }
    }

    public synchronized LinphoneProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new LinphoneProxyConfig[0]);
    }

    public synchronized void setDefaultProxyConfig(LinphoneProxyConfig cfg) {
        defaultProxyConfig = cfg;
    }

    /**
     * Linphone completes a bare user name with the default account's domain. This stub only makes
     * the text a sip: URI through LinphoneAddress, so "alice" becomes "sip:alice" and the default
     * account is never consulted.
     */
    public LinphoneAddress interpretUrl(String url) throws LinphoneCoreException {
        return new LinphoneAddress(url);
    }

    public synchronized LinphoneCallParams createCallParams(LinphoneCall call) {
        if (call != null) {
            LinphoneCallParams current = call.getCurrentParams();
            return new LinphoneCallParams(current.getVideoEnabled(), current.getSentVideoSize());
        }
        return new LinphoneCallParams(videoCapture && videoDisplay, preferredVideoSize);
    }

    public synchronized LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params)
            throws LinphoneCoreException {
        final LinphoneCall call = new LinphoneCall(to, LinphoneCall.State.OutgoingInit, params);
        calls.add(call);
        log("INVITE " + to.asString());
        post(new Runnable() {
            @Override
            public void run() {
                listener.callState(LinphoneCore.this, call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (LinphoneCore.this) {
                    if (!calls.remove(call)) {
                        return;
                    }
                    call.state = LinphoneCall.State.Error;
                }
                listener.callState(LinphoneCore.this, call, LinphoneCall.State.Error, "No SIP server: the call was not placed");
            }
        });
        return call;
    }

    /** The stand-in core never receives a call, so there is none to accept. */
    public void acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) throws LinphoneCoreException {
        throw new LinphoneCoreException("No incoming call to accept");
    }

    /**
     * This stub only swaps the parameters in place and reports nothing, keeping the current ones
     * when params is null. Linphone's updateCall sends a re-INVITE, and the listener then hears
     * the call move through new states.
     */
    public synchronized void updateCall(LinphoneCall call, LinphoneCallParams params) {
        if (params != null) {
            call.params = params;
        }
    }

    public synchronized int getCallsNb() {
        return calls.size();
    }

    public synchronized LinphoneCall[] getCalls() {
        return calls.toArray(new LinphoneCall[0]);
    }

    public synchronized LinphoneCall getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public synchronized void terminateCall(final LinphoneCall call) {
        if (!calls.remove(call)) {
            return;
        }
        call.state = LinphoneCall.State.CallEnd;
        post(new Runnable() {
            @Override
            public void run() {
                listener.callState(LinphoneCore.this, call, LinphoneCall.State.CallEnd, "Call terminated");
                listener.displayStatus(LinphoneCore.this, "Call terminated");
            }
        });
    }

    /** The stand-in core holds no conferences. */
    public boolean isInConference() {
        return false;
    }

    public void terminateConference() {
    }

    public synchronized void terminateAllCalls() {
        for (LinphoneCall call : getCalls()) {
            terminateCall(call);
        }
    }

    public synchronized void destroy() {
        destroyed = true;
        calls.clear();
        events.clear();
        listener.globalState(this, GlobalState.GlobalOff, "Off");
    }
}
