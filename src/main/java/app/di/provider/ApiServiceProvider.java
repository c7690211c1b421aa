package app.di.provider;

import app.auth.api.AuthApi;

import h0.t_2;

public final class ApiServiceProvider implements q.e.b_2<AuthApi> {
  /**
   * AuthApi is created from the supplied t_2, so it depends on the client and spec chain.
   */
  public static AuthApi proxyProvideAuthApi(ApiRepository value0, t_2 value1) {
    AuthApi authApi = value0.authApi(value1);
    q.e.d.e(authApi);
    return authApi;
  }
}
