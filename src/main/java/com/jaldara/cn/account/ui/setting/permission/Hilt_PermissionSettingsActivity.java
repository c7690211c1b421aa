package com.jaldara.cn.account.ui.setting.permission;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.account.permission.injection.PermissionSettingsActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: builds one component manager on demand and injects the subclass's fields
 * at most once.
 */
public abstract class Hilt_PermissionSettingsActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PermissionSettingsActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is deferred to the context-available callback, so it runs during creation once a
    // context exists, not in the constructor.
    addOnContextAvailableListener(new j.a.g.b_2() {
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
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated callback never injects twice.
    if (!injected) {
      injected = true;
      ((PermissionSettingsActivityInjector) generatedComponent()).inject((PermissionSettingsActivity) e.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final q.d.b.e.e.a componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }
}
