/*
 * Declares the Dagger Android subcomponent that injects PassCodeActivity using
 * ActivityPassCodeModule, and binds its builder into the activity-keyed injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.PassCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindPassCodeActivity$mobile_prodPinnedRelease.PassCodeActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPassCodeActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPassCodeActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PassCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PassCodeActivitySubcomponent.Builder builder);

  /**
   * The Builder extends AndroidInjector.Builder, which takes the activity instance as a seed
   * before the injector is built, so the activity itself can be injected into its own
   * dependencies.
   */
  @Subcomponent(modules = ActivityPassCodeModule.class)
  public interface PassCodeActivitySubcomponent extends AndroidInjector<PassCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PassCodeActivity> {}
  }
}
