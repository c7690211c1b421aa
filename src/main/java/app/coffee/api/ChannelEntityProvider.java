/*
 * Dagger factory for CoffeeBeanApi: get passes the held CoffeeBeanApiFactory to the static
 * provideChannelEntity, which calls coffeeBeanApi on it and rejects a null result.
 */
package app.coffee.api;

import app.coffeebean.data.api.CoffeeBeanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelEntityProvider implements Factory<CoffeeBeanApi> {
  public static CoffeeBeanApi provideChannelEntity(CoffeeBeanApiFactory apiFactoryProvider) {
    CoffeeBeanApi api = apiFactoryProvider.coffeeBeanApi();
    // Throws NullPointerException when coffeeBeanApi returns null, so this factory never hands out
    // null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  private final CoffeeBeanApiFactory apiFactoryProvider;

  public ChannelEntityProvider(CoffeeBeanApiFactory apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CoffeeBeanApi get() {
    return provideChannelEntity(apiFactoryProvider);
  }
}
