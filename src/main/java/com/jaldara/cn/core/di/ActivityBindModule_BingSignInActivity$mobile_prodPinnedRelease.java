/*
 * Declares the Dagger Android subcomponent that injects SignInActivity from ActivitySignInModule
 * and ManagerModule, and binds its builder into the injector factory map keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BingSignInActivity$mobile_prodPinnedRelease.SignInActivitySubcomponent.class)
public abstract class ActivityBindModule_BingSignInActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BingSignInActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SignInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivitySignInModule.class,
      ManagerModule.class
    }
  )
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    // The builder is seeded with the SignInActivity instance, and building it yields an injector
    // that fills that activity's injected members.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
  }
}
