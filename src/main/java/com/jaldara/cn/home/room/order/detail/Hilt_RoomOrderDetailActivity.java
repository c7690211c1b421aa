/*
 * Gives the room order detail activity its dependencies. The constructor registers a listener that
 * calls inject() once the activity's context becomes available. inject() takes the component from
 * a lazily built ActivityComponentManager, casts it to RoomOrderDetailActivityInjector and passes
 * the activity to it. generatedComponent() uses the same manager, and the default ViewModel
 * factory is routed through DefaultViewModelFactories so ViewModels can receive injected
 * arguments.
 */
package com.jaldara.cn.home.room.order.detail;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.order.detail.RoomOrderDetailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomOrderDetailActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in componentManager() gives other threads a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomOrderDetailActivity() {
    // Registering in the constructor puts the listener in place before onCreate, which is when
    // ComponentActivity reports that the context is available.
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
    // This is double-checked locking. The unlocked check skips the lock once the manager exists,
    // and the second check under the lock stops two threads from each creating one.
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
    // The flag is set before the injector runs, so any later call, such as a repeated
    // context-available event, does nothing.
    if (!injected) {
      injected = true;
      RoomOrderDetailActivityInjector injector = ((RoomOrderDetailActivityInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomOrderDetailActivity) this);
    }
  }
}
