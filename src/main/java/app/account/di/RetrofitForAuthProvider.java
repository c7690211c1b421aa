package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class RetrofitForAuthProvider implements b_2<t_2> {
  /**
   * Uses provideApiRetrofit with whatever client is passed in; nothing is cached.
   */
  public static t_2 provide(NetModule netModule, OkHttpClient okHttpClient) {
    t_2 retrofit = netModule.provideApiRetrofit(okHttpClient);
    d.e(retrofit);
    return retrofit;
  }
}
