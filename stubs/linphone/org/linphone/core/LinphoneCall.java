// Stand-in for the Linphone 3.x Java API LinphoneCall: a call of the stand-in core and its state.
package org.linphone.core;

public class LinphoneCall {
    public enum State {
        IncomingReceived, OutgoingInit, StreamsRunning, Error, CallEnd;

        public int value() {
            return ordinal();
        }
    }

    final LinphoneAddress remote;
    State state;
    LinphoneCallParams params;

    LinphoneCall(LinphoneAddress remote, State state, LinphoneCallParams params) {
        this.remote = remote;
        this.state = state;
        this.params = params;
    }

    public State getState() {
        return state;
    }

    public LinphoneCallParams getCurrentParams() {
        return params;
    }

    /** The stand-in core has no remote party that answers, so there are no remote parameters. */
    public LinphoneCallParams getRemoteParams() {
        return null;
    }
}
