package app.delivery.di;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements q.e.b_2<OkHttpClient> {

  /**
   * Returns provideModHttpClient(), while OkHttpClientSecondaryProvider uses
   * provideCommonHttpClient().
   */
  public static OkHttpClient provide(ModApiServiceModule module) {
    OkHttpClient client = module.provideModHttpClient();
    q.e.d.e(client);
    return client;
  }
}
