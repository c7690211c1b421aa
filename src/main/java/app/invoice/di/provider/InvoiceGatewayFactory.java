/*
 * Dagger factory for InvoiceSrkitOmsApi. get() pulls a Retrofit from its provider and passes it,
 * with the module, to provideGateway. provideGateway calls provideSrkitOmsApiService and rejects a
 * null result.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceSrkitOmsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceGatewayFactory implements Factory<InvoiceSrkitOmsApi> {
  private final InvoiceModule instance;
  /**
   * Queried once per get() call, so each API produced uses whatever Retrofit the provider returns
   * at that time.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public InvoiceGatewayFactory(InvoiceModule instance, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceSrkitOmsApi get() {
    return provideGateway(instance, retrofitProvider.get());
  }

  public static InvoiceSrkitOmsApi provideGateway(InvoiceModule instance, Retrofit retrofit) {
    InvoiceSrkitOmsApi api = instance.provideSrkitOmsApiService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
