/*
 * Registers DeliveryProductActivity with dagger-android. Its subcomponent builder is bound under
 * the activity class, so injection of that activity is served from the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryProductActivity$mobile_prodPinnedRelease.DeliveryProductActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryProductActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryProductActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryProductActivitySubcomponent.Builder builder);

  /**
   * Lookup uses the activity's exact class, so a subclass of DeliveryProductActivity would need
   * its own entry.
   */
  @Subcomponent
  public interface DeliveryProductActivitySubcomponent extends AndroidInjector<DeliveryProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryProductActivity> {}
  }
}
