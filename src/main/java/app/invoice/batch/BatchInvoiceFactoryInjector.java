/*
 * Fills the public invoiceHelper field of a BatchInvoiceNewActivity with an InvoiceDataSource.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectFactory. Callers that already hold a value can call injectFactory directly.
 */
package app.invoice.batch;

import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity;

import invoice.data.api.InvoiceDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BatchInvoiceFactoryInjector implements MembersInjector<BatchInvoiceNewActivity> {
  /**
   * Queried once per injectMembers call, so each activity gets whatever the provider returns at
   * that moment.
   */
  private final Provider<InvoiceDataSource> dataSourceProvider;

  public BatchInvoiceFactoryInjector(Provider<InvoiceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<BatchInvoiceNewActivity> create(Provider<InvoiceDataSource> dataSourceProvider) {
    return new BatchInvoiceFactoryInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(BatchInvoiceNewActivity instance) {
    injectFactory(instance, dataSourceProvider.get());
  }

  /**
   * Plain field write with no null check, so a null source leaves invoiceHelper null.
   */
  public static void injectFactory(BatchInvoiceNewActivity instance,
      InvoiceDataSource invoiceHelper) {
    instance.invoiceHelper = invoiceHelper;
  }
}
