/*
 * Injects the room reservation detail fragment on attach and hands out a Context and
 * LayoutInflater wrapped around its FragmentComponentManager. Each onAttach overload makes sure
 * the wrapper exists, then calls inject(). inject() casts the component to
 * RoomReservationDetailFragmentInjector and injects this fragment. The wrapper, the getContext
 * flag and the injected marker are set during the first attach and stay fixed afterwards.
 * ViewModels come from the default factory wrapped by the fragment-level Hilt factory.
 */
package com.jaldara.cn.home.room.reservation.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.adapter.RoomReservationDetailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomReservationDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock in componentManager(), so it is volatile to make the locked write
   * visible in full.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Null before the first attach and kept after it. It is both what getContext() returns and the
   * record of the first host.
   */
  public ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper. When it is true, getContext() returns the wrapper even while
   * super.getContext() is null.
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
    // The previous attach's wrapper, or null on the first attach, in which case the check is
    // satisfied.
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Only when the host context is gone and the flag is false does this return null. Otherwise it
    // returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater from super anew, so views inflated by this fragment use the
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check under the lock
    // prevents a duplicate when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Does its work only once. A later attach keeps the original wrapper and flag, which is why
    // onAttach(Activity) checks for a changed activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // One attach may run both onAttach overrides, because the base onAttach(Context) can call
    // onAttach(Activity). Marking first keeps injection to a single run.
    if (!injected) {
      injected = true;
      RoomReservationDetailFragmentInjector injector = ((RoomReservationDetailFragmentInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomReservationDetailFragment) this);
    }
  }
}
