/*
 * Lets Hilt supply this dialog fragment's dependencies. On attach it wraps the host context,
 * builds the fragment's component through a manager created on first use, and injects the subclass
 * once. getContext and onGetLayoutInflater hand out contexts wrapped for this fragment, and the
 * attach check rejects a second attach to a different activity.
 */
package com.jaldara.cn.delivery.ui.address;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseDialogFragment;

import app.delivery.ui.address.CheckAddressDialogInjector;



public abstract class Hilt_CheckAddressDialogFragment extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextFlag;

  /**
   * Set on first use by componentManager; volatile so a thread that reads it outside the lock sees
   * a fully built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The field is checked once without the lock and again under componentLock, so concurrent first
   * calls still create one manager and all share it.
   */
  public final FragmentComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless contextFlag was set at attach; in that case
    // the wrapper built earlier keeps being returned after the host is gone.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * The wrapper is built and the flag read only while contextWrapper is null, so later calls keep
   * the context from the first attach.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set first because both onAttach overloads can run for one attach, and the second
    // call must not inject again.
    if (!injected) {
      injected = true;
      CheckAddressDialogInjector injector = (CheckAddressDialogInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCheckAddressDialog((CheckAddressDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // contextWrapper still holds the activity from an earlier attach, so attaching to any other
    // activity fails this check with the given message.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
