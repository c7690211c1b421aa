/*
 * Dagger factory for the OkHttpClient built by InvoiceModule.provideBffHttpClient. get() and the
 * static provideHttpClient make the same module call and check the result is non-null.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each get() asks the module again; this class keeps no client of its own.
   */
  private final InvoiceModule instance;

  public InvoiceHttpClientFactory(InvoiceModule instance) {
    this.instance = instance;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(instance);
  }

  public static OkHttpClient provideHttpClient(InvoiceModule instance) {
    OkHttpClient client = instance.provideBffHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
