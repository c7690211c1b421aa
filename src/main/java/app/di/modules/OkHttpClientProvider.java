/*
 * Supplies the OkHttpClient that MopApiServiceModule.INSTANCE.provideMopHttpClient returns,
 * through a Dagger Factory that fails fast on a null result.
 */
package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }


    /**
     * The method is static so code can call it without a factory instance, and get simply
     * delegates here.
     */
    public static OkHttpClient provideOkHttpClient() {
        OkHttpClient client = MopApiServiceModule.INSTANCE.provideMopHttpClient();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

}
