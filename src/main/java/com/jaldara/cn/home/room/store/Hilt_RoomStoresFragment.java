package com.jaldara.cn.home.room.store;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import j.q.u0;

import q.d.b.e.e.g;

import q.d.c.d;

import q.d.c.e;

/**
 * Base for RoomStoresFragment. Injection happens on attach, at most once per instance.
 */
public abstract class Hilt_RoomStoresFragment extends BaseFragment implements q.d.c.c {
  public final Object componentManagerLock = new Object();

  public volatile g componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  private void initializeComponentContext() {
    // This runs only once, so a later attach keeps the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public q.d.c.b_2 componentManager() {
    return lazyComponentManager();
  }

  public final g lazyComponentManager() {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach always passes. A later attach passes only if it brings the activity behind
    // the stored wrapper.
    d.d(
        componentContext == null 
            || g.d(componentContext) == activity,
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
      RoomStoresFragment_GeneratedInjector injector = (RoomStoresFragment_GeneratedInjector) generatedComponent();
      e.a(this);
      injector.injectRoomStoresFragment((RoomStoresFragment) this);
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }
}
