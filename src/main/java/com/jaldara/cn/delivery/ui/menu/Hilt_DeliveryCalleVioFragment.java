/*
 * Gives this fragment Hilt injection. onAttach wraps the host context, then inject builds the
 * fragment component through a manager created on first use and injects the subclass exactly once.
 * getContext returns the wrapper, onGetLayoutInflater wraps the inflater the same way, and the
 * attach check stops the fragment from being attached to a second activity.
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

import com.jaldara.cn.delivery.base.BaseFragment;

import app.delivery.callevio.section.CalleVioFragmentInjector;



/**
 * Base for DeliveryCalleVioFragment; inject casts this to that type.
 */
public abstract class Hilt_DeliveryCalleVioFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextFlag;

  /**
   * Created lazily by componentManager; volatile lets a reader outside the lock see the finished
   * object.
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
   * Checked without the lock first so most calls skip locking, then again under componentLock so
   * only one manager is ever created.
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
    // Returns null only when the host context is gone and contextFlag is false; otherwise it makes
    // sure the wrapper exists and returns it.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Both values are captured once, when contextWrapper is still null, so the flag always matches
    // the host seen at first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // onAttach(Context) and onAttach(Activity) both call this, so the flag stops the second call
    // from injecting twice.
    if (!injected) {
      injected = true;
      CalleVioFragmentInjector injector = (CalleVioFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCalleVioFragment((DeliveryCalleVioFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Views inflated through this inflater get a context wrapped for this fragment rather than the
    // bare activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper from an earlier attach must point at the same activity; a different one fails the
    // check and throws with the message below.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
