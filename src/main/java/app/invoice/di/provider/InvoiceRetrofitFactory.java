package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import h0.t_2;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class InvoiceRetrofitFactory implements b_2<t_2> {
  /**
   * BFF builder; InvoiceServiceFactory returns the same t_2 type from provideSrkitRetrofit
   * instead.
   */
  public static t_2 provideRetrofit(InvoiceModule instance, OkHttpClient httpClient,
      h0.z.a.a apiInterceptor) {
    // The client passed here decides which backend this instance talks to.
    t_2 retrofit = instance.provideBffRetrofit(httpClient, apiInterceptor);
    d.e(retrofit);
    return retrofit;
  }
}
