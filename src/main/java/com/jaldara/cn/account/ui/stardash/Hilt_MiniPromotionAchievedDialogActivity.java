package com.jaldara.cn.account.ui.stardash;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.client.core.account.ui.stardash.MiniPromotionAchievedDialogActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: a single lazily built component manager plus one injection of the
 * subclass's fields.
 */
public abstract class Hilt_MiniPromotionAchievedDialogActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MiniPromotionAchievedDialogActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered in the constructor, but injection itself waits until a context becomes available.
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
    // The flag is set ahead of the call, so any further callback does nothing.
    if (!injected) {
      injected = true;
      ((MiniPromotionAchievedDialogActivityInjector) generatedComponent()).inject((MiniPromotionAchievedDialogActivity) e.a(this));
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
