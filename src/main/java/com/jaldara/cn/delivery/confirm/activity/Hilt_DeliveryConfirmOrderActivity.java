package com.jaldara.cn.delivery.confirm.activity;

import android.content.Context;

import app.delivery.confirm.inject.ConfirmOrderActivityCallback;

import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Injects its members once, on the first context-available callback.
 */
public abstract class Hilt_DeliveryConfirmOrderActivity extends DeliveryBaseConfirmOrderActivity implements c {
    public volatile q.d.b.e.e.a componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DeliveryConfirmOrderActivity() {
        // Registered in the constructor so the listener exists before any context arrives.
        _initHiltInternal();
    }

    // Injects as soon as a context becomes available
    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new j.a.g.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final q.d.b.e.e.a componentManager() {
        // Double-checked locking. The volatile field publishes the manager, and the lock keeps
        // createComponentManager to one call.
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
     * Creates the component manager; subclasses may override it.
     */
    public q.d.b.e.e.a createComponentManager() {
        return new q.d.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so repeated callbacks inject only once.
        if (!injected) {
            injected = true;
            ConfirmOrderActivityCallback confirmOrderActivityCallback = (ConfirmOrderActivityCallback) generatedComponent();
            e.a(this);
            confirmOrderActivityCallback.inject((DeliveryConfirmOrderActivity) this);
        }
    }
}
