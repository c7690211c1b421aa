/*
 * Declares the Dagger Android subcomponent that injects IntroductionActivity with bindings from
 * ActivityIntroductionModule, and registers its builder as the injector factory for that activity
 * class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.welcome.IntroductionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindIntroductionActivity$mobile_prodPinnedRelease.IntroductionActivitySubcomponent.class)
public abstract class ActivityBindModule_BindIntroductionActivity$mobile_prodPinnedRelease {
  /**
   * The private constructor stops anyone from creating this module; it exists only for its binding
   * declarations.
   */
  private ActivityBindModule_BindIntroductionActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(IntroductionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IntroductionActivitySubcomponent.Builder builder);

  /**
   * Bindings from ActivityIntroductionModule are visible only inside this subcomponent, together
   * with whatever its parent exposes.
   */
  @Subcomponent(modules = ActivityIntroductionModule.class)
  public interface IntroductionActivitySubcomponent extends AndroidInjector<IntroductionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroductionActivity> {}
  }
}
