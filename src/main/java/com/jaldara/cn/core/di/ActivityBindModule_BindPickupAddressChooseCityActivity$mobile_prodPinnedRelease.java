/*
 * Maps PickupAddressChooseCityActivity's class to the builder of its injection subcomponent. When
 * the activity is injected, that builder is seeded with it and builds a subcomponent that lists no
 * modules. All of the activity's dependencies therefore come from the parent component.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupAddressChooseCityActivity$mobile_prodPinnedRelease.PickupAddressChooseCityActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupAddressChooseCityActivity$mobile_prodPinnedRelease {
  /**
   * The private constructor prevents instances; Dagger reads this class only for its annotations
   * and its abstract binding.
   */
  private ActivityBindModule_BindPickupAddressChooseCityActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupAddressChooseCityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupAddressChooseCityActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface PickupAddressChooseCityActivitySubcomponent extends AndroidInjector<PickupAddressChooseCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupAddressChooseCityActivity> {
    }
  }
}
