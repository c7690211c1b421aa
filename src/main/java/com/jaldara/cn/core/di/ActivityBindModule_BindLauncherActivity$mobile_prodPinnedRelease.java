/*
 * Registers LauncherActivity for dagger.android injection by adding its subcomponent builder to
 * the injector factory map under LauncherActivity's class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.LauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindLauncherActivity$mobile_prodPinnedRelease.LauncherActivitySubcomponent.class)
public abstract class ActivityBindModule_BindLauncherActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindLauncherActivity$mobile_prodPinnedRelease() {
  }

  /**
   * This entry is what lets dispatch find a factory when LauncherActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so only parent bindings and the seeded activity are available here.
   */
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LauncherActivity> {
    }
  }
}
