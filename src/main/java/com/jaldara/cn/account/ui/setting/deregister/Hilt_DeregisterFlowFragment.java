package com.jaldara.cn.account.ui.setting.deregister;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.account.deregister.injection.DeregisterFlowFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeregisterFlowFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean hiltContextWrapped;

  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set, and the
   * second null check under the lock stops racing threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()}, but any clients that wish to use the component manager should call
   * {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component that injects this fragment. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless an earlier initializeComponentContext set
    // hiltContextWrapped. Otherwise the wrapper is built on the first call and the same instance
    // is returned afterwards.
    if (super.getContext() == null && !hiltContextWrapped) {
      return null;
    }
    initializeComponentContext();
    return this.contextWrapper;
  }

  /**
   * Overridden to return the factory for this fragment's injected {@link ViewModelProvider}s.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // The wrapper is built once, from the first host context seen. Later calls keep it, which is
    // why onAttach(Activity) checks that a reattach is to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so that the two onAttach overloads, both reached in one attach,
      // inject only once. An injection that throws is not retried.
      injected = true;
      ((DeregisterFlowFragmentInjector) generatedComponent()).inject((DeregisterFlowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Overridden to pass the {@code LayoutInflater} to {@code super} and make the result wrapped
   * {@code LayoutInflater} as part of the {@code onCreateView}, making the {@code
   * ContextWrapper} result from {@code getContext()} be picked up by the {@code LayoutInflater}.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // This holds only when no wrapper exists yet or the existing one resolves to this same
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
