package com.jaldara.cn.account.order.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import j.q.u0;

import app.order.history.injector.StoreHistoryOrderFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Only StoreHistoryOrderFragment and its subclasses may extend this, because inject casts this to
 * StoreHistoryOrderFragment.
 */
public abstract class Hilt_StoreHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements c {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
   */
  public final g componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // recheck keeps createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag is false until the first initialization, so a detached fragment returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
          disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // This is set before injecting, so a reentrant or throwing injection is never retried.
      injected = true;
      StoreHistoryOrderFragmentInjector injector = (StoreHistoryOrderFragmentInjector) generatedComponent();
      e.a(this);
      injector.inject(((StoreHistoryOrderFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The fragment's own inflater is passed through g.c with this fragment, and a new inflater is
    // made from the result.
    return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d.d(
        contextWrapper == null || g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
