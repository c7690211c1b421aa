package app.di.provider;

import h0.t_2;

import okhttp3.OkHttpClient;

public final class RetrofitProvider implements q.e.b_2<t_2> {
  /**
   * The t_2 instance is built from the supplied OkHttpClient, so the client has to be provided
   * first.
   */
  public static t_2 proxyProvideRetrofit(ApiRepository value0, OkHttpClient value1) {
    t_2 retrofit = value0.retrofit(value1);
    q.e.d.e(retrofit);
    return retrofit;
  }
}
