/*
 * Injects the recommend-from-popup customization activity through
 * PickupRecommendProductFromPopupCustomizationInjector; the constructor registers a
 * context-available listener whose only job is to call inject().
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupRecommendProductFromPopupCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupRecommendProductFromPopupCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupRecommendProductFromPopupCustomizationActivity() {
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
    // Only one injection happens per instance, however many listeners reach this override, and the
    // base inject() is never called from here.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    // The inherited generatedComponent() must return a component that implements this injector;
    // otherwise the cast throws.
    PickupRecommendProductFromPopupCustomizationInjector injector =
          ((PickupRecommendProductFromPopupCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((PickupRecommendProductFromPopupCustomizationActivity) this);
  }
}
