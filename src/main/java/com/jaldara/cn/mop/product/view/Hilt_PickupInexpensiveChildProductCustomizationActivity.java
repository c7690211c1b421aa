/*
 * Routes injection of the inexpensive-child customization activity through
 * PickupInexpensiveChildProductCustomizationInjector; a listener added in the constructor calls
 * inject() when a context becomes available.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupInexpensiveChildProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupInexpensiveChildProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupInexpensiveChildProductCustomizationActivity() {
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
    // Any listener in the hierarchy that invokes inject() reaches this override, and the flag lets
    // only the first of those calls run.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    // Casting the inherited component to this injector throws unless the component implements it.
    PickupInexpensiveChildProductCustomizationInjector injector =
          ((PickupInexpensiveChildProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((PickupInexpensiveChildProductCustomizationActivity) this);
  }
}
