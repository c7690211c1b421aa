/*
 * Supplies an OkHttpClient from NetModule.provideSharedHttpClient with no other inputs. get()
 * forwards to the static provide, which throws NullPointerException instead of returning null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheOkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetModule netModule;

  public CacheOkHttpClientProvider(NetModule netModule) {
    this.netModule = netModule;
  }

  @Override
  public OkHttpClient get() {
    return provide(netModule);
  }

  public static OkHttpClient provide(NetModule netModule) {
    // Whether the client is new or shared is up to NetModule.
    OkHttpClient client = netModule.provideSharedHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
