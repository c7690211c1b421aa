/*
 * Connects a Parcelable-typed fission dialog fragment to Hilt. On attach,
 * initializeComponentContext wraps the host context once, and inject() asks the component from the
 * lazily built FragmentComponentManager, cast to PickupFissionDialogFragmentInjector, to fill the
 * PickupFissionDialogFragment subclass. getContext, the layout inflater and the default view-model
 * factory all pass through Hilt wrappers. componentContext and injected are set once and never
 * reset, so attaching again to a different activity fails the check in onAttach(Activity).
 */
package com.jaldara.cn.mop.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import pickup.payment.fragment.di.PickupFissionDialogFragmentInjector;

import com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupFissionDialogFragment<T extends Parcelable>
        extends FissionDialogFragment<T>
        implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared; getContext returns it, and
   * onAttach(Activity) uses it to find the earlier host activity.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
   * componentContext after the base context becomes null.
   */
  public boolean usesHiltContext;

  /**
   * Volatile so that threads taking the unlocked fast path in componentManager see a fully built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Checked first without the lock and again inside it, so two racing callers still end up
    // sharing one manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // With no base context and the fix in force, null is returned, as for a detached fragment,
    // instead of wrapping a null context.
    if (super.getContext() == null && !usesHiltContext) {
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
      // Only the first call computes the wrapper and the flag; later calls keep both, even if the
      // base context has changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so the second attach overload and any repeated attach skip
      // injection.
      injected = true;
      PickupFissionDialogFragmentInjector injector =
          ((PickupFissionDialogFragmentInjector) this.generatedComponent());
      UnsafeCasts.unsafeCast(this);
      // This downcast holds only if the runtime object is a PickupFissionDialogFragment; otherwise
      // it throws ClassCastException.
      injector.inject((PickupFissionDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base attach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment rather than the
    // bare activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists and its activity is not the one now
    // attaching; a first attach passes because the wrapper is still null.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
