/*
 * Registers DeliveryAddressEditActivity with dagger-android by binding its subcomponent builder
 * into the map keyed by activity class. The subcomponent adds ActivityDeliveryAddressEditModule
 * for this activity alone.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryAddressEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryAddressEditActivity$mobile_prodPinnedRelease.DeliveryAddressEditActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryAddressEditActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryAddressEditActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryAddressEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryAddressEditActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityDeliveryAddressEditModule.class
      }
  )
  public interface DeliveryAddressEditActivitySubcomponent extends AndroidInjector<DeliveryAddressEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryAddressEditActivity> {}
  }
}
