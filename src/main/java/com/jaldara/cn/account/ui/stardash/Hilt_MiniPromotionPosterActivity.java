/*
 * Base for MiniPromotionPosterActivity that sets up Hilt dependency injection. The constructor
 * registers a context-available listener, and its callback calls inject(). inject() runs once,
 * asking componentManager() for the component; componentManager() builds the
 * ActivityComponentManager lazily under componentLock. The activity is then passed to
 * MiniPromotionPosterActivityInjector. The default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package com.jaldara.cn.account.ui.stardash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.client.core.account.ui.stardash.MiniPromotionPosterActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniPromotionPosterActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in componentManager() sees the assignment made under the
   * lock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Guards against a second injection, which would replace already injected fields.
   */
  public boolean injected = false;

  public Hilt_MiniPromotionPosterActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection runs once a context is attached; during construction the injected fields are still
    // unset.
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
    // Falls back to the superclass factory for view models without Hilt bindings.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested inject() call returns at once.
      injected = true;
      ((MiniPromotionPosterActivityInjector) generatedComponent()).inject((MiniPromotionPosterActivity) UnsafeCasts.unsafeCast(this));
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
          // Double-checked inside the lock so racing first callers end up sharing one manager.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Called at most once per instance, from inside componentManager(); subclasses may override it
    // to supply another manager.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
