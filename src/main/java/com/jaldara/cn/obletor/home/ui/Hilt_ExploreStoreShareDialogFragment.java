/*
 * Gives a sharing dialog fragment its Hilt dependencies when it attaches. On attach,
 * initializeComponentContext wraps the host context once, and inject then takes the fragment
 * component through componentManager and generatedComponent and injects the
 * ExploreStoreShareDialogFragment subclass. getContext and onGetLayoutInflater hand out the
 * wrapped context, so code and inflated views reach that component. The ViewModel factory is
 * wrapped the same way. The calls share componentContext, fromHiltParent, cachedComponentManager
 * and the injected flag.
 */
package com.jaldara.cn.obletor.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.alvidex.sharing.SharingDialogFragmentV2;

import androidx.lifecycle.ViewModelProvider;

import app.home.adapter.ExploreStoreShareDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreStoreShareDialogFragment extends SharingDialogFragmentV2 implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Set once, together with componentContext. When true, getContext keeps returning the wrapper
   * after super.getContext() has gone null; when false, it returns null then.
   */
  public boolean fromHiltParent;

  /**
   * Volatile so that a manager published by one thread is seen fully built by others in the
   * unlocked check of componentManager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ExploreStoreShareDialogFragment() {
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists. The second
   * check under componentLock stops two threads from each building one, so every caller gets the
   * same instance.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates a new component manager each time it's called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without the flag, a detached fragment reports no context, as a plain Fragment does.
    if (super.getContext() == null && !fromHiltParent) {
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
   * Builds the wrapper only while componentContext is null. It must run after super.onAttach, so
   * that super.getContext() is the host's context; later calls change nothing.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fromHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is set before injecting, so the second attach path and any later call do nothing, and
   * a failed injection is not retried. The cast throws ClassCastException for any subclass other
   * than ExploreStoreShareDialogFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ExploreStoreShareDialogInjector injector = (ExploreStoreShareDialogInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      ExploreStoreShareDialogFragment exploreStoreShareDialog = (ExploreStoreShareDialogFragment) this;
      injector.inject(exploreStoreShareDialog);
    }
  }

  /**
   * Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
   * both overrides can run on one attach.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this fragment can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // True on the first attach, or when the cached wrapper still belongs to this same activity. A
    // reattach to a different activity fails the check with the message below.
    boolean wrapperCheck = (wrappedContext == null) || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
      wrapperCheck,
      "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }
}
