package com.jaldara.cn.account.ui.stardash;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import app.client.core.account.ui.stardash.AchievedMiniPromotionListActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: creates its component manager lazily and injects the subclass's fields no
 * more than once.
 */
public abstract class Hilt_AchievedMiniPromotionListActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AchievedMiniPromotionListActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is tied to the context-available callback, so it runs during creation rather than
    // at construction.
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
    // Because the flag flips before the call, repeated callbacks cannot inject a second time.
    if (!injected) {
      injected = true;
      ((AchievedMiniPromotionListActivityInjector) generatedComponent()).inject((AchievedMiniPromotionListActivity) e.a(this));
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
