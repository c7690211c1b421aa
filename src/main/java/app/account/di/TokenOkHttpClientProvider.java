/*
 * Supplies the OkHttpClient from NetModule.provideLogSignHttpClient, with the module as its only
 * input. get() forwards to the static provide, which throws NullPointerException on null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenOkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetModule netModule;

  public TokenOkHttpClientProvider(NetModule netModule) {
    this.netModule = netModule;
  }

  @Override
  public OkHttpClient get() {
    // No caching here; each get() reaches the module.
    return provide(netModule);
  }

  public static OkHttpClient provide(NetModule netModule) {
    OkHttpClient client = netModule.provideLogSignHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
