/*
 * Injects the store selector activity's dependencies once, when a listener registered by the
 * constructor sees the activity's context become available. A manager built lazily on first
 * request supplies the injecting component and is reused for every later request, and the default
 * view model factory is wrapped by Hilt's activity factory.
 */
package com.jaldara.cn.delivery.address.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.delivery.address.injector.DeliveryStoreSelectorInjector;

import com.jaldara.cn.delivery.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryStoreSelectorActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager component;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryStoreSelectorActivity() {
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
    if (component == null) {
      synchronized (lock) {
        // The second check under the lock stops two threads that both saw null from building two
        // managers, while the outer check keeps later calls off the lock.
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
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
    // Hilt's factory builds the view models it knows about and hands every other request to the
    // super factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The component must implement DeliveryStoreSelectorInjector, otherwise the cast throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((DeliveryStoreSelectorInjector) generatedComponent()).inject(UnsafeCasts.<DeliveryStoreSelectorActivity>unsafeCast(this));
    }
  }
}
