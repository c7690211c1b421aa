/*
 * Hooks Hilt injection for CoffeeBeanHomeFragment into attach and gives the fragment a wrapped
 * context. Both onAttach overloads build componentContext, which wraps the host context for this
 * fragment, and then call inject(). inject() uses the fragment component from componentManager(),
 * and the injected flag turns the second call into a no-op. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts. onAttach(Activity) rejects an attach to a different activity, because
 * the wrapper is built only once.
 */
package com.jaldara.cn.obletor.coffeebean.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.obletor.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.coffee.ui.CoffeeBeanHomeFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CoffeeBeanHomeFragment that hooks Hilt injection into attach. inject() casts this to
 * that subclass.
 */
public abstract class Hilt_CoffeeBeanHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or the first non-null getContext() and never cleared here, so it
   * keeps the first host's context.
   */
  public ContextWrapper componentContext;

  /**
   * Holds Hilt's flag for whether the getContext fix is disabled. While it is true, getContext()
   * returns the kept wrapper even when super.getContext() is null, for example after detach.
   */
  public boolean fromHiltParent;

  /**
   * Volatile for the double-checked read in componentManager(); null until the first call.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CoffeeBeanHomeFragment() {
  }

  public final FragmentComponentManager componentManager() {
    // Outer test skips the lock after creation; inner test stops two threads each building a
    // manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates a new component manager each time it's called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, there is no host context, so null is
    // returned rather than a wrapper around nothing.
    if (super.getContext() == null && !fromHiltParent) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows and falls back on the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null; later calls keep the first wrapper.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context, once, alongside the wrapper.
      fromHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first so the second onAttach call, or any repeat call, skips injection.
      injected = true;
      CoffeeBeanHomeFragmentInjector injector = (CoffeeBeanHomeFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      CoffeeBeanHomeFragment coffeeBeanHomeFragment = (CoffeeBeanHomeFragment) this;
      injector.inject(coffeeBeanHomeFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // When the host is an activity, this super call first runs onAttach(Activity) below, which
    // checks, wraps and injects; the two calls here then find everything done.
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context for this fragment, so views inflated from its layout get a
    // context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, with no wrapper yet, or when the kept wrapper leads to this same
    // activity. Otherwise checkState throws, because the wrapper would still point at the earlier
    // activity.
    boolean wrapperCheck = (wrappedContext == null) || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
      wrapperCheck,
      "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }
}
