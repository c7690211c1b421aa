package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class OkHttpClientProvider implements b_2<OkHttpClient> {

    /**
     * This is the main HTTP client. The Ups client is provided separately by
     * PickupOkHttpClientProvider.
     */
    public static OkHttpClient provideOkHttpClient() {
        OkHttpClient client = MopApiServiceModule.INSTANCE.provideMopHttpClient();
        d.e(client);
        return client;
    }

}
