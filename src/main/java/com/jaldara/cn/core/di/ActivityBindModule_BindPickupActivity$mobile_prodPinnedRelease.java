/*
 * Makes PickupActivity injectable through dagger-android. Its class keys a map entry that points
 * at the subcomponent builder. The subcomponent it builds holds the activity and
 * ActivityPickupModule, which comes from the mop DI package, on top of the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.core.di.ActivityPickupModule;
import com.jaldara.cn.mop.menu.activity.PickupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupActivity$mobile_prodPinnedRelease.PickupActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPickupActivity$mobile_prodPinnedRelease() {}

  /**
   * The builder parameter is accepted as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(PickupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityPickupModule.class
  )
  public interface PickupActivitySubcomponent extends AndroidInjector<PickupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupActivity> {
    }
  }
}
