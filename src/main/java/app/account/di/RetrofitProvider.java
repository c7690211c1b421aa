package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class RetrofitProvider implements b_2<t_2> {
  /**
   * The client is supplied by the caller, so the module method decides nothing about which client.
   */
  public static t_2 provide(NetModule netModule, OkHttpClient okHttpClient) {
    t_2 retrofit = netModule.provideBffRetrofit(okHttpClient);
    d.e(retrofit);
    return retrofit;
  }
}
