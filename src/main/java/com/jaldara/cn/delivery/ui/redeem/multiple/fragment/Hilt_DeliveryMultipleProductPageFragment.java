package com.jaldara.cn.delivery.ui.redeem.multiple.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductPageFragment;

import j.q.u0;

import app.delivery.redeem.multiple.fragment.MultipleProductPageFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Builds the component manager lazily, keeps one component context per attached host, and injects
 * on the first attach.
 */
public abstract class Hilt_DeliveryMultipleProductPageFragment extends BaseMultipleProductPageFragment implements c {
  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final g componentManager() {
    // The volatile field plus the recheck under the lock make createComponentManager run only
    // once, even with concurrent callers.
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
    // A detached fragment gets null unless disableGetContextFix was set; otherwise the stored
    // component context is returned.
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

  public final void initializeComponentContext() {
    // disableGetContextFix is assigned only here, together with componentContext, so it stays
    // false until the first attach.
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    // Flipping injected first makes every later call a no-op, including the one from the other
    // onAttach overload.
    if (!injected) {
      injected = true;
      MultipleProductPageFragmentInjector injector = (MultipleProductPageFragmentInjector) generatedComponent();
      e.a(this);
      injector.injectMultipleProductPage((DeliveryMultipleProductPageFragment) this);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(g.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    d.d(componentContext == null || g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
