/*
 * Adds Hilt injection to SvcAndSrKitHistoryOrderFragment: on attach it wraps the host context
 * once, builds a FragmentComponentManager on demand under a lock, casts its component to
 * SvcAndSrKitHistoryOrderFragmentInjector and injects the fragment once. Shared fields for the
 * wrapper, manager and injected flag make repeated attach calls no-ops. getContext, the inflater
 * and the default ViewModel factory are resolved through Hilt instead of the raw host.
 */
package com.jaldara.cn.account.order.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.order.history.injector.SvcAndSrKitHistoryOrderFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SvcAndSrKitHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once set, and the inner re-check
    // keeps racing threads from building two managers.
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
    // Null before attach, where the super context is null and the flag false; after detach with
    // the flag read as true, the cached wrapper comes back.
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
      // One-time step guarded by the null check; the flag is read from the same host context the
      // wrapper wraps.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first so the other onAttach overload skips a second injection.
      injected = true;
      // The component must implement SvcAndSrKitHistoryOrderFragmentInjector and this must be a
      // SvcAndSrKitHistoryOrderFragment, otherwise ClassCastException.
      SvcAndSrKitHistoryOrderFragmentInjector injector = (SvcAndSrKitHistoryOrderFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectSvcAndSrKitHistoryOrderFragment(((SvcAndSrKitHistoryOrderFragment) this));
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
