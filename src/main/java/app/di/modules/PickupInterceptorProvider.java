/*
 * Supplies the GsonConverterFactory from MopApiServiceModule.INSTANCE.provideMopGsonConverter, the
 * type that PickupRetrofitProvider takes as its converter input.
 */
package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupInterceptorProvider implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideInterceptor();
  }


    /**
     * Despite the name, the value is a converter factory, and a null one fails the provides check.
     */
    public static GsonConverterFactory provideInterceptor() {
        GsonConverterFactory interceptor = MopApiServiceModule.INSTANCE.provideMopGsonConverter();
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }

}
