/*
 * Overrides inject() for the recommend customization activity so that
 * PickupRecommendProductCustomizationInjector fills it; a listener added in the constructor
 * triggers the call once a context is available.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupRecommendProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupRecommendProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupRecommendProductCustomizationActivity() {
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
    // Because inject() is overridden, any inherited listener that calls it also arrives here; the
    // flag lets the first call inject and skips super.inject().
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    PickupRecommendProductCustomizationInjector injector =
          ((PickupRecommendProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // Throws ClassCastException unless the runtime object is a
    // PickupRecommendProductCustomizationActivity.
    injector.inject((PickupRecommendProductCustomizationActivity) this);
  }
}
