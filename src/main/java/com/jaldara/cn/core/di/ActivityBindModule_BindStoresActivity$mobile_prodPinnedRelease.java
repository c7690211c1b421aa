/*
 * Declares the Dagger Android subcomponent that injects StoresActivity, combining
 * ActivityStoresModule with LocationModule, and binds its builder as the injector factory for that
 * activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.stores.StoresActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindStoresActivity$mobile_prodPinnedRelease.StoresActivitySubcomponent.class)
public abstract class ActivityBindModule_BindStoresActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoresActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(StoresActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StoresActivitySubcomponent.Builder builder);

  /**
   * Listing LocationModule here gives StoresActivity's graph its bindings, in addition to those of
   * ActivityStoresModule.
   */
  @Subcomponent(
    modules = {
      ActivityStoresModule.class,
      LocationModule.class
    }
  )
  public interface StoresActivitySubcomponent extends AndroidInjector<StoresActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoresActivity> {}
  }
}
