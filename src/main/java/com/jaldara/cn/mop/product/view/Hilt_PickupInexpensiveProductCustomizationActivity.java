/*
 * Overrides inject() for the inexpensive-product customization activity so that
 * PickupInexpensiveProductCustomizationInjector fills it, triggered by a listener the constructor
 * registers for context availability.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupInexpensiveProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupInexpensiveProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupInexpensiveProductCustomizationActivity() {
    super();
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The guard keeps injection to a single run, and because super.inject() is not called, the
    // base injector does not run for this class.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    PickupInexpensiveProductCustomizationInjector injector =
          ((PickupInexpensiveProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // This downcast needs the runtime object to be a
    // PickupInexpensiveProductCustomizationActivity, or it throws ClassCastException.
    injector.inject((PickupInexpensiveProductCustomizationActivity) this);
  }
}
