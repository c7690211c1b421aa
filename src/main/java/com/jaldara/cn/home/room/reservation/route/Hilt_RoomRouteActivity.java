/*
 * Connects RoomRouteActivity to Hilt's dependency injection. A lazily built
 * ActivityComponentManager supplies the component object, and inject() casts that object to
 * RoomRouteActivityInjector to fill the subclass's injected members. The constructor registers a
 * context-available listener, so injection runs once, when the activity first receives its
 * context. The ViewModel factory is wrapped so Hilt can also build injected ViewModels for this
 * activity.
 */
package com.jaldara.cn.home.room.reservation.route;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import app.room.route.inject.RoomRouteActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomRouteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the unlocked read in lazyComponentManager sees a fully built manager
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Uses double-checked locking. The outer null check skips the lock once the manager exists. The
   * inner check stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Set to true before the injector runs, so later calls to inject() do nothing, even if the first
   * injection threw.
   */
  public boolean injected = false;

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_RoomRouteActivity() {
    super();
    // Registers the listener during construction so it is in place before the activity dispatches
    // its context-available event.
    _initHiltInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component object must implement RoomRouteActivityInjector, or this cast throws
      // ClassCastException.
      RoomRouteActivityInjector injector = (RoomRouteActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectActivity((RoomRouteActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory to Hilt's activity factory as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
