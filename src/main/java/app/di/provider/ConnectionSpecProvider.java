package app.di.provider;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecProvider implements q.e.b_2<ConnectionSpec> {
  /**
   * The spec comes from ApiRepository and goes through q.e.d.e before it is returned.
   */
  public static ConnectionSpec proxyProvideConnectionSpec(ApiRepository value0) {
    ConnectionSpec spec = value0.connectionSpec();
    q.e.d.e(spec);
    return spec;
  }
}
