/*
 * Gives the room main activity its dependency injection. The constructor registers a context
 * listener, and when the context arrives the activity is passed once to injectRoomMainActivity of
 * RoomMainActivity_GeneratedInjector, taken from the component that a lazily built activity
 * component manager holds. View models requested through the default factory are resolved from the
 * same component.
 */
package com.jaldara.cn.home.room.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.home.room.home.RoomMainActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_RoomMainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object lock = new Object();

  /**
   * Double-checked creation: the volatile read avoids the lock once built, and the recheck inside
   * the lock leaves every caller with one shared manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public Hilt_RoomMainActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered at construction, so injection happens as soon as a context is available, ahead of
    // lifecycle code using injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  public boolean injected = false;

  public void inject() {
    // Set before injecting, so any repeated context callback leaves the fields as first injected.
    if (!injected) {
      injected = true;
      RoomMainActivity_GeneratedInjector injector = (RoomMainActivity_GeneratedInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectRoomMainActivity((RoomMainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
