package com.jaldara.cn.delivery.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;

import j.q.u0;

import app.delivery.welcome.RatingDialogWelcomeInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Lazily creates one component manager, builds a component context from the host context, and
 * injects once on attach.
 */
public abstract class Hilt_RatingDialogFragment extends BaseBottomSheetDialogFragment implements c {
  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final g componentManager() {
    // Double-checked locking on a volatile field keeps createComponentManager to a single call
    // across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, this yields null while disableGetContextFix is false, not a
    // leftover component context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  public void inject() {
    // injected is set before the injector runs, so both onAttach overloads can call this and
    // injection still happens once.
    if (!injected) {
      injected = true;
      RatingDialogWelcomeInjector injector = (RatingDialogWelcomeInjector) generatedComponent();
      e.a(this);
      injector.injectWelcomeRatingDialog((RatingDialogFragment) this);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(g.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Holds only while componentContext is null or g.d of it equals this activity, so a retained
    // fragment moved to a new activity fails it.
    d.d(componentContext == null || g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
