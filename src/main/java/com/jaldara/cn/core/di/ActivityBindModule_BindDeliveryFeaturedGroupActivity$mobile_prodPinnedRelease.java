/*
 * Makes DeliveryFeaturedGroupActivity injectable through dagger-android. The builder of a
 * module-less subcomponent is bound under the activity's class in the map used by the dispatching
 * injector.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.DeliveryFeaturedGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryFeaturedGroupActivity$mobile_prodPinnedRelease.DeliveryFeaturedGroupActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryFeaturedGroupActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryFeaturedGroupActivity$mobile_prodPinnedRelease() {}

  /**
   * The wildcard return type lets factories for different activity types share one map of Activity
   * factories.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeliveryFeaturedGroupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryFeaturedGroupActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryFeaturedGroupActivitySubcomponent extends AndroidInjector<DeliveryFeaturedGroupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryFeaturedGroupActivity> {}
  }
}
