package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class InvoiceHttpClientFactory implements b_2<OkHttpClient> {
  /**
   * This is the BFF client; InvoiceOkHttpClientFactory gives the separate SrkitOms client.
   */
  public static OkHttpClient provideHttpClient(InvoiceModule instance) {
    OkHttpClient client = instance.provideBffHttpClient();
    d.e(client);
    return client;
  }
}
