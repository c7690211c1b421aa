/*
 * Base for AccountDialogFragment, a bottom-sheet dialog fragment, that sets up Hilt injection.
 * When attached it wraps the host context once with FragmentComponentManager and calls inject().
 * inject() lazily creates the fragment component manager and passes the fragment to
 * AccountDialogFragmentInjector. getContext() and the layout inflater both expose the wrapped
 * context, so dialog views can reach the fragment's component. Attaching the same instance to a
 * different activity fails a state check.
 */
package com.jaldara.cn.account.ui.setting.thirdparty;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.account.thirdparty.injection.AccountDialogFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext() call and never replaced, so it always points at
   * the first host.
   */
  public ContextWrapper baseContext;

  /**
   * Taken from the host context when baseContext is built; when true, getContext() keeps returning
   * the wrapper after detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager dialogComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null; with the fix active, this returns null rather
    // than a wrapper for a gone host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Throws if a wrapper already exists for another activity, which happens when a retained
    // instance is attached to a new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both onAttach overloads can run for one attach, because onAttach(Context) forwards to
    // onAttach(Activity); the repeat calls here are no-ops.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapping comes before injection, so injected objects that read getContext() see the Hilt
    // context.
    inject();
  }

  public final void initializeComponentContext() {
    // Skipped after the first build, which keeps the wrapper stable across repeated attach
    // callbacks.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The view-model factory to be used in this Fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models known to Hilt come from the fragment component; others use the superclass
    // factory passed in.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting so the second onAttach path cannot inject the fields a second
      // time.
      injected = true;
      ((AccountDialogFragmentInjector) generatedComponent()).inject((AccountDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (dialogComponent == null) {
      synchronized (componentLock) {
        // The second null check inside the lock prevents racing threads from creating two
        // managers.
        if (dialogComponent == null) {
          dialogComponent = createComponentManager();
        }
      }
    }
    return dialogComponent;
  }

  public FragmentComponentManager createComponentManager() {
    // Called only from componentManager(), under the lock; the result is cached in
    // dialogComponent.
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for the dialog are tied to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
