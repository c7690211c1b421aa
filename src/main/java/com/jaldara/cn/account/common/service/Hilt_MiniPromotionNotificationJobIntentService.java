/*
 * Gives MiniPromotionNotificationJobIntentService its injected fields before the service starts.
 * onCreate calls inject first. inject obtains the service component from a lazily built
 * ServiceComponentManager, treats it as MiniPromotionInjector and passes this service to
 * injectMembers. super.onCreate runs only afterwards, so BaseJobIntentService's startup code can
 * already use those fields.
 */
package com.jaldara.cn.account.common.service;

import com.jaldara.cn.account.common.base.BaseJobIntentService;

import app.account.worker.MiniPromotionInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniPromotionNotificationJobIntentService extends BaseJobIntentService implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * This flag is set before injecting so later calls skip it; it is read and written without
     * componentLock.
     */
    public boolean injected = false;
    public volatile ServiceComponentManager componentManager;

    // Lazily creates the component manager with double-checked locking.
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            MiniPromotionInjector injector = (MiniPromotionInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // This cast throws ClassCastException unless the runtime object is a
            // MiniPromotionNotificationJobIntentService, so the class works only as that service's
            // superclass.
            injector.injectMembers((MiniPromotionNotificationJobIntentService) this);
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
