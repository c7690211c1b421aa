/*
 * Injects dependencies into the search activity through an activity-scoped component. A listener
 * registered in the constructor calls inject() when the context becomes available. inject() gets
 * the component from the lazily created ActivityComponentManager, casts it to
 * PickupSearchComponent and injects the PickupSearchActivity subclass. The view model factory is
 * built from the same activity.
 */
package com.jaldara.cn.mop.search.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.search.activity.BaseSearchActivity;

import androidx.lifecycle.ViewModelProvider;

import app.mop.search.activity.PickupSearchComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PickupSearchActivity extends BaseSearchActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked read in componentManager() never sees a partly built manager
   * from another thread.
   */
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PickupSearchActivity() {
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
    // The first null check avoids locking on the common path; the second, under the lock, stops
    // two threads from each creating a manager.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  /**
   * Overridable hook for the manager; componentManager() calls it only while the field is still
   * null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories receives the superclass factory and returns the one this activity
    // uses for its view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag flips before injecting, so repeat calls return immediately; the cast throws
    // ClassCastException unless this is a PickupSearchActivity.
    if (!injected) {
      injected = true;
      PickupSearchComponent component = ((PickupSearchComponent) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      component.inject(((PickupSearchActivity) this));
    }
  }
}
