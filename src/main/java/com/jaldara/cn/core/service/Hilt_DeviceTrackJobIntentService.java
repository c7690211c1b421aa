/*
 * Creates one ServiceComponentManager on first request and uses its component to inject the
 * service in onCreate, ahead of the base class's onCreate. Its fields are public, unlike those of
 * Hilt_AnimationResourceJobIntentService and Hilt_PickUpJobIntentService.
 */
package com.jaldara.cn.core.service;

import com.jaldara.cn.login.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeviceTrackJobIntentService: owns its service component and injects it once, before
 * the base class's onCreate.
 */
public abstract class Hilt_DeviceTrackJobIntentService extends BaseJobIntentService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Checked once without the lock and again inside it, so concurrent first calls build a single
    // manager. volatile makes the published manager visible to other threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DeviceTrackJobIntentServiceInjector) generatedComponent()).injectDeviceTrackJobIntentService(UnsafeCasts.<DeviceTrackJobIntentService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
