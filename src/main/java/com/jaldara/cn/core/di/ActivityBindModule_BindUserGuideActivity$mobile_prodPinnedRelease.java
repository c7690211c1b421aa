/*
 * Declares the Dagger Android subcomponent that injects UserGuideActivity with
 * ActivityUserGuideModule, and registers its builder under the UserGuideActivity class key.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.UserGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindUserGuideActivity$mobile_prodPinnedRelease.UserGuideActivitySubcomponent.class)
public abstract class ActivityBindModule_BindUserGuideActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindUserGuideActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(UserGuideActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserGuideActivitySubcomponent.Builder builder);

  /**
   * Only ActivityUserGuideModule is installed, so the activity's graph holds just that module's
   * bindings plus those inherited from the parent component.
   */
  @Subcomponent(modules = ActivityUserGuideModule.class)
  public interface UserGuideActivitySubcomponent extends AndroidInjector<UserGuideActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserGuideActivity> {}
  }
}
