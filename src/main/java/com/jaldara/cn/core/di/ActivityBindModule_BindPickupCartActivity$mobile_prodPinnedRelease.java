/*
 * Registers PickupCartActivity for dagger-android injection. The map binding keyed by its class
 * exposes the subcomponent builder below. That builder takes the activity and builds a
 * subcomponent without modules to inject it.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.PickupCartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupCartActivity$mobile_prodPinnedRelease.PickupCartActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupCartActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPickupCartActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupCartActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupCartActivitySubcomponent.Builder builder);

  /**
   * Without modules, this subcomponent can bind nothing beyond the activity instance and what the
   * parent component provides.
   */
  @Subcomponent()
  public interface PickupCartActivitySubcomponent extends AndroidInjector<PickupCartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCartActivity> {
    }
  }
}
