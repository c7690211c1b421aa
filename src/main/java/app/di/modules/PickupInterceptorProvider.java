package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import h0.z.a.a;

import q.e.b_2;
import q.e.d;

public final class PickupInterceptorProvider implements b_2<a> {

    /**
     * The value handed out comes from provideMopGsonConverter and is typed as a.
     */
    public static a provideInterceptor() {
        a interceptor = MopApiServiceModule.INSTANCE.provideMopGsonConverter();
        d.e(interceptor);
        return interceptor;
    }

}
