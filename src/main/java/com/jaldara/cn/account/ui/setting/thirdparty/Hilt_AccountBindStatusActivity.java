package com.jaldara.cn.account.ui.setting.thirdparty;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.account.thirdparty.injection.AccountBindStatusActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: one lazily created component manager and a single injection of the
 * subclass's fields.
 */
public abstract class Hilt_AccountBindStatusActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AccountBindStatusActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits for the context-available callback; the constructor itself does no injection
    // work.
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
    // The plain boolean is set first, so a second callback is a no-op; it has no guard for other
    // threads.
    if (!injected) {
      injected = true;
      ((AccountBindStatusActivityInjector) generatedComponent()).inject((AccountBindStatusActivity) e.a(this));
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
