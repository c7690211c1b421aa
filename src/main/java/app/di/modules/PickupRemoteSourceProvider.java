package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.t_2;

import mop.cart.api.remote.ShoppingCartApi;

import q.e.b_2;
import q.e.d;

public final class PickupRemoteSourceProvider implements b_2<ShoppingCartApi> {

    /**
     * The ShoppingCartApi is created from apiRetrofit by provideMopCartApiService.
     */
    public static ShoppingCartApi provideRemoteSource(t_2 apiRetrofit) {
        ShoppingCartApi remoteSource = MopApiServiceModule.INSTANCE.provideMopCartApiService(apiRetrofit);
        d.e(remoteSource);
        return remoteSource;
    }

}
