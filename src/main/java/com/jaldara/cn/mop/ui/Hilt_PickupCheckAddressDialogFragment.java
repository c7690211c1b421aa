/*
 * Supplies dependency injection and a component-aware context for the address-check dialog
 * fragment. On attach a context wrapper is built around the host context, then inject() casts the
 * lazily created FragmentComponentManager's component to PickupCheckAddressDialogListener and
 * injects the PickupCheckAddressDialogFragment subclass. getContext() and the layout inflater pass
 * through wrappers tied to this fragment. Until attachment getContext() gives null unless the
 * FragmentGetContextFix flag was read as true.
 */
package com.jaldara.cn.mop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.mop.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.ui.PickupCheckAddressDialogListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupCheckAddressDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Handed out by getContext(); created once from the host context and never cleared by the shown
   * code.
   */
  public ContextWrapper contextWrapper;

  /**
   * Written only alongside the wrapper, so it is false while no wrapper exists.
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so that the lock-free read in componentManager() sees a completely built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked: no locking once set, and the re-check inside the lock prevents a second
    // manager when threads race.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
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
    // Not attached yet: only hand out the wrapper when the getContext fix is disabled
    if (super.getContext() == null && !contextWrapperDisabled) {
      // Before attach the host context is null and the flag false, giving null; with the flag true
      // a detached fragment receives its existing wrapper instead.
      return null;
    }
    // Getting here with a null host context needs the flag true, which implies the wrapper was
    // already built, so none is made from null.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls this method and would
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload or any later caller does
      // nothing.
      injected = true;
      PickupCheckAddressDialogListener listener = ((PickupCheckAddressDialogListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupCheckAddressDialogFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach comes first so that the host context is available for building the
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per call lets every view inflated through it reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper points at a different activity; the
    // first attach passes with a null wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Both onAttach overloads end here; the null check and the injected flag keep a repeat from
    // doing work twice.
    initializeComponentContext();
    inject();
  }
}
