package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceSrkitOmsApi;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class InvoiceGatewayFactory implements b_2<InvoiceSrkitOmsApi> {
  /**
   * Pass the SrkitOms t_2 here; the BFF one belongs to InvoiceRepositoryFactory.
   */
  public static InvoiceSrkitOmsApi provideGateway(InvoiceModule instance, t_2 retrofit) {
    InvoiceSrkitOmsApi api = instance.provideSrkitOmsApiService(retrofit);
    d.e(api);
    return api;
  }
}
