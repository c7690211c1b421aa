/*
 * Adds dependency injection and a component-aware context to the CCC dialog fragment. Attaching
 * builds a context wrapper around the host context and then runs inject(), which casts the
 * component of the lazily built FragmentComponentManager to PickupCccDialogListener and injects
 * the PickupCccDialogFragment subclass. getContext() and the layout inflater both go through
 * wrappers tied to this fragment. Before attachment getContext() yields null unless the
 * FragmentGetContextFix flag was read as true.
 */
package com.jaldara.cn.mop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.ui.PickupCccDialogListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupCccDialogFragment extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Context returned by getContext(); the shown code assigns it once from the host context and
   * never resets it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Assigned only together with the wrapper, so it is false whenever the wrapper is still null.
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so that a manager published under the lock is seen fully constructed by the unlocked
   * read.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once a manager exists; the inner one ensures two racing
    // threads build only one.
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
      // With no host context and the flag false this yields null, as before attach; if the flag is
      // true a detached fragment still gets its existing wrapper.
      return null;
    }
    // A null host context can only reach this line once the flag is true, and the flag is set only
    // after the wrapper exists, so nothing is built from null.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Reads super.getContext() because getContext() calls back into this method and would loop.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flag first, so whichever onAttach overload runs second, and any later call, skips
      // injection.
      injected = true;
      PickupCccDialogListener listener = ((PickupCccDialogListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupCccDialogFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass must attach before the wrapper is built, or super.getContext() would still be
    // null.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater afresh on each call so inflated views can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if the existing wrapper belongs to another activity; the
    // first attach passes since the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Shared ending of both onAttach overloads; the wrapper null check and the injected flag make
    // a repeated run do nothing.
    initializeComponentContext();
    inject();
  }
}
