/*
 * Links PickupCoffeeCardActivity to Hilt through an ActivityComponentManager that is built on
 * first use and cached. The constructor registers a context-available listener, so injection runs
 * from the activity's context setup rather than from a lifecycle override here, and a flag limits
 * it to one run. generatedComponent and the view model factory both go through the same cached
 * manager.
 */
package com.jaldara.cn.mop.coffee.card.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.mop.coffee.card.PickupCoffeeCardInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PickupCoffeeCardActivity through its injector once its context is available.
 */
public abstract class Hilt_PickupCoffeeCardActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager created on
   * another thread.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PickupCoffeeCardActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered from the constructor so the listener exists before the activity receives its
    // context and injection happens before subclass code needs its fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Outer check skips the lock once the manager exists; inner check stops two racing threads from
   * each building one.
   */
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting so any later context-available callback does nothing; the cast throws
    // ClassCastException unless this is a PickupCoffeeCardActivity.
    if (!injected) {
      injected = true;
      PickupCoffeeCardInjector injector = (PickupCoffeeCardInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCoffeeCardActivity((PickupCoffeeCardActivity) this);
    }
  }
}
