/*
 * Registers InAppDebugActivity for dagger.android injection by placing its subcomponent builder in
 * the injector factory map under the activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.InAppDebugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindInAppDebugActivity$mobile_prodPinnedRelease.InAppDebugActivitySubcomponent.class)
public abstract class ActivityBindModule_BindInAppDebugActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindInAppDebugActivity$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(InAppDebugActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InAppDebugActivitySubcomponent.Builder builder);

  /**
   * This subcomponent has no modules of its own, so it offers only inherited bindings and the
   * seeded InAppDebugActivity.
   */
  @Subcomponent
  public interface InAppDebugActivitySubcomponent extends AndroidInjector<InAppDebugActivity> {
    /**
     * The builder is seeded with the activity, then built; the result injects that activity's
     * members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InAppDebugActivity> {
    }
  }
}
