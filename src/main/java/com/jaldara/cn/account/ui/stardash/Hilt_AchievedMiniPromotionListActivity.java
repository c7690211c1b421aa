/*
 * Base for AchievedMiniPromotionListActivity that sets up Hilt dependency injection. The
 * constructor adds a context-available listener whose callback calls inject(). inject() runs once:
 * it gets the component through componentManager(), which builds the ActivityComponentManager
 * lazily under componentLock, and passes the activity to
 * AchievedMiniPromotionListActivityInjector. View models from the default factory go through
 * Hilt's activity factory.
 */
package com.jaldara.cn.account.ui.stardash;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.client.core.account.ui.stardash.AchievedMiniPromotionListActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AchievedMiniPromotionListActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * The unlocked first check in componentManager() reads this field, so it is volatile to see a
   * fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * One-way flag; it keeps inject() from running the injector more than once per instance.
   */
  public boolean injected = false;

  public Hilt_AchievedMiniPromotionListActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The callback runs once the activity has a context, so the constructor itself leaves injected
    // fields empty.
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
    // Hilt view models are served from the activity component, and everything else falls back to
    // the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag changes before the injector is called, so a nested call during injection returns
      // immediately.
      injected = true;
      ((AchievedMiniPromotionListActivityInjector) generatedComponent()).inject((AchievedMiniPromotionListActivity) UnsafeCasts.unsafeCast(this));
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
          // Checked again under the lock so two threads arriving together do not create separate
          // managers.
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Subclasses may override this; componentManager() calls it only once per instance and stores
    // the result in component.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
