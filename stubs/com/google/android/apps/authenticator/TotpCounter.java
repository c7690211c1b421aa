package com.google.android.apps.authenticator;

/**
 * Stand-in for Google Authenticator's TOTP counter (not served): the number of whole time steps of
 * the given length (seconds) since the Unix epoch.
 */
public class TotpCounter {
    private final long timeStep;

    public TotpCounter(long timeStep) {
        this.timeStep = timeStep;
    }

    public long getValueAtTime(long time) {
        return time >= 0 ? time / timeStep : (time - (timeStep - 1)) / timeStep;
    }
}
