package app.account.invoice.ui;

import com.jaldara.cn.account.invoice.creation.InputInvoiceInformationFragment;

import invoice.data.api.InvoiceDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the InvoiceDataSource that InputInvoiceInformationFragment holds in its dataManager field.
 */
public final class InputInvoiceInformationFactoryInjector implements MembersInjector<InputInvoiceInformationFragment> {
  private final Provider<InvoiceDataSource> dataSourceProvider;

  public InputInvoiceInformationFactoryInjector(Provider<InvoiceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<InputInvoiceInformationFragment> create(Provider<InvoiceDataSource> dataSourceProvider) {
    return new InputInvoiceInformationFactoryInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(InputInvoiceInformationFragment instance) {
    injectFactory(instance, dataSourceProvider.get());
  }

  public static void injectFactory(InputInvoiceInformationFragment instance, InvoiceDataSource factory) {
    // The fragment is in another package, so the dataManager field must stay public.
    instance.dataManager = factory;
  }
}
