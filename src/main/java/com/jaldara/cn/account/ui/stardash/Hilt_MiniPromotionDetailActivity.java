/*
 * Base for MiniPromotionDetailActivity that sets up Hilt dependency injection. A context-available
 * listener registered in the constructor calls inject(). inject() is one-shot: it gets the
 * component from componentManager(), which builds an ActivityComponentManager on first use under a
 * lock, and passes the activity to MiniPromotionDetailActivityInjector. Default view models are
 * created through Hilt's activity factory.
 */
package com.jaldara.cn.account.ui.stardash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.client.core.account.ui.stardash.MiniPromotionDetailActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniPromotionDetailActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until first needed; volatile supports the lock-free fast path in componentManager().
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Ensures the injector runs a single time even if inject() is reached again.
   */
  public boolean injected = false;

  public Hilt_MiniPromotionDetailActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection runs in this callback after a context is attached, not at construction time.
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
    // Hilt's factory handles view models with Hilt bindings and delegates the rest to the
    // superclass factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking first means a call that comes back into inject() during injection skips the
      // injector.
      injected = true;
      ((MiniPromotionDetailActivityInjector) generatedComponent()).inject((MiniPromotionDetailActivity) UnsafeCasts.unsafeCast(this));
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
          // Re-checks under the lock so only one manager is ever assigned, even with concurrent
          // first calls.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Overridable factory for the manager, called only inside componentManager()'s lock, at most
    // once per instance.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
