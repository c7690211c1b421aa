/*
 * Registers PickupConfirmOrderActivity with dagger-android. The builder of the activity's own
 * subcomponent goes into a map keyed by activity class, and the dispatching injector looks it up
 * there when the activity asks to be injected.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.PickupConfirmOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindConfirmOrderActivity$mobile_prodPinnedRelease.PickupConfirmOrderActivitySubcomponent.class)
public abstract class ActivityBindModule_BindConfirmOrderActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindConfirmOrderActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupConfirmOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupConfirmOrderActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so this activity receives only bindings that the parent component
   * already exposes; nothing here is private to it.
   */
  @Subcomponent
  public interface PickupConfirmOrderActivitySubcomponent extends AndroidInjector<PickupConfirmOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupConfirmOrderActivity> {}
  }
}
