/*
 * Injects dependencies into CityListActivity through Dagger Hilt's ActivityComponentManager. The
 * constructor registers an OnContextAvailableListener, so inject() runs once the activity has a
 * context rather than inside the constructor. inject() casts the component from
 * generatedComponent() to CityListActivityInjector and passes this activity to it.
 * componentManager() creates the manager on first use and reuses it, and the default ViewModel
 * factory is wrapped by Hilt's activity factory around the superclass one.
 */
package com.jaldara.cn.mop.ui.stores;

import android.content.Context;

import app.mop.stores.CityListActivityInjector;

import com.jaldara.cn.mop.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CityListActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in componentManager() never sees a half-built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CityListActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: the outer check skips locking once a manager exists, and the inner one
        // prevents two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }

    public void inject() {
        // Injection runs only once; later calls do nothing.
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object implementing CityListActivityInjector,
            // otherwise this cast throws ClassCastException.
            CityListActivityInjector injector = ((CityListActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectCityListActivity(((CityListActivity) this));
        }
    }
}
