package com.jaldara.cn.delivery.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseFragment;

import app.delivery.callevio.section.CalleVioFragmentInjector;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base for DeliveryCalleVioFragment; inject casts this to that type.
 */
public abstract class Hilt_DeliveryCalleVioFragment extends BaseFragment
    implements c {
  public ContextWrapper contextWrapper;

  public boolean contextFlag;

  public volatile g componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g createComponentManager() {
    return new g(this);
  }

  /**
   * Volatile plus the lock: createComponentManager runs once, and readers outside the lock see a
   * complete manager.
   */
  public final g componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  @Override
  public Context getContext() {
    // Null only when there is no base context and contextFlag is false. Otherwise the wrapper is
    // returned and built on first use.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Built once and kept across detach, which the reattach condition in onAttach(Activity) relies
    // on.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextFlag = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    // The flag is set first, so when both onAttach overloads run, only the first injects. A
    // failure is not retried.
    if (!injected) {
      injected = true;
      CalleVioFragmentInjector injector = (CalleVioFragmentInjector) generatedComponent();
      e.a(this);
      injector.injectCalleVioFragment((DeliveryCalleVioFragment) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(g.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization. Null on the first attach; after that, the wrapper must
    // unwrap to the same activity.
    ContextWrapper wrappedActivity = contextWrapper;
    d.d(wrappedActivity == null
        || g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
