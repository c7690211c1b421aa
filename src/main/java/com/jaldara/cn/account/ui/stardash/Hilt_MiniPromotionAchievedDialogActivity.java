/*
 * Base for MiniPromotionAchievedDialogActivity that sets up Hilt dependency injection. The
 * constructor registers a context-available callback that calls inject(). inject() runs once,
 * fetching the component from componentManager(), which creates the ActivityComponentManager
 * lazily with double-checked locking, and hands this activity to
 * MiniPromotionAchievedDialogActivityInjector. The default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package com.jaldara.cn.account.ui.stardash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.client.core.account.ui.stardash.MiniPromotionAchievedDialogActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniPromotionAchievedDialogActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that a thread taking the unlocked path in componentManager() never sees a partly
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Never reset, so injected fields are filled once and repeated callbacks do not replace them.
   */
  public boolean injected = false;

  public Hilt_MiniPromotionAchievedDialogActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Defers inject() until a context exists; nothing is injected while the constructor runs.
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
    // Passing the superclass factory keeps plain view models working when Hilt has no binding for
    // them.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, which makes a reentrant inject() a no-op.
      injected = true;
      ((MiniPromotionAchievedDialogActivityInjector) generatedComponent()).inject((MiniPromotionAchievedDialogActivity) UnsafeCasts.unsafeCast(this));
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
          // The inner check handles another thread having created the manager while this one
          // waited for componentLock.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Builds the manager for this activity's component; its result is cached, so later calls reuse
    // the same manager.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
