package com.jaldara.cn.home.room.reservation.route;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.revamp.base.BaseFragment;

import app.room.route.inject.RoomRouteFragmentInjector;

import j.q.u0;

/**
 * Base for RoomRouteFragment. Injection happens on attach, at most once per instance.
 */
public abstract class Hilt_RoomRouteFragment extends BaseFragment implements q.d.c.c {
  public volatile q.d.b.e.e.g componentManager;

  public final Object componentManagerLock = new Object();

  public q.d.b.e.e.g createComponentManager() {
    return new q.d.b.e.e.g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final q.d.b.e.e.g componentManager() {
    // Double-checked locking on a volatile field. Only the first caller creates the manager, and
    // later reads take no lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final void initializeComponentContext() {
    // This runs only once, so a later attach keeps the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = q.d.b.e.e.g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, this returns null unless the flag read at first initialization is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach always passes. A later attach passes only if it brings the activity behind
    // the stored wrapper.
    q.d.c.d.d(
        componentContext == null 
            || q.d.b.e.e.g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call this method. The flag turns every call after the first into a
    // no-op.
    if (!injected) {
      injected = true;
      RoomRouteFragmentInjector injector = (RoomRouteFragmentInjector) generatedComponent();
      q.d.c.e.a(this);
      injector.injectFragment((RoomRouteFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(q.d.b.e.e.g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
