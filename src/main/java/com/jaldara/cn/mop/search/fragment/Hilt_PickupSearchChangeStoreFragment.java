/*
 * Gives the change-store dialog fragment dependency injection and a component-aware context. On
 * attach it builds a context wrapper from the host context and then calls inject(), which takes
 * the lazily created FragmentComponentManager's component as a PickupSearchChangeStoreListener and
 * injects the PickupSearchChangeStoreFragment subclass. getContext() and the layout inflater route
 * through context wrappers tied to this fragment, and getContext() returns null until attachment
 * unless the flag read from FragmentGetContextFix is true.
 */
package com.jaldara.cn.mop.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.mop.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.search.listener.PickupSearchChangeStoreListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSearchChangeStoreFragment extends BaseDialogFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Returned by getContext(); the shown code creates it once, from the host context, and never
   * clears it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, because both fields are assigned together in
   * initializeComponentContext().
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is null, and the inner check
    // keeps creation to one manager.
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
      // Example: before attach super.getContext() is null and the flag is still false, so null is
      // returned; once the flag is true, a detached fragment instead gets the wrapper it already
      // holds.
      return null;
    }
    // Arriving here with a null host context requires the flag to be true, which is only set after
    // the wrapper exists, so no wrapper is built from a null context.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // This uses super.getContext() rather than getContext(), because getContext() calls this
      // method and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach overload or any later call does
      // nothing.
      injected = true;
      PickupSearchChangeStoreListener listener = ((PickupSearchChangeStoreListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupSearchChangeStoreFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so that super.getContext() is non-null when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated through it can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity; on the
    // first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained." );
    // Both onAttach overloads end with these two calls; the null check and the injected flag make
    // a second run harmless.
    initializeComponentContext();
    inject();
  }
}
