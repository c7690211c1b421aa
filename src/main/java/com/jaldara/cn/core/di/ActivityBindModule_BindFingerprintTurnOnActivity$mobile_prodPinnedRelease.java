/*
 * Makes FingerprintTurnOnActivity injectable with dagger-android. Its child subcomponent, which
 * includes ActivityFingerprintTurnOnModule, is reachable through a builder stored under the
 * activity class in the dispatching injector's map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindFingerprintTurnOnActivity$mobile_prodPinnedRelease.FingerprintTurnOnActivitySubcomponent.class)
public abstract class ActivityBindModule_BindFingerprintTurnOnActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindFingerprintTurnOnActivity$mobile_prodPinnedRelease() {}

  /**
   * The activity-class key must match the type argument of the subcomponent's AndroidInjector, or
   * the factory would be handed a different activity type.
   */
  @Binds
  @IntoMap
  @ActivityKey(FingerprintTurnOnActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FingerprintTurnOnActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityFingerprintTurnOnModule.class
      }
  )
  public interface FingerprintTurnOnActivitySubcomponent extends AndroidInjector<FingerprintTurnOnActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FingerprintTurnOnActivity> {}
  }
}
