/*
 * Contributes StoreFilterActivity to the activity-keyed injector map, with its subcomponent
 * Builder as the factory that builds a fresh graph for each injection.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.stores.StoreFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindStoreFilterActivity$mobile_prodPinnedRelease.StoreFilterActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindStoreFilterActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoreFilterActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(StoreFilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StoreFilterActivitySubcomponent.Builder builder);

  /**
   * ActivityStoreFilterModule supplies the activity-level bindings, added to those inherited from
   * the parent component.
   */
  @Subcomponent(modules = {
      ActivityStoreFilterModule.class
  })
  public interface StoreFilterActivitySubcomponent extends AndroidInjector<StoreFilterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreFilterActivity> {}
  }
}
