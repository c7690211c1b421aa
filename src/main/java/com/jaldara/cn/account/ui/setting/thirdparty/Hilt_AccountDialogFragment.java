package com.jaldara.cn.account.ui.setting.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment;

import j.q.u0;

import app.account.thirdparty.injection.AccountDialogFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base for the bottom-sheet dialog fragment: one wrapped context, one injection and an inflater
 * built around the wrapped context.
 */
public abstract class Hilt_AccountDialogFragment extends BaseBottomSheetDialogFragment implements c {
  public ContextWrapper baseContext;

  public boolean disableGetContextFix;

  public volatile g dialogComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Once detached this yields null, except when disableGetContextFix was set; then the wrapper
    // built at the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // The condition passes on the first attach, with no wrapper yet, or when the existing wrapper
    // belongs to this same activity.
    d.d(wrappedContext == null || g.d(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload and the Activity one both initialise and inject; repeated calls change nothing
    // after the first.
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    // Only the first attached context is wrapped; disableGetContextFix is read from that same
    // context and never refreshed.
    if (baseContext == null) {
      baseContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  /**
   * The view-model factory to be used in this Fragment.
   */
  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountDialogFragmentInjector) generatedComponent()).inject((AccountDialogFragment) e.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final g componentManager() {
    // Re-checked inside the lock so concurrent callers cannot build two managers.
    if (dialogComponent == null) {
      synchronized (componentLock) {
        if (dialogComponent == null) {
          dialogComponent = createComponentManager();
        }
      }
    }
    return dialogComponent;
  }

  public g createComponentManager() {
    return new g(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(g.c(inflater, this));
  }
}
