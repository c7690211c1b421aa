package com.jaldara.cn.delivery.combo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.combo.injector.DeliveryGroupComboInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Keeps its own injected flag, separate from any inherited one.
 */
public abstract class Hilt_DeliveryGroupComboActivity extends DeliveryComboActivity {
  public boolean injected = false;

  public Hilt_DeliveryGroupComboActivity() {
    initHiltInternalGroup();
  }

  private void initHiltInternalGroup() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Injects through the component found on this instance; the flag keeps repeated context
      // callbacks from injecting twice.
      injected = true;
      ((DeliveryGroupComboInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
