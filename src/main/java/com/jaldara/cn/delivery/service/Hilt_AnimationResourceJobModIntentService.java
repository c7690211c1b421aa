/*
 * Injects the dependencies of an AnimationResourceJobModIntentService subclass when the service
 * starts. onCreate calls inject, which takes the component from componentManager, casts it to
 * AnimationResourceJobInjector and passes in this instance. The component manager is built at most
 * once per instance, behind componentLock. Only after that does the base service's onCreate run.
 */
package com.jaldara.cn.delivery.service;

import app.delivery.service.injector.AnimationResourceJobInjector;

import com.jaldara.cn.delivery.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnimationResourceJobModIntentService extends BaseJobIntentService implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager published under the lock is seen fully built by threads that read it
     * on the unlocked fast path.
     */
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    public final ServiceComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Second null check inside the lock: a thread that waited on componentLock must
                // not replace a manager another thread just created.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }
    
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }
    
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated inject returns at once and
            // fields are filled only once.
            injected = true;
            ((AnimationResourceJobInjector) generatedComponent()).injectAnimationResourceJob(UnsafeCasts.<AnimationResourceJobModIntentService>unsafeCast(this));
        }
    }
    
    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the base class's onCreate already sees the
        // injected fields.
        inject();
        super.onCreate();
    }
}
