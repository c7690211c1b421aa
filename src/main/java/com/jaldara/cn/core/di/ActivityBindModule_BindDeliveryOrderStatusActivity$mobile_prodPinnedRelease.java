/*
 * Registers DeliveryOrderStatusActivity in dagger-android's activity-class map. The value is its
 * subcomponent builder, which the dispatching injector calls to inject the activity.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryOrderStatusActivity$mobile_prodPinnedRelease.DeliveryOrderStatusActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryOrderStatusActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryOrderStatusActivity$mobile_prodPinnedRelease() {}

  /**
   * Without this entry, injecting DeliveryOrderStatusActivity through the dispatching injector
   * throws at runtime, because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeliveryOrderStatusActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryOrderStatusActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryOrderStatusActivitySubcomponent extends AndroidInjector<DeliveryOrderStatusActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryOrderStatusActivity> {}
  }
}
