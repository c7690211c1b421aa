package app.di.modules;

import app.mop.confirm.errors.MopApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import q.e.b_2;
import q.e.d;

public final class PickupApiProvider implements b_2<MopApi> {

    /**
     * MopApi is built from the supplied apiRetrofit by provideMopApiService.
     */
    public static MopApi provideApi(t_2 apiRetrofit) {
        MopApi api = MopApiServiceModule.INSTANCE.provideMopApiService(apiRetrofit);
        d.e(api);
        return api;
    }

}
