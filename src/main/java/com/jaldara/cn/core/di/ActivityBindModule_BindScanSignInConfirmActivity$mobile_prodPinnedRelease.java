/*
 * Adds ScanSignInConfirmActivity to the activity-keyed injector map. Injecting that activity seeds
 * a new subcomponent with it and builds the subcomponent through the bound Builder.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindScanSignInConfirmActivity$mobile_prodPinnedRelease.ScanSignInConfirmActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindScanSignInConfirmActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindScanSignInConfirmActivity$mobile_prodPinnedRelease() {}

  /**
   * Binds only aliases the Builder as the map value, so no factory code exists here; a duplicate
   * ScanSignInConfirmActivity key anywhere in the graph is rejected.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanSignInConfirmActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScanSignInConfirmActivitySubcomponent.Builder builder);

  /**
   * Since no modules are installed, this subcomponent adds nothing beyond the seeded activity to
   * the parent graph.
   */
  @Subcomponent
  public interface ScanSignInConfirmActivitySubcomponent extends AndroidInjector<ScanSignInConfirmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanSignInConfirmActivity> {}
  }
}
