package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class DefaultOkHttpClientProvider implements b_2<OkHttpClient> {
  /**
   * One of several OkHttpClient providers; this one always calls provideBffApiHttpClient.
   */
  public static OkHttpClient provide(NetModule netModule) {
    OkHttpClient client = netModule.provideBffApiHttpClient();
    d.e(client);
    return client;
  }
}
