/*
 * Supplies LoginApi by having RegisterModule's provideRegisterDataSource wrap the
 * LoginUnifiedBffApiService. These are the same two inputs the RegisterRepository factory in this
 * package uses. Each get() resolves the module and service providers in that order and delegates
 * to the static method.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.login.api2.LoginApi;
import app.login.api3.LoginUnifiedBffApiService;

public final class ServiceProviderFactory implements Factory<LoginApi> {
  private final Provider<RegisterModule> value0Provider;
  private final Provider<LoginUnifiedBffApiService> value1Provider;

  /**
   * Keeps the two providers unresolved until get() is called.
   */
  public ServiceProviderFactory(Provider<RegisterModule> value0Provider, Provider<LoginUnifiedBffApiService> value1Provider) {
    this.value0Provider = value0Provider;
    this.value1Provider = value1Provider;
  }

  @Override
  public LoginApi get() {
    return proxyProvideLoginApi(value0Provider.get(), value1Provider.get());
  }

  /**
   * The RegisterModule builds the LoginApi from the service, and the result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static LoginApi proxyProvideLoginApi(RegisterModule value0, LoginUnifiedBffApiService value1) {
    LoginApi loginApi = value0.provideRegisterDataSource(value1);
    Preconditions.checkNotNullFromProvides(loginApi);
    return loginApi;
  }
}
