/*
 * Dagger factory for StoreListApi: get passes the held CoffeeBeanApiFactory to the static
 * provideEntity, which calls buyCoffeeBeanApi on it.
 */
package app.coffee.api;

import app.coffeebean.data.api.StoreListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityProvider implements Factory<StoreListApi> {
  public static StoreListApi provideEntity(CoffeeBeanApiFactory apiFactoryProvider) {
    StoreListApi api = apiFactoryProvider.buyCoffeeBeanApi();
    // A null from buyCoffeeBeanApi throws NullPointerException here instead of being passed on.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  private final CoffeeBeanApiFactory apiFactoryProvider;

  public EntityProvider(CoffeeBeanApiFactory apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public StoreListApi get() {
    return provideEntity(apiFactoryProvider);
  }
}
