/*
 * Injects dependencies into PickupInexpensiveRedeemFragment through Hilt and gives it a context
 * wrapped around its component. Both onAttach overloads build the wrapped context once and then
 * call inject(). inject() takes the component from a lazily created FragmentComponentManager and
 * passes this fragment to InexpensiveRedeemFragmentInjector. getContext() and
 * onGetLayoutInflater() hand out the wrapped context instead of the host one. componentContext is
 * created once and never replaced, so the fragment must keep attaching to the same activity.
 */
package com.jaldara.cn.mop.inexpensive.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.base.fragment.BaseInexpensiveRedeemFragment;

import androidx.lifecycle.ViewModelProvider;

import o.x.a.p0.c.promotion.PromotionViewModel2;

import pickup.inexpensive.redeem.di.InexpensiveRedeemFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupInexpensiveRedeemFragment<T, VM extends PromotionViewModel2<T>> extends BaseInexpensiveRedeemFragment<T, VM>
    implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  public volatile FragmentComponentManager componentManagerCache;

  /**
   * Guards only the first creation of componentManagerCache.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Built once by initializeComponentContext() and kept for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Set together with componentContext from the get-context fix flag. getContext() uses it to
   * decide whether to return null when there is no host.
   */
  public boolean hasParentContext;

  /**
   * Flipped before injecting, so the call in each onAttach overload injects only on the first
   * attach.
   */
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips locking after creation, and the locked recheck stops two managers
    // being built.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InexpensiveRedeemFragmentInjector) generatedComponent()).inject(UnsafeCasts.<PickupInexpensiveRedeemFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper already exists for a different activity, because componentContext would
    // otherwise keep pointing at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrap the context before injecting so the component is built over an attached fragment.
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
  public Context getContext() {
    // Without a host context, null is returned only when hasParentContext is false. Once it is
    // true, the earlier wrapper keeps being returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Does nothing once componentContext exists, so the first host context wins.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a context derived from the superclass inflater and this
    // fragment, so inflated views get the wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createInflaterContext(superLayoutInflater, this));
  }
}
