package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceApi;
import invoice.data.api.InvoiceDataSource;
import invoice.data.api.InvoiceSrkitOmsApi;
import invoice.data.api.InvoiceUnifiedBffApi;

import q.e.b_2;
import q.e.d;

public final class InvoiceViewModelFactory implements b_2<InvoiceDataSource> {
  /**
   * Despite its name, this returns the InvoiceDataSource made by provideInvoiceRepository. All
   * three APIs are passed on in order: api, unified BFF, then SrkitOms.
   */
  public static InvoiceDataSource provideViewModelFactory(InvoiceModule instance,
      InvoiceApi api, InvoiceUnifiedBffApi invoiceUnifiedBffApi,
      InvoiceSrkitOmsApi invoiceSrkitOmsApi) {
    // The result is the same type that the activities and fragments get in their factory fields.
    InvoiceDataSource dataSource = instance.provideInvoiceRepository(api, invoiceUnifiedBffApi, invoiceSrkitOmsApi);
    d.e(dataSource);
    return dataSource;
  }
}
