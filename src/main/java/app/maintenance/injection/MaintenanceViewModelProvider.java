/*
 * Dagger factory for CardNumberSource. get first resolves an MsrCardSourceFactory from its
 * provider, then provideViewModel calls createSource on that factory and rejects a null result.
 */
package app.maintenance.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceViewModelProvider implements Factory<CardNumberSource> {
  private final javax.inject.Provider<MsrCardSourceFactory> sourceFactoryProvider;

  public MaintenanceViewModelProvider(javax.inject.Provider<MsrCardSourceFactory> sourceFactoryProvider) {
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static MaintenanceViewModelProvider create(javax.inject.Provider<MsrCardSourceFactory> sourceFactoryProvider) {
    return new MaintenanceViewModelProvider(sourceFactoryProvider);
  }

  @Override
  public CardNumberSource get() {
    // The source factory is fetched again on every get, so whether instances are shared depends on
    // that provider's scope.
    return provideViewModel(sourceFactoryProvider.get());
  }

  public static CardNumberSource provideViewModel(MsrCardSourceFactory sourceFactory) {
    CardNumberSource source = sourceFactory.createSource();
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
