// Stand-in for the Linphone 3.x Java API PayloadType: a codec of the core (the stand-in core has no media engine,
// so it lists none).
package org.linphone.core;

public class PayloadType {
    private final String mime;
    private final int rate;
    boolean enabled;

    PayloadType(String mime, int rate) {
        this.mime = mime;
        this.rate = rate;
    }

    public String getMime() {
        return mime;
    }

    public int getRate() {
        return rate;
    }
}
