/*
 * Supplies LoginUnifiedBffApiService from ApiRepository alone. Each get() fetches the repository
 * and calls the static method, so no result is kept here.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.login.api3.LoginUnifiedBffApiService;

public final class ComponentBuilderProvider implements Factory<LoginUnifiedBffApiService> {
  private final Provider<ApiRepository> value0Provider;

  public ComponentBuilderProvider(Provider<ApiRepository> value0Provider) {
    this.value0Provider = value0Provider;
  }

  @Override
  public LoginUnifiedBffApiService get() {
    return proxyProvideLoginUnifiedBffApiService(value0Provider.get());
  }

  public static LoginUnifiedBffApiService proxyProvideLoginUnifiedBffApiService(
      ApiRepository value0) {
    LoginUnifiedBffApiService service = value0.provideLoginUnifiedBffApiService();
    // A null from the module ends here with a NullPointerException instead of reaching the classes
    // that inject the service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
