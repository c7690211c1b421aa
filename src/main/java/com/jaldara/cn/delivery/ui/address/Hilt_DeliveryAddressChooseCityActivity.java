/*
 * Lets Hilt supply this activity's dependencies. The constructor registers a listener that injects
 * the subclass once a context is available, and the component comes from a manager created on
 * first use under a lock. The view-model factory is wrapped so view models can receive
 * dependencies too.
 */
package com.jaldara.cn.delivery.ui.address;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.ui.address.ChooseCityActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;


public abstract class Hilt_DeliveryAddressChooseCityActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryAddressChooseCityActivity() {
    super();

    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The listener runs when the context becomes available early in onCreate, so injected fields
    // are set before subclass code that follows super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * A volatile field checked again under componentLock means racing first calls create a single
   * manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  public void inject() {
    // Repeated calls do nothing once the flag is set; the cast throws ClassCastException if the
    // component does not implement the injector interface.
    if (!injected) {
      injected = true;
      ChooseCityActivityInjector injector = (ChooseCityActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectChooseCityActivity((DeliveryAddressChooseCityActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
