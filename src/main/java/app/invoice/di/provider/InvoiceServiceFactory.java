package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import h0.t_2;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class InvoiceServiceFactory implements b_2<t_2> {
  /**
   * SrkitOms builder; InvoiceRetrofitFactory returns the same type through provideBffRetrofit.
   */
  public static t_2 provideService(InvoiceModule instance, OkHttpClient httpClient,
      h0.z.a.a apiInterceptor) {
    t_2 retrofit = instance.provideSrkitRetrofit(httpClient, apiInterceptor);
    d.e(retrofit);
    return retrofit;
  }
}
