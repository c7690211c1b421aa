package com.google.android.apps.authenticator;

import android.content.Context;

/** Stand-in for Google Authenticator's TOTP clock (not served): the system time, no stored offset. */
public class TotpClock {
    public TotpClock(Context context) {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
