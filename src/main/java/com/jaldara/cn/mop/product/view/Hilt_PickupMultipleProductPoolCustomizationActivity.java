/*
 * Gives the multiple-product-pool customization activity its own injector,
 * PickupMultipleProductPoolCustomizationInjector; inject() is called from a listener added in the
 * constructor once a context is available.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupMultipleProductPoolCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupMultipleProductPoolCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupMultipleProductPoolCustomizationActivity() {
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
    // Both this listener and any inherited one that calls inject() dispatch here, and only the
    // first call gets past the flag.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    // If the component from the inherited generatedComponent() does not implement this injector,
    // the cast fails.
    PickupMultipleProductPoolCustomizationInjector injector =
          ((PickupMultipleProductPoolCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((PickupMultipleProductPoolCustomizationActivity) this);
  }
}
