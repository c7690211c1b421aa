/*
 * Connects PasswordVerificationActivity to dagger-android. The multibound map entry under its
 * class yields this subcomponent's builder, which receives the activity instance. The builder
 * creates a subcomponent from ActivityPasswordVerificationModule plus the parent's bindings and
 * injects the activity's members.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.PasswordVerificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPasswordVerificationActivity$mobile_prodPinnedRelease.PasswordVerificationActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPasswordVerificationActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPasswordVerificationActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PasswordVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PasswordVerificationActivitySubcomponent.Builder builder);

  /**
   * Bindings from ActivityPasswordVerificationModule live only in this subcomponent; the parent
   * component and sibling activities cannot see them.
   */
  @Subcomponent(
      modules = ActivityPasswordVerificationModule.class
  )
  public interface PasswordVerificationActivitySubcomponent extends AndroidInjector<PasswordVerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordVerificationActivity> {
    }
  }
}
