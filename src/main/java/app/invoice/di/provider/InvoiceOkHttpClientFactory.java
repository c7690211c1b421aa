package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class InvoiceOkHttpClientFactory implements b_2<OkHttpClient> {
  /**
   * This is the SrkitOms client; InvoiceHttpClientFactory gives the separate BFF client.
   */
  public static OkHttpClient provideOkHttpClient(InvoiceModule instance) {
    OkHttpClient client = instance.provideSrkitOmsHttpClient();
    d.e(client);
    return client;
  }
}
