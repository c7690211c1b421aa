/*
 * Lazily creates one ServiceComponentManager for the service. In onCreate it injects the service
 * through that manager's component before the base class's onCreate runs, so injected fields are
 * ready inside it.
 */
package com.jaldara.cn.core.service;

import com.jaldara.cn.mop.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AnimationResourceJobIntentService: injects it through the service component on create.
 */
public abstract class Hilt_AnimationResourceJobIntentService extends BaseJobIntentService implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a second call, even after a failed
            // injection, never injects again.
            injected = true;
            ((AnimationResourceJobIntentService_GeneratedInjector) generatedComponent()).injectAnimationResourceJobIntentService(UnsafeCasts.<AnimationResourceJobIntentService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
