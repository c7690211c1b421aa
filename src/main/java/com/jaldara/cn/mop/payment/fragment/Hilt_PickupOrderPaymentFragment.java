/*
 * Hooks the bottom-sheet order payment fragment into Hilt. Attach builds a single context wrapper,
 * and inject() then pulls PickupOrderPaymentFragmentInjector from the cached
 * FragmentComponentManager's component to fill the PickupOrderPaymentFragment subclass. Context,
 * inflater and view-model factory lookups are routed through Hilt, and because neither the wrapper
 * nor the injected flag is ever reset, the fragment is tied to its first host activity.
 */
package com.jaldara.cn.mop.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import pickup.payment.fragment.di.PickupOrderPaymentFragmentInjector;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupOrderPaymentFragment extends BaseBottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper made on first use; it is never replaced, even across later attaches.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when it is true, getContext skips
   * the null-return branch.
   */
  public boolean usesHiltContext;

  /**
   * Each instance builds at most one manager through componentManager; volatile makes that single
   * write visible without locking.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked so that concurrent first calls cannot both call createComponentManager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // If the fragment has no base context and the fix is active, null comes back and no wrapper is
    // created.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the base default factory, which it takes as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is created only while componentContext is null; after that the first wrapper
      // and flag stay in place.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Because the flag is set before injection, a nested or repeated call returns without
      // injecting again.
      injected = true;
      PickupOrderPaymentFragmentInjector injector =
          ((PickupOrderPaymentFragmentInjector) this.generatedComponent());
      UnsafeCasts.unsafeCast(this);
      // Requires the runtime class to be a PickupOrderPaymentFragment; any other class throws
      // ClassCastException.
      injector.inject((PickupOrderPaymentFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after the base attach so that the base context the wrapper needs exists.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Replaces the base inflater with one built on a fragment-scoped context wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Stops a second attach to a different activity with IllegalStateException, since the old
    // wrapper would still point at the earlier activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
