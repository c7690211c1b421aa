/*
 * Contributes SignUpCardActivity's injector factory to the activity-keyed map. Each injection
 * builds a new subcomponent from ActivitySignUpCardModule and the parent graph, seeded with the
 * activity.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.SignUpCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSignUpCardActivity$mobile_prodPinnedRelease.SignUpCardActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSignUpCardActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSignUpCardActivity$mobile_prodPinnedRelease() {}

  /**
   * Binds reuses the subcomponent Builder as the factory, so no separate factory class is written
   * or needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignUpCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpCardActivitySubcomponent.Builder builder);

  /**
   * ActivitySignUpCardModule's bindings stay local to this subcomponent and are rebuilt with each
   * injection.
   */
  @Subcomponent(modules = {
      ActivitySignUpCardModule.class
  })
  public interface SignUpCardActivitySubcomponent extends AndroidInjector<SignUpCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpCardActivity> {}
  }
}
