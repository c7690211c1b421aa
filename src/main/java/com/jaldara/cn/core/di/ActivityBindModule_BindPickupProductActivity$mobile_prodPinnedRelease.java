/*
 * Gives PickupProductActivity its dagger-android injector. A map entry under the activity's class
 * returns the builder declared here. The builder is seeded with the activity and builds a
 * subcomponent with no modules of its own.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.pickup.PickupProductActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupProductActivity$mobile_prodPinnedRelease.PickupProductActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupProductActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPickupProductActivity$mobile_prodPinnedRelease() {}

  /**
   * The map values use a wildcard Activity type so that builders for different activities can
   * share one map.
   */
  @Binds
  @IntoMap
  @ActivityKey(PickupProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupProductActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface PickupProductActivitySubcomponent extends AndroidInjector<PickupProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupProductActivity> {
    }
  }
}
