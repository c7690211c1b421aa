/*
 * Binds DeliveryActivity to a subcomponent factory in dagger-android's activity-class map, so the
 * dispatching injector can build that subcomponent and inject the activity's members.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryActivity$mobile_prodPinnedRelease.DeliveryActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityDeliveryModule.class
      }
  )
  public interface DeliveryActivitySubcomponent extends AndroidInjector<DeliveryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryActivity> {}
  }
}
