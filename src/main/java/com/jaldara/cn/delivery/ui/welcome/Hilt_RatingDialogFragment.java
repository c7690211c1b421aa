/*
 * Adds dependency injection to the welcome rating bottom-sheet dialog. componentManager() lazily
 * creates the fragment component manager. inject() casts its component to
 * RatingDialogWelcomeInjector and injects the concrete RatingDialogFragment a single time,
 * triggered from either onAttach overload. The host context is wrapped once into componentContext
 * for getContext, and each layout inflater is wrapped so views can resolve through the same
 * component.
 */
package com.jaldara.cn.delivery.ui.welcome;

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

import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;


import app.delivery.welcome.RatingDialogWelcomeInjector;


public abstract class Hilt_RatingDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the fast unlocked read in componentManager() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Second null check inside the lock prevents two concurrent first callers from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless the fix flag was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Private here, so only the getContext and onAttach paths in this class create the wrapper; the
   * null check keeps the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is raised before the injector runs, so a repeated attach skips injection.
    if (!injected) {
      injected = true;
      RatingDialogWelcomeInjector injector = (RatingDialogWelcomeInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectWelcomeRatingDialog((RatingDialogFragment) this);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater is wrapped anew on each call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A second attach is allowed only to the activity already wrapped; a different one fails the
    // check with the message shown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
