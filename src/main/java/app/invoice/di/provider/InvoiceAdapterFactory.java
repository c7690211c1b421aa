package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import q.e.b_2;
import q.e.d;

public final class InvoiceAdapterFactory implements b_2<h0.z.a.a> {
  /**
   * The value comes from provideInvoiceGsonConverter and is passed on as the second argument to
   * both t_2 providers.
   */
  public static h0.z.a.a provideAdapterFactory(InvoiceModule instance) {
    h0.z.a.a converter = instance.provideInvoiceGsonConverter();
    d.e(converter);
    return converter;
  }
}
