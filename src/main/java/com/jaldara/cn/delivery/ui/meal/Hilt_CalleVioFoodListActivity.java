/*
 * Injects the food list activity's dependencies through Hilt. A listener registered in the
 * constructor runs inject when the context is available, early in onCreate; inject gets the
 * component from a manager that componentManager creates once under a lock. The view-model factory
 * wraps the superclass default so view models can also be injected.
 */
package com.jaldara.cn.delivery.ui.meal;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.callevio.adapter.CalleVioFoodListActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;


/**
 * Base for CalleVioFoodListActivity; inject casts this to that type.
 */
public abstract class Hilt_CalleVioFoodListActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CalleVioFoodListActivity() {
    super();

    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Doing injection here rather than in the constructor is needed because the component cannot
    // be built before the activity has a context.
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
   * Only the first caller to find componentHolder null while holding componentLock creates the
   * manager; volatile publishes it to other threads.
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
    // Guarded by injected so fields are set once; the cast fails with ClassCastException if the
    // component lacks the injector interface.
    if (!injected) {
      injected = true;
      CalleVioFoodListActivityInjector injector = (CalleVioFoodListActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCalleVioFoodListActivity((CalleVioFoodListActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
