package app.di.modules;

import app.mop.confirm.errors.PaymentApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class PickupApiServiceProvider implements b_2<PaymentApi> {

    /**
     * The PaymentApi comes from the Ups service factory, so it depends on which apiRetrofit
     * instance is passed in.
     */
    public static PaymentApi provideApiService(t_2 apiRetrofit) {
        PaymentApi apiService = MopApiServiceModule.INSTANCE.provideMopUpsApiService(apiRetrofit);
        d.e(apiService);
        return apiService;
    }

}
