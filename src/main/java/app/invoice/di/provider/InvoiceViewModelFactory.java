/*
 * Dagger factory for InvoiceDataSource, built from three API objects. get() takes one InvoiceApi,
 * one InvoiceUnifiedBffApi and one InvoiceSrkitOmsApi from its providers. It passes them, with the
 * module, to provideViewModelFactory, which calls provideInvoiceRepository and rejects a null
 * result.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceApi;
import invoice.data.api.InvoiceDataSource;
import invoice.data.api.InvoiceSrkitOmsApi;
import invoice.data.api.InvoiceUnifiedBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModelFactory implements Factory<InvoiceDataSource> {
  private final InvoiceModule instance;
  /**
   * Each of the three providers is queried once per get() call; this class stores none of their
   * results.
   */
  private final javax.inject.Provider<InvoiceApi> apiProvider;
  private final javax.inject.Provider<InvoiceUnifiedBffApi> invoiceUnifiedBffApiProvider;
  private final javax.inject.Provider<InvoiceSrkitOmsApi> invoiceSrkitOmsApiProvider;

  public InvoiceViewModelFactory(InvoiceModule instance, javax.inject.Provider<InvoiceApi> apiProvider, javax.inject.Provider<InvoiceUnifiedBffApi> invoiceUnifiedBffApiProvider, javax.inject.Provider<InvoiceSrkitOmsApi> invoiceSrkitOmsApiProvider) {
    this.instance = instance;
    this.apiProvider = apiProvider;
    this.invoiceUnifiedBffApiProvider = invoiceUnifiedBffApiProvider;
    this.invoiceSrkitOmsApiProvider = invoiceSrkitOmsApiProvider;
  }

  @Override
  public InvoiceDataSource get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: InvoiceApi,
    // then InvoiceUnifiedBffApi, then InvoiceSrkitOmsApi. An exception from one skips the later
    // ones and no data source is built.
    return provideViewModelFactory(instance, apiProvider.get(), invoiceUnifiedBffApiProvider.get(), invoiceSrkitOmsApiProvider.get());
  }

  public static InvoiceDataSource provideViewModelFactory(InvoiceModule instance, InvoiceApi api, InvoiceUnifiedBffApi invoiceUnifiedBffApi, InvoiceSrkitOmsApi invoiceSrkitOmsApi) {
    // The argument order must match provideInvoiceRepository's parameters, which here are three
    // distinct types, so the compiler rejects a swap.
    InvoiceDataSource dataSource = instance.provideInvoiceRepository(api, invoiceUnifiedBffApi, invoiceSrkitOmsApi);
    // A null from the module raises NullPointerException here instead of being returned to
    // whatever requested the data source.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
