/*
 * Injects the activity's dependencies through Hilt when its context becomes available. The
 * constructor hooks a listener that calls inject, which takes the component from a manager built
 * once on demand and passes the subclass to the injector. View models come from a factory that
 * wraps the superclass factory.
 */
package com.jaldara.cn.delivery.ui.meal;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.callevio.adapter.CalleVioActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;


/**
 * Base for CalleVioActivity; inject casts this to that type.
 */
public abstract class Hilt_CalleVioActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CalleVioActivity() {
    super();

    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits for this callback, which fires early in onCreate, because the component
    // needs the activity's context and application.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
   * Double-checked creation: volatile componentHolder plus componentLock make concurrent first
   * callers share one manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  public void inject() {
    // Setting injected before the injector call means a second call is a no-op.
    if (!injected) {
      injected = true;
      CalleVioActivityInjector injector = (CalleVioActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCalleVioActivity((CalleVioActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
