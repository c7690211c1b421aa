/*
 * Injects dependencies into an activity through a lazily created Hilt activity component. The
 * constructor registers a listener, so inject runs when the activity's context becomes available.
 * inject asks componentManager for the component, casts it to the injector interface and passes
 * the concrete subclass to it. The manager is built at most once under a lock, and the injected
 * flag limits injection to one run per instance.
 */
package com.jaldara.cn.ecommerce.ui.event;

import android.content.Context;

import com.jaldara.cn.ecommerce.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import ecommerce.injection.event.EventActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECommerceEventActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector is called, so a repeated context callback leaves the fields as they
   * were first injected.
   */
  public boolean injected = false;

  public Hilt_ECommerceEventActivity() {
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both passed the first
          // check from creating two managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component built for this activity does not
      // implement EventActivityInjector.
      EventActivityInjector injector = (EventActivityInjector)generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectECommerceEventActivity((ECommerceEventActivity) this);
    }
  }
}
