// Stand-in for the Linphone 3.x Java API LinphoneProxyConfig: a SIP account (identity, registrar and its settings)
// kept by the stand-in core.
package org.linphone.core;

public class LinphoneProxyConfig {
    final String identity;
    final String proxy;
    final String route;
    final boolean registerEnabled;
    String contactUriParameters;
    int expires = 3600;
    boolean avpf;
    int avpfRRInterval;
    boolean qualityReporting;
    String qualityReportingCollector;
    int qualityReportingInterval;
    String dialPrefix;
    String realm;

    LinphoneProxyConfig(String identity, String proxy, String route, boolean registerEnabled) {
        this.identity = identity;
        this.proxy = proxy;
        this.route = route;
        this.registerEnabled = registerEnabled;
    }

    public void setContactUriParameters(String params) {
        contactUriParameters = params;
    }

    public void setExpires(int delay) {
        expires = delay;
    }

    public void enableAvpf(boolean enable) {
        avpf = enable;
    }

    public void setAvpfRRInterval(int interval) {
        avpfRRInterval = interval;
    }

    public void enableQualityReporting(boolean enable) {
        qualityReporting = enable;
    }

    public void setQualityReportingCollector(String collector) {
        qualityReportingCollector = collector;
    }

    public void setQualityReportingInterval(int interval) {
        qualityReportingInterval = interval;
    }

    public void setDialPrefix(String prefix) {
        dialPrefix = prefix;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }
}
