package app.coffee.api;

import app.coffeebean.data.api.StoreListApi;

import q.e.b_2;
import q.e.d;

public final class EntityProvider implements b_2<StoreListApi> {
  /**
   * Uses buyCoffeeBeanApi, not coffeeBeanApi; ChannelEntityProvider takes the other one from the
   * same factory.
   */
  public static StoreListApi provideEntity(CoffeeBeanApiFactory apiFactoryProvider) {
    StoreListApi api = apiFactoryProvider.buyCoffeeBeanApi();
    d.e(api);
    return api;
  }
}
