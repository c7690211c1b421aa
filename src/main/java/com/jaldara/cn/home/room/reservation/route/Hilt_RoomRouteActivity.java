package com.jaldara.cn.home.room.reservation.route;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import app.room.route.inject.RoomRouteActivityInjector;

import j.q.u0;

import q.d.c.e;

/**
 * Base for RoomRouteActivity. The constructor registers a listener, so injection runs when a
 * context first becomes available.
 */
public abstract class Hilt_RoomRouteActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final q.d.b.e.e.a componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new j.a.g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_RoomRouteActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    // This flag makes any repeated context callback a no-op.
    if (!injected) {
      injected = true;
      RoomRouteActivityInjector injector = (RoomRouteActivityInjector) generatedComponent();
      e.a(this);
      injector.injectActivity((RoomRouteActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
