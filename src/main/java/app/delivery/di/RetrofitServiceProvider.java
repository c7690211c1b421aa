package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class RetrofitServiceProvider implements q.e.b_2<h0.t_2> {

  /**
   * The client and converter are passed in, not built here, and go to provideBffRetrofit in that
   * order.
   */
  public static h0.t_2 provide(ModApiServiceModule module, OkHttpClient okHttpClient,
      h0.z.a.a gsonConverter) {
    h0.t_2 retrofit = module.provideBffRetrofit(okHttpClient, gsonConverter);
    q.e.d.e(retrofit);
    return retrofit;
  }
}
