/*
 * Base for MiniPromotionListActivity that sets up Hilt dependency injection. Its constructor adds
 * a listener that calls inject() once the activity has a context. inject() runs at most once,
 * getting the component from componentManager(), which builds the ActivityComponentManager lazily
 * with double-checked locking, and passes the activity to MiniPromotionListActivityInjector. View
 * models go through Hilt's activity factory.
 */
package com.jaldara.cn.account.ui.stardash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.client.core.account.ui.stardash.MiniPromotionListActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniPromotionListActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile because it is assigned under componentLock but read without the lock in
   * componentManager().
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Set on the first inject() call so later calls return without injecting again.
   */
  public boolean injected = false;

  public Hilt_MiniPromotionListActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The listener waits for the activity's context, so injection does not happen inside the
    // constructor.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The view-model factory to be used in this Activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate for view models Hilt cannot supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first stops a reentrant call from running the injector twice.
      injected = true;
      ((MiniPromotionListActivityInjector) generatedComponent()).inject((MiniPromotionListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // The second check inside the lock stops a thread that waited on the lock from replacing
          // an existing manager.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Hook for creating the manager; its single result is cached and shared by every later
    // componentManager() call.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
