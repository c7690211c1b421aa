package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;
import h0.z.a.a;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class RetrofitWithAuthProvider implements b_2<t_2> {
  /**
   * Both the client and apiInterceptor are handed over as given; neither is built here, so which
   * ones arrive decides the result.
   */
  public static t_2 provide(NetModule netModule, OkHttpClient okHttpClient,
      a apiInterceptor) {
    t_2 retrofit = netModule.provideBffRetrofitWithConverter(okHttpClient, apiInterceptor);
    d.e(retrofit);
    return retrofit;
  }
}
