/*
 * Dagger factory for InvoiceApi. get() fetches a Retrofit from its provider and hands it, with the
 * module, to provideRepository. provideRepository calls provideInvoiceApiService and rejects a
 * null result.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceRepositoryFactory implements Factory<InvoiceApi> {
  private final InvoiceModule instance;
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public InvoiceRepositoryFactory(InvoiceModule instance, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApi get() {
    return provideRepository(instance, retrofitProvider.get());
  }

  /**
   * Public and static, so it can be called directly with a Retrofit already in hand, bypassing the
   * provider.
   */
  public static InvoiceApi provideRepository(InvoiceModule instance, Retrofit retrofit) {
    InvoiceApi api = instance.provideInvoiceApiService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
