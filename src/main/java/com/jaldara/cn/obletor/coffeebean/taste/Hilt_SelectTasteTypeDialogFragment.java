/*
 * Hooks Hilt injection for SelectTasteTypeDialogFragment into attach and wraps the dialog
 * fragment's context. Each onAttach overload builds componentContext from the host context once
 * and then calls inject(). inject() casts the fragment component from componentManager() to
 * SelectTasteTypeInjector and injects the subclass; the injected flag runs this only once.
 * getContext() returns the wrapper and onGetLayoutInflater() wraps the inflater.
 * onAttach(Activity) refuses a second attach to another activity, because the wrapper is never
 * rebuilt.
 */
package com.jaldara.cn.obletor.coffeebean.taste;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.baselib.base.BaseDialogFragment;

import app.coffeebean.taste.injection.SelectTasteTypeInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SelectTasteTypeDialogFragment that hooks Hilt injection into the fragment lifecycle. Only
 * that subclass may extend it, since inject() casts this to it.
 */
public abstract class Hilt_SelectTasteTypeDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach or the first non-null getContext(), and kept from then on.
   */
  public ContextWrapper componentContext;

  /**
   * True when Hilt's getContext fix is disabled for the host. getContext() then keeps returning
   * the wrapper after super.getContext() turns null.
   */
  public boolean fromHiltParent;

  /**
   * Volatile, so the unlocked first read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SelectTasteTypeDialogFragment() {
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: createComponentManager() is reached once even if two threads race
    // here.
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
    // With no host context and the fix enabled (before attach or after detach), null is returned
    // instead of building a wrapper.
    if (super.getContext() == null && !fromHiltParent) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and otherwise uses the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Guarded by the null check, so a repeat attach reuses the wrapper from the first one.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, from the same host context as the wrapper.
      fromHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so the second onAttach call returns without injecting again.
      injected = true;
      SelectTasteTypeInjector injector = (SelectTasteTypeInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless this instance is a SelectTasteTypeDialogFragment.
      SelectTasteTypeDialogFragment tasterecordsdialogfragment = (SelectTasteTypeDialogFragment) this;
      injector.inject(tasterecordsdialogfragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // With an activity host, this super call first runs onAttach(Activity) below, which checks,
    // wraps and injects; the calls that follow do nothing new.
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated dialog views get a context that leads back to this fragment through the wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // True on the first attach, or when the kept wrapper resolves to the same activity. A
    // different activity makes checkState throw IllegalStateException.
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
