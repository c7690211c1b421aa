package app.di.provider;

import app.login.api2.LoginApi;
import app.common.login.LoginUnifiedBffApiService;

public final class ServiceProviderFactory implements q.e.b_2<LoginApi> {
  /**
   * The ApiComponent builds the LoginApi from the service, and the result goes through q.e.d.e
   * before it is returned.
   */
  public static LoginApi proxyProvideLoginApi(ApiComponent value0, LoginUnifiedBffApiService value1) {
    LoginApi loginApi = value0.loginApi(value1);
    q.e.d.e(loginApi);
    return loginApi;
  }
}
