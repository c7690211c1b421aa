/*
 * Injects dependencies into the activity once its context becomes available. The constructor
 * registers a listener, and the listener calls inject(). inject() casts the activity component to
 * PromotionDetailsActivityInjector and injects the activity as a PromotionDetailsActivity. That
 * component, and generatedComponent(), come from one ActivityComponentManager that is created on
 * first use and then shared. The default ViewModel factory is wrapped through
 * DefaultViewModelFactories.
 */
package com.jaldara.cn.account.promotion;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import app.promotion.injector.PromotionDetailsActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromotionDetailsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under componentManagerLock is visible to threads that
   * check it without taking the lock.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  // Guards against running member injection more than once
  public boolean injected = false;

  public Hilt_PromotionDetailsActivity() {
    // Registering the listener here ties injection to the moment the context first becomes
    // available, not to any later lifecycle call.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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

  /**
   * Not final, so a subclass can supply its own manager; componentManager() calls this at most
   * once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager using double-checked locking
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated context event, or a retry after
      // the injector throws, skips injection.
      injected = true;
      ((PromotionDetailsActivityInjector) generatedComponent())
          .injectPromotionDetailsActivity(UnsafeCasts.<PromotionDetailsActivity>unsafeCast(this));
    }
  }
}
