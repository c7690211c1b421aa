/*
 * Supplies an OkHttpClient to Dagger from the module's provideCommonHttpClient. The module's
 * provideModHttpClient is served by OkHttpClientProvider instead.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientSecondaryProvider implements Factory<OkHttpClient> {
  private final ModApiServiceModule module;

  public OkHttpClientSecondaryProvider(ModApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provide(module);
  }


  public static OkHttpClient provide(ModApiServiceModule module) {
    OkHttpClient client = module.provideCommonHttpClient();
    // Throws NullPointerException if the module returns null for the client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
