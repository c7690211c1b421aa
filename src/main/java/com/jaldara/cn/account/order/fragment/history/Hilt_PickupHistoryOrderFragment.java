/*
 * Wires PickupHistoryOrderFragment into Hilt: on attach it wraps the host context once, builds a
 * FragmentComponentManager on first need under a lock, casts the component to
 * PickupHistoryOrderFragmentInjector and injects the fragment once. Shared fields for the wrapper,
 * manager and injected flag let repeated attach calls do nothing. getContext, the inflater and the
 * default ViewModel factory are served through Hilt rather than the plain host context.
 */
package com.jaldara.cn.account.order.fragment.history;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.order.history.injector.PickupHistoryOrderFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    // The unlocked volatile read is fast once set; the locked re-check covers a race where two
    // threads both saw null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Example: before attach, a null super context and false flag return null; after detach with
    // the flag read as true, the wrapper made on attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Happens only once, so a later attach to a new host does not replace the wrapper or re-read
      // the flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting, so the second onAttach overload sees it and skips.
      injected = true;
      // The component must implement PickupHistoryOrderFragmentInjector, and this must be a
      // PickupHistoryOrderFragment, or a ClassCastException follows.
      PickupHistoryOrderFragmentInjector injector = (PickupHistoryOrderFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectPickupHistoryOrderFragment(((PickupHistoryOrderFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
