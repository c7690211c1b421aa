/*
 * Registers PickupStoreLocatorActivity with dagger.android. Its subcomponent Builder is bound as
 * the injector factory keyed by that activity's class, and the subcomponent installs
 * ActivityStoreMapModule.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.core.di.ActivityStoreMapModule;
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindStoreMapActivity$mobile_prodPinnedRelease.PickupStoreLocatorActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindStoreMapActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindStoreMapActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupStoreLocatorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PickupStoreLocatorActivitySubcomponent.Builder builder);

  /**
   * ActivityStoreMapModule is imported from the mop di package, and its bindings apply only within
   * this subcomponent, on top of the parent graph.
   */
  @Subcomponent(modules = {
      ActivityStoreMapModule.class
  })
  public interface PickupStoreLocatorActivitySubcomponent extends AndroidInjector<PickupStoreLocatorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupStoreLocatorActivity> {}
  }
}
