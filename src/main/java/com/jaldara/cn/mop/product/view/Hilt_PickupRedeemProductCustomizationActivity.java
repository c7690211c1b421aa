/*
 * Overrides inject() for the redeem customization activity so that
 * PickupRedeemProductCustomizationInjector does the injection; a listener added in the constructor
 * calls it once a context is available.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupRedeemProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupRedeemProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupRedeemProductCustomizationActivity() {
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
    // The first call through any listener sets the flag, and later calls return here;
    // super.inject() is never reached.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    PickupRedeemProductCustomizationInjector injector =
          ((PickupRedeemProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // This downcast holds only when the runtime object is a
    // PickupRedeemProductCustomizationActivity.
    injector.inject((PickupRedeemProductCustomizationActivity) this);
  }
}
