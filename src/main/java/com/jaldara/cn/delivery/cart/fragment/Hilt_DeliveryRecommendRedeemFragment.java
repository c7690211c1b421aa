/*
 * Connects a promotion-redeem fragment to a Hilt fragment component. On attach it builds one
 * context wrapper from the host context and then injects the fragment through
 * RecommendRedeemFragmentInjector. generatedComponent() reads from a component manager that is
 * built lazily and then shared. getContext(), the layout inflater and the ViewModel factory all
 * route through that component. getContext() stays null until super.getContext() is non-null,
 * which means after attach, unless the flag captured with the wrapper says otherwise.
 */
package com.jaldara.cn.delivery.cart.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.cart.injector.RecommendRedeemFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryRecommendRedeemFragment extends DeliveryBasePromotionRedeemFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never reset in this class. After the first build,
   * getContext() returns this wrapper instead of the raw host context.
   */
  public ContextWrapper componentContext;

  public boolean hasComponentContext;

  /**
   * The fast path in componentManager() reads this field without the lock, so it is volatile. It
   * is only ever written inside the synchronized block.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          // A second null check under the lock stops two threads that race past the first check
          // from each creating a manager.
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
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
    // Without a host context, return null unless the getContext fix is disabled
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    // Past the guard, the wrapper is created on first use. A call made after attach but before
    // onAttach finishes still gets a wrapper.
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
      // Captured once, at the same moment as the wrapper. When it is true, a later call with no
      // host context returns the stale wrapper instead of null.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach overload, or a re-entrant call
      // during injection, skips injection entirely.
      injected = true;
      ((RecommendRedeemFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Super must run first so that super.getContext() returns the attached host when the wrapper
    // is built. Built earlier, it would wrap null.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated here get a wrapper that carries this fragment, so component lookups made from
    // those views can reach it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On the first attach the wrapper is still null and the check passes. A wrapper left from an
    // earlier attach must resolve to the same activity, or this throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
