package app.invoice.batch;

import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity;

import invoice.data.api.InvoiceDataSource;

import q.b_2;

public final class BatchInvoiceFactoryInjector implements b_2<BatchInvoiceNewActivity> {
  /**
   * Here the field is named invoiceHelper, not factory, but it holds the same InvoiceDataSource
   * type.
   */
  public static void injectFactory(BatchInvoiceNewActivity instance,
      InvoiceDataSource invoiceHelper) {
    instance.invoiceHelper = invoiceHelper;
  }
}
