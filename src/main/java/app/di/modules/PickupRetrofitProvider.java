package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import h0.z.a.a;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class PickupRetrofitProvider implements b_2<t_2> {

    /**
     * Combines the given client and apiInterceptor through provideMopRetrofit.
     * PickupRetrofitSecondaryProvider is the Ups counterpart.
     */
    public static t_2 provideRetrofit(OkHttpClient okHttpClient, a apiInterceptor) {
        t_2 retrofit = MopApiServiceModule.INSTANCE.provideMopRetrofit(okHttpClient, apiInterceptor);
        d.e(retrofit);
        return retrofit;
    }

}
