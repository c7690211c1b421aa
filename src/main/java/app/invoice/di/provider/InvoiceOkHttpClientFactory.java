/*
 * Dagger factory for the OkHttpClient built by InvoiceModule.provideSrkitOmsHttpClient. It has the
 * same shape as InvoiceHttpClientFactory but calls a different module method.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each get() asks the module again; this class keeps no client of its own.
   */
  private final InvoiceModule instance;

  public InvoiceOkHttpClientFactory(InvoiceModule instance) {
    this.instance = instance;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(instance);
  }

  public static OkHttpClient provideOkHttpClient(InvoiceModule instance) {
    OkHttpClient client = instance.provideSrkitOmsHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
