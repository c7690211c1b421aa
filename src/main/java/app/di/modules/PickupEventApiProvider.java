package app.di.modules;

import app.mop.order.confirm.MopOrderApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class PickupEventApiProvider implements b_2<MopOrderApi> {

    /**
     * The MopOrderApi, named eventApi here, is built from apiRetrofit by
     * provideMopOrderApiService.
     */
    public static MopOrderApi provideEventApi(t_2 apiRetrofit) {
        MopOrderApi eventApi = MopApiServiceModule.INSTANCE.provideMopOrderApiService(apiRetrofit);
        d.e(eventApi);
        return eventApi;
    }

}
