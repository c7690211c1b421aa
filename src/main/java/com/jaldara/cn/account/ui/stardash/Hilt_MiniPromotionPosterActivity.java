package com.jaldara.cn.account.ui.stardash;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.client.core.account.ui.stardash.MiniPromotionPosterActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: lazily creates one component manager and injects the subclass's fields at
 * most once.
 */
public abstract class Hilt_MiniPromotionPosterActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MiniPromotionPosterActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The callback, not the constructor, triggers injection, once a context is available during
    // creation.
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
    // The boolean flips before injecting, so later calls are no-ops; it is not guarded against
    // other threads.
    if (!injected) {
      injected = true;
      ((MiniPromotionPosterActivityInjector) generatedComponent()).inject((MiniPromotionPosterActivity) e.a(this));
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
