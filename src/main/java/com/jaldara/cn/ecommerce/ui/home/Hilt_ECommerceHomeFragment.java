/*
 * Wires the home fragment into its Hilt fragment component, with the same flow as the bottom-sheet
 * bases but through GeneratedComponentManagerHolder and the injector's injectECommerceHomeFragment
 * method. Each onAttach overload builds the context wrapper once and injects once. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and the component is reached through
 * a lazily built FragmentComponentManager.
 */
package com.jaldara.cn.ecommerce.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.ecommerce.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ecommerce.carousel.ECommerceHomeFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ECommerceHomeFragment. It hands out a context wrapper tied to the fragment's component
 * and injects on attach.
 */
public abstract class Hilt_ECommerceHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
   * getContext returns the cached wrapper even with no host context.
   */
  public boolean componentContextReady;

  /**
   * Volatile for the unlocked first check in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so both onAttach paths inject at most once.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, under componentLock,
    // keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Before the first attach the flag is false, so this returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ECommerceHomeFragmentInjector injector = (ECommerceHomeFragmentInjector)generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Direct cast; throws ClassCastException if this object is not an ECommerceHomeFragment.
      injector.injectECommerceHomeFragment((ECommerceHomeFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Called first, so super.getContext() is non-null when initializeComponentContext wraps it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check passes; on a later attach the wrapper's activity must
    // be the new host or IllegalStateException is thrown.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
