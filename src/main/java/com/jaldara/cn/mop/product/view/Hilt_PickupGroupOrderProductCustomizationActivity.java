/*
 * Replaces inject() for the group-order customization activity with one that uses
 * PickupGroupOrderProductCustomizationInjector, called from a listener that the constructor adds
 * for context availability.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupGroupOrderProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupGroupOrderProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupGroupOrderProductCustomizationActivity() {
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
    // super.inject() is never called here, and the flag means only the first listener call
    // performs injection.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    PickupGroupOrderProductCustomizationInjector injector =
          ((PickupGroupOrderProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // Succeeds only when the runtime object is a PickupGroupOrderProductCustomizationActivity or a
    // subclass of it.
    injector.inject((PickupGroupOrderProductCustomizationActivity) this);
  }
}
