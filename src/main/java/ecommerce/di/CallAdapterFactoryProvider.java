/*
 * Supplies the GsonConverterFactory from BffApiServiceModule.provideECommerceGsonConverter, and
 * needs no other dependency. ApiServiceProvider accepts a provider of this type as its converter
 * input.
 */
package ecommerce.di;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for GsonConverterFactory. Each get() calls the module again.
 */
public final class CallAdapterFactoryProvider implements Factory<GsonConverterFactory> {
  private final BffApiServiceModule module;

  public CallAdapterFactoryProvider(BffApiServiceModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideCallAdapterFactory(module);
  }

  public static GsonConverterFactory provideCallAdapterFactory(BffApiServiceModule instance) {
    // A null converter from the module throws NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideECommerceGsonConverter());
  }
}
