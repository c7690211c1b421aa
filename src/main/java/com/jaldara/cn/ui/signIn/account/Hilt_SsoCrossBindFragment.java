/*
 * Base for SsoCrossBindFragment that supplies dependency injection at attach time. The order is
 * fixed: first super.onAttach, then initializeComponentContext() so a base context exists for the
 * wrapper, then inject(). inject() reads the component through the lazily created
 * FragmentComponentManager and passes the fragment to SsoCrossBindFragmentInjector. The wrapper
 * then backs getContext() and the layout inflater.
 */
package com.jaldara.cn.ui.signIn.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.login.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import o.x.signin.account.injection.SsoCrossBindFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SsoCrossBindFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean needsGetContextFix;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true on the first inject() call and never cleared, even if the fragment detaches and
   * reattaches.
   */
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // After a detach, super.getContext() is null. The wrapper is still returned only when
    // needsGetContextFix was set true during initialization.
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
      // Read once, at the same time the wrapper is built, so the flag never changes afterwards.
      needsGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      SsoCrossBindFragmentInjector injector = (SsoCrossBindFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((SsoCrossBindFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper on this path too, so it exists even if onAttach(Activity) is not called.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater's context anew; this wrapper is not cached the way
    // componentContext is.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // With no earlier wrapper, the check passes. With one, its activity must match the argument or
    // an IllegalStateException follows.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
