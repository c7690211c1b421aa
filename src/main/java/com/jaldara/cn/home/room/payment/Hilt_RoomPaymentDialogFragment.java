package com.jaldara.cn.home.room.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import j.q.u0;

import app.home.room.payment.RoomPaymentDialogInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Bottom sheet base that injects RoomPaymentDialogFragment on first attach and serves a wrapped
 * context from getContext().
 */
public abstract class Hilt_RoomPaymentDialogFragment extends BaseBottomSheetDialogFragment implements c {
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
   * Both onAttach overloads run on attach. The injected flag keeps the second from injecting
   * twice.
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
   * While detached this yields null unless disableGetContextFix is set. Otherwise it yields the
   * wrapper, built on demand.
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
    return componentManager().generatedComponent();
  }

  public g createComponentManager() {
    return new g(this);
  }

  /**
   * Double-checked locking: one manager per instance, and no locking once it exists.
   */
  public final g componentManager() {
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
   * The first non-null wrapper is kept for the fragment's lifetime. Re-attaching to another
   * activity is refused in onAttach(Activity).
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  /**
   * The flag is set before the call, so a repeat or re-entrant call cannot inject twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomPaymentDialogInjector injector = ((RoomPaymentDialogInjector) generatedComponent());
      e.a(this);
      injector.inject((RoomPaymentDialogFragment) this);
    }
  }
}
