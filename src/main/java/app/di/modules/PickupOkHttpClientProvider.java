package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class PickupOkHttpClientProvider implements b_2<OkHttpClient> {

    /**
     * This is the Ups HTTP client. It has the same type as the client that OkHttpClientProvider
     * returns.
     */
    public static OkHttpClient provideOkHttpClient() {
        OkHttpClient client = MopApiServiceModule.INSTANCE.provideMopUpsHttpClient();
        d.e(client);
        return client;
    }

}
