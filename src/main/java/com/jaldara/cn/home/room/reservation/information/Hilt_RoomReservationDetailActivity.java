/*
 * Gives the room reservation detail activity its dependencies. The constructor registers a
 * listener, and when the activity's context becomes available it calls inject(). inject() gets the
 * component from a lazily created ActivityComponentManager, casts it to
 * RoomReservationDetailActivityInjector and injects the activity. generatedComponent() shares that
 * manager, and the default ViewModel factory is routed through DefaultViewModelFactories for
 * injected ViewModels.
 */
package com.jaldara.cn.home.room.reservation.information;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.adapter.RoomReservationDetailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomReservationDetailActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked assignment in componentManager() is seen fully constructed
   * by every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomReservationDetailActivity() {
    // Registered in the constructor so that the listener exists before onCreate, where
    // ComponentActivity signals context availability.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: one unlocked test for the common case, then a second test under the
    // lock so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Flag set before injecting, so a repeated context-available callback cannot inject a second
    // time.
    if (!injected) {
      injected = true;
      RoomReservationDetailActivityInjector injector = ((RoomReservationDetailActivityInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomReservationDetailActivity) this);
    }
  }
}
