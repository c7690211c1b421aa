/*
 * Lets StoreHistoryOrderFragment receive Hilt field injection: the first attach wraps the host
 * context, creates the FragmentComponentManager lazily under a lock, casts its component to
 * StoreHistoryOrderFragmentInjector and injects the fragment once. The wrapper, the manager and
 * the injected flag are shared fields whose null or false guards make repeat attaches no-ops.
 * getContext, the layout inflater and the default ViewModel factory go through Hilt, not the raw
 * host.
 */
package com.jaldara.cn.account.order.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.order.history.injector.StoreHistoryOrderFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreHistoryOrderFragment<T> extends HistoryOrderFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Gets the ComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    // After creation the volatile read skips locking; inside the lock the second check prevents a
    // second manager when two threads race.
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
    // Gives null before attach, with a null super context and a false flag; once the flag is read
    // as true, detached calls keep returning the stored wrapper.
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
      // Only while the wrapper is null, so wrapper and flag are both taken once from the same host
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call so a second onAttach overload returns without injecting.
      injected = true;
      // Throws ClassCastException if the component lacks StoreHistoryOrderFragmentInjector; the
      // cast of this needs a StoreHistoryOrderFragment.
      StoreHistoryOrderFragmentInjector injector = (StoreHistoryOrderFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectStoreHistoryOrderFragment(((StoreHistoryOrderFragment) this));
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
    // The fragment's own inflater is passed through FragmentComponentManager.createContextWrapper
    // with this fragment, and a new inflater is made from the result.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // When a wrapper exists, the activity found behind it must be the one now attaching, or this
    // check fails.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
