/*
 * Supplies a GsonConverterFactory taken from
 * MopApiServiceModule.INSTANCE.provideMopUpsGsonConverter instead of provideMopGsonConverter, and
 * fails with NullPointerException if the module returns null.
 */
package app.di.modules;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupInterceptorSecondaryProvider implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideInterceptorSecondary();
  }


    /**
     * The method has no inputs; every call goes straight to the module singleton.
     */
    public static GsonConverterFactory provideInterceptorSecondary() {
        GsonConverterFactory interceptor = MopApiServiceModule.INSTANCE.provideMopUpsGsonConverter();
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }

}
