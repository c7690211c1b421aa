/*
 * Connects an activity to Dagger Hilt injection. The constructor registers a listener, and once
 * the activity's context is available the listener injects the activity through
 * ScanSignInActivityInjector. The component is obtained from an ActivityComponentManager that is
 * created lazily under a lock. Hilt's ViewModel factory wraps the default one.
 */
package com.jaldara.cn.giftcard.revamp.scan;

import android.content.Context;

import com.jaldara.cn.giftcard.revamp.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import giftcard.scan.injection.ScanSignInActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanSignInActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ScanSignInActivity() {
    // Registering during construction puts the listener in place before the context becomes
    // available during onCreate, so injected fields are set before subclass setup code runs.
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
    // Double-checked locking on the volatile field creates at most one manager, even under
    // concurrent first calls.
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
    // Setting the flag before injecting keeps a repeated context-available callback from injecting
    // a second time.
    if (!injected) {
      injected = true;
      ScanSignInActivityInjector injector = (ScanSignInActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectActivity((ScanSignInActivity) this);
    }
  }
}
