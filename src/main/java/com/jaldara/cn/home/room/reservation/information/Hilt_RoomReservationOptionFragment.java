/*
 * Connects the room reservation option fragment to dependency injection when it attaches. Both
 * onAttach overloads build a component-bound context wrapper once, then call inject(). inject()
 * casts the component to RoomReservationOptionFragmentInjector and injects this fragment at most
 * once. getContext() and onGetLayoutInflater() return wrapped contexts so that inflated views and
 * callers reach the fragment component. The default ViewModel factory is decorated with the
 * fragment-level Hilt factory.
 */
package com.jaldara.cn.home.room.reservation.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.adapter.RoomReservationOptionFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomReservationOptionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it outside the lock and must see a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and then retained. Later attaches and getContext() return this same
   * wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Stored with the wrapper. When it is true, getContext() keeps returning the wrapper after
   * detach instead of null.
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
    // Wrapper from an earlier attach, if there was one. When it is null, this is the first attach
    // and the check passes.
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and the flag is off, as a plain fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from super on every request, so layouts inflated here use the fragment's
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
    // Double-checked locking: the outer test skips synchronization after creation, and the inner
    // test stops concurrent callers from making two managers.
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
    // Guarded so that only the first attach creates the wrapper and reads the flag. Later calls
    // leave both unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Set before the injector runs, so a second onAttach pass in the same attach does not inject
    // the fragment twice.
    if (!injected) {
      injected = true;
      RoomReservationOptionFragmentInjector injector = ((RoomReservationOptionFragmentInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomReservationOptionFragment) this);
    }
  }
}
