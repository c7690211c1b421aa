/*
 * Links a combo-menu fragment to a Hilt fragment component and injects it through
 * ComboMenuInjector. Both onAttach overloads call super first, then create the context wrapper
 * once, then inject once. A lazily built component manager supplies generatedComponent().
 * getContext() returns the wrapper only after a host context exists, unless the flag captured with
 * the wrapper permits it. Layout inflation and the ViewModel factory are routed through the same
 * fragment component.
 */
package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.combo.callback.ComboMenuInjector;

import com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryComboMenuFragment extends BaseComboMenuFragment implements GeneratedComponentManagerHolder {
  /**
   * Filled on the first initializeComponentContext call that runs after attach. It is kept for the
   * fragment's lifetime because nothing here resets it.
   */
  public ContextWrapper componentContext;

  public boolean hasComponentContext;

  /**
   * Volatile, so a manager published under the lock is visible to the lock-free read that follows.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          // The double-checked creation means concurrent first calls to generatedComponent() still
          // share a single manager.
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
    // The wrapper may be created here rather than in onAttach, whichever reaches the null check
    // first.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Unhandled ViewModel classes fall back to the superclass factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fixed at first build. It controls whether a missing host context still lets getContext()
      // return this wrapper.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before the call keeps a second attach callback from injecting again.
      injected = true;
      ((ComboMenuInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is built before injection, so injected code can use getContext() at once.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater's context is wrapped with this fragment, so inflated views can find
    // its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a previously stored wrapper resolves to an activity other than the one now
    // attaching.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
