package com.jaldara.cn.delivery.ui.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseDialogFragment;

import j.q.u0;

import app.delivery.redeem.CouponCanNotUseDialogInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Lazily creates one component manager, builds a component context from the host context, and
 * injects once on attach.
 */
public abstract class Hilt_CouponCanNotUseDialog extends BaseDialogFragment implements c {
  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final g componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // so createComponentManager runs at most once.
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
    // If there is no host context and disableGetContextFix is false, this returns null rather than
    // a component context kept from an earlier attach.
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
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      CouponCanNotUseDialogInjector injector = (CouponCanNotUseDialogInjector) generatedComponent();
      e.a(this);
      injector.injectCouponDialog((CouponCanNotUseDialog) this);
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
    // Passes only if no component context exists yet or g.d of it is this same activity.
    d.d(componentContext == null || g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
