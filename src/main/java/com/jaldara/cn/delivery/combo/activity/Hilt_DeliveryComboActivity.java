package com.jaldara.cn.delivery.combo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.delivery.combo.injector.DeliveryComboInjector;

import com.jaldara.cn.drarovan.combo.activity.BaseComboActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryComboActivity extends BaseComboActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryComboActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available; injection then runs on that callback.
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
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // Second check under the lock so concurrent callers share one ActivityComponentManager.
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
    // The inherited factory is passed in, so view models are built through this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set first; repeated callbacks return without injecting again.
      injected = true;
      ((DeliveryComboInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
