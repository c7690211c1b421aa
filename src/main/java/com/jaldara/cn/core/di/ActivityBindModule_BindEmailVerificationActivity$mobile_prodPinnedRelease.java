/*
 * Registers EmailVerificationActivity with dagger-android. The dispatching injector finds the
 * subcomponent builder under the activity's class, builds a subcomponent that includes
 * ActivityEmailVerificationModule, and injects the activity.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.EmailVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindEmailVerificationActivity$mobile_prodPinnedRelease.EmailVerificationActivitySubcomponent.class)
public abstract class ActivityBindModule_BindEmailVerificationActivity$mobile_prodPinnedRelease {
  /**
   * The private constructor blocks instantiation; Dagger reads this module only for its abstract
   * bindings and its subcomponent declaration.
   */
  private ActivityBindModule_BindEmailVerificationActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(EmailVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EmailVerificationActivitySubcomponent.Builder builder);

  /**
   * Types bound in ActivityEmailVerificationModule stay inside this subcomponent and are not
   * visible to other activities.
   */
  @Subcomponent(
      modules = {
          ActivityEmailVerificationModule.class
      }
  )
  public interface EmailVerificationActivitySubcomponent extends AndroidInjector<EmailVerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailVerificationActivity> {}
  }
}
