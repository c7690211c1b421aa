/*
 * Brings the lucky-coffee dialog under Hilt. On its first attach it builds a context wrapper,
 * creates a FragmentComponentManager on demand, and injects the PickupLuckyCoffeeDialogFragment
 * subclass through the PickupLuckyCoffeeDialogFragmentInjector cast from that manager's component.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return Hilt-wrapped
 * objects, and the instance state is set only once.
 */
package com.jaldara.cn.mop.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import pickup.payment.fragment.di.PickupLuckyCoffeeDialogFragmentInjector;

import com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupLuckyCoffeeDialogFragment extends DialogFragmentWithImageAndClose
    implements GeneratedComponentManagerHolder {
  /**
   * Lazily created wrapper around the host context; once set, it is kept for the life of the
   * fragment instance.
   */
  public ContextWrapper componentContext;

  /**
   * Records whether FragmentGetContextFix is disabled for this context; if so, getContext returns
   * the wrapper even when the base context is null.
   */
  public boolean usesHiltContext;

  /**
   * Published inside the lock and read outside it, so it has to be volatile for the unlocked read
   * to be reliable.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check runs under the lock, so only one thread ever assigns the manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the fix flag has not switched to keeping
    // the wrapper.
    if (super.getContext() == null && !usesHiltContext) {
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
      // The first non-null componentContext is kept, so getContext, onAttach and the check in
      // onAttach(Activity) all share one wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marking this first means that attach callbacks running one after another inject only once.
      injected = true;
      PickupLuckyCoffeeDialogFragmentInjector injector =
          ((PickupLuckyCoffeeDialogFragmentInjector) this.generatedComponent());
      UnsafeCasts.unsafeCast(this);
      // The cast succeeds only when this object really is a PickupLuckyCoffeeDialogFragment.
      injector.inject((PickupLuckyCoffeeDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection because the component behind generatedComponent()
    // belongs to this attached fragment.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped with this fragment so that inflated views carry the fragment's
    // wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper's activity must equal the new one whenever a wrapper exists; otherwise
    // IllegalStateException reports a retained Hilt fragment.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
