package com.jaldara.cn.account.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseFragment;

import app.order.injector.OrderFragmentInjector;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Only OrderFragment and its subclasses may extend this, because inject casts this to
 * OrderFragment.
 */
public abstract class Hilt_OrderFragment extends BaseFragment implements c {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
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

  public g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag starts false, so a detached fragment gets null here; once it is set, the cached
    // wrapper is returned even while detached.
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
      // This runs once; the wrapper and the flag both come from the first attached context and are
      // never reset.
      contextWrapper = g.b(super.getContext(), this);
          disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // This is set before injecting, so a reentrant or throwing injection is never repeated.
      injected = true;
      OrderFragmentInjector injector = (OrderFragmentInjector) generatedComponent();
      e.a(this);
      injector.inject(((OrderFragment) this));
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
    return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt, so a later attach is checked against the activity it was built
    // for.
    d.d(
        contextWrapper == null || g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
