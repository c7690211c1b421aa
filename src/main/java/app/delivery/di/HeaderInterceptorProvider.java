/*
 * Supplies a GsonConverterFactory to Dagger, but from the module's ups converter, whereas
 * AuthInterceptorProvider returns its mod converter. get() forwards the stored module to the
 * static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class HeaderInterceptorProvider implements Factory<GsonConverterFactory> {
  private final ModApiServiceModule module;

  public HeaderInterceptorProvider(ModApiServiceModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provide(module);
  }


  public static GsonConverterFactory provide(ModApiServiceModule module) {
    GsonConverterFactory converter = module.provideModUpsGsonConverter();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
