package app.di.provider;

import app.common.login.LoginUnifiedBffApiService;

public final class ComponentBuilderProvider implements q.e.b_2<LoginUnifiedBffApiService> {
  /**
   * The login service comes from ApiRepository alone, and the login and register providers consume
   * it.
   */
  public static LoginUnifiedBffApiService proxyProvideLoginUnifiedBffApiService(
      ApiRepository value0) {
    LoginUnifiedBffApiService service = value0.loginUnifiedBffApiService();
    q.e.d.e(service);
    return service;
  }
}
