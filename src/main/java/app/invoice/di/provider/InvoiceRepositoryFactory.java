package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceApi;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class InvoiceRepositoryFactory implements b_2<InvoiceApi> {
  /**
   * Pass the BFF t_2 here; the SrkitOms one belongs to InvoiceGatewayFactory.
   */
  public static InvoiceApi provideRepository(InvoiceModule instance, t_2 retrofit) {
    InvoiceApi api = instance.provideInvoiceApiService(retrofit);
    d.e(api);
    return api;
  }
}
