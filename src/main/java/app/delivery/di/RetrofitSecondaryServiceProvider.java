package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class RetrofitSecondaryServiceProvider implements q.e.b_2<h0.t_2> {

  /**
   * Uses provideUpsRetrofit with the same argument order as RetrofitServiceProvider: client first,
   * then converter.
   */
  public static h0.t_2 provide(ModApiServiceModule module, OkHttpClient okHttpClient,
      h0.z.a.a gsonConverter) {
    h0.t_2 retrofit = module.provideUpsRetrofit(okHttpClient, gsonConverter);
    q.e.d.e(retrofit);
    return retrofit;
  }
}
