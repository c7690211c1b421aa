package com.jaldara.cn.home.room.reservation.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import j.q.u0;

import app.home.room.adapter.RoomReservationDetailFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base fragment that injects RoomReservationDetailFragment on first attach and serves a wrapped
 * context from getContext().
 */
public abstract class Hilt_RoomReservationDetailFragment extends BaseFragment implements c {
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
   * Both overloads run on attach. The injected flag keeps injection to a single pass.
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
   * creating it if absent.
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
   * Lazily creates one manager. The volatile field and lock stop concurrent first calls from
   * creating two.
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
   * Created once. Later attaches reuse it, which is why onAttach(Activity) refuses a different
   * activity.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  /**
   * Runs at most once per instance, since the flag is set before the injector is called.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomReservationDetailFragmentInjector injector = ((RoomReservationDetailFragmentInjector) generatedComponent());
      e.a(this);
      injector.inject((RoomReservationDetailFragment) this);
    }
  }
}
