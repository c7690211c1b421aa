/*
 * Dagger factory that takes an ApiFactory from its provider on each get and returns its
 * createHomeApi result, throwing NullPointerException if that is null. getComponent does the same
 * for a given ApiFactory.
 */
package app.home.api2;

import o.x.a.home.revamp.network.HomeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelComponentProvider implements Factory<HomeApi> {
  private final javax.inject.Provider<ApiFactory> factoryProvider;

  public ViewModelComponentProvider(javax.inject.Provider<ApiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeApi get() {
    return getComponent(factoryProvider.get());
  }

  public static HomeApi getComponent(ApiFactory factory) {
    return Preconditions.checkNotNullFromProvides(factory.createHomeApi());
  }
}
