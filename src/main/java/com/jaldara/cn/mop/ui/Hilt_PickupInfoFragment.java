/*
 * Provides dependency injection and a component-aware context for the info bottom-sheet fragment.
 * When attached it wraps the host context and runs inject(), which casts the component of the
 * lazily created FragmentComponentManager to PickupInfoFragmentListener and injects the
 * PickupInfoFragment subclass. getContext() and the layout inflater go through wrappers tied to
 * this fragment. Before attachment getContext() returns null unless the FragmentGetContextFix flag
 * was read as true.
 */
package com.jaldara.cn.mop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.mop.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.ui.PickupInfoFragmentListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupInfoFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Returned by getContext(); built once from the host context and, in the shown code, never set
   * back to null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set only together with the wrapper, so it is false while the wrapper is null.
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so that the unlocked read sees a manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Locks only while the field is null; the second check under the lock keeps racing threads
    // from building two managers.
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
      // Example: before attach super.getContext() is null and the flag false, so null results;
      // when the flag is true a detached fragment gets its existing wrapper.
      return null;
    }
    // A null host context reaches this line only with the flag true, which is set just after the
    // wrapper is built, so none is made from null.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Must call super.getContext(); the overridden getContext() calls this method and would
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls from either onAttach overload return at
      // once.
      injected = true;
      PickupInfoFragmentListener listener = ((PickupInfoFragmentListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupInfoFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Superclass attach first, so the host context exists before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater anew on each call so views inflated through it can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // IllegalStateException if a wrapper already exists for another activity; on first attach the
    // wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Both onAttach overloads finish with these calls; the null check and injected flag make a
    // repeat do nothing.
    initializeComponentContext();
    inject();
  }
}
