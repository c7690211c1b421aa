/*
 * Lets Hilt inject the group-order share-bill activity. The constructor registers a listener that
 * calls inject() when the activity's context becomes available. inject() gets the activity
 * component through a component manager that is built lazily with double-checked locking, and
 * injects this instance only the first time. Default view model creation uses Hilt's factory,
 * which delegates to the superclass factory for anything Hilt does not provide.
 */
package com.jaldara.cn.delivery.group.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.group.injector.DeliveryGroupOrderShareBillActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupOrderShareBillActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryGroupOrderShareBillActivity() {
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
    // Lazily creates the manager. The locked re-check and volatile field keep it to one instance
    // shared by all threads.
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
      // Set before the injector runs, so any later call is a no-op even if this one throws.
      injected = true;
      DeliveryGroupOrderShareBillActivityInjector injector = (DeliveryGroupOrderShareBillActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Fails with ClassCastException unless this is a DeliveryGroupOrderShareBillActivity.
      injector.injectActivity(DeliveryGroupOrderShareBillActivity.class.cast(this));
    }
  }
}
