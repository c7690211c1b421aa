package app.di.provider;

import app.common.login.FingerprintAuthenticator;

public final class SubcomponentProvider implements q.e.b_2<FingerprintAuthenticator> {
  /**
   * Takes no input beyond ApiRepository, and the result goes through q.e.d.e before it is
   * returned.
   */
  public static FingerprintAuthenticator proxyProvideFingerprintAuthenticator(
      ApiRepository value0) {
    FingerprintAuthenticator authenticator = value0.fingerprintAuthenticator();
    q.e.d.e(authenticator);
    return authenticator;
  }
}
