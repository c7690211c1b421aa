/*
 * Injects DeliveryActivity through Hilt. The constructor registers a context-available listener,
 * and when the context arrives the listener calls inject(), which takes the injector from a lazily
 * built activity component. The same component manager backs generatedComponent and the view model
 * factory.
 */
package com.jaldara.cn.delivery.menu.activity;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.core.feature.delivery.menu.activity.DeliveryActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DeliveryActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Registered in the constructor so it exists before onCreate dispatches context
        // availability; fields are therefore filled before code after super.onCreate uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-known view models are built from the component, with the superclass factory as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a repeated or reentrant call injects
        // nothing.
        if (!injected) {
            injected = true;
            DeliveryActivityInjector injector = ((DeliveryActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if the instance is not a DeliveryActivity.
            injector.inject((DeliveryActivity) this);
        }
    }
}
