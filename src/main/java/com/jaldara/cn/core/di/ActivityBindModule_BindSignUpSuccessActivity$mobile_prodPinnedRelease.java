/*
 * Makes SignUpSuccessActivity injectable by mapping its class to its subcomponent Builder as
 * injector factory. The resulting subcomponent combines two modules with the parent graph.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignUpSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSignUpSuccessActivity$mobile_prodPinnedRelease.SignUpSuccessActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSignUpSuccessActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSignUpSuccessActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SignUpSuccessActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpSuccessActivitySubcomponent.Builder builder);

  /**
   * Both ActivitySignUpSuccessModule and ManagerModule are installed here, and a type bound by
   * both with the same qualifier would be a duplicate binding error.
   */
  @Subcomponent(modules = {
      ActivitySignUpSuccessModule.class,
      ManagerModule.class
  })
  public interface SignUpSuccessActivitySubcomponent extends AndroidInjector<SignUpSuccessActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpSuccessActivity> {}
  }
}
