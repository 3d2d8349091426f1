// Stand-in for the Linphone 3.x Java API LinphoneCoreException: the error of the stand-in SIP core.
package org.linphone.core;

public class LinphoneCoreException extends Exception {
    public LinphoneCoreException(String message) {
        super(message);
    }

    public LinphoneCoreException(Throwable cause) {
        super(cause);
    }
}
