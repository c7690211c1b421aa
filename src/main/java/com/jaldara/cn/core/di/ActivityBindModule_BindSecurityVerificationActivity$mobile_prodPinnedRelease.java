/*
 * Contributes SecurityVerificationActivity's injector factory to the map keyed by activity class.
 * When that activity is injected, the Builder is seeded with it and builds a subcomponent that
 * performs the field injection.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSecurityVerificationActivity$mobile_prodPinnedRelease.SecurityVerificationActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSecurityVerificationActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSecurityVerificationActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The Builder type is the only parameter, and Dagger uses it directly as the map value for the
   * SecurityVerificationActivity key.
   */
  @Binds
  @IntoMap
  @ActivityKey(SecurityVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SecurityVerificationActivitySubcomponent.Builder builder);

  /**
   * This subcomponent installs no modules, so its bindings are the parent graph plus the activity.
   */
  @Subcomponent
  public interface SecurityVerificationActivitySubcomponent extends AndroidInjector<SecurityVerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SecurityVerificationActivity> {}
  }
}
