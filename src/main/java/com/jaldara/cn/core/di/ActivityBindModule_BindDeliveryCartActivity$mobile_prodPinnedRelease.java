/*
 * Binds DeliveryCartActivity's subcomponent builder into dagger-android's activity-class map, so
 * the dispatching injector can inject that activity from the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryCartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryCartActivity$mobile_prodPinnedRelease.DeliveryCartActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryCartActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryCartActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryCartActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryCartActivitySubcomponent.Builder builder);

  /**
   * Each injection through this entry builds a new subcomponent instance for the activity being
   * injected.
   */
  @Subcomponent
  public interface DeliveryCartActivitySubcomponent extends AndroidInjector<DeliveryCartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryCartActivity> {}
  }
}
