/*
 * Gives a dialog fragment Hilt injection and reports its lifecycle events to the Sensors Data
 * tracker. When the fragment is attached, initializeComponentContext wraps the host context once,
 * and then inject asks the component from componentManager to fill in the fragment's members. The
 * injected flag makes injection happen a single time. getContext and onGetLayoutInflater hand out
 * the wrapped context, and view models are created through Hilt's fragment factory. The
 * visibility, pause, resume and view-created overrides call super first and then pass the event to
 * FragmentTrackHelper.
 */
package com.jaldara.cn.home.revamp.newproduct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.home.revamp.newproduct.RevampHomeProductChannelDialogInjector;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that has Hilt injection
 */
public abstract class Hilt_RevampHomeProductChannelDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * componentManager reads this without holding the lock, so volatile is what makes a manager
   * written inside the lock visible to other threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * initializeComponentContext builds this the first time it runs and never resets it. getContext
   * returns it in place of the raw host context.
   */
  public ContextWrapper componentContext;

  /**
   * This is set together with the wrapper. When it is true, getContext keeps returning the wrapper
   * even after super.getContext() has turned null.
   */
  public boolean contextFromHilt;

  /**
   * Both onAttach overloads call inject, and this flag keeps the members from being filled twice.
   */
  public boolean injected = false;

  /**
   * Provides the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The outer check skips synchronization once the manager
    // exists. The inner check stops two threads that both saw null from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach has to run first so that super.getContext() is the new host when
    // initializeComponentContext wraps it.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is tied to the first activity and is never rebuilt. So attaching again to a
    // different activity fails here instead of quietly keeping a stale context.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Returns null before attach unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    // Once the wrapper exists, this call does nothing, so repeated calls return the same object.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a context that carries this fragment, so views inflated for it
    // see that wrapper and not the bare activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is handed the default factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are computed only on the first call, while the first host is attached.
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so a nested call during injection returns at once.
    // The cast assumes this object really is a RevampHomeProductChannelDialogFragment.
    if (!injected) {
      injected = true;
      ((RevampHomeProductChannelDialogInjector)generatedComponent()).inject(((RevampHomeProductChannelDialogFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Each tracked override calls super before reporting, so the tracker sees the fragment after
    // its own handling has finished.
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
