/*
 * Injects the coupon activity once. The constructor registers a context listener; when a context
 * becomes available, inject() casts the lazily built activity component to
 * PickupSRKitCouponsActivityCallback and binds this activity through it. View models for this
 * screen come from a factory wrapped around the base factory.
 */
package com.jaldara.cn.mop.coupon.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.coupon.activity.SRKitCouponsBaseActivity;

import app.pickup.coupon.activity.PickupSRKitCouponsActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the pickup coupon list: injects PickupSRKitCouponsActivity through its activity
 * injector once a context is available, and makes its view models through the component.
 */
public abstract class Hilt_PickupSRKitCouponsActivity extends SRKitCouponsBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager(); together with the volatile field,
   * it builds one manager per activity.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Limits inject() to a single binding, even if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_PickupSRKitCouponsActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the base factory so that Hilt-aware view models receive their
    // injected dependencies.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before binding, so a re-entrant call made during bindActivity does nothing.
      injected = true;
      PickupSRKitCouponsActivityCallback injector = (PickupSRKitCouponsActivityCallback) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.bindActivity(PickupSRKitCouponsActivity.class.cast(this));
    }
  }
}
