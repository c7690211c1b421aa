/*
 * Makes DeliveryAddressActivity injectable by dagger-android. The activity class keys a map entry
 * whose value is the builder of a child subcomponent that carries ActivityDeliveryAddressModule.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryAddressActivity$mobile_prodPinnedRelease.DeliveryAddressActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryAddressActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryAddressActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryAddressActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityDeliveryAddressModule.class
      }
  )
  public interface DeliveryAddressActivitySubcomponent extends AndroidInjector<DeliveryAddressActivity> {
    // create(activity) on this builder seeds the activity instance and then builds, so the
    // instance itself can be injected into the bindings of ActivityDeliveryAddressModule.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryAddressActivity> {}
  }
}
