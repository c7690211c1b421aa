/*
 * Supplies an OkHttpClient to Dagger from the module's provideModHttpClient. The module's
 * provideCommonHttpClient is served by OkHttpClientSecondaryProvider instead.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final ModApiServiceModule module;

  public OkHttpClientProvider(ModApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provide(module);
  }


  public static OkHttpClient provide(ModApiServiceModule module) {
    OkHttpClient client = module.provideModHttpClient();
    // Throws NullPointerException if the module returns null for the client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
