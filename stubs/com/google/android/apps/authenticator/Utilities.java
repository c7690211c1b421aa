package com.google.android.apps.authenticator;

/** Stand-in for Google Authenticator's Utilities (an app, not served): the time conversion the code calls. */
public final class Utilities {
    private Utilities() {
    }

    /** Whole seconds in the given milliseconds (rounded down for non-negative values). */
    public static long millisToSeconds(long timeMillis) {
        return timeMillis / 1000;
    }
}
