/*
 * Wires the good-coffee image-and-close dialog into Hilt. Attaching builds one wrapped context and
 * injects through PickupGoodCoffeeDialogFragmentInjector, which comes from a
 * FragmentComponentManager that is created lazily and cached. The context, the layout inflater and
 * the view-model factory it hands out are all Hilt wrappers, and its state is set once per
 * instance, so the fragment can attach to only one activity.
 */
package com.jaldara.cn.mop.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import pickup.payment.fragment.di.PickupGoodCoffeeDialogFragmentInjector;

import com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupGoodCoffeeDialogFragment extends DialogFragmentWithImageAndClose
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call, then holds the one wrapper this instance
   * uses.
   */
  public ContextWrapper componentContext;

  /**
   * When FragmentGetContextFix reports the fix disabled this is true, so getContext does not fall
   * back to null after detach.
   */
  public boolean usesHiltContext;

  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Guards only the first creation of cachedComponentManager; reads after that skip the lock.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock stops a thread that lost the race from replacing the
        // manager another thread has already stored.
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
    // Before attach, with the fix enabled, callers get null, matching an unattached fragment.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the fallback, and Hilt's fragment factory wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields are filled together on the first call only, so the wrapper always matches the
      // first host.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flipping the flag first makes a repeat call from either onAttach overload a no-op.
      injected = true;
      // The fragment component must implement this injector interface, or the cast throws
      // ClassCastException.
      PickupGoodCoffeeDialogFragmentInjector injector =
          ((PickupGoodCoffeeDialogFragmentInjector) this.generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((PickupGoodCoffeeDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base attach must run before the wrapper is built, because the wrapper reads
    // super.getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the base class is rewrapped so that inflated views see the fragment-scoped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained instance attaching to a new activity would carry a wrapper from the old one, so
    // the state check throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
