/*
 * Supplies PasswordResetActivity's injector. Its class keys a map entry that returns the builder
 * declared here. Each injection builds a subcomponent, seeded with the activity, whose graph joins
 * ActivityPasswordResetModule and ManagerModule to the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.PasswordResetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPasswordRestActivity$mobile_prodPinnedRelease.PasswordResetActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPasswordRestActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPasswordRestActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PasswordResetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PasswordResetActivitySubcomponent.Builder builder);

  /**
   * Both modules are installed in the same subcomponent, so a type bound in both of them is
   * reported as a duplicate binding.
   */
  @Subcomponent(
      modules = {
          ActivityPasswordResetModule.class,
          ManagerModule.class
      }
  )
  public interface PasswordResetActivitySubcomponent extends AndroidInjector<PasswordResetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordResetActivity> {
    }
  }
}
