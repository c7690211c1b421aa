/*
 * Connects the confirm activity to Dagger Hilt injection. A listener registered in the constructor
 * injects the activity through ScanSignInConfirmActivityInjector once its context is available.
 * The injector comes from an ActivityComponentManager created lazily under a lock. Hilt's
 * ViewModel factory wraps the default one.
 */
package com.jaldara.cn.giftcard.revamp.scan;

import android.content.Context;

import com.jaldara.cn.giftcard.revamp.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import giftcard.scan.injection.ScanSignInConfirmActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanSignInConfirmActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ScanSignInConfirmActivity() {
    // The listener must be registered before the context becomes available during onCreate;
    // otherwise injection would miss that callback and fields would remain unset.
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
    // The volatile check avoids locking after the first call, and the re-check under the lock
    // stops a second manager from being created when threads race.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Injection happens at most once per instance; later calls return without touching the
    // component.
    if (!injected) {
      injected = true;
      ScanSignInConfirmActivityInjector injector = (ScanSignInConfirmActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectConfirmActivity((ScanSignInConfirmActivity) this);
    }
  }
}
