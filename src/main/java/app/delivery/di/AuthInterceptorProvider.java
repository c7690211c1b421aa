/*
 * Supplies a GsonConverterFactory to Dagger by asking ModApiServiceModule for its mod Gson
 * converter. get() passes the module it was given at construction to the static provide(), which
 * can also be called without an instance.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class AuthInterceptorProvider implements Factory<GsonConverterFactory> {
  private final ModApiServiceModule module;

  public AuthInterceptorProvider(ModApiServiceModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provide(module);
  }


  public static GsonConverterFactory provide(ModApiServiceModule module) {
    GsonConverterFactory converter = module.provideModGsonConverter();
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // converter.
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
