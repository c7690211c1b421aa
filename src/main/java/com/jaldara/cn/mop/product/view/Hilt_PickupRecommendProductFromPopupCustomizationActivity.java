package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupRecommendProductFromPopupCustomizationInjector;

import q.d.c.UnsafeCasts;

/**
 * The constructor adds a context-available listener that calls inject(); the flag allows one run,
 * and super.inject() is never called, so only this class's injector fills the activity.
 */
public abstract class Hilt_PickupRecommendProductFromPopupCustomizationActivity extends PickupProductCustomizationActivity {
  public boolean injected = false;

  public Hilt_PickupRecommendProductFromPopupCustomizationActivity() {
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
    PickupRecommendProductFromPopupCustomizationInjector injector =
          ((PickupRecommendProductFromPopupCustomizationInjector) generatedComponent());
    UnsafeCasts.a(this);
    injector.inject((PickupRecommendProductFromPopupCustomizationActivity) this);
  }
}
