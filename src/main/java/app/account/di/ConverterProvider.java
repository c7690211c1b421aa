/*
 * Supplies a GsonConverterFactory from NetModule.provideAccountPickupGsonConverter. get() forwards
 * to the static provide, whose only input is the module.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterProvider implements Factory<GsonConverterFactory> {
  private final NetModule netModule;

  public ConverterProvider(NetModule netModule) {
    this.netModule = netModule;
  }

  @Override
  public GsonConverterFactory get() {
    return provide(netModule);
  }

  /**
   * Takes no inputs; the result comes only from provideAccountPickupGsonConverter.
   */
  public static GsonConverterFactory provide(NetModule netModule) {
    GsonConverterFactory converter = netModule.provideAccountPickupGsonConverter();
    // A null from the module throws NullPointerException here, before any Retrofit could be built
    // with it.
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
