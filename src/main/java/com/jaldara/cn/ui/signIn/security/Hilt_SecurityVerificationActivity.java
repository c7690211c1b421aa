/*
 * Hooks the security verification activity into Hilt injection. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context. inject() takes the
 * component from a lazily built ActivityComponentManager, casts it to
 * SecurityVerificationActivityInjector and injects this object a single time.
 */
package com.jaldara.cn.ui.signIn.security;

import android.content.Context;

import com.jaldara.cn.login.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.account.user.SecurityVerificationActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SecurityVerificationActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SecurityVerificationActivity() {
    super();
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context.
  public final void _initHiltInternal() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is built around the superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(
              this,  super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector runs, so later calls do nothing, even after a call that
    // threw.
    if (!injected) {
      injected = true;
      ((SecurityVerificationActivityInjector) generatedComponent()).inject(UnsafeCasts.<SecurityVerificationActivity>unsafeCast(this));
    }
  }
}
