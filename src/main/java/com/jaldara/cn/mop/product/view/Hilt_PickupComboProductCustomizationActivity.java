/*
 * Injects the combo customization activity through its own injector,
 * PickupComboProductCustomizationInjector, and calls inject() from a listener added in the
 * constructor that runs once a context is available.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupComboProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupComboProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupComboProductCustomizationActivity() {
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
    // Since inject() is overridden, any inherited listener that calls it also ends up here; the
    // flag lets only the first call inject.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    // A ClassCastException is thrown unless the inherited component implements this injector
    // interface.
    PickupComboProductCustomizationInjector injector =
          ((PickupComboProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((PickupComboProductCustomizationActivity) this);
  }
}
