/*
 * Ties a cart-sale list fragment to a Hilt fragment component and injects it through
 * BaseOptionalComboInjector. Both onAttach overloads first attach the superclass, then build the
 * context wrapper once, then inject once. getContext() hands out that wrapper only after the host
 * context exists, or when the captured flag allows it. The ViewModel factory is routed through
 * Hilt's fragment factory on top of the default one.
 */
package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.combo.callback.BaseOptionalComboInjector;

import com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Lists the optional combo's product wrappers through BaseCartSaleFragment; connects this fragment
 * to its injection component on attach.
 */
public abstract class Hilt_DeliveryBaseOptionalComboFragment extends BaseCartSaleFragment<com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper> implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper from the first successful initializeComponentContext call. Nothing in this
   * class clears it on detach.
   */
  public ContextWrapper componentContext;

  public boolean hasComponentContext;

  /**
   * Volatile so that the unlocked read in componentManager() sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          // The first creator under componentLock wins. Later callers, on any thread, reuse the
          // same manager and therefore the same component.
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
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
    // Without a host context, return null unless the getContext fix is disabled
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    // The wrapper is made lazily here too, so callers reaching getContext() before onAttach's own
    // initialization still get it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the superclass default as its fallback, so ViewModels Hilt does not
    // handle still resolve the usual way.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context as the wrapper and never recomputed. It decides whether
      // getContext() may return the wrapper without a host.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marking the flag first makes injection run at most once per instance, even though both
      // onAttach overloads call inject().
      injected = true;
      ((BaseOptionalComboInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // This runs after initializeComponentContext so that injected members can rely on getContext()
    // already resolving.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater's context is wrapped with this fragment, so views inflated from it
    // resolve through the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException when a wrapper from an earlier attach points to a different
    // activity. A first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
