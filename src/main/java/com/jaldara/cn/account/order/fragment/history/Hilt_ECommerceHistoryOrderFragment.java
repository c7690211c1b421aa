package com.jaldara.cn.account.order.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import j.q.u0;

import app.order.history.injector.ECommerceHistoryOrderFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Only ECommerceHistoryOrderFragment and its subclasses may extend this, because inject casts this
 * to ECommerceHistoryOrderFragment.
 */
public abstract class Hilt_ECommerceHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements c {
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
    // The flag is false until the first initialization, so a detached fragment gets null; after
    // that, the cached wrapper is returned even when detached.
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
      // This runs once; both values are taken from the context present at the first attach.
      contextWrapper = g.b(super.getContext(), this);
          disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked first, so a second onAttach call or a throwing injection never injects again.
      injected = true;
      ECommerceHistoryOrderFragmentInjector injector = (ECommerceHistoryOrderFragmentInjector) generatedComponent();
      e.a(this);
      injector.inject(((ECommerceHistoryOrderFragment) this));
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
    // The wrapper is kept across attaches, so a reattach is compared with the activity it was
    // built for.
    d.d(
        contextWrapper == null || g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
