package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.z.a.a;

import q.e.b_2;
import q.e.d;

public final class PickupInterceptorSecondaryProvider implements b_2<a> {

    /**
     * This is the Ups counterpart of PickupInterceptorProvider, taken from
     * provideMopUpsGsonConverter.
     */
    public static a provideInterceptorSecondary() {
        a interceptor = MopApiServiceModule.INSTANCE.provideMopUpsGsonConverter();
        d.e(interceptor);
        return interceptor;
    }

}
