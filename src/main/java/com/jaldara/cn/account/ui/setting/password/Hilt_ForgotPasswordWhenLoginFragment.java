/*
 * Hooks Hilt member injection into ForgotPasswordWhenLoginFragment, which extends this class. Both
 * onAttach overloads wrap the host context once in a component-aware ContextWrapper and then call
 * inject(), which casts the lazily built fragment component to
 * ForgotPasswordWhenLoginFragmentInjector and injects the subclass a single time. getContext() and
 * onGetLayoutInflater() expose wrapped contexts so lookups from this fragment reach its component.
 * The wrapper, the parent-context flag and the injected flag persist across lifecycle callbacks.
 */
package com.jaldara.cn.account.ui.setting.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.account.password.injection.ForgotPasswordWhenLoginFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordWhenLoginFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Created on first attach and kept; later getContext() calls return this same wrapper.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * If true, a null superclass context does not make getContext() return null.
   */
  public boolean contextFromParent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      // Set together with the wrapper, from the same host context, so the two fields always
      // describe one attach.
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject() runs, matching the order in the Activity overload.
    initializeComponentContext();
    // If the Activity overload already ran for this attach, the injected flag turns this call into
    // a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock, and only a null result
    // takes componentLock for a second check.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ForgotPasswordWhenLoginFragmentInjector forgotPasswordWhenLoginFragmentInjector = ((ForgotPasswordWhenLoginFragmentInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      forgotPasswordWhenLoginFragmentInjector.inject(((ForgotPasswordWhenLoginFragment) this));
    }
  }
}
