/*
 * Registers SetPasswordActivity with dagger.android: its subcomponent Builder is bound as the
 * injector factory under that activity's class key.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.libra.SetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSetPasswordActivity$mobile_prodPinnedRelease.SetPasswordActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSetPasswordActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSetPasswordActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SetPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SetPasswordActivitySubcomponent.Builder builder);

  /**
   * No modules are installed, so SetPasswordActivity can only inject what the parent component
   * binds, plus itself through the seeded instance.
   */
  @Subcomponent
  public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetPasswordActivity> {}
  }
}
