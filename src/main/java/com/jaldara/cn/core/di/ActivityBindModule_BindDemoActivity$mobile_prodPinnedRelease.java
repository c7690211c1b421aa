/*
 * Binds DemoActivity's subcomponent builder into dagger-android's activity-class map. The
 * subcomponent brings in ActivityDemoModule for that activity's injection.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.DemoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDemoActivity$mobile_prodPinnedRelease.DemoActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDemoActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDemoActivity$mobile_prodPinnedRelease() {}

  /**
   * Dagger supplies the builder because the module's subcomponents attribute declares
   * DemoActivitySubcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(DemoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DemoActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityDemoModule.class
      }
  )
  public interface DemoActivitySubcomponent extends AndroidInjector<DemoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DemoActivity> {}
  }
}
