/*
 * Connects a single-product pool ordering screen, built on OrderingSingleProductActivity with view
 * model type T, to dependency injection. The constructor registers a context-available listener
 * whose callback runs inject. inject takes the component from the lazily created
 * ActivityComponentManager and injects the concrete PickupSingleProductPoolActivity through
 * PickupSingleProductPoolInjector.
 */
package com.jaldara.cn.mop.ui.redeem;

import android.content.Context;

import com.jaldara.cn.services.ordering.OrderingSingleProductActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.mop.redeem.PickupSingleProductPoolInjector;

import app.ordering.singleproduct.ProductsViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PickupSingleProductPoolActivity<T extends ProductsViewModel> extends OrderingSingleProductActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PickupSingleProductPoolActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // ComponentActivity fires this during onCreate, so injection completes before a subclass's
        // code after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        // Passes the superclass factory as the fallback delegate, so view models it cannot supply
        // still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the generated member injection only once.
    public void inject() {
        if (!injected) {
            // Set first, so a re-entrant call during injection does nothing.
            injected = true;
            PickupSingleProductPoolInjector injector = ((PickupSingleProductPoolInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The raw-type downcast needs a PickupSingleProductPoolActivity at runtime; any other
            // subclass throws ClassCastException.
            injector.injectSingleProductPoolActivity(((PickupSingleProductPoolActivity) this));
        }
    }
}
