/*
 * Adds a second injection layer for a cart optional-combo fragment, which injects itself through
 * CartOptionalComboInjector. It keeps its own context wrapper and flags, separate from any fields
 * a superclass has. It reaches the component by casting this to GeneratedComponentManagerHolder,
 * so some superclass must implement that interface. It also overrides getContext(), inject() and
 * both onAttach overloads with the same wrap-once and inject-once steps.
 */
package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.combo.callback.CartOptionalComboInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryCartOptionalComboFragment extends DeliveryBaseOptionalComboFragment {
  /**
   * A superclass field of another name would not be touched here. This wrapper is filled only by
   * ensureComponentContext below.
   */
  public ContextWrapper componentContext2;

  public boolean hasComponentContext2;

  public boolean injected3 = false;

  // Ensures the ContextWrapper for the FragmentComponentManager is created
  private void ensureComponentContext() {
    if (componentContext2 == null) {
      // super.getContext() runs the nearest superclass implementation rather than this override.
      // The wrapper is therefore built around whatever that implementation returns.
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the getContext fix is disabled
    if (super.getContext() == null && !hasComponentContext2) {
      return null;
    }
    // The wrapper is built on first demand once the guard passes. A null host context is excluded
    // by the guard unless the captured flag is true.
    ensureComponentContext();
    return componentContext2;
  }

  @Override
  public void inject() {
    if (!injected3) {
      // Set before injecting, so later calls, including one dispatched from a superclass onAttach,
      // inject only once.
      injected3 = true;
      ((CartOptionalComboInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // If a superclass onAttach calls inject(), virtual dispatch runs this override there. By this
    // point injected3 is already true, and the next call does nothing.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater is wrapped once more with this fragment, so inflated views resolve
    // through this class's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext2;
    // Only this class's own wrapper is checked. A wrapper tied to another activity from an earlier
    // attach makes this throw.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
