package com.jaldara.cn.home.room.order.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import j.q.u0;

import app.home.room.order.detail.RoomOrderDetailFragmentInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Base fragment that injects RoomOrderDetailFragment on first attach and hands out a wrapped
 * context from getContext().
 */
public abstract class Hilt_RoomOrderDetailFragment extends BaseFragment implements c {
  public volatile g componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Both onAttach overloads run on attach. The injected flag keeps the second from injecting
   * again.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment must not be re-attached to another activity.
    d.d(componentContext == null || g.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * While detached this returns null unless disableGetContextFix was set. Otherwise it returns the
   * wrapper, creating it if needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g createComponentManager() {
    return new g(this);
  }

  /**
   * Lazily creates one manager per fragment. The volatile read plus the lock keep concurrent first
   * calls from creating two.
   */
  public final g componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Set only once. Later attaches reuse the first wrapper, which is why onAttach(Activity) rejects
   * a different activity.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = q.d.b.d.a.a(super.getContext());
    }
  }

  /**
   * Runs at most once per instance, because the flag is set before the injector is called.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RoomOrderDetailFragmentInjector injector = ((RoomOrderDetailFragmentInjector) generatedComponent());
      e.a(this);
      injector.inject((RoomOrderDetailFragment) this);
    }
  }
}
