/*
 * Supplies a RatingApi to Dagger from the module's provideModUnifiedBffApiService. That call takes
 * no Retrofit argument, so get() needs nothing beyond the module held since construction.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import app.delivery.api.group.RatingApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class ConfigServiceProvider implements Factory<RatingApi> {
  private final ModApiServiceModule module;

  public ConfigServiceProvider(ModApiServiceModule module) {
    this.module = module;
  }

  @Override
  public RatingApi get() {
    return provide(module);
  }


  public static RatingApi provide(ModApiServiceModule module) {
    RatingApi api = module.provideModUnifiedBffApiService();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
