/*
 * Connects the coupon dialog fragment to dependency injection. A fragment component manager is
 * built lazily on first use. Its component is cast to CouponCanNotUseDialogInjector and injects
 * the concrete CouponCanNotUseDialog once, from whichever onAttach overload runs. The host context
 * is wrapped once into componentContext, which getContext returns, and the layout inflater is
 * wrapped the same way.
 */
package com.jaldara.cn.delivery.ui.redeem;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseDialogFragment;


import app.delivery.redeem.CouponCanNotUseDialogInjector;


public abstract class Hilt_CouponCanNotUseDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Written once under componentManagerLock; volatile so a thread that reads it as non-null also
   * sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The unlocked test skips the lock after the first call, and the locked test keeps two racing
    // threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, and unless the fix flag has been set this returns
    // null rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so the second onAttach overload or a repeat attach leaves
    // the fields as first injected.
    if (!injected) {
      injected = true;
      CouponCanNotUseDialogInjector injector = (CouponCanNotUseDialogInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // An existing wrapper must belong to this same activity; attaching to a different one fails
    // with the message below instead of reusing the old context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
