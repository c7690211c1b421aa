package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupMultipleProductPoolCustomizationInjector;

import q.d.c.UnsafeCasts;

/**
 * Injection runs from the context-available listener added in the constructor; the flag stops
 * repeats, and because super.inject() is never called, only this class's injector fills the
 * activity.
 */
public abstract class Hilt_PickupMultipleProductPoolCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupMultipleProductPoolCustomizationActivity() {
    super();
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new j.a.g.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.a(this);
    PickupMultipleProductPoolCustomizationInjector injector =
          ((PickupMultipleProductPoolCustomizationInjector) generatedComponent());
    UnsafeCasts.a(this);
    injector.inject((PickupMultipleProductPoolCustomizationActivity) this);
  }
}
