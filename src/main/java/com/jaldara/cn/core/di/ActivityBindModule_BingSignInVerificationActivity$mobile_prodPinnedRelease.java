/*
 * Declares the Dagger Android subcomponent that injects SignInVerificationActivity, combining
 * ActivitySignInVerificationModule with ManagerModule, and registers its builder as the injector
 * factory for that class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignInVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BingSignInVerificationActivity$mobile_prodPinnedRelease.SignInVerificationActivitySubcomponent.class)
public abstract class ActivityBindModule_BingSignInVerificationActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BingSignInVerificationActivity$mobile_prodPinnedRelease() {}

  /**
   * The map key is SignInVerificationActivity.class, distinct from SignInActivity.class, so each
   * sign-in screen resolves to its own subcomponent builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignInVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignInVerificationActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivitySignInVerificationModule.class,
      ManagerModule.class
    }
  )
  public interface SignInVerificationActivitySubcomponent extends AndroidInjector<SignInVerificationActivity> {
    // Each injection goes through a fresh builder, so objects held in this subcomponent are not
    // shared between two instances of the activity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInVerificationActivity> {}
  }
}
