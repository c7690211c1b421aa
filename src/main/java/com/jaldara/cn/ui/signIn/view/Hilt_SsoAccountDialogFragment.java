/*
 * Hooks the SSO account bottom-sheet dialog into Hilt injection. Either onAttach overload first
 * builds the context wrapper through initializeComponentContext(), at most once, and then calls
 * inject(). inject() takes the component from the lazily created FragmentComponentManager, casts
 * it to SsoAccountDialogInjector and injects this object only the first time. getContext() and the
 * layout inflater both expose the wrapped context rather than the raw host one.
 */
package com.jaldara.cn.ui.signIn.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.register.profile.SsoAccountDialogInjector;

import com.jaldara.cn.login.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SsoAccountDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // No host context and no flag means there is no context yet, so null is returned; with
    // contextInitialized true, the wrapper outlives detach and is returned anyway.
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
    // A first attach always passes; reattaching this instance under a different activity fails
    // here.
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
    inject();
  }

  @Override
  public  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super is wrapped, so views inflated for this dialog receive the fragment's
    // wrapper context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only when the wrapper is first made, so contextInitialized reflects the flag read for
      // the first host context.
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
    // A volatile field plus a recheck under the lock gives one manager per fragment, even if
    // threads race here.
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
    // Set before the injector is called, so a repeated or failed call is never retried.
    if (!injected) {
      injected = true;
      ((SsoAccountDialogInjector) generatedComponent()).inject(
          UnsafeCasts.<SsoAccountDialogFragment>unsafeCast(this));
    }
  }
}
