package com.jaldara.cn.delivery.ui.meal;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.callevio.adapter.CalleVioFoodListActivityInjector;

import j.a.g.b_2;
import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Base for CalleVioFoodListActivity; inject casts this to that type.
 */
public abstract class Hilt_CalleVioFoodListActivity extends BaseActivity
    implements c {
  public volatile q.d.b.e.e.a componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CalleVioFoodListActivity() {
    super();

    // The listener is added in the constructor so it is present before any context-available
    // dispatch.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    this.addOnContextAvailableListener(new b_2() {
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

  /**
   * Double-checked creation: the volatile field and lock ensure one manager, seen fully built by
   * every thread.
   */
  public final q.d.b.e.e.a componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  public void inject() {
    // Set before injecting, so repeat dispatches and direct calls do nothing, and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      CalleVioFoodListActivityInjector injector = (CalleVioFoodListActivityInjector) generatedComponent();
      e.a(this);
      injector.injectCalleVioFoodListActivity((CalleVioFoodListActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
