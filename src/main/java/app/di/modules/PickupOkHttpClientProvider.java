/*
 * Supplies the OkHttpClient from MopApiServiceModule.INSTANCE.provideMopUpsHttpClient, which is a
 * different module method from the provideMopHttpClient that OkHttpClientProvider calls.
 */
package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupOkHttpClientProvider implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }


    /**
     * The method takes no inputs, and a null client throws NullPointerException.
     */
    public static OkHttpClient provideOkHttpClient() {
        OkHttpClient client = MopApiServiceModule.INSTANCE.provideMopUpsHttpClient();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

}
