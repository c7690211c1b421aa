/*
 * Adds DeliveryAddressChooseCityActivity to dagger-android's activity-class map. The entry's value
 * is the builder of a subcomponent that injects that activity with bindings from the parent
 * component.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryAddressChooseCityActivity$mobile_prodPinnedRelease.DeliveryAddressChooseCityActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryAddressChooseCityActivity$mobile_prodPinnedRelease {
  /**
   * The module holds only abstract bindings, so the private constructor keeps anyone from
   * instantiating it.
   */
  private ActivityBindModule_BindDeliveryAddressChooseCityActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryAddressChooseCityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryAddressChooseCityActivitySubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own; any dependency the activity requests must already
   * be bound in the parent.
   */
  @Subcomponent
  public interface DeliveryAddressChooseCityActivitySubcomponent extends AndroidInjector<DeliveryAddressChooseCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryAddressChooseCityActivity> {}
  }
}
