package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class TokenOkHttpClientProvider implements b_2<OkHttpClient> {
  /**
   * Another OkHttpClient provider; this one always uses provideLogSignHttpClient.
   */
  public static OkHttpClient provide(NetModule netModule) {
    OkHttpClient client = netModule.provideLogSignHttpClient();
    d.e(client);
    return client;
  }
}
