/*
 * Hilt base for RoomJourneyFragment. On attach it wraps the host context for the fragment
 * component, then casts that component to RoomJourneyFragment_GeneratedInjector and injects the
 * subclass. The component manager is built lazily under a lock. getContext and the layout inflater
 * hand out component-aware contexts, and view models come from Hilt's fragment factory layered
 * over the default one.
 */
package com.jaldara.cn.home.room.journey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RoomJourneyFragment. Injection happens on attach, at most once per instance.
 */
public abstract class Hilt_RoomJourneyFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  /**
   * Volatile so that the unlocked first read in lazyComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  /**
   * Written only together with componentContext, so a true value means the wrapper already exists.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Made once; later attaches keep this wrapper, which is why onAttach(Activity) checks the
      // activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  public final FragmentComponentManager lazyComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach passes because componentContext is null. A later one passes only if the
    // activity behind the old wrapper is the one attaching now.
    Preconditions.checkState(
        componentContext == null 
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so the other onAttach overload or a nested call does
      // nothing.
      injected = true;
      RoomJourneyFragment_GeneratedInjector injector = (RoomJourneyFragment_GeneratedInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectRoomJourneyFragment((RoomJourneyFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. With the flag false this returns null; with it true
    // it returns the wrapper made at attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
