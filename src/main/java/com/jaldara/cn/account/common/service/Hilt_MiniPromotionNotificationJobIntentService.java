package com.jaldara.cn.account.common.service;

import com.jaldara.cn.account.common.base.BaseJobIntentService;

import app.account.worker.MiniPromotionInjector;

import q.d.b.e.e.h_2;

import q.d.c.c;

import q.d.c.e;

public abstract class Hilt_MiniPromotionNotificationJobIntentService extends BaseJobIntentService implements c {
    public final Object componentLock = new Object();
    /**
     * Not volatile or locked; this relies on inject() being reached only from onCreate.
     */
    public boolean injected = false;
    public volatile h_2 componentManager;

    // Lazily creates the component manager with double-checked locking.
    public final h_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public h_2 createComponentManager() {
        return new h_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a failed injection is not retried on a later
            // call.
            this.injected = true;
            MiniPromotionInjector injector = (MiniPromotionInjector) generatedComponent();
            e.a(this);
            // This cast only holds when the runtime class is
            // MiniPromotionNotificationJobIntentService or a subclass; otherwise it throws
            // ClassCastException.
            injector.injectMembers((MiniPromotionNotificationJobIntentService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so members are already set when the base class's
        // onCreate runs.
        inject();
        super.onCreate();
    }
}
