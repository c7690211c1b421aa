/*
 * Gives this coupon fragment Hilt field injection and a context wrapper bound to its component. On
 * attach, initializeComponentContext wraps the host context once, and then inject() gets the
 * fragment component from the lazily built manager and injects this instance a single time.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code and inflated views reach
 * the same component. Default view models come from a Hilt-aware factory.
 */
package com.jaldara.cn.delivery.coupon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.coupon.fragment.BaseCouponFragment;

import app.delivery.coupon.injector.DeliveryCouponFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryCouponFragment extends BaseCouponFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Holds the result of the FragmentGetContextFix check for the host context. When true,
   * getContext keeps returning the wrapper after detach instead of null.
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
    // Builds the wrapper at most once per instance, so later attaches keep the first one.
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
    // Throws IllegalStateException when a wrapper already exists for a different activity, as when
    // a retained fragment is reattached to a new host. Both onAttach overloads may run for one
    // attach, and the wrapper check and injected flag make the second pass a no-op.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and contextCreated is false, so null is
    // returned. With the fix disabled, a detached fragment still returns its cached wrapper.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      DeliveryCouponFragmentInjector injector = (DeliveryCouponFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectFragment(DeliveryCouponFragment.class.cast(this));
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
