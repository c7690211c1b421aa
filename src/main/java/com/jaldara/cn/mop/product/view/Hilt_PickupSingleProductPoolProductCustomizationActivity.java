/*
 * Hooks the single-product-pool customization activity into dependency injection. The constructor
 * registers a context-available listener, and once a context exists inject() fetches the component
 * through GeneratedComponentManager and injects the
 * PickupSingleProductPoolProductCustomizationActivity subclass.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupSingleProductPoolProductCustomizationInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSingleProductPoolProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupSingleProductPoolProductCustomizationActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any repeat call from the listener or elsewhere returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the runtime object implements GeneratedComponentManager
      // and its component implements this injector interface.
      PickupSingleProductPoolProductCustomizationInjector injector = ((PickupSingleProductPoolProductCustomizationInjector) ((GeneratedComponentManager<?>) (this)).generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject(((PickupSingleProductPoolProductCustomizationActivity) this));
    }
  }
}
