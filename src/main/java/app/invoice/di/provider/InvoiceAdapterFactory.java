/*
 * Dagger factory for the GsonConverterFactory that InvoiceModule.provideInvoiceGsonConverter
 * builds. get() delegates to the static provideAdapterFactory, which rejects a null result.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InvoiceAdapterFactory implements Factory<GsonConverterFactory> {
  /**
   * Module that builds the converter; get() calls it again each time, and this class caches
   * nothing.
   */
  private final InvoiceModule instance;

  public InvoiceAdapterFactory(InvoiceModule instance) {
    this.instance = instance;
  }

  @Override
  public GsonConverterFactory get() {
    return provideAdapterFactory(instance);
  }

  public static GsonConverterFactory provideAdapterFactory(InvoiceModule instance) {
    GsonConverterFactory converter = instance.provideInvoiceGsonConverter();
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
