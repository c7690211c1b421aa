/*
 * Overrides inject() so that the from-redeem customization activity is filled by
 * PickupFromRedeemProductCustomizationInjector, triggered by a listener the constructor registers
 * for context availability.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupFromRedeemProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupFromRedeemProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupFromRedeemProductCustomizationActivity() {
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
    // Whichever listener fires first injects; the override skips super.inject(), so the base
    // injector is not used by this class.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    PickupFromRedeemProductCustomizationInjector injector =
          ((PickupFromRedeemProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // This downcast requires the runtime object to be a
    // PickupFromRedeemProductCustomizationActivity.
    injector.inject((PickupFromRedeemProductCustomizationActivity) this);
  }
}
