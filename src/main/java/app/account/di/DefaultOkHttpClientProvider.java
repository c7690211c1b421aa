/*
 * Supplies the OkHttpClient returned by NetModule.provideBffApiHttpClient. get() forwards to the
 * static provide, which throws NullPointerException rather than pass on null.
 */
package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultOkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetModule netModule;

  public DefaultOkHttpClientProvider(NetModule netModule) {
    this.netModule = netModule;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module on every get(); no instance is held here.
    return provide(netModule);
  }

  public static OkHttpClient provide(NetModule netModule) {
    OkHttpClient client = netModule.provideBffApiHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
