/*
 * Base for ChangeUsernameActivity that sets up Hilt field injection. A context-available listener
 * added in the constructor calls inject(). inject() runs once, taking the component from
 * componentManager(), which builds the ActivityComponentManager lazily with double-checked
 * locking, and hands the activity to ChangeUsernameActivityInjector. The default view-model
 * factory is routed through Hilt's activity factory.
 */
package com.jaldara.cn.account.ui.setting.username;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import account.username.ChangeUsernameActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeUsernameActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile because componentManager() reads it outside the lock on the fast path.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Makes injection one-shot: once set it is never cleared, even if the context callback fires
   * again.
   */
  public boolean injected = false;

  public Hilt_ChangeUsernameActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection happens when a context is available, not in the constructor, so fields are unset
    // during construction.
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
    // Falls back to the superclass factory for any view model that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector call so a reentrant inject() does nothing.
      injected = true;
      ((ChangeUsernameActivityInjector) generatedComponent()).inject((ChangeUsernameActivity) UnsafeCasts.unsafeCast(this));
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
          // A thread that lost the race for the lock sees the manager already set and skips
          // creating a second one.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Hook for a different manager; it runs at most once per instance because of the locking in
    // componentManager().
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
