/*
 * Wires the delivery multiple-product activity into dependency injection. A listener added in the
 * constructor calls inject() once a context is available. inject() takes the lazily created
 * activity component, casts it to MultipleProductActivityInjector and fills the fields of the
 * concrete DeliveryMultipleProductActivity. The default view-model factory is wrapped so it
 * resolves through the same component.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.activity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.services.ordering.coupon.multiple.activity.BaseMultipleProductActivity;

import androidx.activity.contextaware.OnContextAvailableListener;


import app.delivery.redeem.multiple.activity.MultipleProductActivityInjector;


public abstract class Hilt_DeliveryMultipleProductActivity extends BaseMultipleProductActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryMultipleProductActivity() {
    super();
    // Runs during construction, before any lifecycle callback, so injection cannot be missed.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DeliveryMultipleProductActivity.this.inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Built on first request only; the second null check under the lock stops two threads from
    // each creating a manager.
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
    // The superclass factory is passed in as the delegate that the wrapped factory builds on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The guard is flipped first, so injection happens at most once per activity instance.
    if (!injected) {
      injected = true;
      MultipleProductActivityInjector injector = (MultipleProductActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectMultipleProductActivity((DeliveryMultipleProductActivity) this);
    }
  }
}
