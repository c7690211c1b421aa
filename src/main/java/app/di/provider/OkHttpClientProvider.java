package app.di.provider;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements q.e.b_2<OkHttpClient> {
  /**
   * The client is built from the supplied ConnectionSpec, so that spec has to be provided first.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApiRepository value0, ConnectionSpec value1) {
    OkHttpClient client = value0.okHttpClient(value1);
    q.e.d.e(client);
    return client;
  }
}
