/*
 * Equips the secret-share dialog fragment with dependency injection and a component-aware context.
 * On attach the host context is wrapped and inject() casts the lazily created
 * FragmentComponentManager's component to PickupSecretShareListener, then injects the
 * PickupSecretShareFragment subclass. getContext() and the layout inflater go through wrappers
 * tied to this fragment. Before attachment getContext() returns null unless the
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

import app.mop.ui.PickupSecretShareListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSecretShareFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Returned by getContext(); built once from the host context and never reset by the shown code.
   */
  public ContextWrapper contextWrapper;

  /**
   * Assigned only alongside the wrapper, so it stays false until the wrapper is created.
   */
  public boolean contextWrapperDisabled;

  /**
   * Volatile so that the lock-free read in componentManager() sees a completely built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while the field is null, and the re-check ensures a
    // single manager.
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
      // Before attach the host context is null and the flag false, so this yields null; with the
      // flag true a detached fragment gets its existing wrapper.
      return null;
    }
    // Reaching here with a null host context means the flag is true, which only happens after the
    // wrapper was built, so none is made from null.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Reads super.getContext() since the overridden getContext() calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flag first, so a second onAttach overload or any later call skips injection.
      injected = true;
      PickupSecretShareListener listener = ((PickupSecretShareListener) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.inject(((PickupSecretShareFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so the host context is set before the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper on every call lets inflated views reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if the existing wrapper points at another activity; the
    // first attach has no wrapper and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // Both onAttach overloads end with these calls; the null check and the injected flag make a
    // repeated run harmless.
    initializeComponentContext();
    inject();
  }
}
