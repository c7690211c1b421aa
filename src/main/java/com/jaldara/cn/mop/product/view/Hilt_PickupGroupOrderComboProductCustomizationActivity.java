/*
 * Injects the group-order combo customization activity through
 * PickupGroupOrderComboProductCustomizationInjector, from a constructor-registered listener that
 * calls inject() once the activity has a context; it builds on the group-order customization
 * activity rather than the plain one.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupGroupOrderComboProductCustomizationInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupGroupOrderComboProductCustomizationActivity extends PickupGroupOrderProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupGroupOrderComboProductCustomizationActivity() {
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
    // This class's own flag: later calls, including calls from listeners further up the chain that
    // dispatch to this override, return early.
    if (injected) {
      return;
    }
    injected = true;
    UnsafeCasts.unsafeCast(this);
    // The inherited generatedComponent() result has to implement this injector, or the cast throws
    // ClassCastException.
    PickupGroupOrderComboProductCustomizationInjector injector =
          ((PickupGroupOrderComboProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((PickupGroupOrderComboProductCustomizationActivity) this);
  }
}
