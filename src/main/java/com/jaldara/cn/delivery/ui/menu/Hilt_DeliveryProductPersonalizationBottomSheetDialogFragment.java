package com.jaldara.cn.delivery.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;

import app.delivery.callevio.section.ProductPersonalizationInjector;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base for DeliveryProductPersonalizationBottomSheetDialogFragment; inject casts this to that
 * type.
 */
public abstract class Hilt_DeliveryProductPersonalizationBottomSheetDialogFragment
    extends BaseBottomSheetDialogFragment implements c {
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
   * Double-checked creation: the lock limits creation to one manager, and volatile makes it
   * visible fully built without locking.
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
    // Null only while no base context exists and contextFlag is false. In every other case the
    // wrapper is returned, created if needed.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // The wrapper and flag are assigned once, on first use, and never reset.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextFlag = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    // Flipped before the cast, so a second onAttach overload or a repeat call does nothing, and
    // failed injection is not retried.
    if (!injected) {
      injected = true;
      ProductPersonalizationInjector injector = (ProductPersonalizationInjector) generatedComponent();
      e.a(this);
      injector.injectProductPersonalization((DeliveryProductPersonalizationBottomSheetDialogFragment) this);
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
    // The inflater is rebuilt from the context g.c returns, rather than the one super supplied.
    return LayoutInflater.from(g.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so the first attach always passes. Later attaches
    // must unwrap to this same activity.
    ContextWrapper wrappedActivity = contextWrapper;
    d.d(wrappedActivity == null
        || g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
