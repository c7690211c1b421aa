package com.jaldara.cn.home.room.reservation.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base fragment that injects RoomReservationConfirmFragment through
 * RoomReservationConfirmFragment_GeneratedInjector on first attach.
 */
public abstract class Hilt_RoomReservationConfirmFragment extends BaseFragment implements c {
  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Both overloads run on attach. Injection still happens once because of the injected flag.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    d.d(componentContext == null || g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Returns null while detached unless disableGetContextFix is set. Otherwise returns the wrapper,
   * created if missing.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public g createComponentManager() {
    return new g(this);
  }

  /**
   * Lazily creates a single manager. The volatile field and lock make concurrent first calls agree
   * on one instance.
   */
  public final g fragmentComponentManager() {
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
   * Delegates to fragmentComponentManager(), so both accessors return the same instance.
   */
  public q.d.c.b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Built once and kept, so a later attach cannot replace the wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  /**
   * At most once per instance. The flag is set before injecting, which stops re-entrant calls.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomReservationConfirmFragment_GeneratedInjector injector = ((RoomReservationConfirmFragment_GeneratedInjector) generatedComponent());
      e.a(this);
      injector.injectRoomReservationConfirmFragment((RoomReservationConfirmFragment) this);
    }
  }
}
