/*
 * Attaches the base product customization activity to Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() gets the activity component from a
 * lazily built, cached ActivityComponentManager, casts it to PickupProductCustomizationInjector
 * and fills the PickupProductCustomizationActivity subclass. The view-model factory is also
 * wrapped by Hilt's activity factory.
 */
package com.jaldara.cn.mop.product.view;

import android.content.Context;

import pickup.product.view.di.PickupProductCustomizationInjector;

import com.jaldara.cn.drarovan.product.view.BaseProductCustomizationActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PickupProductCustomizationActivity extends BaseProductCustomizationActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that a manager written under componentManagerLock is seen fully by callers that
   * read it without the lock.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PickupProductCustomizationActivity() {
    super();
    // The listener is added during construction so that injection happens as soon as the activity
    // receives a context.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This is a virtual call, so a subclass that overrides inject() runs its own version here.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock makes sure racing first calls create only one
        // ActivityComponentManager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default factory from the base class, which it uses as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so a second listener or a repeat call returns at the guard.
    injected = true;
    PickupProductCustomizationInjector injector =
          ((PickupProductCustomizationInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    // This cast requires the runtime class to be PickupProductCustomizationActivity or a subclass
    // of it.
    injector.inject((PickupProductCustomizationActivity) this);
  }
}
