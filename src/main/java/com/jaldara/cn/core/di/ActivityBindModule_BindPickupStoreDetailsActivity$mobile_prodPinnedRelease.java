/*
 * Registers PickupStoreDetailsActivity with dagger-android. The map entry keyed by its class
 * yields the builder below, which takes the activity. The builder creates a subcomponent that
 * installs PickupActivityStoreDetailsModule from the mop DI package in addition to the parent's
 * bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.core.di.PickupActivityStoreDetailsModule;
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupStoreDetailsActivity$mobile_prodPinnedRelease.PickupStoreDetailsActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupStoreDetailsActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPickupStoreDetailsActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupStoreDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupStoreDetailsActivitySubcomponent.Builder builder);

  /**
   * Module bindings here are visible only while injecting this activity; other activities do not
   * see them.
   */
  @Subcomponent(
      modules = PickupActivityStoreDetailsModule.class
  )
  public interface PickupStoreDetailsActivitySubcomponent extends AndroidInjector<PickupStoreDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupStoreDetailsActivity> {
    }
  }
}
