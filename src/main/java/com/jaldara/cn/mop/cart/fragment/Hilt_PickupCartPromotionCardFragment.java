/*
 * Hilt base for PickupCartPromotionCardFragment, built on PickupBaseCartPromotionCardFragment. On
 * either onAttach it makes the component context wrapper, then injects the subclass through the
 * lazily built fragment component cast to PickupCartPromotionCardListener. The wrapper and
 * baseContextFlag are fixed on the first attach and read by getContext. The layout inflater gets
 * its own wrapper, and view models come from Hilt's fragment factory over the default.
 */
package com.jaldara.cn.mop.cart.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cart.viewmodel.CartPromotionViewModel;

import app.mop.cart.listener.PickupCartPromotionCardListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupCartPromotionCardFragment extends PickupBaseCartPromotionCardFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and kept; onAttach(Activity) compares its activity with the one
   * attaching.
   */
  public ContextWrapper contextWrapper;

  /**
   * Written only together with contextWrapper, so a true value means the wrapper already exists.
   */
  public boolean baseContextFlag;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager component;

  public final Object lock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          // Built at most once per instance, under lock.
          component = createComponentManager();
        }
      }
    }
    return component;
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
    // Not attached yet: stay null unless the get-context fix is disabled.
    if (super.getContext() == null && !baseContextFlag) {
      return null;
    }
    // Past the check, either the fragment is attached or the flag is true; in the second case the
    // wrapper from the first attach comes back.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and call, so the other onAttach overload or a nested call does
      // nothing.
      injected = true;
      ((PickupCartPromotionCardListener) generatedComponent()).inject(UnsafeCasts.<PickupCartPromotionCardFragment>unsafeCast(this));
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
    LayoutInflater cloned = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    return cloned;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The first attach passes because contextWrapper is null. A later one passes only if the
    // activity behind the old wrapper is the one attaching now.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
