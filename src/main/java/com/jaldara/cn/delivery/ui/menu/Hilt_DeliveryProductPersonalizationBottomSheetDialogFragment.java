/*
 * Adds Hilt injection to this bottom sheet dialog fragment. Attaching wraps the host context and
 * then injects the subclass once, using a component from a manager that is built lazily under a
 * lock. Contexts handed out by getContext and the layout inflater are wrapped for this fragment,
 * and reattaching to another activity is rejected.
 */
package com.jaldara.cn.delivery.ui.menu;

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

import app.delivery.callevio.section.ProductPersonalizationInjector;



public abstract class Hilt_DeliveryProductPersonalizationBottomSheetDialogFragment
    extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextFlag;

  /**
   * Holds the one manager per instance; volatile so the double-checked read in componentManager
   * sees a fully constructed value.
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
   * Two null checks, the second inside componentLock, mean that threads racing on first use end up
   * with the same manager.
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
    // When the host context is null this returns null, except when contextFlag was true at attach,
    // in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Runs its body only while contextWrapper is null, so the wrapper and flag reflect the first
    // host and are not rebuilt on later calls.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Marked before injecting, so whichever onAttach overload runs second finds injected true and
    // skips the work.
    if (!injected) {
      injected = true;
      ProductPersonalizationInjector injector = (ProductPersonalizationInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectProductPersonalization((DeliveryProductPersonalizationBottomSheetDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build view models with dependencies and fall back
    // to the default one otherwise.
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
    // An earlier attach leaves contextWrapper set; if it resolves to another activity, the check
    // fails with the message given.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
