package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity;

import invoice.data.api.InvoiceDataSource;

import q.b_2;

/**
 * Sets the InvoiceDataSource that InvoiceSuccessActivity holds in its factory field.
 */
public final class InvoiceSuccessFactoryInjector implements b_2<InvoiceSuccessActivity> {
  public static void injectFactory(InvoiceSuccessActivity instance, InvoiceDataSource factory) {
    // This class sits in another package, so the factory field must stay public.
    instance.factory = factory;
  }
}
