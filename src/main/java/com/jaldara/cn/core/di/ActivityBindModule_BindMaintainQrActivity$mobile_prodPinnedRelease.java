/*
 * Registers MaintainQrActivity for dagger.android injection by contributing its subcomponent
 * builder, keyed by activity class, to the injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.maintain.MaintainQrActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMaintainQrActivity$mobile_prodPinnedRelease.MaintainQrActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMaintainQrActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMaintainQrActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The builder is bound as the factory that dispatch returns for MaintainQrActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(MaintainQrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MaintainQrActivitySubcomponent.Builder builder);

  /**
   * This subcomponent adds no modules, so inherited bindings and the activity itself make up its
   * whole graph.
   */
  @Subcomponent
  public interface MaintainQrActivitySubcomponent extends AndroidInjector<MaintainQrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaintainQrActivity> {
    }
  }
}
