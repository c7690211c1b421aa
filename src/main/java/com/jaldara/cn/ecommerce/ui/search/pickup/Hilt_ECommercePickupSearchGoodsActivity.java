/*
 * Gives the pickup goods search activity its Hilt dependencies. The context-available listener
 * registered from the constructor drives injection. inject() gets the component through the lazily
 * created, lock-guarded manager and passes the concrete subclass to the pickup search injector
 * once. The ViewModel factory is replaced with Hilt's activity factory, which keeps the inherited
 * factory as its fallback.
 */
package com.jaldara.cn.ecommerce.ui.search.pickup;


import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.ecommerce.base.BaseActivity;

import app.ecommerce.pickup.search.PickupSearchActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECommercePickupSearchGoodsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Shared across threads through the double-checked locking in componentManager(), hence
     * volatile.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
      }});
    }

    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager; inject() works only if the returned object
        // implements PickupSearchActivityInjector.
        return componentManager().generatedComponent();
    }

    // Inject
    public boolean injected = false;

    public void inject() {
        if (!injected) {
             injected = true;
                PickupSearchActivityInjector injector = (PickupSearchActivityInjector) generatedComponent();
                UnsafeCasts.unsafeCast(this);
                injector.injectECommercePickupSearchGoodsActivity((ECommercePickupSearchGoodsActivity) this);
        }
    }

    public Hilt_ECommercePickupSearchGoodsActivity() {
        super();
        // Registered here, before any lifecycle callback, so the listener fires when the activity
        // first receives its context.
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
