/*
 * Base for AccountBindStatusFragment that sets up Hilt injection and supplies a Hilt-aware
 * context. On attach it wraps the host context once, using FragmentComponentManager, then calls
 * inject(). inject() builds the fragment component manager lazily and hands the fragment to
 * AccountBindStatusFragmentInjector. getContext() returns the wrapper instead of the raw host
 * context, and the layout inflater is wrapped the same way so inflated views can reach the
 * fragment's component. Attaching the same instance to a different activity fails a state check.
 */
package com.jaldara.cn.account.ui.setting.thirdparty;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.account.thirdparty.injection.AccountBindStatusFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountBindStatusFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on the first initializeComponentContext() call and
   * then reused for the rest of the fragment's life.
   */
  public ContextWrapper baseContext;

  /**
   * Read from the host context at the same moment baseContext is built; it decides what
   * getContext() returns after detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the fix is disabled, null is returned
    // instead of the stale wrapper. With the fix disabled, the earlier wrapper keeps being
    // returned.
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
    // A retained fragment reattached to a new activity would still hold a wrapper for the old one,
    // so the check throws unless this is the first attach or the activity is the same.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // androidx Fragment.onAttach(Context) forwards to onAttach(Activity), so both overloads may
    // run on one attach; the null check and the injected flag make the second pass do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The context must be wrapped before inject(), so that objects built during injection can use
    // getContext().
    inject();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it, which is why the
    // onAttach(Activity) check rejects a different host.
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
    // Uses Hilt's fragment factory, with the superclass factory as a fallback for view models
    // outside Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so the second onAttach overload and nested calls
      // do not inject again.
      injected = true;
      ((AccountBindStatusFragmentInjector) generatedComponent()).inject((AccountBindStatusFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (fragmentComponent == null) {
      synchronized (componentLock) {
        if (fragmentComponent == null) {
          // Double-checked under componentLock so that concurrent callers share a single
          // FragmentComponentManager.
          fragmentComponent = createComponentManager();
        }
      }
    }
    return fragmentComponent;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is re-created from a wrapped context, so views inflated by this fragment get a
    // context tied to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
