package com.jaldara.cn.account.ui.setting.username;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import account.username.ChangeUsernameActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: a component manager built on first use and a one-time injection of the
 * subclass's fields.
 */
public abstract class Hilt_ChangeUsernameActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ChangeUsernameActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The listener defers injection until a context is available, so the constructor does no
    // injection itself.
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
    // Set before injecting, so a second callback returns without injecting again.
    if (!injected) {
      injected = true;
      ((ChangeUsernameActivityInjector) generatedComponent()).inject((ChangeUsernameActivity) e.a(this));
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
