package com.jaldara.cn.account.ui.stardash;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.client.core.account.ui.stardash.MiniPromotionDetailActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: holds one on-demand component manager and injects the subclass's fields
 * once.
 */
public abstract class Hilt_MiniPromotionDetailActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MiniPromotionDetailActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Deferring to the context-available callback keeps injection out of the constructor and
    // inside creation.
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
    if (!injected) {
      injected = true;
      ((MiniPromotionDetailActivityInjector) generatedComponent()).inject((MiniPromotionDetailActivity) e.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final q.d.b.e.e.a componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        // The second check under the lock ensures just one manager; volatile makes it visible to
        // other threads.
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
