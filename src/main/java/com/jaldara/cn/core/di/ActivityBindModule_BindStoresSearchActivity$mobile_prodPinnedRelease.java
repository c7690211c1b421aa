/*
 * Declares the Dagger Android subcomponent that injects StoresSearchActivity using
 * ActivityStoresSearch and LocationModule, and binds its builder into the activity-keyed injector
 * factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.stores.StoresSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindStoresSearchActivity$mobile_prodPinnedRelease.StoresSearchActivitySubcomponent.class)
public abstract class ActivityBindModule_BindStoresSearchActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoresSearchActivity$mobile_prodPinnedRelease() {}

  /**
   * Looking up StoresSearchActivity.class in the injector factory map returns this builder;
   * StoresActivity is bound separately, so each activity gets its own subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(StoresSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StoresSearchActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivityStoresSearch.class,
      LocationModule.class
    }
  )
  public interface StoresSearchActivitySubcomponent extends AndroidInjector<StoresSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoresSearchActivity> {}
  }
}
