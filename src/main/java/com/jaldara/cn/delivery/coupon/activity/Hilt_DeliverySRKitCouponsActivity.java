/*
 * Wires this coupons activity into Hilt's activity-level dependency graph. The constructor
 * registers a context listener, so when the activity gets its context during creation, inject()
 * fetches the component through a lazily built component manager and hands this activity to the
 * injector once. Default view model lookups go through a Hilt-aware factory that falls back to the
 * superclass factory.
 */
package com.jaldara.cn.delivery.coupon.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.coupon.activity.SRKitCouponsBaseActivity;

import app.delivery.coupon.callback.CouponsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverySRKitCouponsActivity extends SRKitCouponsBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliverySRKitCouponsActivity() {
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
    // Double-checked locking: the volatile field publishes the manager built under
    // componentManagerLock, so concurrent callers share one instance.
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
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does nothing; if injection throws, it
      // is not retried.
      injected = true;
      CouponsActivityInjector injector = (CouponsActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the concrete instance is a DeliverySRKitCouponsActivity.
      injector.inject(DeliverySRKitCouponsActivity.class.cast(this));
    }
  }
}
