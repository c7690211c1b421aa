/*
 * Wires Hilt dependency injection into the pickup combo activity. The constructor registers a
 * listener, and that listener calls inject() once the activity's context becomes available.
 * inject() takes the component from componentManager(), which builds an ActivityComponentManager
 * lazily and at most once per instance, then passes the object as PickupComboActivity to the
 * injector. The default view model factory is wrapped with Hilt's activity factory so that view
 * models can receive dependencies from the same component, with the superclass factory passed
 * along.
 */
package com.jaldara.cn.mop.combo.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.combo.activity.BaseComboActivity;

import app.combo.activity.injector.PickupComboActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupComboActivity extends BaseComboActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned under componentLock is fully visible to threads that
     * read this field outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a second inject() call, from another listener or a
     * subclass, does nothing.
     */
    public boolean injected = false;

    public Hilt_PickupComboActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PickupComboActivity.this.inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // PickupComboActivityInjector.
            PickupComboActivityInjector injector = ((PickupComboActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectPickupComboActivity((PickupComboActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
