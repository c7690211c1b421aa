/*
 * Hooks the single-product pool activity into dependency injection. The constructor registers a
 * context-available listener. When it fires, inject() casts the lazily built activity component to
 * SingleProductPoolActivityInjector and injects the concrete DeliverySingleProductPoolActivity.
 * View-model creation is also routed through that component.
 */
package com.jaldara.cn.delivery.ui.redeem;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.services.ordering.OrderingSingleProductActivity;

import androidx.activity.contextaware.OnContextAvailableListener;


import app.delivery.redeem.SingleProductPoolActivityInjector;
import app.ordering.singleproduct.ProductsViewModel;


public abstract class Hilt_DeliverySingleProductPoolActivity<T extends ProductsViewModel> extends OrderingSingleProductActivity<T> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliverySingleProductPoolActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity receives any
    // context.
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
    // Double-checked locking on componentManagerLock; the volatile field makes the fully built
    // manager visible to other threads.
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
    // Wraps the superclass factory so view models can come from the injection component, with the
    // superclass factory kept as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, so a second context-available callback injects nothing.
    if (!injected) {
      injected = true;
      SingleProductPoolActivityInjector injector = (SingleProductPoolActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectDeliverySingleProductPoolActivity((DeliverySingleProductPoolActivity) this);
    }
  }
}
