/*
 * Injects the reservation confirmation fragment when it attaches and makes the Context and
 * LayoutInflater it exposes wrappers tied to its component. Each onAttach overload ensures the
 * wrapper exists, then calls inject(). inject() casts the component to
 * RoomReservationConfirmFragment_GeneratedInjector and calls injectRoomReservationConfirmFragment
 * with this fragment, at most once. Unlike the other fragments, fragmentComponentManager() returns
 * the concrete manager, and componentManager() exposes it only as
 * GeneratedComponentManager<Object>. initializeComponentContext() is private here.
 */
package com.jaldara.cn.home.room.reservation.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomReservationConfirmFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in fragmentComponentManager() gives readers a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Null until the first attach and kept afterwards. It serves as both the context getContext()
   * returns and the record of the earlier host.
   */
  public ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When it is true, getContext() still returns the wrapper after the
   * fragment detaches.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds the wrapper from a previous attach, or null on the first one, in which case the check
    // passes.
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Only the case with no host context and the flag cleared returns null. Every other path
    // returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Re-wraps the inflater from super on each request, so inflated views see the component
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the concrete manager directly rather than the interface-typed
    // componentManager().
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check prevents a second creation under contention.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    // Returns the same single instance as fragmentComponentManager(), typed only as the generic
    // interface.
    return fragmentComponentManager();
  }

  private void initializeComponentContext() {
    // Runs its body once. Later attaches keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Because one attach can pass through both onAttach overrides, the flag is set before
    // injecting so the component injects only once.
    if (!injected) {
      injected = true;
      RoomReservationConfirmFragment_GeneratedInjector injector = ((RoomReservationConfirmFragment_GeneratedInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.injectRoomReservationConfirmFragment((RoomReservationConfirmFragment) this);
    }
  }
}
