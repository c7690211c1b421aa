/*
 * Base for PermissionSettingsActivity that sets up Hilt dependency injection. The constructor
 * registers a listener that calls inject() once the activity has a context. inject() builds the
 * component manager on first use and passes this activity, cast to PermissionSettingsActivity, to
 * the component's injector. View models created through the default factory go through Hilt's
 * activity factory.
 */
package com.jaldara.cn.account.ui.setting.permission;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.account.permission.injection.PermissionSettingsActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermissionSettingsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in componentManager() shows other threads a fully
   * built manager rather than a partly built one.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Stays false until the first inject() call and is never reset, so a second context-available
   * callback does nothing.
   */
  public boolean injected = false;

  public Hilt_PermissionSettingsActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits until the activity has a context; the constructor only registers the
    // callback and injects nothing itself.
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
    // The superclass factory is passed as the fallback, so view models Hilt does not know are
    // still created the ordinary way.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject() call made during injection
      // returns at once instead of injecting twice.
      injected = true;
      ((PermissionSettingsActivityInjector) generatedComponent()).inject((PermissionSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        // This second check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  /**
   * Overridable hook; componentManager() calls it at most once per instance, under componentLock.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
