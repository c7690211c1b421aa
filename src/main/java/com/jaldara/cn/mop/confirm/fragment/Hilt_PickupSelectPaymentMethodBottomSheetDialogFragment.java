/*
 * Ties PickupSelectPaymentMethodBottomSheetDialogFragment to Dagger Hilt. Attaching wraps the host
 * context and injects the fragment's members at most once through
 * PickupPaymentMethodMembersInjector. The component manager is created lazily with double-checked
 * locking and serves both injection and generatedComponent(). getContext() and
 * onGetLayoutInflater() return contexts wrapped with this fragment, and the view-model factory is
 * wrapped too, so views and view models can reach the same component.
 */
package com.jaldara.cn.mop.confirm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.mop.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.confirm.injection.PickupPaymentMethodMembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSelectPaymentMethodBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Created on first need and then kept; onAttach(Activity) checks it against any later attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * FragmentGetContextFix's answer for the attach context, read once together with the wrapper.
   */
  public boolean contextWrapperDisabled;

  /**
   * volatile, so a thread that reads it outside componentLock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  /**
   * With AndroidX Fragment, super.onAttach(context) can also reach onAttach(Activity), so both
   * overloads may run in one attach. This flag keeps injection to one run.
   */
  public boolean injected = false;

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: only hand out the wrapper when the getContext fix is disabled
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    // The first call that passes the null check builds the wrapper; later calls reuse it.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both reads use the same super context, so the flag matches the context inside the wrapper.
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and the injector call, so a nested inject() returns at once.
      injected = true;
      PickupPaymentMethodMembersInjector listener = ((PickupPaymentMethodMembersInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      listener.injectMembers(((PickupSelectPaymentMethodBottomSheetDialogFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the host context is set when the wrapper is built over it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped with this fragment, so they can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeated attach, the held wrapper must belong to the same activity. A fragment kept
    // across a change of activity fails this check and throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
