/*
 * Makes StoreLocatorActivity injectable through dagger.android by binding its subcomponent Builder
 * as the injector factory under that activity's class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.stores.StoreLocatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindStoreLocatorActivity$mobile_prodPinnedRelease.StoreLocatorActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindStoreLocatorActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoreLocatorActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(StoreLocatorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StoreLocatorActivitySubcomponent.Builder builder);

  /**
   * ActivityStoreLocatorModule's bindings are scoped to this subcomponent and can depend on the
   * seeded StoreLocatorActivity.
   */
  @Subcomponent(modules = {
      ActivityStoreLocatorModule.class
  })
  public interface StoreLocatorActivitySubcomponent extends AndroidInjector<StoreLocatorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreLocatorActivity> {}
  }
}
