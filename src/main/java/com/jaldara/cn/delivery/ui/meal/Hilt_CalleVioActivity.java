package com.jaldara.cn.delivery.ui.meal;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.callevio.adapter.CalleVioActivityInjector;

import j.a.g.b_2;
import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Base for CalleVioActivity; inject casts this to that type.
 */
public abstract class Hilt_CalleVioActivity extends BaseActivity implements c {
  public volatile q.d.b.e.e.a componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CalleVioActivity() {
    super();

    // Registered during construction so the callback exists before any context-available dispatch.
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
   * The lock keeps createComponentManager to a single call, and volatile makes the result visible
   * without locking.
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
    // Flipped before injecting, so re-entry or a repeat dispatch does nothing, and no retry
    // follows a failure.
    if (!injected) {
      injected = true;
      CalleVioActivityInjector injector = (CalleVioActivityInjector) generatedComponent();
      e.a(this);
      injector.injectCalleVioActivity((CalleVioActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
