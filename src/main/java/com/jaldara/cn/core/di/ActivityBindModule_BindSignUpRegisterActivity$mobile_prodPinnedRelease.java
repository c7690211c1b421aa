/*
 * Wires SignUpRegisterActivity into dagger.android. Its subcomponent Builder is the injector
 * factory keyed by the activity's class, and create(activity) seeds the instance before building.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignUpRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSignUpRegisterActivity$mobile_prodPinnedRelease.SignUpRegisterActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSignUpRegisterActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSignUpRegisterActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SignUpRegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpRegisterActivitySubcomponent.Builder builder);

  /**
   * ActivitySignUpRegisterModule adds bindings that exist only while this activity's subcomponent
   * is built and used.
   */
  @Subcomponent(modules = {
      ActivitySignUpRegisterModule.class
  })
  public interface SignUpRegisterActivitySubcomponent extends AndroidInjector<SignUpRegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpRegisterActivity> {}
  }
}
