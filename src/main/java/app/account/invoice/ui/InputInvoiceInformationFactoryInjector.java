package app.account.invoice.ui;

import com.jaldara.cn.account.invoice.creation.InputInvoiceInformationFragment;

import invoice.data.api.InvoiceDataSource;

import q.b_2;

/**
 * Sets the InvoiceDataSource that InputInvoiceInformationFragment holds in its factory field.
 */
public final class InputInvoiceInformationFactoryInjector implements b_2<InputInvoiceInformationFragment> {
  public static void injectFactory(InputInvoiceInformationFragment instance, InvoiceDataSource factory) {
    // The fragment is in another package, so the factory field must stay public.
    instance.factory = factory;
  }
}
