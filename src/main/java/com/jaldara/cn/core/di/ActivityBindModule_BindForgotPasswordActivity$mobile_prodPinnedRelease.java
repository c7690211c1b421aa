/*
 * Registers ForgotPasswordActivity with dagger-android. The builder of a subcomponent that
 * includes ActivityForgotPasswordModule is bound into the map keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Subcomponents listed here become children of whichever component includes this module.
 */
@Module(subcomponents = ActivityBindModule_BindForgotPasswordActivity$mobile_prodPinnedRelease.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindModule_BindForgotPasswordActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindForgotPasswordActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityForgotPasswordModule.class
      }
  )
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    // The builder's create(activity) seeds the instance and then builds the subcomponent that
    // injects ForgotPasswordActivity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
