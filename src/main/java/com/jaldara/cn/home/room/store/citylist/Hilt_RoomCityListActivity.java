/*
 * Connects RoomCityListActivity to Hilt's dependency injection. The first call to
 * lazyComponentManager builds one ActivityComponentManager. inject() casts that manager's
 * component to RoomCityListActivity_GeneratedInjector and fills the activity's fields. A listener
 * registered in the constructor triggers inject() when the context becomes available, and the
 * injected flag keeps it to one run. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt.
 */
package com.jaldara.cn.home.room.store.citylist;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomCityListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so threads reading it outside the lock see a finished object.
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
   * Uses double-checked locking: threads take the lock only while the manager is null, and the
   * recheck inside it prevents a second creation.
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
   * Set before the injector call, so any later inject() returns immediately, even after a failed
   * injection.
   */
  public boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Registering in the constructor puts the listener in place before the activity dispatches its
   * context-available event.
   */
  public Hilt_RoomCityListActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component object implements
      // RoomCityListActivity_GeneratedInjector.
      RoomCityListActivity_GeneratedInjector injector = (RoomCityListActivity_GeneratedInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectRoomCityListActivity((RoomCityListActivity) this);
    }
  }

  /**
   * Gives Hilt's activity factory the superclass default factory as its delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
