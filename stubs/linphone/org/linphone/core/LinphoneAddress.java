// Stand-in for the Linphone 3.x Java API LinphoneAddress: a SIP address ("sip:user@host:port").
package org.linphone.core;

public class LinphoneAddress {
    public enum TransportType {
        LinphoneTransportTcp("tcp");

        final String param;

        TransportType(String param) {
            this.param = param;
        }
    }

    private final String uri;
    private String displayName;
    private TransportType transport;

    /**
     * Linphone parses the full SIP URI and rejects malformed text. This stub only requires
     * something after the scheme, so "bob@" is accepted as "sip:bob@".
     */
    LinphoneAddress(String address) throws LinphoneCoreException {
        String uri = address.trim();
        if (uri.startsWith("<") && uri.endsWith(">")) {
            uri = uri.substring(1, uri.length() - 1);
        }
        if (!uri.startsWith("sip:") && !uri.startsWith("sips:")) {
            uri = "sip:" + uri;
        }
        if (uri.substring(uri.indexOf(':') + 1).isEmpty()) {
            throw new LinphoneCoreException("Cannot create address from [" + address + "]");
        }
        this.uri = uri;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public String asStringUriOnly() {
        return transport == null ? uri : uri + ";transport=" + transport.param;
    }

    public String asString() {
        return displayName == null || displayName.isEmpty()
                ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }
}
