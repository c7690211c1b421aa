/*
 * Keeps one ActivityComponentManager per activity, built on first use by double-checked locking on
 * componentManagerLock. inject() casts that manager's component to
 * SRKitDetailActivity_GeneratedInjector and passes it this activity.
 */
package com.jaldara.cn.giftcard.ui.srkit.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.giftcard.revamp.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SRKitDetailActivity that hooks Hilt injection into the activity: the activity's
 * component injects it once a Context is available, and view models come from Hilt's factory.
 */
public abstract class Hilt_SRKitDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it outside the lock never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised by inject() before injecting, so a repeated context callback does not inject again.
   */
  public boolean injected = false;

  public Hilt_SRKitDetailActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Locking on a dedicated final object, plus the second null check, means concurrent first
      // calls create only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply a different manager, which componentManager()
   * then caches.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SRKitDetailActivity_GeneratedInjector) generatedComponent())
          .injectSRKitDetailActivity(UnsafeCasts.<SRKitDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories gets the superclass's default factory and returns the factory used
    // for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
