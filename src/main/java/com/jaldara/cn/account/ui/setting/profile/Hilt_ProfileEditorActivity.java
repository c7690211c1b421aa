/*
 * Base for ProfileEditorActivity that sets up Hilt injection before its own code needs the
 * injected fields. A context-available listener added in the constructor calls inject(), which
 * runs at most once. inject() asks componentManager() for the component, creating the
 * ActivityComponentManager lazily under a lock, then hands this activity to
 * ProfileEditorActivityInjector. The default view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.jaldara.cn.account.ui.setting.profile;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import account.birthday.ProfileEditorActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileEditorActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Written once inside the lock and read without it, so volatile is needed for the unlocked fast
   * path in componentManager().
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that a repeated context callback cannot overwrite injected fields with new
   * instances.
   */
  public boolean injected = false;

  public Hilt_ProfileEditorActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The listener fires when the activity gains its context, not at construction, so injected
    // fields are empty while the constructor runs.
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
    // Hilt-aware view models come from the activity component; all others fall back to the
    // superclass factory passed here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped first, so a reentrant call made while the injector is running is
      // ignored.
      injected = true;
      ((ProfileEditorActivityInjector) generatedComponent()).inject((ProfileEditorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        // Re-checking under the lock means that if two threads race past the outer check, only the
        // first creates the manager.
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Creates the manager that owns this activity's component; its result is cached in component
    // by componentManager().
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
