/*
 * Brings Hilt injection to the group confirm-order activity, which builds on the shared group
 * confirm base activity. The constructor registers a listener that calls inject() once a context
 * exists. inject() asks the lazily created component manager for the activity component and
 * injects this instance on the first call only. Default view models come from Hilt's factory,
 * which uses the superclass factory as its fallback.
 */
package com.jaldara.cn.delivery.group.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.delivery.confirm.activity.DeliveryBaseGroupConfirmOrderActivity;

import app.delivery.group.injector.DeliveryGroupConfirmOrderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupConfirmOrderActivity extends DeliveryBaseGroupConfirmOrderActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryGroupConfirmOrderActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked creation under componentManagerLock, with a volatile field, gives every
    // caller the same manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marks injection done up front, so repeated calls are ignored and a failed injection is
      // never retried.
      injected = true;
      DeliveryGroupConfirmOrderActivityInjector injector = (DeliveryGroupConfirmOrderActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // The cast fails with ClassCastException if this object is not a
      // DeliveryGroupConfirmOrderActivity.
      injector.injectActivity(DeliveryGroupConfirmOrderActivity.class.cast(this));
    }
  }
}
