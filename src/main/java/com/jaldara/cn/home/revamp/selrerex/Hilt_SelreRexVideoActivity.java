/*
 * Gives an activity built on BaseActivity Hilt injection. The constructor adds a listener, so
 * inject runs once the activity's context becomes available. inject takes the component from the
 * lazily created componentManager and fills in the activity's members, and the injected flag
 * prevents a second run. View models are built by Hilt's activity factory, which falls back to the
 * parent's factory.
 */
package com.jaldara.cn.home.revamp.selrerex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.home.revamp.selrerex.SelreRexVideoInjector;

import com.jaldara.cn.home.revamp.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for activities that have Hilt injection
 */
public abstract class Hilt_SelreRexVideoActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * This is read outside the lock, so volatile is needed for other threads to see the manager
   * created inside it.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * This makes a repeated context-available callback skip injection.
   */
  public boolean injected = false;

  public Hilt_SelreRexVideoActivity() {
    super();
    // The listener is added in the constructor so it is registered before the context becomes
    // available.
    _initHiltInternal();
  }

  /**
   * Injects this activity once its context becomes available.
   */
  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Provides the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The check inside the lock prevents a second manager when two
    // threads both saw null.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory delegates to BaseActivity's default factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a nested call returns at once. The cast assumes this
    // object is a SelreRexVideoActivity.
    if (!injected) {
      injected = true;
      ((SelreRexVideoInjector)generatedComponent()).inject(((SelreRexVideoActivity)UnsafeCasts.unsafeCast(this)));
    }
  }
}
