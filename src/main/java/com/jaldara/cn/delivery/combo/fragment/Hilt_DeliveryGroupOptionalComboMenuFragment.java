/*
 * Adds a group-specific injection layer over an optional-combo menu fragment and injects through
 * GroupOptionalComboMenuInjector. It stores its own wrapper and flags apart from any superclass
 * fields. It gets the component by casting this to GeneratedComponentManagerHolder, which an
 * ancestor must implement. Both onAttach overloads call super, build the wrapper once, then inject
 * once. getContext() hands out that wrapper.
 */
package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.combo.callback.GroupOptionalComboMenuInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupOptionalComboMenuFragment extends DeliveryOptionalComboMenuFragment {
  /**
   * Created on first need after attach and kept afterwards. No code in this class sets it back to
   * null.
   */
  public ContextWrapper componentContext5;

  public boolean hasComponentContext5;

  public boolean injected6 = false;

  // Ensures the ContextWrapper for the FragmentComponentManager is created
  private void ensureComponentContext() {
    if (componentContext5 == null) {
      // super.getContext() resolves to the superclass implementation, so this wraps its result
      // rather than calling this override recursively.
      componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the getContext fix is disabled
    if (super.getContext() == null && !hasComponentContext5) {
      return null;
    }
    ensureComponentContext();
    // After the guard, the wrapper is made on demand, so it does not depend on onAttach having
    // already created it.
    return componentContext5;
  }

  @Override
  public void inject() {
    if (!injected6) {
      // Flag before call, so superclass-dispatched and direct calls together inject only once.
      injected6 = true;
      ((GroupOptionalComboMenuInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // If a superclass onAttach already reached this inject() override, injected6 is set and this
    // call is skipped.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater's context gets one more wrapper, carrying this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext5;
    // Compares this class's wrapper with the attaching activity and throws on a mismatch. A first
    // attach finds null and passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
