/*
 * Registers how the Dagger Android injector for HomeLandingActivity is built: it declares a
 * subcomponent that combines ActivityHomeLandingModule and LocationModule, and binds that
 * subcomponent's builder into the injector factory map keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.welcome.HomeLandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindHomeLandingActivity$mobile_prodPinnedRelease.HomeLandingActivitySubcomponent.class)
public abstract class ActivityBindModule_BindHomeLandingActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindHomeLandingActivity$mobile_prodPinnedRelease() {}

  /**
   * The key is HomeLandingActivity.class, so looking up that class in the map yields this builder,
   * which creates a new subcomponent for each activity it injects.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeLandingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeLandingActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivityHomeLandingModule.class,
      LocationModule.class
    }
  )
  public interface HomeLandingActivitySubcomponent extends AndroidInjector<HomeLandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeLandingActivity> {}
  }
}
