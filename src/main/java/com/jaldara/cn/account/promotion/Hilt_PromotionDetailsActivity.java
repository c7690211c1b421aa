package com.jaldara.cn.account.promotion;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import app.promotion.injector.PromotionDetailsActivityInjector;

import j.q.u0;

import q.d.c.e;

/**
 * Abstract base that injects members into PromotionDetailsActivity at most once, after the context
 * becomes available.
 */
public abstract class Hilt_PromotionDetailsActivity extends BaseActivity
    implements q.d.c.c {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built instance.
   */
  public volatile q.d.b.e.e.a componentManagerInstance;

  public final Object componentManagerLock = new Object();

  // Guards against running member injection more than once
  public boolean injected = false;

  public Hilt_PromotionDetailsActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The listener is registered in the constructor, but inject() runs only when it fires, not
    // during construction.
    addOnContextAvailableListener(
        new j.a.g.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  // Lazily creates the component manager using double-checked locking
  public final q.d.b.e.e.a componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated or re-entrant call does nothing,
      // and a failed injection is never retried.
      injected = true;
      ((PromotionDetailsActivityInjector) generatedComponent())
          .inject((PromotionDetailsActivity) e.a(this));
    }
  }
}
