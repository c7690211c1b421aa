package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity;

import invoice.data.api.InvoiceDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the InvoiceDataSource that InvoiceSuccessActivity holds in its dataManager field.
 */
public final class InvoiceSuccessFactoryInjector implements MembersInjector<InvoiceSuccessActivity> {
  private final Provider<InvoiceDataSource> dataSourceProvider;

  public InvoiceSuccessFactoryInjector(Provider<InvoiceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<InvoiceSuccessActivity> create(Provider<InvoiceDataSource> dataSourceProvider) {
    return new InvoiceSuccessFactoryInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(InvoiceSuccessActivity instance) {
    injectFactory(instance, dataSourceProvider.get());
  }

  public static void injectFactory(InvoiceSuccessActivity instance, InvoiceDataSource factory) {
    // This class sits in another package, so the dataManager field must stay public.
    instance.dataManager = factory;
  }
}
