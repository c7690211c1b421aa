package com.jaldara.cn.account.order.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import j.q.u0;

import app.order.history.injector.ParlorHistoryOrderFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Only ParlorHistoryOrderFragment and its subclasses may extend this, because inject casts this to
 * ParlorHistoryOrderFragment.
 */
public abstract class Hilt_ParlorHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements c {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
   */
  public final g componentManager() {
    // The volatile read avoids the lock after the first call; the recheck under the lock means
    // createComponentManager runs only once.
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
    // The flag is false before the first initialization, so a detached fragment returns null here.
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
      // This is set before injecting, so a reentrant or throwing injection is not repeated.
      injected = true;
      ParlorHistoryOrderFragmentInjector injector = (ParlorHistoryOrderFragmentInjector) generatedComponent();
      e.a(this);
      injector.inject(((ParlorHistoryOrderFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Super runs first so super.getContext() is available; repeat calls are no-ops because of the
    // guards.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
