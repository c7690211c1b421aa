/*
 * Gives InboxMessagesFragment its Hilt dependencies when it attaches. On attach it wraps the host
 * context in a component-aware ContextWrapper, which getContext() then returns. It injects through
 * the InboxMessagesFragmentMembers injector taken from a lazily built FragmentComponentManager.
 * Layout inflaters and the default view-model factory are wrapped the same way, so inflated views
 * and view models reach this fragment's component.
 */
package com.jaldara.cn.home.inbox;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.home.inbox.di.InboxMessagesFragmentMembers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxMessagesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object lock = new Object();

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Read from FragmentGetContextFix when the wrapper is first made. While it is false,
   * getContext() returns null once the fragment has no host context.
   */
  public boolean disableGetContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before the first attach, disableGetContext is still false, so this returns null. With the
    // flag set, a detached fragment still gets the wrapper made earlier.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Built only once: later attaches keep the first wrapper, which is why onAttach(Activity)
    // checks that it still points at the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach to another activity means this instance moved between
    // hosts. checkState fails rather than inject it against that stale component.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      InboxMessagesFragmentMembers injector = (InboxMessagesFragmentMembers) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((InboxMessagesFragment) this);
    }
  }
}
