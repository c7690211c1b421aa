/*
 * Base for CategoriesSyncJobIntentService. It lazily builds a Hilt service component and uses it
 * to inject the subclass's members once, during onCreate. The component manager is created with
 * double-checked locking on a volatile field, so only one manager is ever published.
 */
package com.jaldara.cn.giftcard.common.service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.jaldara.cn.giftcard.common.base.BaseJobIntentService;

import app.giftcard.sync.CategoriesSyncMembersInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_CategoriesSyncJobIntentService extends BaseJobIntentService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object lock = new Object();

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }


  public boolean injected = false;

  /**
   * The injected flag turns repeat calls into no-ops. The cast to CategoriesSyncJobIntentService
   * fails unless this object really is that subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      CategoriesSyncMembersInjector injector = (CategoriesSyncMembersInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectMembers((CategoriesSyncJobIntentService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so members are set before any superclass onCreate code
    // runs.
    inject();
    super.onCreate();
  }
}
