package ecommerce.di;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for h0.z.a.a. Each get() calls the module again.
 */
public final class CallAdapterFactoryProvider implements Factory<h0.z.a.a> {
  private final BffApiServiceModule module;

  public CallAdapterFactoryProvider(BffApiServiceModule module) {
    this.module = module;
  }

  @Override
  public h0.z.a.a get() {
    return provideCallAdapterFactory(module);
  }

  public static h0.z.a.a provideCallAdapterFactory(BffApiServiceModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
