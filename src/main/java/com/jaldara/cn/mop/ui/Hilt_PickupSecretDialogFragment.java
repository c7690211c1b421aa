/*
 * Adds dependency injection and a component-aware context to the secret dialog fragment. Attaching
 * wraps the host context and triggers inject(), which casts the lazily created
 * FragmentComponentManager's component to PickupSecretDialogListener and injects the
 * PickupSecretDialogFragment subclass. getContext() and the layout inflater are routed through
 * wrappers tied to this fragment. Until attachment getContext() returns null unless the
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

import app.mop.ui.PickupSecretDialogListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSecretDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Context handed out by getContext(); assigned once from the host context and never cleared in
   * the shown code.
   */
  public ContextWrapper contextWrapper;

  /**
   * Only written together with the wrapper, so it remains false until the wrapper exists.
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so that a manager published under the lock is seen fully built by the unlocked check.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking after creation; the inner check prevents a second manager
    // when threads race.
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
      // Before attach this returns null since the host context is null and the flag false; if the
      // flag is true a detached fragment still receives its wrapper.
      return null;
    }
    // With a null host context this point requires the flag true, which is only set once the
    // wrapper exists, so no wrapper comes from null.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // super.getContext() is used because getContext() calls this method and would otherwise
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first turns any later call, including the second onAttach overload, into
      // a no-op.
      injected = true;
      PickupSecretDialogListener listener = ((PickupSecretDialogListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupSecretDialogFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass must attach first so super.getContext() is non-null when the wrapper is made.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater again so inflated views can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to another activity; on the
    // first attach the wrapper is null and this passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Shared tail of both onAttach overloads; the null check and injected flag stop a repeat from
    // redoing work.
    initializeComponentContext();
    inject();
  }
}
