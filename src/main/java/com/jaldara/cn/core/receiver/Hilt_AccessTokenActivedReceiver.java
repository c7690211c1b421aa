package com.jaldara.cn.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccessTokenActivedReceiver, as Hilt writes it for a receiver: injects it once, on its
 * first onReceive, through the application's component.
 */
public abstract class Hilt_AccessTokenActivedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AccessTokenActivedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAccessTokenActivedReceiver(UnsafeCasts.<AccessTokenActivedReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
