/*
 * Dagger factory that takes an ApiFactory from its provider on each get and returns its
 * createInboxApi result, throwing NullPointerException if that is null. getData does the same for
 * a given ApiFactory.
 */
package app.home.api2;

import o.x.a.home.revamp.network.InboxMessageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelDataProvider implements Factory<InboxMessageApi> {
  private final javax.inject.Provider<ApiFactory> factoryProvider;

  public ViewModelDataProvider(javax.inject.Provider<ApiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InboxMessageApi get() {
    return getData(factoryProvider.get());
  }

  public static InboxMessageApi getData(ApiFactory factory) {
    return Preconditions.checkNotNullFromProvides(factory.createInboxApi());
  }
}
