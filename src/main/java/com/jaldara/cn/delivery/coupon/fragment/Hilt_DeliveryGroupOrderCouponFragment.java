/*
 * Adds Hilt injection to the group-order coupon fragment and binds its context to the fragment
 * component. Either onAttach overload wraps the host context once and then calls inject(), which
 * pulls the component from a lazily created manager and injects this instance only on the first
 * call. getContext returns that wrapper, and inflated views get a wrapped context of their own.
 * View models by default use a Hilt-aware factory over the superclass one.
 */
package com.jaldara.cn.delivery.coupon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.coupon.fragment.BaseCouponFragment;

import app.delivery.coupon.injector.DeliveryGroupOrderCouponFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupOrderCouponFragment extends BaseCouponFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Records whether FragmentGetContextFix is disabled for the host. When it is disabled,
   * getContext returns the stored wrapper even once the fragment has no host context.
   */
  public boolean contextCreated;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    // The null check keeps the first wrapper for the fragment's lifetime, even if onAttach runs
    // again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Rejects reattachment to a different activity with IllegalStateException. When onAttach runs
    // twice for the same attach, the existing wrapper and the injected flag make the repeat
    // harmless.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater see a context wrapping this fragment, so they can
    // resolve dependencies from its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Trace: with no host, super.getContext() is null. If contextCreated is false the result is
    // null. Otherwise the cached wrapper is returned, or created if absent.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      DeliveryGroupOrderCouponFragmentInjector injector = (DeliveryGroupOrderCouponFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectFragment(DeliveryGroupOrderCouponFragment.class.cast(this));
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
