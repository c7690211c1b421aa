/*
 * Registers HomeActivity for dagger.android injection. Its subcomponent builder goes into the
 * class-keyed injector factory map used when the activity is injected.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.welcome.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindHomeActivity$mobile_prodPinnedRelease.HomeActivitySubcomponent.class)
public abstract class ActivityBindModule_BindHomeActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindHomeActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The factory is keyed by HomeActivity, so only that exact class resolves to this subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  /**
   * ActivityHomeModule contributes bindings local to this subcomponent, on top of those inherited
   * from the parent.
   */
  @Subcomponent(
      modules = {
          ActivityHomeModule.class
      }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }
}
