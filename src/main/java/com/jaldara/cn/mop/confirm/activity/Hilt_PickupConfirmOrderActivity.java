/*
 * Base activity for PickupConfirmOrderActivity that injects its members through Dagger Hilt. The
 * constructor registers a context-available listener, so inject() runs when the activity first
 * gets its context, during onCreate. The component comes from an ActivityComponentManager created
 * lazily under a lock. The default view-model factory is wrapped so view models can be built from
 * that component.
 */
package com.jaldara.cn.mop.confirm.activity;

import android.content.Context;

import com.jaldara.cn.mop.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.confirm.activity.injector.PickupConfirmOrderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the confirm-order activity; its fields come from the PickupConfirmOrderActivityInjector
 * component once a context exists.
 */
public abstract class Hilt_PickupConfirmOrderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    // Lazily created component manager.
    public volatile ActivityComponentManager componentManagerCache;

    /**
     * Lock for the double-checked creation in componentManager(). The cache field is volatile, so
     * readers outside the lock see the finished manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Keeps inject() to a single run per instance, even if the context listener fires again.
     */
    public boolean injected = false;

    public Hilt_PickupConfirmOrderActivity() {
        super();
        // Registered in the constructor, so the listener is in place before the activity
        // dispatches context availability.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this activity can come from
        // its Hilt component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a nested inject() during injection does nothing.
            injected = true;
            ((PickupConfirmOrderActivityInjector) generatedComponent()).injectPickupConfirmOrderActivity(UnsafeCasts.<PickupConfirmOrderActivity>unsafeCast(this));
        }
    }
}
