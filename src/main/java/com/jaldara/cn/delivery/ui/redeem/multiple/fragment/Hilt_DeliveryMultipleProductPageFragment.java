/*
 * Attaches the delivery multiple-product page fragment to dependency injection. The first call to
 * componentManager() builds a fragment component manager. inject() casts its component to
 * MultipleProductPageFragmentInjector and fills the concrete DeliveryMultipleProductPageFragment,
 * and both onAttach overloads call it. componentContext wraps the host context once and is what
 * getContext returns. Inflaters handed out by this fragment are wrapped the same way, so inflated
 * views resolve through the fragment's component.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.fragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductPageFragment;


import app.delivery.redeem.multiple.fragment.MultipleProductPageFragmentInjector;


public abstract class Hilt_DeliveryMultipleProductPageFragment extends BaseMultipleProductPageFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile and written under componentManagerLock, so the unlocked read in componentManager()
   * never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked: after the first call the lock is never taken again.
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
    // With no host attached, null is returned unless the fix flag was set by an earlier
    // initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate while routing view-model creation through the
    // fragment component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Only the first call wraps the context and reads the fix flag; later calls keep both values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Checked and set first, so when the framework calls both onAttach overloads the fields are
    // injected only once.
    if (!injected) {
      injected = true;
      MultipleProductPageFragmentInjector injector = (MultipleProductPageFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectMultipleProductPage((DeliveryMultipleProductPageFragment) this);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater returned by the superclass rather than reusing
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Once a wrapper exists, a new attach must be to the activity it wraps; otherwise the check
    // fails with the message given.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
