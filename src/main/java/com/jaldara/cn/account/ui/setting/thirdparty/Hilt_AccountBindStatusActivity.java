/*
 * Base for AccountBindStatusActivity that performs Hilt field injection. In the constructor it
 * registers a context-available callback, and that callback calls inject() once. inject() gets the
 * component through componentManager(), which builds an ActivityComponentManager lazily with
 * double-checked locking, and passes the activity to AccountBindStatusActivityInjector.
 * getDefaultViewModelProviderFactory() is wrapped so Hilt can supply view-model dependencies.
 */
package com.jaldara.cn.account.ui.setting.thirdparty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.account.thirdparty.injection.AccountBindStatusActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountBindStatusActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first componentManager() call; volatile makes the unlocked null check in
   * componentManager() see the assigned manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Once true it stays true, so injection happens a single time per activity instance.
   */
  public boolean injected = false;

  public Hilt_AccountBindStatusActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered in the constructor but run only once a context exists; code in the constructor
    // cannot yet use injected fields.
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
    // Wraps the superclass factory as a fallback for view models that are not provided through
    // Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before calling the injector blocks a reentrant second injection.
      injected = true;
      ((AccountBindStatusActivityInjector) generatedComponent()).inject((AccountBindStatusActivity) UnsafeCasts.unsafeCast(this));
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
          // The inner check covers the race where another thread created the manager while this
          // one waited for the lock.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Subclasses may override this to supply another manager; it is called only from
    // componentManager(), inside the lock.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
