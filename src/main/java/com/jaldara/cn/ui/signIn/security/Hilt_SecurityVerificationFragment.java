/*
 * Hooks the security verification fragment into Hilt injection. On attach,
 * initializeComponentContext() wraps the host context once through FragmentComponentManager.
 * inject() then takes the component from a lazily built FragmentComponentManager, casts it to
 * SecurityVerificationFragmentInjector and injects this object a single time. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so callers and inflated views see the wrapper
 * instead of the bare host context.
 */
package com.jaldara.cn.ui.signIn.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.account.user.SecurityVerificationFragmentInjector;

import com.jaldara.cn.login.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SecurityVerificationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach, with the flag false, this returns null as a plain fragment would; once
    // contextInitialized is true, the wrapper keeps being returned even after the host context is
    // gone.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because no wrapper exists yet; a later attach whose existing wrapper
    // leads to a different activity fails this check.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both overloads may run for one attach; the injected flag keeps the second inject() call from
    // injecting again.
    inject();
  }

  @Override
  public  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextInitialized takes Hilt's FragmentGetContextFix flag for the host context and is
      // assigned only here, when the wrapper is first made.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
              this,  super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SecurityVerificationFragmentInjector) generatedComponent()).inject(
          UnsafeCasts.<SecurityVerificationFragment>unsafeCast(this));
    }
  }
}
