package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceUnifiedBffApi;

import q.e.b_2;
import q.e.d;

public final class InvoiceConfigFactory implements b_2<InvoiceUnifiedBffApi> {
  /**
   * Unlike the other API providers, this one takes no t_2 and builds from the module alone.
   */
  public static InvoiceUnifiedBffApi provideConfig(InvoiceModule instance) {
    InvoiceUnifiedBffApi api = instance.provideUnifiedBffApiService();
    d.e(api);
    return api;
  }
}
