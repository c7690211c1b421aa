/*
 * Injects dependencies into the receipt activity through an activity-scoped component. The
 * constructor registers a listener that calls inject() once a context is available. inject() asks
 * componentManager() for the lazily built ActivityComponentManager, takes its component as a
 * PickupReceiptCallback and attaches it to the PickupReceiptActivity subclass. The same activity
 * is also handed to the default view model factory.
 */
package com.jaldara.cn.mop.receipt.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.receipt.activity.BaseReceiptActivity;

import app.receipt.callback.PickupReceiptCallback;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupReceiptActivity extends BaseReceiptActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PickupReceiptActivity() {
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
    // The field is checked once outside and once inside the lock, so exactly one manager is built
    // and later calls skip locking.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  /**
   * Not final, so a subclass can supply a different manager; componentManager() calls it at most
   * once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, which returns the factory
    // used for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the callback runs, so a second call returns at once; the cast of this
    // fails unless the object is a PickupReceiptActivity.
    if (!injected) {
      injected = true;
      PickupReceiptCallback callback = ((PickupReceiptCallback) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      callback.attachToActivity(((PickupReceiptActivity) this));
    }
  }
}
