package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import h0.z.a.a;

import okhttp3.OkHttpClient;

import q.e.b_2;
import q.e.d;

public final class PickupRetrofitSecondaryProvider implements b_2<t_2> {

    /**
     * This is the Ups counterpart of PickupRetrofitProvider. It takes the same parameter types but
     * builds through provideMopUpsRetrofit.
     */
    public static t_2 provideRetrofitSecondary(OkHttpClient okHttpClient, a apiInterceptor) {
        t_2 retrofit = MopApiServiceModule.INSTANCE.provideMopUpsRetrofit(okHttpClient, apiInterceptor);
        d.e(retrofit);
        return retrofit;
    }

}
