/*
 * Declares the Dagger Android subcomponent that injects SignUpTermsActivity from
 * ActivitySignUpTermsModule, and registers its builder in the injector factory map keyed by
 * activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignUpTermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindSignUpTermsActivity$mobile_prodPinnedRelease.SignUpTermsActivitySubcomponent.class)
public abstract class ActivityBindModule_BindSignUpTermsActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSignUpTermsActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SignUpTermsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpTermsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ActivitySignUpTermsModule.class)
  public interface SignUpTermsActivitySubcomponent extends AndroidInjector<SignUpTermsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpTermsActivity> {}
  }
}
