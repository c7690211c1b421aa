/*
 * Registers StoreDetailsActivity's injector factory under its class key, so that injecting the
 * activity creates a subcomponent from ActivityStoreDetailsModule and the parent graph.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.stores.StoreDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindStoreDetailsActivity$mobile_prodPinnedRelease.StoreDetailsActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindStoreDetailsActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoreDetailsActivity$mobile_prodPinnedRelease() {}

  /**
   * The subcomponent Builder serves as the factory: creating it with the activity seeds that
   * instance and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(StoreDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StoreDetailsActivitySubcomponent.Builder builder);

  /**
   * ActivityStoreDetailsModule's providers can take the seeded StoreDetailsActivity as a
   * parameter.
   */
  @Subcomponent(modules = {
      ActivityStoreDetailsModule.class
  })
  public interface StoreDetailsActivitySubcomponent extends AndroidInjector<StoreDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreDetailsActivity> {}
  }
}
