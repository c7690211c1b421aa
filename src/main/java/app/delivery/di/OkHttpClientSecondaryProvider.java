package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientSecondaryProvider implements q.e.b_2<OkHttpClient> {

  /**
   * Returns provideCommonHttpClient(), a separate call from provideModHttpClient() in
   * OkHttpClientProvider.
   */
  public static OkHttpClient provide(ModApiServiceModule module) {
    OkHttpClient client = module.provideCommonHttpClient();
    q.e.d.e(client);
    return client;
  }
}
