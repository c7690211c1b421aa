/*
 * Brings the room custom fragment into dependency injection at attach time. Both onAttach
 * overloads create a component-bound context wrapper once and then call inject(). inject() casts
 * the component to RoomCustomFragmentInjector and injects this fragment at most once. getContext()
 * and onGetLayoutInflater() return wrapped contexts so that views and callers can reach the
 * fragment component. The default ViewModel factory is passed through the fragment-level Hilt
 * factory.
 */
package com.jaldara.cn.home.room.reservation.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.adapter.RoomCustomFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomCustomFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager assigned under the lock is seen fully built by threads that read
   * without it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created on the first attach and never cleared. Later attaches and getContext() reuse it.
   */
  public ContextWrapper componentContext;

  /**
   * Captured with componentContext. When it is true, getContext() hands back the wrapper even once
   * detached.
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
    // Wrapper left by a previous attach, if any. If it is null, this is the first attach and the
    // check is skipped.
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag cleared, this returns null, as a plain fragment's
    // getContext() does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps whatever inflater super builds, so each inflation uses the fragment's component
    // context.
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
    // The unlocked check avoids locking once the manager is built. The locked check stops two
    // threads from both creating one.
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
    // Only the first call does work. The wrapper and flag from that call stay fixed for this
    // instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before calling the injector, so a second onAttach pass, where one overload
    // can call the other, does not inject again.
    if (!injected) {
      injected = true;
      RoomCustomFragmentInjector injector = ((RoomCustomFragmentInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomCustomFragment) this);
    }
  }
}
