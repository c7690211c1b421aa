/*
 * Wires the room payment bottom-sheet dialog fragment into dependency injection. On attach, it
 * builds a context wrapper once from the host context and the fragment's FragmentComponentManager,
 * then calls inject(). inject() casts the component to RoomPaymentDialogInjector and injects this
 * dialog fragment at most once. getContext() and onGetLayoutInflater() both hand out wrapped
 * contexts so that inflated views can reach the component. The ViewModel factory is decorated with
 * the fragment-level Hilt factory.
 */
package com.jaldara.cn.home.room.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.home.room.payment.RoomPaymentDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomPaymentDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock and read without the lock, which is why it is
   * volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created on the first attach and then kept for the life of this instance. Both getContext() and
   * the activity check in onAttach(Activity) rely on it.
   */
  public ContextWrapper componentContext;

  /**
   * Set at the same time as componentContext. When it is true, getContext() returns the wrapper
   * even while super.getContext() is null.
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
    // Local copy of the wrapper from any earlier attach. It is null on the first attach, which
    // satisfies the check below.
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the host context is gone and the flag is false, null is returned instead of a stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater that super supplies, so layouts inflated by this dialog resolve against
    // the fragment's component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking on every call. The repeated check inside the lock keeps
    // concurrent callers from building two managers.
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
    // change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Marking the fragment first means a second pass through onAttach, where one overload can call
    // the other, skips injection.
    if (!injected) {
      injected = true;
      RoomPaymentDialogInjector injector = ((RoomPaymentDialogInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.inject((RoomPaymentDialogFragment) this);
    }
  }
}
