/*
 * Makes SignInActivity injectable by storing its subcomponent Builder as the injector factory
 * under the SignInActivity key.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.signIn.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSignUpActivity$mobile_prodPinnedRelease.SignInActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSignUpActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSignUpActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SignInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Builder builder);

  /**
   * With no modules, the subcomponent relies entirely on the parent graph and the seeded
   * SignInActivity.
   */
  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
  }
}
