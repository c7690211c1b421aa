/*
 * Injects AccountFeedbackHelpActivity through AccountFeedbackHelpActivityInjector once its context
 * is available. The order is as follows: the constructor registers the listener, the listener
 * calls inject, and inject pulls the component from the ActivityComponentManager that
 * componentManager creates once and caches. getDefaultViewModelProviderFactory adds Hilt's
 * activity factory over the inherited one.
 */
package com.jaldara.cn.account.ui.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.account.common.base.BaseActivity;

import app.account.feedback.AccountFeedbackHelpActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountFeedbackHelpActivity: injects it once, when its context first becomes available.
 */
public abstract class Hilt_AccountFeedbackHelpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_AccountFeedbackHelpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked without the lock first so that calls after creation stay cheap, then checked again
    // under componentManagerLock so that two racing threads make only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped first, so later calls skip injection, even after an injection that threw.
      injected = true;
      ((AccountFeedbackHelpActivityInjector) this.generatedComponent()).inject(UnsafeCasts.<AccountFeedbackHelpActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
