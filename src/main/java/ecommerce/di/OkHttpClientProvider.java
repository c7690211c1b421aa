/*
 * Supplies the OkHttpClient from BffApiServiceModule.provideHttpClient. ApiServiceProvider takes a
 * provider of this type, and the module is called again on each get().
 */
package ecommerce.di;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final BffApiServiceModule module;

  public OkHttpClientProvider(BffApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(BffApiServiceModule instance) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
