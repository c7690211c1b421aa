package com.google.android.apps.authenticator;

/** Stand-in for Google Authenticator's one-time-password source interface (not served): the type only. */
public interface OtpSource {
}
