/*
 * Hooks the special-product customization activity into dependency injection. A listener
 * registered in the constructor calls inject() when the context becomes available, and inject()
 * takes the component from GeneratedComponentManager and injects the
 * PickupSpecialProductCustomizationActivity subclass.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupSpecialProductCustomizationInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSpecialProductCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupSpecialProductCustomizationActivity() {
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
    // Setting the flag first makes every later call a no-op, so injection happens at most once per
    // instance.
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      // This fails with ClassCastException if the object is not a GeneratedComponentManager or its
      // component lacks the injector interface.
      PickupSpecialProductCustomizationInjector injector = ((PickupSpecialProductCustomizationInjector) ((GeneratedComponentManager<?>) (this)).generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject(((PickupSpecialProductCustomizationActivity) this));
    }
  }
}
