/*
 * Base for SetPasswordFragment that gives it injected dependencies and a component-aware context.
 * Attaching builds the wrapped context, then inject() casts the component from componentManager()
 * to SetPasswordFragmentInjector and injects the subclass instance. Later getContext() calls and
 * inflaters reuse that wrapper. componentManager() creates its manager once, on first use, under a
 * lock.
 */
package com.jaldara.cn.ui.signIn.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.login.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import o.x.signin.account.injection.SetPasswordFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetPasswordFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean needsGetContextFix;

  /**
   * Written once under componentManagerLock and read without it, which is why it is volatile.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Not final, so a subclass could supply a different manager. componentManager() calls it at most
   * once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null when the base fragment has no context and the flag from FragmentGetContextFix
    // is false. Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !needsGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component must implement SetPasswordFragmentInjector and this must be a
      // SetPasswordFragment, or the casts throw ClassCastException.
      SetPasswordFragmentInjector injector = (SetPasswordFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((SetPasswordFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only a wrapper from the same activity may carry over into a new attach; otherwise this check
    // fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
