package app.coffee.api;

import app.coffeebean.data.api.CoffeeBeanApi;

import q.e.b_2;
import q.e.d;

public final class ChannelEntityProvider implements b_2<CoffeeBeanApi> {
  /**
   * Uses coffeeBeanApi; EntityProvider takes buyCoffeeBeanApi from the same factory.
   */
  public static CoffeeBeanApi provideChannelEntity(CoffeeBeanApiFactory apiFactoryProvider) {
    CoffeeBeanApi api = apiFactoryProvider.coffeeBeanApi();
    d.e(api);
    return api;
  }
}
