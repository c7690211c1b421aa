/*
 * Adds a group-specific injection layer over a combo-cart fragment and injects through
 * GroupComboCartInjector. It keeps its own wrapper and flags, separate from any superclass fields,
 * and overrides getContext(), inject() and both onAttach overloads. The component is reached by
 * casting this to GeneratedComponentManagerHolder, which must be implemented higher in the class
 * chain, or the cast fails at run time.
 */
package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.combo.callback.GroupComboCartInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupComboCartFragment extends DeliveryComboCartFragment {
  /**
   * Only ensureComponentContext below writes this field. Superclass wrappers with other names stay
   * separate.
   */
  public ContextWrapper componentContext3;

  public boolean hasComponentContext3;

  public boolean injected4 = false;

  // Ensures the ContextWrapper for the FragmentComponentManager is created
  private void ensureComponentContext() {
    if (componentContext3 == null) {
      // super.getContext() invokes the superclass implementation, not this override. The wrapper
      // therefore wraps whatever that implementation returns, which may itself be a wrapper.
      componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the getContext fix is disabled
    if (super.getContext() == null && !hasComponentContext3) {
      return null;
    }
    // Built lazily once the guard passes, so it works whether or not onAttach got here first.
    ensureComponentContext();
    return componentContext3;
  }

  @Override
  public void inject() {
    if (!injected4) {
      // Because inject() is overridden, any superclass call to it lands here. The flag makes every
      // call after the first a no-op.
      injected4 = true;
      ((GroupComboCartInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // If super.onAttach already triggered inject() through dispatch, injected4 is true and this
    // call does nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the superclass inflater's context again, this time with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext3;
    // Checks only this class's wrapper, and throws if that wrapper is tied to a different
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
