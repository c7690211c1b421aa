package com.jaldara.cn.home.room.reservation.information;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import j.q.u0;

import app.home.room.adapter.RoomReservationDetailActivityInjector;

import q.d.c.c;
import q.d.c.e;

/**
 * Base activity that injects RoomReservationDetailActivity when its context first becomes
 * available. The cast in inject() needs that class to extend this one.
 */
public abstract class Hilt_RoomReservationDetailActivity extends BaseActivity implements c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomReservationDetailActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is registered in the constructor, so injection runs as soon as a context exists.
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
   * Volatile field with double-checked locking: one manager, and no lock after creation.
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
   * The flag is set first, so repeated or re-entrant calls do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomReservationDetailActivityInjector injector = ((RoomReservationDetailActivityInjector) generatedComponent());
      e.a(this);
      injector.inject((RoomReservationDetailActivity) this);
    }
  }
}
