/*
 * Ties PickupVoucherFragment, which builds on DraroVanVoucherFragment, to Dagger Hilt. On attach
 * it wraps the host context in a wrapper bound to this fragment and then injects members once
 * through PickupVoucherMembersInjector. A lazily created FragmentComponentManager, guarded by
 * componentLock, provides the component for injection and for generatedComponent(). Contexts from
 * getContext() and onGetLayoutInflater() carry the same wrapper, and the default view-model
 * factory is wrapped, so views and view models resolve against that component.
 */
package com.jaldara.cn.mop.confirm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.coupon.fragment.DraroVanVoucherFragment;

import app.mop.confirm.injection.PickupVoucherMembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PickupVoucherFragment through its injector when it attaches.
 */
public abstract class Hilt_PickupVoucherFragment extends DraroVanVoucherFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext() call that gets past the null check; after that it
   * is never rebuilt.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled for the attach context; then getContext() returns
   * the wrapper even without a host context.
   */
  public boolean fromHiltParent;

  /**
   * volatile, so the unlocked first check in componentManager() sees either null or a fully built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps the injector to one call.
   */
  public boolean injected = false;

  public Hilt_PickupVoucherFragment() {
  }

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

    public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // No host context yet and the flag is false, so there is nothing to wrap and the result is
    // null.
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is taken from the same super context as the wrapper, so the two always describe
      // one attach.
      fromHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so an inject() reached during injection does nothing.
      injected = true;
      PickupVoucherMembersInjector injector = (PickupVoucherMembersInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      PickupVoucherFragment pickupVoucherFragment = (PickupVoucherFragment) this;
      injector.injectMembers(pickupVoucherFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base class attaches first so super.getContext() is available when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment find its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // True on the first attach (no wrapper yet) or when the wrapper's activity is this activity; a
    // different activity makes checkState fail.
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
