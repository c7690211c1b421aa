/*
 * Injects the confirm-order activity's members once, as soon as its context becomes available,
 * using a component obtained from a lazily created ActivityComponentManager. The constructor
 * registers the listener. Both generatedComponent() and the injection path go through
 * componentManager(), which builds the manager once and shares it across threads.
 */
package com.jaldara.cn.delivery.confirm.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import app.delivery.confirm.inject.ConfirmOrderActivityCallback;



public abstract class Hilt_DeliveryConfirmOrderActivity extends DeliveryBaseConfirmOrderActivity implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in componentManager() sees a fully
     * published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DeliveryConfirmOrderActivity() {
        _initHiltInternal();
    }

    // Injects as soon as a context becomes available
    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that the activity-level factory serves the view models
        // it knows and falls back to the given factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Repeated calls do nothing, so only the first available context triggers injection.
        if (!injected) {
            injected = true;
            // The component must implement ConfirmOrderActivityCallback, otherwise this cast
            // throws ClassCastException.
            ConfirmOrderActivityCallback confirmOrderActivityCallback = (ConfirmOrderActivityCallback) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            confirmOrderActivityCallback.inject((DeliveryConfirmOrderActivity) this);
        }
    }
}
