/*
 * Hooks Hilt member injection into SetPasswordActivity, which extends this class. The constructor
 * adds a context-available listener that calls inject(); inject() casts the activity component,
 * obtained lazily through componentManager(), to SetPasswordActivityInjector and injects the
 * subclass, guarded so it runs once. The same component also backs the default ViewModel factory.
 */
package com.jaldara.cn.account.ui.setting.password;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.account.password.injection.SetPasswordActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetPasswordActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile to pair with the double-checked locking in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents a second context-available callback from running the injector again.
   */
  public boolean injected = false;

  public Hilt_SetPasswordActivity() {
    super();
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so a nested inject() during injection returns at
    // once.
    if (!injected) {
      injected = true;
      SetPasswordActivityInjector setPasswordActivityInjector = ((SetPasswordActivityInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      setPasswordActivityInjector.inject(((SetPasswordActivity) this));
    }
  }
}
