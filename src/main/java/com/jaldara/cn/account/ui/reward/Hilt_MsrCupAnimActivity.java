/*
 * Sets up Hilt injection for this activity. The constructor adds a context-available listener, and
 * when the activity gets its context the listener calls inject. inject asks the lazily built
 * activity component, through MsrCupAnimInjector, to fill the members of the MsrCupAnimActivity
 * subclass once. generatedComponent and inject both go through the same component manager. View
 * models get a Hilt-aware default factory.
 */
package com.jaldara.cn.account.ui.reward;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.account.common.base.BaseActivity;

import app.account.msr.ui.MsrCupAnimInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MsrCupAnimActivity
    extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by the double-checked creation below is seen fully built by
   * every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MsrCupAnimActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is deferred until the activity is attached, when the component can be reached; the
    // constructor runs too early.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The second null check inside the lock keeps two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second listener call is a no-op.
      injected = true;
      // Fails with ClassCastException unless the component implements MsrCupAnimInjector and this
      // is an MsrCupAnimActivity.
      MsrCupAnimInjector injector = (MsrCupAnimInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectMsrCupAnim((MsrCupAnimActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
