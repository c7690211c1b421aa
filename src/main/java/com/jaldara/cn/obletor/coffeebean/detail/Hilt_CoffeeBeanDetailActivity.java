package com.jaldara.cn.obletor.coffeebean.detail;

// Written for the build as the Hilt compiler writes an @AndroidEntryPoint activity's base: the detail screen
// extends it, so it is injected when its context becomes available and its view models come from the Hilt factory.

import android.content.Context;

import com.jaldara.cn.baselib.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.coffeebean.detail.injection.CoffeeBeanDetailInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CoffeeBeanDetailActivity exactly once, when its context first becomes available.
 */
public abstract class Hilt_CoffeeBeanDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CoffeeBeanDetailActivity() {
    // The listener is registered in the constructor, so injection runs inside onCreate before any
    // subclass code that follows super.onCreate.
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

  /**
   * Double-checked lock on a volatile field, so the manager is created at most once.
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

  /**
   * Creates a new component manager each time it's called.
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
    // Hilt view models come from the Hilt factory. Others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag guards against a second context-available dispatch.
    if (!injected) {
      injected = true;
      CoffeeBeanDetailInjector injector = (CoffeeBeanDetailInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      CoffeeBeanDetailActivity coffeeBeanDetailActivity = (CoffeeBeanDetailActivity) this;
      injector.inject(coffeeBeanDetailActivity);
    }
  }
}
