/*
 * Connects a bottom-sheet dialog fragment to Dagger Hilt injection. A lazily built
 * FragmentComponentManager supplies the component. Each onAttach overload first wraps the host
 * context, then injects the fragment once through StarRewardDialogInjector. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so lookups from the context or from
 * inflated views reach the fragment's component. The default ViewModel factory is also routed
 * through Hilt.
 */
package com.jaldara.cn.giftcard.revamp.reward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.giftcard.revamp.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.giftcard.revamp.reward.injection.StarRewardDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StarRewardDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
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
    // With no base context (before attach or after detach), this returns null unless an earlier
    // initialization found the fix disabled; in that case the first wrapper is returned even
    // though it may hold a stale context.
    if (super.getContext() == null && !disableGetContextFix) {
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
    // The wrapper and the fix flag are computed only on the first call, so later attaches reuse
    // the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag makes calls from either onAttach overload, or from repeated attaches, inject only
    // once.
    if (!injected) {
      injected = true;
      StarRewardDialogInjector injector = (StarRewardDialogInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((StarRewardDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this dialog resolve dependencies
    // through the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A re-attach must come from the same activity the existing wrapper was built on; any other
    // activity fails the check with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
