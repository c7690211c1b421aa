package com.jaldara.cn.home.room.order.detail;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import j.q.u0;

import app.home.room.order.detail.RoomOrderDetailActivityInjector;

import q.d.c.c;
import q.d.c.e;

/**
 * Base activity that injects RoomOrderDetailActivity when its context first becomes available. The
 * cast in inject() holds only if that class extends this one.
 */
public abstract class Hilt_RoomOrderDetailActivity extends BaseActivity implements c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomOrderDetailActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is registered from the constructor, so injection runs at the first point a
   * context exists.
   */
  public final void _initHiltInternal() {
    addOnContextAvailableListener(new j.a.g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  /**
   * Double-checked locking on a volatile field yields one manager even when several threads call
   * first; later calls skip the lock.
   */
  public final q.d.b.e.e.a componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so repeated or re-entrant calls do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomOrderDetailActivityInjector injector = ((RoomOrderDetailActivityInjector) generatedComponent());
      e.a(this);
      injector.inject((RoomOrderDetailActivity) this);
    }
  }
}
