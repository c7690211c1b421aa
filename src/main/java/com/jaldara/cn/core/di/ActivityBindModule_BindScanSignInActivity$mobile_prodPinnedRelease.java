/*
 * Registers ScanSignInActivity with dagger.android by placing its subcomponent Builder in the map
 * of injector factories keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindScanSignInActivity$mobile_prodPinnedRelease.ScanSignInActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindScanSignInActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindScanSignInActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ScanSignInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScanSignInActivitySubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so each dependency ScanSignInActivity asks for
   * must already be bound in the parent graph.
   */
  @Subcomponent
  public interface ScanSignInActivitySubcomponent extends AndroidInjector<ScanSignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanSignInActivity> {}
  }
}
